/*
 * Inserts and looks up prestacao_conta rows over the static connection in VariaveisSistema. create
 * writes every column except pre_id and returns true or false, logging and printing any
 * SQLException. select copies a row found by pre_id into a new PrestacaoConta and returns it as
 * constructed when nothing matches, or returns null when the query fails.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.PrestacaoConta;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PrestacaoContaController {
    
    
    VariaveisSistema v = new VariaveisSistema();
    
        public boolean create(PrestacaoConta p){
        
        // pre_id is not listed, so its value on insert comes from the table definition.
        String sql = "INSERT INTO `prestacao_conta`(`pre_convenio`, `pre_resolucao`, `pre_conta`, `pre_descricao`, `pre_ano`, `pre_tamanho`, `pre_caminho`, `pre_funcionario`) VALUES (?,?,?,?,?,?,?,?)";
        
        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            
            pps.setString(1, p.getConvenio());
            // resolucao, descricao and tamanho are uppercased before binding, so a null in any of
            // them throws NullPointerException outside the SQLException handler.
            pps.setString(2, p.getResolucao().toUpperCase());
            pps.setString(3, p.getConta());
            pps.setString(4, p.getDescricao().toUpperCase());
            pps.setString(5, p.getAno());
            pps.setString(6, p.getTamanho().toUpperCase());
            // caminho, conta, ano and funcionario are stored exactly as given.
            pps.setString(7, p.getCaminho());
            pps.setString(8, p.getFuncionario());
           
            
            pps.executeUpdate();
            
            return true;   
            
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
            return false;
        }
    }
    
    public PrestacaoConta select(String id){
    
    PrestacaoConta p = new PrestacaoConta();
    
        try (PreparedStatement pps = v.getCn().prepareStatement("SELECT * FROM `prestacao_conta` WHERE `pre_id`=?")) {
           pps.setString(1, id);
            
            
           ResultSet rs = pps.executeQuery();
           
           // SELECT * is read by position, with pre_id as column 1 and the eight inserted columns
           // as 2 to 9, so the table's column order must match.
           while(rs.next()){
            
                    p.setId(rs.getString(1));
                    p.setConvenio(rs.getString(2));
                    p.setResolucao(rs.getString(3));
                    p.setConta(rs.getString(4));
                    p.setDescricao(rs.getString(5));
                    p.setAno(rs.getString(6));
                    p.setTamanho(rs.getString(7));
                    p.setCaminho(rs.getString(8));
                    p.setFuncionario(rs.getString(9));
                    
                }

        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }

        return p;
    }
    
}
