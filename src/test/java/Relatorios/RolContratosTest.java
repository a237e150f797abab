/*
 * Creates one contract and points the default path at a temporary folder. It then generates the
 * contract list report from a query for that contract alone and reads page 1 of the PDF back with
 * iText, checking the title, the row values, the date as dd/MM/yyyy and the page footer.
 */
package Relatorios;

import Controllers.ContratoController;

import Dados.Ambiente;
import Dados.VariaveisSistema;

import Models.Contrato;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class RolContratosTest {

    @TempDir
    Path pasta;

    @Test
    void geraOPdfComAsLinhasDaConsulta() throws Exception {
        Ambiente.conectar();
        // A random number makes the report query select only this contract.
        String numero = "R" + new Random().nextInt(1000000);
        Contrato c = new Contrato();
        c.setNumero(numero);
        c.setData("2025-03-07");
        c.setProcesso("PROC 9");
        c.setModalidade("PREGAO");
        c.setFornecedor("ACME LTDA");
        c.setObejto("COPIAS");
        assertTrue(new ContratoController().create(c));
        // The report is expected under relatorios inside the default path, so that folder is
        // created first.
        Files.createDirectory(pasta.resolve("relatorios"));
        // A trailing slash is added because the report path is built by appending to this value.
        VariaveisSistema.setCaminhoPadrao(pasta + "/");

        new RolContratos().gerarRealatorio("SELECT con_numero, con_data, con_processo, con_modalidade, con_fornecedor, con_objeto FROM contratos WHERE con_numero = '" + numero + "'", "2025");

        PdfReader pdf = new PdfReader(pasta.resolve("relatorios/RolContrtos.pdf").toString());
        String texto = PdfTextExtractor.getTextFromPage(pdf, 1);
        assertTrue(texto.contains("ROL CONTRATOS 2025"));
        assertTrue(texto.contains(numero));
        // The stored date 2025-03-07 is expected to be printed as 07/03/2025.
        assertTrue(texto.contains("07/03/2025"));
        assertTrue(texto.contains("ACME LTDA"));
        assertTrue(texto.contains("Página 1"));
    }
}
