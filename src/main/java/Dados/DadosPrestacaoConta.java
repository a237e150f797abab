/*
 * Holds one process-wide prestacao de conta record in static String fields whose names follow the
 * prestacao_conta columns, each with a static getter and setter. Every caller shares the values,
 * so a set anywhere changes what every later get returns, and a field never set reads as null.
 */
package Dados;

public class DadosPrestacaoConta {
    
    /**
     * Unlike PrestacaoContaController, nothing here uppercases resolucao, descricao or tamanho;
     * values are kept exactly as set.
     */
    static String id, convenio, resolucao, conta, descricao, ano, tamanho, caminho, funcionario;

    public static String getId() {
        return id;
    }

    /**
     * Setting id does not clear the other fields, so they keep the values of an earlier record
     * until each is set again.
     */
    public static void setId(String id) {
        DadosPrestacaoConta.id = id;
    }

    public static String getConvenio() {
        return convenio;
    }

    public static void setConvenio(String convenio) {
        DadosPrestacaoConta.convenio = convenio;
    }

    public static String getResolucao() {
        return resolucao;
    }

    public static void setResolucao(String resolucao) {
        DadosPrestacaoConta.resolucao = resolucao;
    }

    public static String getConta() {
        return conta;
    }

    public static void setConta(String conta) {
        DadosPrestacaoConta.conta = conta;
    }

    public static String getDescricao() {
        return descricao;
    }

    public static void setDescricao(String descricao) {
        DadosPrestacaoConta.descricao = descricao;
    }

    public static String getAno() {
        return ano;
    }

    public static void setAno(String ano) {
        DadosPrestacaoConta.ano = ano;
    }

    public static String getTamanho() {
        return tamanho;
    }

    public static void setTamanho(String tamanho) {
        DadosPrestacaoConta.tamanho = tamanho;
    }

    public static String getCaminho() {
        return caminho;
    }

    public static void setCaminho(String caminho) {
        DadosPrestacaoConta.caminho = caminho;
    }

    public static String getFuncionario() {
        return funcionario;
    }

    public static void setFuncionario(String funcionario) {
        DadosPrestacaoConta.funcionario = funcionario;
    }

    
}
