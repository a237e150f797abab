/*
 * Inserts and loads rows of notas_empenho through the connection from VariaveisSistema.getCn().
 * create binds twelve columns, all as strings except not_valor, which is sent as a BigDecimal.
 * select reads one row back by not_id. create returns false after logging and printing an
 * SQLException, and select returns a DocNotasEmpenho with default values when no row matches and
 * null when the query fails.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.DocNotasEmpenho;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DocNotasEmpenhoController {

    VariaveisSistema v = new VariaveisSistema();

    /**
     * not_id is not in the column list. No field is uppercased here, so every text value is saved
     * exactly as the model holds it.
     */
    public boolean create(DocNotasEmpenho doc) {

        String sql = "INSERT INTO `notas_empenho`(`not_numero`, `not_data_empenho`, `not_fornecedor`, `not_data_pagamento`, `not_fonte`, `not_banco`, `not_ficha`, `not_funcionario`, `not_caminho`, `not_tamanho`, `not_valor`, `not_processo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";

        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, doc.getNumero());
            pps.setString(2, doc.getDataEmpenho());
            pps.setString(3, doc.getFornecedor());
            pps.setString(4, doc.getDataPagamneto());
            pps.setString(5, doc.getFonte());
            pps.setString(6, doc.getBanco());
            pps.setString(7, doc.getFicha());
            pps.setString(8, doc.getFuncionario());
            pps.setString(9, doc.getCaminho());
            pps.setString(10, doc.getTamanho());
            // Binding a BigDecimal keeps the amount's exact decimal digits, so 1234.56 reaches the
            // column as 1234.56 with no binary rounding.
            pps.setBigDecimal(11, doc.getValor());
            pps.setString(12, doc.getProcesso());
            pps.executeUpdate();

            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }

    public DocNotasEmpenho select(String id) {
        DocNotasEmpenho doc = new DocNotasEmpenho();
        try (PreparedStatement pst = v.getCn().prepareStatement("SELECT * FROM `notas_empenho` WHERE not_id = ?")) {
            pst.setString(1, id);
            ResultSet rs = pst.executeQuery();

            // Reading is positional over SELECT *: column 1 is the id, and columns 2 to 13 follow
            // the same order as the insert list above. Reordering the table would shift every
            // field, and valor is read back as a BigDecimal.
            while (rs.next()) {
                doc.setId(rs.getString(1));
                doc.setNumero(rs.getString(2));
                doc.setDataEmpenho(rs.getString(3));
                doc.setFornecedor(rs.getString(4));
                doc.setDataPagamneto(rs.getString(5));
                doc.setFonte(rs.getString(6));
                doc.setBanco(rs.getString(7));
                doc.setFicha(rs.getString(8));
                doc.setFuncionario(rs.getString(9));
                doc.setCaminho(rs.getString(10));
                doc.setTamanho(rs.getString(11));
                doc.setValor(rs.getBigDecimal(12));
                doc.setProcesso(rs.getString(13));
            }

        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
        return doc;
    }
}
