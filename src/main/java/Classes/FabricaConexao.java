/*
 * Checks the connection held by VariaveisSistema with a six-second validity test. If the test
 * fails, it stores a fresh connection from Dados.Myconexao in its place and prints which case
 * occurred.
 */
package Classes;

import Dados.VariaveisSistema;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FabricaConexao {
    
    
    public void conectar(){          
        
        VariaveisSistema v = new VariaveisSistema();
        try {
            if(v.getCn().isValid(6)){
                System.out.println("Aberta");
            }else{
                Dados.Myconexao con = new Dados.Myconexao();
                v.setCn(con.conecxao());
                System.out.println("Fechada");
            }
        } catch (SQLException ex) {
            Logger.getLogger(FabricaConexao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
}
