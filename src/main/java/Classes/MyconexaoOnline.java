/*
 * Opens a JDBC connection to a remote MySQL database and returns it, also keeping it in cno. If
 * that fails, it records the failure in a local database reached through Dados.Myconexao and then
 * ends the program. The record is the contValidacao counter in the validacao row with idValidacao
 * 1: buscarCont reads it, and conecxao writes it back incremented together with the current date
 * from getDate.
 */
package Classes;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import Dados.Myconexao;

public class MyconexaoOnline {

    /**
     * Holds the connection made by the last successful conecxao call.
     */
    Connection cno;
    Statement sto;

    public Connection conecxao() {

        String host = System.getProperty("online.host", "203.0.113.10"); // Onde está armazenado o MySQL
        String banco = System.getProperty("online.banco", "exemplo_banco"); // Nome do banco de dados
        String usuario = System.getProperty("online.usuario", "exemplo_usuario"); // Usuário do banco de dados
        String senha = System.getProperty("online.senha", "SENHA_AQUI"); // Senha para este usuário no banco de dados
        try {
            // Loading the driver class by name registers it with DriverManager for the jdbc:mysql
            // URL built next. A missing driver lands in the same catch as a refused login.
            Class.forName("com.mysql.jdbc.Driver");
            cno = DriverManager.getConnection("jdbc:mysql://" + host + "/" + banco, usuario, senha);
            System.out.println("Conectado com sucesso!");

        } catch (Exception e) {

            // Any Exception from loading the driver or connecting comes here, and this branch
            // never returns because it ends with System.exit(0).
            System.out.println(e.getMessage());
            Myconexao con = new Myconexao();
            Connection cn = con.conecxao();
            try {
                PreparedStatement pps = cn.prepareStatement("UPDATE validacao SET contValidacao=?, dataUltimaValidacao=? WHERE idValidacao = 1");
                // This is a read-modify-write: if the stored counter is 4, buscarCont returns 4
                // and the row is set to 5 with today's date.
                int cont = buscarCont();
                cont++;
                pps.setInt(1, cont);
                pps.setString(2, getDate());
                pps.executeUpdate();
            } catch (SQLException ex) {
                Logger.getLogger(MyconexaoOnline.class
                        .getName()).log(Level.SEVERE, null, ex);
                System.out.println(ex);
                // A failed counter update shows its own dialog, then still falls through to the
                // general failure dialog and the exit.
                JOptionPane.showMessageDialog(null, "Falhar ao conectar ao Servidor!", "Erro", JOptionPane.ERROR_MESSAGE);
            }

            JOptionPane.showMessageDialog(null, "Falha ao Conectar ao Servidor! Verefique sua Conexão.", "Erro", JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }
        return cno;
    }

    Statement createStatement() {
        throw new UnsupportedOperationException("não suportado");
    }

    /**
     * Reads contValidacao as text and parses it to an int. If there is no row, or the query throws
     * SQLException, 0 is returned and the caller then writes 1. If several rows come back, the
     * last one read wins.
     */
    public Integer buscarCont() {
        Myconexao con = new Myconexao();
        Connection cn = con.conecxao();
        int contValidacao = 0;
        String sql = "SELECT contValidacao FROM validacao WHERE idValidacao = 1";
        try {
            Statement st = cn.createStatement();
            ResultSet rs = st.executeQuery(sql);
            while (rs.next()) {
                contValidacao = Integer.parseInt(rs.getString(1));
            }
        } catch (SQLException ex) {
            Logger.getLogger(MyconexaoOnline.class
                    .getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Falhar ao conectar ao Servidor!", "Erro", JOptionPane.ERROR_MESSAGE);
        }

        return contValidacao;
    }

    /**
     * Formats the current day as two-digit day, two-digit month and four-digit year separated by
     * slashes, so the seventh of March becomes 07/03 followed by the year.
     */
    private static String getDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        return dateFormat.format(date);
    }
}
