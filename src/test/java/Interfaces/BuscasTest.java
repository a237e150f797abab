/*
 * Creates a convenio and a bank account through their controllers and then drives the matching
 * search dialog. Each dialog gets part of the description typed in upper case, runs the search,
 * selects the single hit and confirms, and the test checks the confirmed flag, id and name that
 * the dialog exposes. Private dialog components are reached by field name through reflection.
 */
package Interfaces;

import Controllers.ContaBancariaController;
import Controllers.ConvenioController;

import Dados.Ambiente;

import Models.ContaBancaria;
import Models.Convenio;

import java.lang.reflect.Field;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BuscasTest {

    /**
     * A random suffix keeps the descriptions unique, so each search should match only the record
     * created by its test.
     */
    static int n = 1000 + new Random().nextInt(1000000);

    @BeforeAll
    static void preparar() {
        Ambiente.conectar();
    }

    /**
     * The components are private fields, so setAccessible is needed before they can be read.
     */
    static Object campo(JDialog d, String nome) throws Exception {
        Field f = jFBuscarConvenio.class.getDeclaredField(nome);
        f.setAccessible(true);
        return f.get(d);
    }

    /** Types part of a name, searches, picks the only row and confirms. */
    static JTable buscar(JDialog d, String parte) throws Exception {
        ((JTextField) campo(d, "jTNome")).setText(parte);
        ((JTextField) campo(d, "jTNome")).postActionEvent();
        // Exactly one row is expected; a second match would mean the suffix n collided with
        // existing data.
        JTable tabela = (JTable) campo(d, "jTable1");
        assertEquals(1, tabela.getRowCount());
        // Row 0 is selected before confirming, so the dialog has a row to take the id and name
        // from.
        tabela.setRowSelectionInterval(0, 0);
        ((JButton) campo(d, "jBConfirmar")).doClick();
        return tabela;
    }

    @Test
    void buscarConvenioPorParteDaDescricao() throws Exception {
        Convenio c = new Convenio();
        // The id is not set here, so the number 9/n is what lets the test look up the generated
        // con_id afterwards.
        c.setNumero("9/" + n);
        c.setDescricao("convenio saude " + n);
        assertTrue(new ConvenioController().create(c));
        jFBuscarConvenio d = new jFBuscarConvenio(null, true);
        // The search text is upper case while the description is stored in lower case, and the
        // name checked below is expected in upper case.
        buscar(d, "SAUDE " + n);
        assertTrue(d.isComfirmar());
        assertEquals(Ambiente.consultar("SELECT con_id FROM convenios WHERE con_numero = '9/" + n + "'"), d.getId());
        assertEquals("CONVENIO SAUDE " + n, d.getNome());
    }

    @Test
    void buscarBancoPorParteDaDescricao() throws Exception {
        ContaBancaria conta = new ContaBancaria();
        conta.setId(String.valueOf(n));
        conta.setDescricao("conta fundeb " + n);
        conta.setConta("77-" + n);
        assertTrue(new ContaBancariaController().create(conta));
        jFBuscarBanco d = new jFBuscarBanco(null, true);
        buscar(d, "FUNDEB " + n);
        assertTrue(d.isComfirmar());
        assertEquals(String.valueOf(n), d.getId());
        // For the bank dialog, getNome is expected to return the account number, not the
        // description.
        assertEquals("77-" + n, d.getNome());
    }
}
