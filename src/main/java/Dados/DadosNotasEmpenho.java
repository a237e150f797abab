/*
 * Holds one process-wide nota de empenho record in static String fields, each with a static getter
 * and setter. Every caller shares these values: a set anywhere replaces what every later get
 * returns, and a field never set reads as null. Nothing ties the fields together, so a partly
 * updated record can mix values from two notes.
 */
package Dados;

public class DadosNotasEmpenho {
    

    /**
     * Dates, bank, ficha and size are kept as raw Strings, with no format or range check on set.
     */
    static String id, numero, dataEmpenho, fornecedor, dataPagamneto, fonte, banco, ficha, funcionario, tamanho, caminho;

    public static String getId() {
        return id;
    }

    public static void setId(String id) {
        DadosNotasEmpenho.id = id;
    }

    public static String getNumero() {
        return numero;
    }

    public static void setNumero(String numero) {
        DadosNotasEmpenho.numero = numero;
    }

    public static String getDataEmpenho() {
        return dataEmpenho;
    }

    public static void setDataEmpenho(String dataEmpenho) {
        DadosNotasEmpenho.dataEmpenho = dataEmpenho;
    }

    public static String getFornecedor() {
        return fornecedor;
    }

    public static void setFornecedor(String fornecedor) {
        DadosNotasEmpenho.fornecedor = fornecedor;
    }

    /**
     * Returns the shared value last stored by setDataPagamneto, or null before any set.
     */
    public static String getDataPagamneto() {
        return dataPagamneto;
    }

    public static void setDataPagamneto(String dataPagamneto) {
        DadosNotasEmpenho.dataPagamneto = dataPagamneto;
    }

    /**
     * fonte holds a String exactly as given; nothing here links it to a fontes_pagadoras row.
     */
    public static String getFonte() {
        return fonte;
    }

    public static void setFonte(String fonte) {
        DadosNotasEmpenho.fonte = fonte;
    }

    public static String getBanco() {
        return banco;
    }

    public static void setBanco(String banco) {
        DadosNotasEmpenho.banco = banco;
    }

    public static String getFicha() {
        return ficha;
    }

    public static void setFicha(String ficha) {
        DadosNotasEmpenho.ficha = ficha;
    }

    public static String getFuncionario() {
        return funcionario;
    }

    public static void setFuncionario(String funcionario) {
        DadosNotasEmpenho.funcionario = funcionario;
    }

    public static String getTamanho() {
        return tamanho;
    }

    public static void setTamanho(String tamanho) {
        DadosNotasEmpenho.tamanho = tamanho;
    }

    public static String getCaminho() {
        return caminho;
    }

    public static void setCaminho(String caminho) {
        DadosNotasEmpenho.caminho = caminho;
    }
    
    
}
