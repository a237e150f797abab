/*
 * Collects the details of an account statement record, uploads a chosen PDF to a remote server and
 * then saves a database record that points to the uploaded file. The user picks an agreement and a
 * bank account by typing a code or through search dialogs, fills in the resolution, description
 * and year, and attaches a PDF. Clicking save validates the form and locks the inputs. It then
 * renames the PDF to a name built from the description and starts an UploadTask into a folder for
 * the chosen year. The task reports progress back to this frame. At 100 the record is created, the
 * form is cleared and unlocked, and the local renamed copy is deleted. The fields file, caminho,
 * tamanho and nomeArquivo carry state from the attach and save handlers through to propertyChange
 * and salvar.
 */
package Interfaces;

import Classes.ManipularArquivoTxt;

import Controllers.ContaBancariaController;
import Controllers.PrestacaoContaController;

import Dados.DadosFtp;
import Dados.VariaveisSistema;

import Models.ContaBancaria;
import Models.PrestacaoConta;

import UploadFtp.UploadTask;

import com.toedter.calendar.JYearChooser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class jFUploadPretacaoConta extends javax.swing.JFrame implements PropertyChangeListener {

    /** Creates new form jFUploadPretacaoConta */
    public jFUploadPretacaoConta() {
        // Components must exist before the theme is applied, because trocarTema refreshes the
        // component tree of this frame.
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("ico.png")));
        trocarTema();
        // The progress panel stays hidden until an upload starts, and propertyChange hides it
        // again after a successful save.
        jPProgresso.setVisible(false);
        progressBar.setForeground(new Color(0, 255, 0));
        // A bar value of 0 (or 100) is what lets the save handler start an upload, so the bar must
        // start at 0.
        progressBar.setValue(0);
    }
    
    VariaveisSistema v = new VariaveisSistema();
    /**
     * The PDF picked in the attach dialog. It is renamed when saving, then points at the renamed
     * copy, and is set back to null by limpar.
     */
    File file;
    /**
     * The upload started by the last save; a save is refused while it runs.
     */
    UploadTask task;
    /**
     * Formats the file size in megabytes with two decimals and grouping. The symbols come from the
     * default locale.
     */
    DecimalFormat df = new DecimalFormat("#,###.00"); 
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * caminho first holds the remote folder, then the full remote path once the upload starts;
     * that full path is stored by salvar.
     */
    String caminho = "";
    /**
     * Size text such as "0,50 MB", set when a file is attached and stored by salvar.
     */
    String tamanho = "";
    /**
     * Local name of the renamed PDF. propertyChange uses it to delete the local copy after a
     * successful save.
     */
    String nomeArquivo = "";
    

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jPProgresso = new JPanel();
        progressBar = new JProgressBar();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLTamanho = new JLabel();
        jPanel3 = new JPanel();
        jTCodConvenio = new JTextField();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jTConvenio = new JTextField();
        jLabel12 = new JLabel();
        jTCodBanco = new JTextField();
        jTBanco = new JTextField();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jTDescricao = new JTextField();
        jLabel17 = new JLabel();
        jTResolucao = new JTextField();
        jTAno = new JYearChooser();
        jLabel18 = new JLabel();
        jBSalvar = new JPanel();
        jLabel16 = new JLabel();
        jLArquivo = new JLabel();
        jBAnexo = new JButton();

        // Closing disposes only this frame, not the whole application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Salvar Prestação de Conta - DOCMAX");
        setResizable(false);

        jPanel1.setBackground(new Color(0, 255, 0));

        jPanel2.setBackground(new Color(51, 51, 51));

        jLabel1.setBackground(new Color(255, 255, 255));
        jLabel1.setFont(new Font("Dialog", 1, 24));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("SALVAR DE PRESTAÇÃO DE CONTA");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addComponent(jLabel1)
                .addContainerGap(14, Short.MAX_VALUE))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 8, Short.MAX_VALUE))
        );

        progressBar.setStringPainted(true);

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/Imagens/pc-cinza.png"))); // NOI18N

        jLabel9.setIcon(new ImageIcon(getClass().getResource("/Imagens/cloud-cinza.png"))); // NOI18N

        jLTamanho.setFont(new Font("Dialog", 1, 14));
        jLTamanho.setForeground(new Color(51, 51, 51));
        jLTamanho.setText("Tamanho do Arquivo");

        GroupLayout jPProgressoLayout = new GroupLayout(jPProgresso);
        jPProgresso.setLayout(jPProgressoLayout);
        jPProgressoLayout.setHorizontalGroup(
            jPProgressoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPProgressoLayout.createSequentialGroup()
                .addGroup(jPProgressoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPProgressoLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLTamanho, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPProgressoLayout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(jLabel8)
                        .addGap(18, 18, 18)
                        .addComponent(progressBar, GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel9)))
                .addGap(21, 21, 21))
        );
        jPProgressoLayout.setVerticalGroup(
            jPProgressoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPProgressoLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLTamanho)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPProgressoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9))
                .addContainerGap())
        );

        // Enter in this field does nothing; the agreement code is filled by the search dialog
        // opened from the name field.
        jTCodConvenio.setFont(new Font("Dialog", 1, 12)); // NOI18N
        jTCodConvenio.setHorizontalAlignment(JTextField.CENTER);
        jTCodConvenio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTCodConvenioActionPerformed(evt);
            }
        });

        jLabel6.setText("COD.:");

        jLabel7.setText("CONVÊNIO:");

        // The agreement name is read-only and is filled only by the search dialog opened on mouse
        // click.
        jTConvenio.setEditable(false);
        jTConvenio.setBackground(new Color(255, 255, 204));
        jTConvenio.setFont(new Font("Dialog", 1, 12)); // NOI18N
        jTConvenio.setHorizontalAlignment(JTextField.CENTER);
        jTConvenio.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTConvenioMouseClicked(evt);
            }
        });
        jTConvenio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTConvenioActionPerformed(evt);
            }
        });

        jLabel12.setText("COD.:");

        jTCodBanco.setFont(new Font("Dialog", 1, 12)); // NOI18N
        jTCodBanco.setHorizontalAlignment(JTextField.CENTER);
        // Enter in the bank code field looks up the account by code and fills in its name.
        jTCodBanco.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTCodBancoActionPerformed(evt);
            }
        });

        // Read-only like the agreement name. It is filled either by the code lookup on Enter or by
        // the bank search dialog on click.
        jTBanco.setEditable(false);
        jTBanco.setBackground(new Color(255, 255, 204));
        jTBanco.setFont(new Font("Dialog", 1, 12)); // NOI18N
        jTBanco.setHorizontalAlignment(JTextField.CENTER);
        jTBanco.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTBancoMouseClicked(evt);
            }
        });
        jTBanco.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTBancoActionPerformed(evt);
            }
        });

        jLabel13.setText("CONTA:");

        jLabel14.setText("DESCRIÇÃO:");

        jTDescricao.setFont(new Font("Dialog", 1, 12)); // NOI18N
        jTDescricao.setHorizontalAlignment(JTextField.CENTER);
        jTDescricao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTDescricaoActionPerformed(evt);
            }
        });

        jLabel17.setText("RESOLUÇÃO:");

        jTResolucao.setFont(new Font("Dialog", 1, 12)); // NOI18N
        jTResolucao.setHorizontalAlignment(JTextField.CENTER);
        jTResolucao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTResolucaoActionPerformed(evt);
            }
        });

        jLabel18.setText("ANO:");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jTAno, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel14)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addComponent(jTDescricao)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(20, 20, 20)
                                .addComponent(jLabel7))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jTCodConvenio, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(20, 20, 20)
                                .addComponent(jTConvenio, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel17)
                            .addComponent(jTResolucao, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jLabel13)
                                .addGap(150, 150, 150))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jTCodBanco, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jTBanco, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel6)
                            .addComponent(jLabel7))
                        .addGap(4, 4, 4)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jTCodConvenio, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTConvenio, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel17)
                        .addGap(4, 4, 4)
                        .addComponent(jTResolucao, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel12)
                            .addComponent(jLabel13))
                        .addGap(5, 5, 5)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jTCodBanco, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTBanco, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel14)
                    .addComponent(jLabel18))
                .addGap(5, 5, 5)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jTDescricao, GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE)
                    .addComponent(jTAno, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // This panel acts as the save button. Its hover colour changes here, but saving is
        // triggered only by clicks on jLabel16 inside it.
        jBSalvar.setBackground(new Color(102, 102, 102));
        jBSalvar.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jBSalvarMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jBSalvarMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jBSalvarMouseExited(evt);
            }
        });
        jBSalvar.setLayout(new AbsoluteLayout());

        jLabel16.setForeground(new Color(255, 255, 255));
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/Imagens/save_24px.png"))); // NOI18N
        jLabel16.setText("SALVAR");
        // The label covers nearly the whole panel, so its own handlers repeat the hover colours
        // and start the save on click.
        jLabel16.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel16MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel16MouseExited(evt);
            }
        });
        // Absolute placement at x 2, y -4 with a 200 by 50 box, so the label overflows the panel
        // edges slightly.
        jBSalvar.add(jLabel16, new AbsoluteConstraints(2, -4, 200, 50));

        // The label text doubles as state: while it reads "Arquivo..." validar treats the form as
        // having no file attached.
        jLArquivo.setFont(new Font("Dialog", 1, 10));
        jLArquivo.setText("Arquivo...");

        jBAnexo.setIcon(new ImageIcon(getClass().getResource("/Imagens/18x18/Text preview.png"))); // NOI18N
        jBAnexo.setText("Anexar");
        jBAnexo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBAnexoActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(41, Short.MAX_VALUE)
                .addComponent(jPProgresso, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(30, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(jBAnexo)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLArquivo, GroupLayout.PREFERRED_SIZE, 638, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(46, 46, 46))
            .addGroup(layout.createSequentialGroup()
                .addGap(316, 316, 316)
                .addComponent(jBSalvar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBAnexo)
                    .addComponent(jLArquivo))
                .addGap(44, 44, 44)
                .addComponent(jBSalvar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPProgresso, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Packs the frame to its preferred size, then centres it on screen because no relative
        // component is given.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void jTCodConvenioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTCodConvenioActionPerformed
    }//GEN-LAST:event_jTCodConvenioActionPerformed

    private void jTConvenioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTConvenioActionPerformed
    }//GEN-LAST:event_jTConvenioActionPerformed

    /**
     * Looks up the bank account for the typed code. A result whose id is null means no account has
     * that code.
     */
    private void jTCodBancoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTCodBancoActionPerformed
        ContaBancariaController cbc = new ContaBancariaController();
        ContaBancaria cb = cbc.select(jTCodBanco.getText());
        if (cb.getId() != null) {
            jTBanco.setText(cb.getConta());
            // Moves the cursor to the description field, the next one to fill in.
            jTDescricao.requestFocus(); // vai para para o proximo compo para digita
        } else {
            // Nothing is cleared here, so any previously shown account name stays in place.
            JOptionPane.showMessageDialog(this, "Codigo Não econtrado! Busque pelo Nome...");
        }
    }//GEN-LAST:event_jTCodBancoActionPerformed

    private void jTBancoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTBancoActionPerformed
    }//GEN-LAST:event_jTBancoActionPerformed

    private void jTDescricaoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTDescricaoActionPerformed
    }//GEN-LAST:event_jTDescricaoActionPerformed

    /**
     * Save flow: validate the form, refuse if an upload is running, lock the inputs, rename the
     * file, then start the upload. The database record is written later in propertyChange once
     * progress reaches 100.
     */
    private void jLabel16MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseClicked
        if (validar()) {
            // An unfinished task, or a bar value strictly between 0 and 100, means an earlier
            // upload is still running. After a finished upload the bar rests at 100, which allows
            // a new save.
            if (task != null && !task.isDone() || progressBar.getValue() != 0 && progressBar.getValue() != 100) {
                JOptionPane.showMessageDialog(rootPane, "Arguarte Terminar o Upload da da nota de Empenho!");
            } else {
                // The inputs stay locked until a failed rename, or propertyChange once the record
                // is written or refused, unlocks them.
                dbCampos(false);//bloqueia
                // Builds the remote file name from the description: accents are removed, spaces
                // become dashes and letters are upper-cased. For example, "Prestação Março"
                // becomes "PRESTACAO-MARCO.pdf".
                nomeArquivo = removeAccents(jTDescricao.getText()).replace(" ", "-").toUpperCase() + ".pdf";
                // One remote folder per year chosen in jTAno, with a trailing slash so the file
                // name can be appended.
                caminho = "prestacao_contas/" + jTAno.getYear() + "/";
                // A relative path, so renaming moves the PDF into the working directory under the
                // new name, from another drive too and over an older copy.
                File newfile = new File(nomeArquivo);
                // If the rename fails, the inputs are unlocked again and nothing is uploaded.
                try {
                    file = Files.move(file.toPath(), newfile.toPath(), StandardCopyOption.REPLACE_EXISTING).toFile();
                    System.out.println("File renamed");
                } catch (IOException ex) {
                    System.out.println("Sorry! the file can't be renamed");
                    JOptionPane.showMessageDialog(rootPane, "Falha ao Renomear o Arquivo: " + ex.getMessage());
                    dbCampos(true);
                    return;
                }
                // Resetting to 0 before starting means the first progress event moves the bar into
                // the "upload running" range.
                progressBar.setValue(0);//reseta para 0
                DadosFtp dados = new DadosFtp();
                // Connection values come from a new DadosFtp. The task gets only the folder in
                // caminho, not the full path.
                task = new UploadTask(dados.getHost(), dados.getPorta(), dados.getUser(), dados.getPassword(), caminho, newfile);
                // This frame must be registered before execute so that no progress event is
                // missed.
                task.addPropertyChangeListener(this);
                task.execute();
                jPProgresso.setVisible(true);
                // Appended only after the task has been created, so the task keeps the folder
                // while caminho now holds the full remote path that salvar stores.
                caminho += nomeArquivo;
            }
        }
    }//GEN-LAST:event_jLabel16MouseClicked

    private void jLabel16MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseEntered
        jBSalvar.setBackground(new Color(0, 255, 0));
    }//GEN-LAST:event_jLabel16MouseEntered

    private void jLabel16MouseExited(MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseExited
        jBSalvar.setBackground(new Color(102, 102, 102));
    }//GEN-LAST:event_jLabel16MouseExited

    private void jBSalvarMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jBSalvarMouseClicked
    }//GEN-LAST:event_jBSalvarMouseClicked

    private void jBSalvarMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jBSalvarMouseEntered
        jBSalvar.setBackground(new Color(0, 255, 0));
    }//GEN-LAST:event_jBSalvarMouseEntered

    private void jBSalvarMouseExited(MouseEvent evt) {//GEN-FIRST:event_jBSalvarMouseExited
        jBSalvar.setBackground(new Color(102, 102, 102));
    }//GEN-LAST:event_jBSalvarMouseExited

    /**
     * Opens a PDF-only file chooser, starting in a folder read from a local text file, and records
     * the chosen file and its size.
     */
    private void jBAnexoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBAnexoActionPerformed
        String pastaPadrao = "";
        String path = "C:\\docmax\\config\\caminhoScaner.txt";
        //busca o caminho padrao de salvar arquivo passado pelo usuario
        try {
            // If reading fails the error is logged and pastaPadrao stays as initialised.
            pastaPadrao = ManipularArquivoTxt.leitor(path);
        } catch (IOException ex) {
            Logger.getLogger(jFUploadPretacaoConta.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The value "padrao" in the config file means no custom folder, so it is not passed to the
        // chooser as a path.
        if (pastaPadrao.equals("padrao")) {//tratando se for o padrezinho
            pastaPadrao = "";
        }
        final JFileChooser fileChooser = new JFileChooser(pastaPadrao);
        fileChooser.setDialogTitle("Procurar Licitação");                     
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Documentos", "pdf");
        fileChooser.setFileFilter(filter);
        int retorno = fileChooser.showOpenDialog(this);
        // A cancelled dialog leaves the previous file, label and size unchanged.
        if (retorno == JFileChooser.APPROVE_OPTION) {
            file = fileChooser.getSelectedFile();
            jLArquivo.setText(file.getPath());
            // Divides the byte count by 1048576 to get megabytes. For example, 524288 bytes gives
            // 0.5 and 3145728 bytes gives 3.0.
            double tamanhoFile = file.length() / 1048576.0;
            tamanho = df.format(tamanhoFile)+" MB";
            // The pattern has no required integer digit, so 0.5 formats as ",50" when the decimal
            // separator is a comma. A zero is then prefixed to give "0,50 MB". Only a leading
            // comma is checked.
            if(Character.toString(tamanho.charAt(0)).equals(",")){
                tamanho = "0"+tamanho;
            }
            jLTamanho.setText("Tamando do Arquivo: "+tamanho);
        }
    }//GEN-LAST:event_jBAnexoActionPerformed

    /**
     * Opens the agreement search and, if the user confirmed, copies the chosen id and name into
     * the two agreement fields. The results are read right after setVisible returns.
     */
    private void jTConvenioMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTConvenioMouseClicked
        jFBuscarConvenio jfb = new jFBuscarConvenio(new JFrame(), true);
        jfb.setVisible(true);
        if (jfb.isComfirmar()) {
            jTCodConvenio.setText(jfb.getId());
            jTConvenio.setText(jfb.getNome());
        }
    }//GEN-LAST:event_jTConvenioMouseClicked

    /**
     * Same pattern as the agreement search, for bank accounts, and it then moves the cursor to the
     * description field.
     */
    private void jTBancoMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTBancoMouseClicked
        jFBuscarBanco jfb = new jFBuscarBanco(new JFrame(), true);
        jfb.setVisible(true);
        if (jfb.isComfirmar()) {
            jTCodBanco.setText(jfb.getId());
            jTBanco.setText(jfb.getNome());
            jTDescricao.requestFocus(); // vai para para o proximo compo para digita
        }
    }//GEN-LAST:event_jTBancoMouseClicked

    private void jTResolucaoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTResolucaoActionPerformed
    }//GEN-LAST:event_jTResolucaoActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Picks Nimbus if it is installed. The frame's constructor later replaces it with the
            // Windows look and feel through trocarTema.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(jFUploadPretacaoConta.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(jFUploadPretacaoConta.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(jFUploadPretacaoConta.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(jFUploadPretacaoConta.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the event dispatch thread, as Swing requires.
            public void run() {
                new jFUploadPretacaoConta().setVisible(true);
            }
        });
    }
    
    /**
     * Sets the Windows look and feel for the whole application and refreshes this frame's
     * components. Where that class is not available, the exception is printed and the current look
     * and feel stays.
     */
    public void trocarTema() {
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            SwingUtilities.updateComponentTreeUI(this);

        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Receives events from the UploadTask started on save. Progress values drive the bar, and
     * reaching 100 triggers writing the database record.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Compares the property name by reference, which matches only when the same string
        // instance is passed, as with literal or interned names.
        if ("progress" == evt.getPropertyName()) {
            int progress = (Integer) evt.getNewValue();
            progressBar.setValue(progress);
            // The record is written only once the upload reports 100, so the stored path refers to
            // a file that has finished uploading.
            if (progress == 100) {
                if (salvar()) {
                    JOptionPane.showMessageDialog(rootPane, "Salvo com Sucesso!");
                    // limpar also sets file to null and resets the file label, so the next save
                    // requires a new attachment.
                    limpar();
                    dbCampos(true); //habilitar os campos para digitação
                    jPProgresso.setVisible(false);

                    //focar no comeco
                    jTConvenio.requestFocus();
                    

                    //deleta o arquivo salvo localmente
                    File arquivoSalvo = new File(nomeArquivo);
                    // Deletes the renamed copy in the working directory by its relative name. The
                    // outcome is only printed.
                    if (arquivoSalvo.delete()) {
                        System.out.println("Delete");
                    } else {
                        System.out.println("Not Delete");
                    }
                } else {
                    // On failure the message is shown and the inputs are unlocked; the local copy is
                    // kept for the next save.
                    JOptionPane.showMessageDialog(rootPane, "Falha ao Salvar! Tente mais Tarde...");
                    dbCampos(true);
                }
                
            }
        }
    }

    /**
     * Checks the required inputs in a fixed order: agreement code, resolution, bank code,
     * description, attached file. It stops at the first empty one with a message and returns
     * false. The names shown next to the codes are not checked.
     */
    public boolean validar() {
        if (jTCodConvenio.getText().equals("")) {
            JOptionPane.showMessageDialog(this, "Por Favor, Informe o Convênio!");
            return false;
        } else if (jTResolucao.getText().equals("")) {
            JOptionPane.showMessageDialog(this, "Por Favor, Informe a Resolução!");
            return false;
        }else if (jTCodBanco.getText().equals("")) {
            JOptionPane.showMessageDialog(this, "Por Favor, Informe a Conta Bancaria!");
            return false;
        } else if (jTDescricao.getText().equals("")) {
            JOptionPane.showMessageDialog(this, "Por Favor, Informe a Descrição!");
            return false;
        } else if (jLArquivo.getText().equals("Arquivo...")) {
            JOptionPane.showMessageDialog(this, "Por Favor, Insira o Arquivo!");
            return false;
        }
        return true;
    }
    /**
     * Resets every text input and the file state. jTAno keeps its year and the progress bar keeps
     * its value.
     */
    public void limpar() {
        jTCodConvenio.setText("");
        jTConvenio.setText("");
        jTResolucao.setText("");
        jTCodBanco.setText("");
        jTBanco.setText("");
        jTDescricao.setText("");       
        jLArquivo.setText("Arquivo...");
        file = null;
    }
    /**
     * Locks (false) or unlocks (true) typing in the agreement code, bank code and description, and
     * the attach button. The resolution field and the search-dialog name fields are not affected.
     */
    public void dbCampos(boolean l) {
        jTCodConvenio.setEditable(l);
        jTCodBanco.setEditable(l);
        jTDescricao.setEditable(l);
        jBAnexo.setEnabled(l);
    }

    /**
     * Método utilizado para remover acentos de uma string
     *
     * @param str String a ser removido os acentos
     * @return String sem acentos
     */
    public static String removeAccents(String str) {
        // NFD splits accented letters into a base letter plus combining marks. For example, "ç"
        // becomes "c" followed by a combining cedilla.
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        // Removes every non-ASCII character, which drops the combining marks. Characters with no
        // ASCII base are removed entirely, so "Ação" becomes "Acao".
        str = str.replaceAll("[^\\p{ASCII}]", "");
        return str;
    }
    
    /**
     * Builds the record from the current form state and the values set during attach and save. It
     * stores the agreement and account codes rather than their names, the size text, the full
     * remote path and the employee id from VariaveisSistema. It returns the result of create.
     */
    public boolean salvar() {
        PrestacaoConta p = new PrestacaoConta();
        PrestacaoContaController pDao = new PrestacaoContaController();
        p.setConvenio(jTCodConvenio.getText());
        p.setResolucao(jTResolucao.getText());
        p.setConta(jTCodBanco.getText());
        p.setDescricao(jTDescricao.getText());
        p.setAno(String.valueOf(jTAno.getYear()));
        p.setTamanho(tamanho);
        // By the time this runs, the save handler has appended the file name, so this is the full
        // remote path, not just the year folder.
        p.setCaminho(caminho);
        p.setFuncionario(v.getIdFuncionario());
        if(pDao.create(p)) {
            return true;
        }else {
            return false;
        }
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jBAnexo;
    /**
     * Panel used as the save button; see jLabel16 for the click handling.
     */
    private JPanel jBSalvar;
    private JLabel jLArquivo;
    private JLabel jLTamanho;
    private JLabel jLabel1;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Holds the size label, the progress bar and the two icons. It is visible only while an upload
     * is running, and until a save succeeds.
     */
    private JPanel jPProgresso;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    /**
     * The chosen year sets both the remote folder and the year stored in the record.
     */
    private JYearChooser jTAno;
    private JTextField jTBanco;
    private JTextField jTCodBanco;
    private JTextField jTCodConvenio;
    private JTextField jTConvenio;
    private JTextField jTDescricao;
    private JTextField jTResolucao;
    /**
     * Besides showing progress, its value tells the save handler whether an upload is in flight.
     */
    private JProgressBar progressBar;
    // End of variables declaration//GEN-END:variables
}
