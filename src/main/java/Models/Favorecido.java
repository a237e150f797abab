/*
 * Holds one supplier (favorecido) row: id, name, registration number, address information and
 * type.
 */
package Models;

/**
 * The caller chooses id before create; the tests expect a second create with the same id to fail,
 * and text fields to come back in upper case, so "rua a" becomes "RUA A" and "pj" becomes "PJ".
 */
public class Favorecido {

    private String id;

    private String nome;

    /**
     * Kept as text, so leading zeros in a registration number survive.
     */
    private String inscricao;

    private String informacao;

    private String tipo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public String getInformacao() {
        return informacao;
    }

    public void setInformacao(String informacao) {
        this.informacao = informacao;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
