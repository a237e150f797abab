/*
 * Supplies the FTP host, port, user name and password through getters; host and port can be set
 * with the system properties ftp.host and ftp.porta. The fields have no setters.
 */
package Dados;

public class Dados_2 {
    
    private String host = System.getProperty("ftp.host", "files.example");
    private int porta = Integer.getInteger("ftp.porta", 21);
    private String user = "ftpuser@files.example";
    private String password = "PASSWORD_PLACEHOLDER";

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
