/*
 * Writes and reads rows of the permissoes table, keyed by per_id, over the static connection in
 * VariaveisSistema. Every Permissoes field is static, so select returns nothing and instead
 * publishes the loaded flags process-wide, where any code that reads Permissoes sees them.
 */
package Controllers;

import Dados.Permissoes;
import Dados.VariaveisSistema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PermissoesController {
    
    VariaveisSistema v = new VariaveisSistema();
    
        public boolean create(Permissoes p){
        
        String sql = "INSERT INTO `permissoes`(`per_id`, `per_funcionario`, `per_licitacao`, `per_nota_empenho`, `per_digitalizar`) VALUES (?,?,?,?,?)";
        
        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            
            pps.setString(1, p.getId());
            // The four flags are bound in the column order of the INSERT; the prestacaoConta flag
            // is not written.
            pps.setBoolean(2, p.isFuncionario());
            pps.setBoolean(3, p.isLicitacao());
            pps.setBoolean(4, p.isNotaEmpenho());
            pps.setBoolean(5, p.isDigitalizar());
            
            pps.executeUpdate();
            
            return true;   
            
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
            return false;
        }
    }
        
        public void select(String id){
            // The setters below are static, so this object is only a handle; values written
            // through it are shared by every reader of Permissoes.
            Permissoes f = new Permissoes();
        

            try (PreparedStatement pps = v.getCn().prepareStatement("SELECT * FROM `permissoes` WHERE per_id = ?")) {
           pps.setString(1, id);
            
            
           ResultSet rs = pps.executeQuery();
           
           // If no row matches, the flags keep whatever an earlier call stored, because nothing
           // here resets them.
           while(rs.next()){
            
                    f.setId(rs.getString(1));
                    f.setFuncionario(rs.getBoolean(2));
                    f.setLicitacao(rs.getBoolean(3));
                    f.setNotaEmpenho(rs.getBoolean(4));
                    f.setDigitalizar(rs.getBoolean(5));
                    
                }

        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            // A failed query leaves no flag of an earlier user in force.
            f.setFuncionario(false);
            f.setLicitacao(false);
            f.setNotaEmpenho(false);
            f.setDigitalizar(false);
        }
        }
    
}
