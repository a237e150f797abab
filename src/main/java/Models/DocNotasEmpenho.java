/*
 * Holds one payment note (nota de empenho) row. valor is a BigDecimal; the other values are
 * plain strings.
 */
package Models;

import java.math.BigDecimal;

/**
 * A plain holder with no checks; id stays null for a new note, and the tests look up not_id by
 * not_numero after inserting.
 */
public class DocNotasEmpenho {

    private String id;

    private String numero;

    /**
     * Both dates are kept as text, so no date parsing or validation happens here.
     */
    private String dataEmpenho;

    /**
     * The tests set and expect "ACME", which is already upper case, so they do not show whether
     * case is changed on save.
     */
    private String fornecedor;

    private String dataPagamneto;

    private String fonte;

    private String banco;

    private String ficha;

    private String funcionario;

    private String caminho;

    /**
     * The size as display text, not a number of bytes.
     */
    private String tamanho;

    /**
     * BigDecimal keeps the exact decimal amount, and BigDecimal.equals also compares scale, so the
     * tests' check that "1234.56" comes back equal needs it returned with two decimal places, not
     * as 1234.560 or as a double approximation.
     */
    private BigDecimal valor;

    /**
     * The tests read it back as stored, so "P1" stays "P1".
     */
    private String processo;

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

    public String getDataEmpenho() {
        return dataEmpenho;
    }

    public void setDataEmpenho(String dataEmpenho) {
        this.dataEmpenho = dataEmpenho;
    }

    public String getFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(String fornecedor) {
        this.fornecedor = fornecedor;
    }

    public String getDataPagamneto() {
        return dataPagamneto;
    }

    public void setDataPagamneto(String dataPagamneto) {
        this.dataPagamneto = dataPagamneto;
    }

    public String getFonte() {
        return fonte;
    }

    public void setFonte(String fonte) {
        this.fonte = fonte;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getFicha() {
        return ficha;
    }

    public void setFicha(String ficha) {
        this.ficha = ficha;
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

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public String getProcesso() {
        return processo;
    }

    public void setProcesso(String processo) {
        this.processo = processo;
    }
}
