/*
 * The program's start screen. Once shown, it opens the local database connection into
 * VariaveisSistema, asks for the user name and starts the session through LoginController. A
 * known employee gets the upload screen; an unknown one gets a message. The splash then closes.
 */
package Main;

import Controllers.LoginController;

import Dados.Myconexao;
import Dados.VariaveisSistema;

import Interfaces.jFUploadPretacaoConta;

import Models.Funcionario;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class jFSplash extends javax.swing.JFrame {

    /** Creates new form jFSplash */
    public jFSplash() {
        initComponents();
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(102, 102, 102));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Prestação de Contas");
        jPanel1.add(jLabel1, new AbsoluteConstraints(0, 60, 400, -1));

        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Carregando...");
        jPanel1.add(jLabel2, new AbsoluteConstraints(0, 120, 400, -1));

        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 400, 200));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        VariaveisSistema.setCn(new Myconexao().conecxao());
        Funcionario f = new Funcionario();
        f.setUsuario(JOptionPane.showInputDialog(this, "Usuário:"));
        f = new LoginController().novaSessao(f);
        if (f.getId() != null) {
            new jFUploadPretacaoConta().setVisible(true);
        } else {
            JOptionPane.showMessageDialog(this, "Usuário não encontrado!");
        }
        dispose();
    }//GEN-LAST:event_formWindowOpened

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
