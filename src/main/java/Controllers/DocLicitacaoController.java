/*
 * Stores and fetches rows of the licitacoes table through VariaveisSistema.getCn(). create writes
 * the employee value given by the model into lic_funcionario. select finds a document by its
 * number and joins funcionarios, so the funcionario field it returns holds fun_nome rather than
 * what was stored; it returns null when the query fails. A DocLicitacao read back therefore does not round-trip into create without
 * replacing that field.
 */
package Controllers;

import Dados.VariaveisSistema;

import Models.DocLicitacao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DocLicitacaoController {

    VariaveisSistema v = new VariaveisSistema();

    /**
     * Only objeto is uppercased, so getObjeto() must be non-null. lic_id is not in the column
     * list. Returns false after logging an SQLException.
     */
    public boolean create(DocLicitacao doc) {

        String sql = "INSERT INTO `licitacoes`(`lic_numero`, `lic_objeto`, `lic_data`, `lic_modalidade`, lic_funcionario, `lic_caminho`, lic_tamanho) VALUES (?,?,?,?,?,?,?)";

        try (PreparedStatement pps = v.getCn().prepareStatement(sql)) {
            pps.setString(1, doc.getNumero());
            pps.setString(2, doc.getObjeto().toUpperCase());
            pps.setString(3, doc.getData());
            pps.setString(4, doc.getModalidade());
            pps.setString(5, doc.getFuncionario());
            pps.setString(6, doc.getCaminho());
            pps.setString(7, doc.getTamanho());
            pps.executeUpdate();

            return true;
        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(ex);
        return false;
        }
    }

    public DocLicitacao select(String numero) {
        DocLicitacao doc = new DocLicitacao();
        try (PreparedStatement pst = v.getCn().prepareStatement("SELECT licitacoes.lic_id, licitacoes.lic_numero, licitacoes.lic_objeto, licitacoes.lic_data, licitacoes.lic_modalidade, funcionarios.fun_nome, licitacoes.lic_caminho, licitacoes.lic_tamanho FROM licitacoes INNER JOIN funcionarios ON licitacoes.lic_funcionario = funcionarios.fun_id WHERE licitacoes.lic_numero=?")) {
            // The INNER JOIN drops documents whose lic_funcionario matches no fun_id. Such a
            // document comes back unfilled even though its row exists.
            pst.setString(1, numero);
            ResultSet rs = pst.executeQuery();

            // If several documents share the number, the fields end up holding the last row
            // returned. With none, or after an SQLException, the object keeps its default values.
            while (rs.next()) {
                doc.setId(rs.getString(1));
                doc.setNumero(rs.getString(2));
                doc.setObjeto(rs.getString(3));
                doc.setData(rs.getString(4));
                doc.setModalidade(rs.getString(5));
                doc.setFuncionario(rs.getString(6));
                doc.setCaminho(rs.getString(7));
                doc.setTamanho(rs.getString(8));
            }

        } catch (SQLException ex) {
            Logger.getLogger(FontePagadoraController.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
        return doc;
    }
}
