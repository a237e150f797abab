/*
 * Holds one prestação de contas record: the agreement and account codes, resolution,
 * description, year, file size text, remote path and the employee id.
 */
package Models;

/**
 * A plain holder with no checks; the tests create one with only resolucao, descricao and tamanho
 * set, leaving the rest null.
 */
public class PrestacaoConta {

    /**
     * Null on create; the tests take the newest row with MAX(pre_id) to read it back.
     */
    private String id;

    /**
     * convenio and conta hold codes as text, so leading zeros are kept and nothing here checks
     * that the codes exist.
     */
    private String convenio;

    private String resolucao;

    private String conta;

    /**
     * The tests expect it back in upper case, so "abril" comes back as "ABRIL".
     */
    private String descricao;

    /**
     * A String, so the year is not range-checked here.
     */
    private String ano;

    /**
     * The size as display text such as "0,10 mb", not a byte count.
     */
    private String tamanho;

    private String caminho;

    private String funcionario;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConvenio() {
        return convenio;
    }

    public void setConvenio(String convenio) {
        this.convenio = convenio;
    }

    public String getResolucao() {
        return resolucao;
    }

    public void setResolucao(String resolucao) {
        this.resolucao = resolucao;
    }

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getTamanho() {
        return tamanho;
    }

    public void setTamanho(String tamanho) {
        this.tamanho = tamanho;
    }

    public String getCaminho() {
        return caminho;
    }

    public void setCaminho(String caminho) {
        this.caminho = caminho;
    }

    public String getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(String funcionario) {
        this.funcionario = funcionario;
    }
}
