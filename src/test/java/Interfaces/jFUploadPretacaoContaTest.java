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
        if (f.get(tela) instanceof JLabel) {
            ((JLabel) f.get(tela)).setText(texto);
        } else {
            ((JTextField) f.get(tela)).setText(texto);
        }
    }

    @Test
    void validarParaNoPrimeiroCampoVazio() throws Exception {
        jFUploadPretacaoConta tela = new jFUploadPretacaoConta();
        Future<Boolean> r = Executors.newSingleThreadExecutor().submit(tela::validar);
        assertEquals("Por Favor, Informe o Convênio!", Ambiente.fecharDialogo());
        assertFalse(r.get());
        preencher(tela, "jTCodConvenio", "1");
        r = Executors.newSingleThreadExecutor().submit(tela::validar);
        assertEquals("Por Favor, Informe a Resolução!", Ambiente.fecharDialogo());
        assertFalse(r.get());
    }

    @Test
    void salvarEnviaOPdfEGravaORegistro() throws Exception {
        jFUploadPretacaoConta tela = new jFUploadPretacaoConta();
        File anexo = pasta.resolve("scan.pdf").toFile();
        Files.write(anexo.toPath(), "%PDF-1.4".getBytes());
        preencher(tela, "jTCodConvenio", "1");
        preencher(tela, "jTResolucao", "RES 5");
        preencher(tela, "jTCodBanco", "1");
        preencher(tela, "jTDescricao", "Prestação Março");
        preencher(tela, "jLArquivo", anexo.getPath());
        tela.file = anexo;
        tela.tamanho = "0,01 MB";
        Method salvar = jFUploadPretacaoConta.class.getDeclaredMethod("jLabel16MouseClicked", java.awt.event.MouseEvent.class);
        salvar.setAccessible(true);
        SwingUtilities.invokeAndWait(() -> {
            try {
                salvar.invoke(tela, (Object) null);
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        });
        assertEquals("Salvo com Sucesso!", Ambiente.fecharDialogo());
        SwingUtilities.invokeAndWait(() -> { });
        String caminho = "prestacao_contas/" + Calendar.getInstance().get(Calendar.YEAR) + "/PRESTACAO-MARCO.pdf";
        assertTrue(new File(home, caminho).exists());
        assertEquals("PRESTAÇÃO MARÇO", Ambiente.consultar("SELECT pre_descricao FROM prestacao_conta WHERE pre_caminho = '" + caminho + "' ORDER BY pre_id DESC"));
        assertFalse(new File("PRESTACAO-MARCO.pdf").exists());
        assertNull(tela.file);
    }
}
