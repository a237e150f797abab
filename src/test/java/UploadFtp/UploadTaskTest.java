/*
 * Tests UploadTask against an FTP server rooted in a temporary ftp folder, using a local
 * 300000-byte file. The first test waits for a successful upload, checks that progress reaches 100
 * and that the remote size matches, then saves a PrestacaoConta record and reads it back. The
 * second test uses a wrong password and expects a failure dialog, progress below 100 and no remote
 * file.
 */
package UploadFtp;

import Controllers.PrestacaoContaController;

import Dados.Ambiente;
import Dados.DadosFtp;

import Models.PrestacaoConta;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class UploadTaskTest {

    @TempDir
    static Path pasta;
    static File home;
    static File pdf;

    @BeforeAll
    static void preparar() throws Exception {
        Ambiente.conectar();
        home = Files.createDirectory(pasta.resolve("ftp")).toFile();
        Ambiente.iniciarFtp(home);
        pdf = pasta.resolve("RELATORIO.pdf").toFile();
        // A fixed size of 300000 bytes lets the remote copy be checked by its exact length.
        Files.write(pdf.toPath(), new byte[300000]);
    }

    @Test
    void enviaOArquivoEGuardaORegistro() throws Exception {
        DadosFtp dados = new DadosFtp();
        // DadosFtp supplies the host, port, user and password of the server started in preparar,
        // with the remote folder given as prestacao_contas/2025/.
        UploadTask task = new UploadTask(dados.getHost(), dados.getPorta(), dados.getUser(), dados.getPassword(), "prestacao_contas/2025/", pdf);
        task.execute();
        // execute starts the task in the background and get blocks until it has finished.
        task.get();
        assertEquals(100, task.getProgress());
        // The file is expected under the given remote folder with its local name unchanged.
        assertEquals(300000, new File(home, "prestacao_contas/2025/RELATORIO.pdf").length());

        PrestacaoConta p = new PrestacaoConta();
        p.setConvenio("1");
        p.setResolucao("res 1");
        p.setConta("2");
        p.setDescricao("relatorio");
        p.setAno("2025");
        p.setTamanho("0,29 mb");
        p.setCaminho("prestacao_contas/2025/RELATORIO.pdf");
        p.setFuncionario("1");
        PrestacaoContaController pDao = new PrestacaoContaController();
        assertTrue(pDao.create(p));
        // The row with the highest pre_id is taken to be the one that create just inserted.
        PrestacaoConta lido = pDao.select(Ambiente.consultar("SELECT MAX(pre_id) FROM prestacao_conta"));
        assertEquals("RELATORIO", lido.getDescricao());
        // Both the description and the size are expected back in upper case, so 0,29 mb becomes
        // 0,29 MB.
        assertEquals("0,29 MB", lido.getTamanho());
        assertEquals("prestacao_contas/2025/RELATORIO.pdf", lido.getCaminho());
    }

    @Test
    void senhaErradaNaoChegaA100() throws Exception {
        DadosFtp dados = new DadosFtp();
        UploadTask task = new UploadTask(dados.getHost(), dados.getPorta(), dados.getUser(), "errada", "prestacao_contas/2024/", pdf);
        task.execute();
        // The failure dialog is closed first, and only then does the test wait for the task.
        assertTrue(Ambiente.fecharDialogo().startsWith("Falha no Upload"));
        task.get();
        assertTrue(task.getProgress() < 100);
        assertFalse(new File(home, "prestacao_contas/2024/RELATORIO.pdf").exists());
    }
}
