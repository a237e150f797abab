/*
 * Inserts, updates and loads rows of the convenios table through the connection from
 * VariaveisSistema.getCn(). Writes return true when the statement runs, and false after logging
 * and printing an SQLException. select returns a Convenio with default values when nothing matches,
 * and null when the query fails. Descriptions are stored uppercased.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.Convenio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConvenioController {

    VariaveisSistema v = new VariaveisSistema();

    /**
     * con_id is not in the insert column list. getDescricao() must be non-null because toUpperCase
     * is called on it.
     */
    public boolean create(Convenio c) {

        String sql = "INSERT INTO `convenios`(`con_numero`, `con_descricao`) VALUES (?,?)";

        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, c.getNumero());
            pps.setString(2, c.getDescricao().toUpperCase());
            pps.executeUpdate();

            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
            return false;
        }
    }

    /**
     * Rewrites number and description of the row whose con_id equals c.getId(), which is bound to
     * the third placeholder. An id with no row still returns true.
     */
    public boolean updade(Convenio c) {

        String sql = "UPDATE `convenios` SET `con_numero`=?, `con_descricao`=? WHERE `con_id`=?";

        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, c.getNumero());
            pps.setString(2, c.getDescricao().toUpperCase());
            pps.setString(3, c.getId());
            pps.executeUpdate();

            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
            return false;
        }
    }

    public Convenio select(String id) {
        Convenio c = new Convenio();
        try (PreparedStatement pst = v.getCn().prepareStatement("SELECT * FROM `convenios` WHERE `con_id`=?")) {
            pst.setString(1, id);
            ResultSet rs = pst.executeQuery();

            // Id, number and description are read by position from SELECT *, so the table must
            // keep that column order. With several matches, the last row wins.
            while (rs.next()) {
                c.setId(rs.getString(1));
                c.setNumero(rs.getString(2));
                c.setDescricao(rs.getString(3));
            }

        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
        return c;
    }
}
