/*
 * Holds one process-wide text in a static field, shared by every caller.
 */
package Dados;

public class Menssagem {
    
    static String texto;

    public static String getTexto() {
        return texto;
    }

    public static void setTexto(String texto) {
        Menssagem.texto = texto;
    }
}
