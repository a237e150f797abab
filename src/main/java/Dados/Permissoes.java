/*
 * Holds one process-wide set of permission flags for an id in static fields, written by
 * PermissoesController.select and read by PermissoesController.create. Every accessor is static,
 * so any Permissoes object or direct call sees the same values, and flags that were never set read
 * as false.
 */
package Dados;

public class Permissoes {
    
    static String id;
    /**
     * prestacaoConta is kept here, but neither query in PermissoesController reads or writes it.
     */
    static boolean funcionario, licitacao, notaEmpenho, digitalizar, prestacaoConta;

    public static String getId() {
        return id;
    }

    public static void setId(String id) {
        Permissoes.id = id;
    }

    public static boolean isFuncionario() {
        return funcionario;
    }

    public static void setFuncionario(boolean funcionario) {
        Permissoes.funcionario = funcionario;
    }

    public static boolean isLicitacao() {
        return licitacao;
    }

    public static void setLicitacao(boolean licitacao) {
        Permissoes.licitacao = licitacao;
    }

    public static boolean isNotaEmpenho() {
        return notaEmpenho;
    }

    public static void setNotaEmpenho(boolean notaEmpenho) {
        Permissoes.notaEmpenho = notaEmpenho;
    }

    public static boolean isDigitalizar() {
        return digitalizar;
    }

    public static void setDigitalizar(boolean digitalizar) {
        Permissoes.digitalizar = digitalizar;
    }

    public static boolean isPrestacaoConta() {
        return prestacaoConta;
    }

    public static void setPrestacaoConta(boolean prestacaoConta) {
        Permissoes.prestacaoConta = prestacaoConta;
    }
    
}
