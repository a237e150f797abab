/*
 * Records a link between a licitacao and a fornecedor by inserting both ids into
 * fornecedores_licitacao over the shared static connection from VariaveisSistema.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.FornecedorLicitacao;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FornecedorLicitacaoController {
    
    VariaveisSistema v = new VariaveisSistema();
    
        public boolean create(FornecedorLicitacao fl){
        
        String sql = "INSERT INTO `fornecedores_licitacao`(`id_licitacao`, `id_fornecedor`) VALUES (?,?)";
        
        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            
            // Both ids are bound as strings, in the column order of the INSERT.
            pps.setString(1, fl.getIdLicitacao());
            pps.setString(2, fl.getIdFornecedor());
           
            
            // Returns true once the insert runs; an SQLException is logged, printed and reported
            // as false, and is never rethrown.
            pps.executeUpdate();
            
            return true;   
            
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
            return false;
        }
    }
}
