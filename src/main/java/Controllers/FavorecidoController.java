/*
 * Inserts, updates and loads rows of the favorecidos table through VariaveisSistema.getCn(). The
 * caller chooses for_id. Nome, informacao and tipo are stored uppercased, while inscricao is kept
 * as given. Writes return true once the statement runs and false after logging and printing an
 * SQLException. select returns a Favorecido with default values when nothing matches.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.Favorecido;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FavorecidoController {

    VariaveisSistema v = new VariaveisSistema();
    
    /**
     * getNome(), getInformacao() and getTipo() must all be non-null, because toUpperCase is called
     * on each. A NullPointerException from them is not caught here, unlike SQLException.
     */
    public boolean create(Favorecido favorecido) {
        
        String sql ="INSERT INTO `favorecidos`(`for_id`, `for_nome`, `for_inscricao`, `for_endereco_infor`, `for_tipo`) VALUES (?,?,?,?,?)";
        
        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, favorecido.getId());
            pps.setString(2, favorecido.getNome().toUpperCase());
            pps.setString(3, favorecido.getInscricao());
            pps.setString(4, favorecido.getInformacao().toUpperCase());
            pps.setString(5, favorecido.getTipo().toUpperCase());
            pps.executeUpdate();
             return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }
    
    public boolean update(Favorecido favorecido) {
        
        // Uppercasing here matches create, so an edited row keeps the same case rule as a new one.
        String sql ="UPDATE `favorecidos` SET `for_nome`=?,`for_inscricao`=?,`for_endereco_infor`=?,`for_tipo`=? WHERE `for_id`=?";
        
        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, favorecido.getNome().toUpperCase());
            pps.setString(2, favorecido.getInscricao());
            pps.setString(3, favorecido.getInformacao().toUpperCase());
            pps.setString(4, favorecido.getTipo().toUpperCase());
            // The id goes last because it fills the WHERE placeholder. An id with no row still
            // returns true, since the update count is ignored.
            pps.setString(5, favorecido.getId());
            pps.executeUpdate();
             return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }
    /**
     * Five columns are read by position from SELECT *, so the table must keep that order. If the
     * query throws, null is returned.
     */
    public Favorecido select(String id){
        Favorecido favorecido = new Favorecido();
        try (PreparedStatement pst = v.getCn().prepareStatement("SELECT * FROM `favorecidos` WHERE `for_id`=?")) {
            pst.setString(1, id);
            ResultSet rs = pst.executeQuery();
            
            while (rs.next()) {                
                favorecido.setId(rs.getString(1));
                favorecido.setNome(rs.getString(2));
                favorecido.setInscricao(rs.getString(3));
                favorecido.setInformacao(rs.getString(4));
                favorecido.setTipo(rs.getString(5));                
            }
            
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
        return favorecido;
    }
}
