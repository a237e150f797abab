/*
 * Opens the JDBC connection to the local MariaDB/MySQL database. The URL, user and password are
 * read once from the system properties banco.url, banco.usuario and banco.senha, with defaults for
 * a local server. On failure the error is logged and null is returned.
 */
package Dados;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Myconexao {

    static String url = System.getProperty("banco.url", "jdbc:mysql://localhost:3306/docmax");
    static String usuario = System.getProperty("banco.usuario", "docmax");
    static String senha = System.getProperty("banco.senha", "docmax");

    public Connection conecxao() {
        try {
            return DriverManager.getConnection(url, usuario, senha);
        } catch (SQLException ex) {
            Logger.getLogger(Myconexao.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }
}
