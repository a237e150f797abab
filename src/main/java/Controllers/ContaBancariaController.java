/*
 * Inserts, updates and loads rows of contas_bancaria through the connection from
 * VariaveisSistema.getCn(). create and update return true once the statement runs, and false after
 * logging and printing an SQLException. select returns a ContaBancaria that keeps only its default
 * field values when nothing matches. Description and account number are uppercased on both insert
 * and update, so stored text never keeps the case that was typed.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.ContaBancaria;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ContaBancariaController {

    VariaveisSistema v = new VariaveisSistema();

    /**
     * The caller supplies con_id, so no id is produced here. getDescricao() and getConta() must be
     * non-null, since toUpperCase is called on them and a NullPointerException is not caught.
     */
    public boolean create(ContaBancaria conta) {

        String sql = "INSERT INTO `contas_bancaria`(`con_id`, `con_descricao`, `con_contabel`, `con_vinculo`, `con_num_conta`) VALUES (?,?,?,?,?)";

        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, conta.getId());
            pps.setString(2, conta.getDescricao().toUpperCase());
            pps.setString(3, conta.getConatbil());
            pps.setString(4, conta.getVinculo());
            pps.setString(5, conta.getConta().toUpperCase());
            pps.executeUpdate();

            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }
    
    public boolean update(ContaBancaria conta) {

        String sql = "UPDATE `contas_bancaria` SET `con_descricao`=?,`con_contabel`=?,`con_vinculo`=?,`con_num_conta`=? WHERE `con_id`=?";

        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, conta.getDescricao().toUpperCase());
            pps.setString(2, conta.getConatbil());
            pps.setString(3, conta.getVinculo());
            pps.setString(4, conta.getConta().toUpperCase());
            // The id is bound last because it fills the WHERE placeholder. An id that matches no
            // row still returns true, since the update count is ignored.
            pps.setString(5, conta.getId());
            pps.executeUpdate();

            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }

    /**
     * Columns are read by position from SELECT *, so the table's column order must match the five
     * setters below. If the query throws, the same unfilled object is returned.
     */
    public ContaBancaria select(String id) {
        ContaBancaria conta = new ContaBancaria();
        try (PreparedStatement pst = v.getCn().prepareStatement("SELECT * FROM `contas_bancaria` WHERE `con_id`=?")) {
            pst.setString(1, id);
            ResultSet rs = pst.executeQuery();

            while (rs.next()) {
                conta.setId(rs.getString(1));
                conta.setDescricao(rs.getString(2));
                conta.setConatbil(rs.getString(3));
                conta.setVinculo(rs.getString(4));
                conta.setConta(rs.getString(5));

            }

        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
        }
        return conta;
    }

}
