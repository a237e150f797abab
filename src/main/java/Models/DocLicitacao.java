/*
 * Holds one bid document row. funcionario carries the employee id on insert and the employee
 * name when read back with the join.
 */
package Models;

/**
 * A plain holder with no checks; the controller tests load it back by numero rather than by id.
 */
public class DocLicitacao {

    private String id;

    private String numero;

    /**
     * The tests expect this text back in upper case, so "merenda" comes back as "MERENDA".
     */
    private String objeto;

    /**
     * Kept as text in whatever form the caller gives, such as "10/02/2025"; nothing here parses
     * it.
     */
    private String data;

    private String modalidade;

    private String funcionario;

    /**
     * A relative remote path, for example "licitacoes/L" plus the number plus ".pdf", which the
     * tests expect back unchanged, case included.
     */
    private String caminho;

    /**
     * The size as display text such as "1,00 MB", not a byte count.
     */
    private String tamanho;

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

    public String getObjeto() {
        return objeto;
    }

    public void setObjeto(String objeto) {
        this.objeto = objeto;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getModalidade() {
        return modalidade;
    }

    public void setModalidade(String modalidade) {
        this.modalidade = modalidade;
    }

    public String getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(String funcionario) {
        this.funcionario = funcionario;
    }

    public String getCaminho() {
        return caminho;
    }

    public void setCaminho(String caminho) {
        this.caminho = caminho;
    }

    public String getTamanho() {
        return tamanho;
    }

    public void setTamanho(String tamanho) {
        this.tamanho = tamanho;
    }
}
