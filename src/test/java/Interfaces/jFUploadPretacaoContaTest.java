/*
 * Tests the prestação de contas upload screen against the database and an FTP server rooted in a
 * temporary folder, which is started once for the class. Form fields are filled and the save
 * handler is called through reflection. validar runs on another thread and saves run on the Swing
 * event thread, while Ambiente.fecharDialogo waits for each message dialog, closes it and returns
 * its text. The tests cover the order of validation, a successful upload, a failed rename and a
 * second click during an upload.
 */
package Interfaces;

import Dados.Ambiente;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class jFUploadPretacaoContaTest {

    @TempDir
    static Path pasta;
    static File home;

    @BeforeAll
    static void preparar() throws Exception {
        Ambiente.conectar();
        home = pasta.toFile();
        Ambiente.iniciarFtp(home);
    }

    static void preencher(jFUploadPretacaoConta tela, String campo, String texto) throws Exception {
        java.lang.reflect.Field f = jFUploadPretacaoConta.class.getDeclaredField(campo);
        f.setAccessible(true);
        // jLArquivo is a label while the other fields are text fields, so the cast depends on the
        // component type.
        if (f.get(tela) instanceof JLabel) {
            ((JLabel) f.get(tela)).setText(texto);
        } else {
            ((JTextField) f.get(tela)).setText(texto);
        }
    }

    @Test
    void validarParaNoPrimeiroCampoVazio() throws Exception {
        jFUploadPretacaoConta tela = new jFUploadPretacaoConta();
        // validar runs on its own thread so that a dialog it shows cannot block the test thread;
        // fecharDialogo closes the dialog, and only then does get return the result.
        Future<Boolean> r = Executors.newSingleThreadExecutor().submit(tela::validar);
        assertEquals("Por Favor, Informe o Convênio!", Ambiente.fecharDialogo());
        assertFalse(r.get());
        // Once the convênio is filled, validation is expected to stop at the next empty field, the
        // resolução.
        preencher(tela, "jTCodConvenio", "1");
        r = Executors.newSingleThreadExecutor().submit(tela::validar);
        assertEquals("Por Favor, Informe a Resolução!", Ambiente.fecharDialogo());
        assertFalse(r.get());
    }

    /** Fills the form with descricao and an attached PDF, then clicks save the given times in one go. */
    static jFUploadPretacaoConta salvar(String descricao, int cliques) throws Exception {
        jFUploadPretacaoConta tela = new jFUploadPretacaoConta();
        File anexo = pasta.resolve("scan.pdf").toFile();
        // The attachment only needs to exist with a PDF header; its content is never parsed.
        Files.write(anexo.toPath(), "%PDF-1.4".getBytes());
        preencher(tela, "jTCodConvenio", "1");
        preencher(tela, "jTResolucao", "RES 5");
        preencher(tela, "jTCodBanco", "1");
        preencher(tela, "jTDescricao", descricao);
        preencher(tela, "jLArquivo", anexo.getPath());
        // file and tamanho are set directly because no file chooser is used.
        tela.file = anexo;
        tela.tamanho = "0,01 MB";
        // Saving is the mouse handler of a label, so it is called with a null event.
        Method salvar = jFUploadPretacaoConta.class.getDeclaredMethod("jLabel16MouseClicked", java.awt.event.MouseEvent.class);
        salvar.setAccessible(true);
        // All the clicks run inside one event-thread task, back to back, with nothing else
        // processed in between; this is how a double click during an upload is reproduced.
        SwingUtilities.invokeLater(() -> {
            try {
                for (int i = 0; i < cliques; i++) {
                    salvar.invoke(tela, (Object) null);
                }
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        });
        return tela;
    }

    @Test
    void salvarEnviaOPdfEGravaORegistro() throws Exception {
        jFUploadPretacaoConta tela = salvar("Prestação Março", 1);
        assertEquals("Salvo com Sucesso!", Ambiente.fecharDialogo());
        // An empty invokeAndWait waits until the event-thread work queued before it has finished.
        SwingUtilities.invokeAndWait(() -> { });
        // The expected path is prestacao_contas/ plus the current year plus the description in
        // upper case without accents and with spaces as hyphens, so Prestação Março becomes
        // PRESTACAO-MARCO.pdf.
        String caminho = "prestacao_contas/" + Calendar.getInstance().get(Calendar.YEAR) + "/PRESTACAO-MARCO.pdf";
        assertTrue(new File(home, caminho).exists());
        assertEquals("PRESTAÇÃO MARÇO", Ambiente.consultar("SELECT pre_descricao FROM prestacao_conta WHERE pre_caminho = '" + caminho + "' ORDER BY pre_id DESC"));
        // The renamed local copy is expected not to be left in the working directory.
        assertFalse(new File("PRESTACAO-MARCO.pdf").exists());
        assertNull(tela.file);
    }

    @Test
    void falhaAoRenomearNaoEnviaELiberaOsCampos() throws Exception {
        // The slash in this description is expected to make the rename of the attachment fail.
        jFUploadPretacaoConta tela = salvar("Contas 03/2026", 1);
        assertTrue(Ambiente.fecharDialogo().startsWith("Falha ao Renomear o Arquivo"));
        SwingUtilities.invokeAndWait(() -> { });
        java.lang.reflect.Field descricao = jFUploadPretacaoConta.class.getDeclaredField("jTDescricao");
        descricao.setAccessible(true);
        // After the failure, the fields are expected to be editable again.
        assertTrue(((JTextField) descricao.get(tela)).isEditable());
    }

    @Test
    void segundoCliqueDuranteOUploadNaoDuplicaORegistro() throws Exception {
        String sql = "SELECT COUNT(*) FROM prestacao_conta WHERE pre_caminho LIKE '%/CLIQUE-DUPLO.pdf'";
        // Rows are counted before and after, so matching rows left by earlier runs do not affect
        // the result.
        int antes = Integer.parseInt(Ambiente.consultar(sql));
        salvar("Clique Duplo", 2);
        String primeiro = Ambiente.fecharDialogo(), segundo = Ambiente.fecharDialogo();
        // The two dialogs can arrive in either order, so the one that is not the success message
        // is compared.
        assertEquals("Arguarte Terminar o Upload da da nota de Empenho!", primeiro.startsWith("Salvo") ? segundo : primeiro);
        assertEquals(String.valueOf(antes + 1), Ambiente.consultar(sql));
    }
}
