/*
 * Supplies a fixed host, port, user name and password through getters; the fields are private,
 * have no setters and keep their initial values.
 */
package Dados;

public class Dados_2 {
    
    private String host = "files.example";
    private int porta = 21;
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
