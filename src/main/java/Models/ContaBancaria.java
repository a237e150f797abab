/*
 * Holds one bank account row: id, description, accounting code (conatbil), link (vinculo) and
 * account number (conta). All values are plain strings.
 */
package Models;

public class ContaBancaria {

    private String id;

    private String descricao;

    private String conatbil;

    private String vinculo;

    private String conta;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getConatbil() {
        return conatbil;
    }

    public void setConatbil(String conatbil) {
        this.conatbil = conatbil;
    }

    public String getVinculo() {
        return vinculo;
    }

    public void setVinculo(String vinculo) {
        this.vinculo = vinculo;
    }

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }
}
