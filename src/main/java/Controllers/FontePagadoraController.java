/*
 * Writes and reads fontes_pagadoras rows through the JDBC connection held statically in
 * VariaveisSistema, which must be set before any call. create and updade return true on success,
 * and false after logging and printing an SQLException. select fills a new FontePagadora from the
 * row with the given id, or returns null when the query fails.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.FontePagadora;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FontePagadoraController {
    
    /**
     * VariaveisSistema state is static, so this instance reaches the same connection that every
     * controller uses.
     */
    VariaveisSistema v = new VariaveisSistema();
    
        public boolean create(FontePagadora fontes){
        
        String sql = "INSERT INTO `fontes_pagadoras`(`fon_id`, `fon_nome`) VALUES (?,?)";
        
        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            
            pps.setString(1, fontes.getId());
            // Names are stored uppercased, so "banco" becomes "BANCO"; a null name throws
            // NullPointerException, which escapes the SQLException handler.
            pps.setString(2, fontes.getNome().toUpperCase());
            
            pps.executeUpdate();
            
            return true;   
            
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
            return false;
        }
    }
        public boolean updade(FontePagadora fontes){
        
        String sql = "UPDATE `fontes_pagadoras` SET `fon_nome`=? WHERE `fon_id`=?";
        
        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            
            // The name fills the SET placeholder first and the id fills the WHERE placeholder
            // second; an id that matches no row still returns true.
            pps.setString(1, fontes.getNome().toUpperCase());
            pps.setString(2, fontes.getId());
            
            pps.executeUpdate();
            
            return true;   
            
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
            return false;
        }
    }
        public FontePagadora select(String id){
        FontePagadora fonte = new FontePagadora();
        
        
        try (PreparedStatement pps = v.getCn().prepareStatement("SELECT `fon_id`, `fon_nome` FROM `fontes_pagadoras` WHERE `fon_id`=?")) {
           pps.setString(1, id);
            
            
           ResultSet rs = pps.executeQuery();
           
           // With no matching row the object is returned as constructed; with several matching
           // rows, the last row's values remain.
           while(rs.next()){
            
                    fonte.setId(rs.getString(1));
                    fonte.setNome(rs.getString(2));
            
                }

        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
        
        
        return fonte;
    }
    
}
