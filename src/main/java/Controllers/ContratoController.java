/*
 * Manages the contratos table: insert, update, load and delete by con_id, plus a check of whether
 * a contract number is already in use. Each method prepares its statement on the connection from
 * VariaveisSistema.getCn() and logs any SQLException instead of throwing it. Write methods report
 * the outcome as a boolean; when its query fails, select returns null and verificarContrato
 * false. create does not test for a repeated number itself; verificarContrato answers that
 * separately and must be called first if duplicates are to be avoided.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.Contrato;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ContratoController {

    VariaveisSistema v = new VariaveisSistema();

    /**
     * con_id is not in the insert column list. Status and forma envio are bound as ints, and every
     * other field, dates included, is bound as a string exactly as the model holds it.
     */
    public boolean create(Contrato c) {

        String sql = "INSERT INTO `contratos`(`con_numero`, `con_data`, `con_fornecedor`, `con_processo`, `con_modalidade`, `con_status`, `con_data_envio`, `con_data_recebimento`, `con_obs`, `con_forma_envio`, `con_objeto`, `con_caminho`, `con_tamanho`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";

        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, c.getNumero());
            pps.setString(2, c.getData());
            pps.setString(3, c.getFornecedor());
            pps.setString(4, c.getProcesso());
            pps.setString(5, c.getModalidade());
            pps.setInt(6, c.getStatus());
            pps.setString(7, c.getDataEnvio());
            pps.setString(8, c.getDataRecebimento());
            pps.setString(9, c.getObs());
            pps.setInt(10, c.getFromaEnvio());
            pps.setString(11, c.getObejto());
            pps.setString(12, c.getCaminho());
            pps.setString(13, c.getTamanho());
            pps.executeUpdate();

            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }

    /**
     * Every one of the thirteen data columns is rewritten from c. A Contrato built only partly
     * would overwrite stored values, so it should start from a full select.
     */
    public boolean update(Contrato c) {

        String sql = "UPDATE `contratos` SET `con_numero`=?,`con_data`=?,`con_fornecedor`=?,`con_processo`=?,`con_modalidade`=?,`con_status`=?,`con_data_envio`=?,`con_data_recebimento`=?,`con_obs`=?,`con_forma_envio`=?,`con_objeto`=?, `con_caminho`=?, `con_tamanho`=? WHERE `con_id`=?";

        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, c.getNumero());
            pps.setString(2, c.getData());
            pps.setString(3, c.getFornecedor());
            pps.setString(4, c.getProcesso());
            pps.setString(5, c.getModalidade());
            pps.setInt(6, c.getStatus());
            pps.setString(7, c.getDataEnvio());
            pps.setString(8, c.getDataRecebimento());
            pps.setString(9, c.getObs());
            pps.setInt(10, c.getFromaEnvio());
            pps.setString(11, c.getObejto());
            pps.setString(12, c.getCaminho());
            pps.setString(13, c.getTamanho());
            // con_id fills the fourteenth placeholder, the one in the WHERE clause. An id that
            // matches nothing still yields true because the affected-row count is not read.
            pps.setString(14, c.getId());
            pps.executeUpdate();

            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }

    /**
     * Fourteen columns are read by position from SELECT *, with status and forma envio read as
     * ints. The table must keep that column order. When no row matches, the returned Contrato
     * has only default values; when the query throws, null is returned.
     */
    public Contrato select(String id) {
        Contrato c = new Contrato();
        try (PreparedStatement pst = v.getCn().prepareStatement("SELECT * FROM `contratos` WHERE `con_id`=?")) {
            pst.setString(1, id);
            ResultSet rs = pst.executeQuery();

            while (rs.next()) {
                c.setId(rs.getString(1));
                c.setNumero(rs.getString(2));
                c.setData(rs.getString(3));
                c.setFornecedor(rs.getString(4));
                c.setProcesso(rs.getString(5));
                c.setModalidade(rs.getString(6));
                c.setStatus(rs.getInt(7));
                c.setDataEnvio(rs.getString(8));
                c.setDataRecebimento(rs.getString(9));
                c.setObs(rs.getString(10));
                c.setFromaEnvio(rs.getInt(11));
                c.setObejto(rs.getString(12));
                c.setCaminho(rs.getString(13));
                c.setTamanho(rs.getString(14));

            }

        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
        return c;
    }
    
    /**
     * Returns true when the number is free: a count of 0 gives true and a count of 2 gives false.
     * If the query throws, the answer is false, since the number cannot be shown free.
     */
    public boolean verificarContrato(String numero) {
        boolean retorno = true;
              int cont = 0;
        try (PreparedStatement pst = v.getCn().prepareStatement("SELECT COUNT(con_id) FROM `contratos` WHERE `con_numero`=?")) {
            pst.setString(1, numero);
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                cont = rs.getInt(1);
            }
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        // COUNT returns a single row, so the loop above sets cont at most once.
        if (cont > 0) {
            retorno = false;
        }
       
        return retorno;

    }

    /**
     * true means the DELETE ran without error. It is also true when no contract had that id, since
     * the number of removed rows is not checked.
     */
    public boolean delete(String id) {
        
        String sql ="DELETE FROM `contratos` WHERE `con_id`=?";
        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, id);
            pps.executeUpdate();
            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }
}
