/*
 * Holds one contract row. status and fromaEnvio are stored as integers; the dates are kept as
 * the strings the controller reads and writes.
 */
package Models;

/**
 * A plain holder with no checks: every String field starts as null and the two int fields as 0
 * until a setter runs, so code that saves a new contract must set whatever the table needs.
 */
public class Contrato {

    /**
     * Left null for a new contract; the tests create the row first and then look its con_id up by
     * number before calling update, select or delete.
     */
    private String id;

    private String numero;

    /**
     * The tests expect this text back exactly as it was set, for example "2025-03-07".
     */
    private String data;

    private String fornecedor;

    private String processo;

    private String modalidade;

    /**
     * Being an int, an unset status cannot be told apart from 0; the tests write 2, update it to 3
     * and read 3 back.
     */
    private int status;

    private String dataEnvio;

    private String dataRecebimento;

    private String obs;

    /**
     * Also an int, so it reads 0 when never set; the tests store 1 and read 1 back.
     */
    private int fromaEnvio;

    private String obejto;

    private String caminho;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(String fornecedor) {
        this.fornecedor = fornecedor;
    }

    public String getProcesso() {
        return processo;
    }

    public void setProcesso(String processo) {
        this.processo = processo;
    }

    public String getModalidade() {
        return modalidade;
    }

    public void setModalidade(String modalidade) {
        this.modalidade = modalidade;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(String dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public String getDataRecebimento() {
        return dataRecebimento;
    }

    public void setDataRecebimento(String dataRecebimento) {
        this.dataRecebimento = dataRecebimento;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public int getFromaEnvio() {
        return fromaEnvio;
    }

    public void setFromaEnvio(int fromaEnvio) {
        this.fromaEnvio = fromaEnvio;
    }

    public String getObejto() {
        return obejto;
    }

    public void setObejto(String obejto) {
        this.obejto = obejto;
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
