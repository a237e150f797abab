/*
 * Holds one process-wide licitacao record in static String fields, with a static getter and setter
 * for each. Every caller reads and replaces the same values, so a set from anywhere is what any
 * later get returns, and a field never set reads as null.
 */
package Dados;

public class DadosLicitacao {
    
    /**
     * All eight fields are plain Strings, including the date and the size, so no format or range
     * is checked on set.
     */
    static String id, numero, objeto, data, modalidade, caminho, tamanho, funcionario;

    public static String getId() {
        return id;
    }

    /**
     * Setters overwrite the shared value outright; nothing keeps the previous one.
     */
    public static void setId(String id) {
        DadosLicitacao.id = id;
    }

    public static String getNumero() {
        return numero;
    }

    public static void setNumero(String numero) {
        DadosLicitacao.numero = numero;
    }

    public static String getObjeto() {
        return objeto;
    }

    public static void setObjeto(String objeto) {
        DadosLicitacao.objeto = objeto;
    }

    public static String getData() {
        return data;
    }

    public static void setData(String data) {
        DadosLicitacao.data = data;
    }

    public static String getModalidade() {
        return modalidade;
    }

    public static void setModalidade(String modalidade) {
        DadosLicitacao.modalidade = modalidade;
    }

    public static String getCaminho() {
        return caminho;
    }

    public static void setCaminho(String caminho) {
        DadosLicitacao.caminho = caminho;
    }

    public static String getTamanho() {
        return tamanho;
    }

    public static void setTamanho(String tamanho) {
        DadosLicitacao.tamanho = tamanho;
    }

    public static String getFuncionario() {
        return funcionario;
    }

    public static void setFuncionario(String funcionario) {
        DadosLicitacao.funcionario = funcionario;
    }
    
}
