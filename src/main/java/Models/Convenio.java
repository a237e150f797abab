/*
 * Holds one agreement (convênio) row: id, number and description.
 */
package Models;

/**
 * A plain holder where id stays null for a new agreement and is found afterwards by its number;
 * the tests expect the description back in upper case, so "transporte" comes back as "TRANSPORTE".
 */
public class Convenio {

    private String id;

    private String numero;

    private String descricao;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
