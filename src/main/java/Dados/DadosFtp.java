/*
 * Supplies the FTP host, port, user name and password through getters, set with the system
 * properties ftp.host, ftp.porta, ftp.usuario and ftp.senha. The fields have no setters.
 */
package Dados;

public class DadosFtp {
    
    private String host = System.getProperty("ftp.host", "files.example");
    private int porta = Integer.getInteger("ftp.porta", 21);
    private String user = System.getProperty("ftp.usuario");
    private String password = System.getProperty("ftp.senha");

    public String getHost() {
        return host;
    }

    public int getPorta() {
        return porta;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
