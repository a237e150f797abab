/*
 * Starts a session from a Funcionario that holds a user name. It loads that employee with the
 * cargo name joined in and copies the id and name into VariaveisSistema's static session fields.
 * It then loads the system settings row and the employee's permissions into static state. Each
 * query catches its own SQLException, so the later steps still run.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.Funcionario;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoginController {
    
    VariaveisSistema v = new VariaveisSistema();
    
    public Funcionario novaSessao(Funcionario f){
        
        try (PreparedStatement pps = v.getCn().prepareStatement("SELECT funcionarios.fun_id, funcionarios.fun_nome, funcionarios.fun_usuario, funcionarios.fun_senha, cargos.car_nome, funcionarios.fun_status FROM funcionarios INNER JOIN cargos ON funcionarios.fun_cargo = cargos.car_id WHERE funcionarios.fun_usuario = ?")) {
           // The inner join skips users whose fun_cargo has no cargos row; when nothing matches, f
           // keeps the fields it came with.
           pps.setString(1, f.getUsuario());
            
            
           ResultSet rs = pps.executeQuery();
           
           while(rs.next()){
            
                    f.setId(rs.getString(1));
                    f.setNome(rs.getString(2));
                    f.setUsuario(rs.getString(3));
                    f.setSenha(rs.getString(4));
                    f.setCargo(rs.getString(5));
                    f.setStatus(rs.getString(6));
                    
                    v.setIdFuncionario(rs.getString(1));
                    v.setNomeFuncionario(rs.getString(2));
            
                }

        } catch (SQLException ex) {
            Logger.getLogger(LoginController.class.getName()).log(Level.SEVERE, null, ex);
        }
        try (Statement st = v.getCn().createStatement()) {
            
            
           // Reads only the row with sis_id 1, by column positions 2 to 6, so the column order of
           // sistema must match these setters.
           ResultSet rs = st.executeQuery("SELECT * FROM `sistema` WHERE sis_id = 1");
           
           while(rs.next()){
            
                    v.setStatusSistema(rs.getBoolean(2));
                    v.setVersaoNova(rs.getString(3));
                    v.setCaminhoVersaoNova(rs.getString(4));
                    v.setManutencao(rs.getString(5));
                    v.setAviso(rs.getString(6));
                    
                }

        } catch (SQLException ex) {
            Logger.getLogger(LoginController.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        PermissoesController pDao = new PermissoesController();
        // Uses whatever id f holds now; the permissions land in the static fields of Permissoes,
        // not in f.
        pDao.select(f.getId());
        
        
        return f;
    }
    
}
