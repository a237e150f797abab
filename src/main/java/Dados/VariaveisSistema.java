/*
 * Holds the process-wide session and configuration state in static fields: the logged-in employee,
 * the default folders, the single JDBC connection and the settings loaded from the sistema table.
 * Every controller creates its own instance, yet all of them read the same static values. setCn
 * must therefore run before any controller query, and LoginController.novaSessao fills the
 * employee and sistema fields.
 */
package Dados;

public class VariaveisSistema {
    
    static String idFuncionario;
    static String nomeFuncionario;
    /**
     * Both default paths end in a backslash, so a file name appended directly lands inside the
     * folder.
     */
    static String caminhoDownloadPadrao = "C:\\docmax\\arquivos\\";
    static String caminhoPadrao = System.getProperty("caminhoPadrao", "C:\\docmax\\");
    /**
     * Null until setCn is called; controllers call prepareStatement on it and would then throw
     * NullPointerException.
     */
    static java.sql.Connection cn;
    /**
     * Starts as a fixed version string; versaoNova, by contrast, is loaded from the sistema row.
     */
    static String versaoSistema = "2.1.6";
    static String versaoNova;
    static String caminhoVersaoNova;
    static String manutencao;
    /**
     * Loaded from column 2 of the sistema row; it stays false until novaSessao reads it, and also
     * if that read fails.
     */
    static boolean statusSistema;
    static String aviso;

    public static String getIdFuncionario() {
        return idFuncionario;
    }

    public  static void setIdFuncionario(String idFuncionario) {
        VariaveisSistema.idFuncionario = idFuncionario;
    }

    public static String getNomeFuncionario() {
        return nomeFuncionario;
    }

    public static void setNomeFuncionario(String nomeFuncionario) {
        VariaveisSistema.nomeFuncionario = nomeFuncionario;
    }

    public static String getCaminhoDownloadPadrao() {
        return caminhoDownloadPadrao;
    }

    public static void setCaminhoDownloadPadrao(String caminhoDownloadPadrao) {
        VariaveisSistema.caminhoDownloadPadrao = caminhoDownloadPadrao;
    }

    public static String getCaminhoPadrao() {
        return caminhoPadrao;
    }

    public static void setCaminhoPadrao(String caminhoPadrao) {
        VariaveisSistema.caminhoPadrao = caminhoPadrao;
    }

    public static java.sql.Connection getCn() {
        return cn;
    }

    public static void setCn(java.sql.Connection cn) {
        VariaveisSistema.cn = cn;
    }

    public static String getVersaoSistema() {
        return versaoSistema;
    }

    public static void setVersaoSistema(String versaoSistema) {
        VariaveisSistema.versaoSistema = versaoSistema;
    }

    public static String getVersaoNova() {
        return versaoNova;
    }

    public static void setVersaoNova(String versaoNova) {
        VariaveisSistema.versaoNova = versaoNova;
    }

    public static String getCaminhoVersaoNova() {
        return caminhoVersaoNova;
    }

    public static void setCaminhoVersaoNova(String caminhoVersaoNova) {
        VariaveisSistema.caminhoVersaoNova = caminhoVersaoNova;
    }

    public static String getManutencao() {
        return manutencao;
    }

    public static void setManutencao(String manutencao) {
        VariaveisSistema.manutencao = manutencao;
    }

    public static boolean isStatusSistema() {
        return statusSistema;
    }

    public static void setStatusSistema(boolean statusSistema) {
        VariaveisSistema.statusSistema = statusSistema;
    }

    public static String getAviso() {
        return aviso;
    }

    public static void setAviso(String aviso) {
        VariaveisSistema.aviso = aviso;
    }
    
}
