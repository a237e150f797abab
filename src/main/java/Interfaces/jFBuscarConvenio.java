/*
 * Modal search for agreements (convênios). Typing part of the description and pressing Enter lists
 * the matching rows; choosing a row and confirming stores its id and description, sets comfirmar
 * and closes the dialog, so the caller reads the choice after setVisible returns.
 */
package Interfaces;

import Dados.VariaveisSistema;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class jFBuscarConvenio extends JDialog {

    /** Creates new form jFBuscarConvenio */
    public jFBuscarConvenio(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(null);
    }

    VariaveisSistema v = new VariaveisSistema();
    private boolean comfirmar = false;
    private String id;
    private String nome;
    /**
     * The search query and the table column whose value becomes getNome; jFBuscarBanco sets
     * its own.
     */
    String sql = "SELECT con_id, con_numero, con_descricao FROM convenios WHERE con_descricao LIKE ?";
    int colunaNome = 2;

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jTNome = new JTextField();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jBConfirmar = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar Convênio");
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setText("Descrição:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, -1, -1));

        jTNome.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTNomeActionPerformed(evt);
            }
        });
        getContentPane().add(jTNome, new AbsoluteConstraints(10, 30, 480, 25));

        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Código", "Número", "Descrição"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 65, 480, 250));

        jBConfirmar.setText("Confirmar");
        jBConfirmar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBConfirmarActionPerformed(evt);
            }
        });
        getContentPane().add(jBConfirmar, new AbsoluteConstraints(370, 325, 120, -1));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTNomeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTNomeActionPerformed
        buscar();
    }//GEN-LAST:event_jTNomeActionPerformed

    private void jBConfirmarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBConfirmarActionPerformed
        int linha = jTable1.getSelectedRow();
        if (linha >= 0) {
            id = jTable1.getValueAt(linha, 0).toString();
            nome = jTable1.getValueAt(linha, colunaNome).toString();
            comfirmar = true;
            dispose();
        }
    }//GEN-LAST:event_jBConfirmarActionPerformed

    /**
     * Fills the table with the rows whose description contains the typed text.
     */
    public void buscar() {
        DefaultTableModel modelo = (DefaultTableModel) jTable1.getModel();
        modelo.setRowCount(0);
        try {
            PreparedStatement pst = v.getCn().prepareStatement(sql);
            pst.setString(1, "%" + jTNome.getText() + "%");
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                modelo.addRow(new Object[]{rs.getString(1), rs.getString(2), rs.getString(3)});
            }
        } catch (SQLException ex) {
            Logger.getLogger(jFBuscarConvenio.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public boolean isComfirmar() {
        return comfirmar;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jBConfirmar;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JTextField jTNome;
    // End of variables declaration//GEN-END:variables
}
