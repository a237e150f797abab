/*
 * Exercises each controller against a live database through the shared connection that
 * Ambiente.conectar sets up. Each test fills a model, writes it, changes it, reads it back and
 * checks the stored values. The tests expect text fields back in upper case, and ids are either
 * supplied by the test or looked up afterwards with Ambiente.consultar. Most rows are left in the
 * database. The last test also checks that every statement the controllers open gets closed.
 */
package Controllers;

import Dados.Ambiente;
import Dados.Permissoes;

import Models.ContaBancaria;
import Models.Contrato;
import Models.Convenio;
import Models.DocLicitacao;
import Models.DocNotasEmpenho;
import Models.Favorecido;
import Models.FontePagadora;
import Models.FornecedorLicitacao;
import Models.PrestacaoConta;

import java.math.BigDecimal;
import java.sql.Statement;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ControllersTest {

    /**
     * A random value from 1000 to 1000999 (1000 plus nextInt of a million), used in ids and
     * numbers such as "C" + n, so repeated runs against the same database are unlikely to hit rows
     * left by earlier runs.
     */
    static int n = 1000 + new Random().nextInt(1000000);
    static String id = String.valueOf(n);

    /**
     * Runs once before all tests, so each controller finds a connection in VariaveisSistema.
     */
    @BeforeAll
    static void preparar() {
        Ambiente.conectar();
    }

    @Test
    void contaBancaria() {
        ContaBancaria conta = new ContaBancaria();
        conta.setId(id);
        conta.setDescricao("conta pnae");
        conta.setConatbil("1.1");
        conta.setVinculo("PNAE");
        conta.setConta("123-x");
        ContaBancariaController dao = new ContaBancariaController();
        assertTrue(dao.create(conta));
        conta.setConta("456-y");
        assertTrue(dao.update(conta));
        ContaBancaria lida = dao.select(id);
        // Written in lower case and expected back in upper case, just as "456-y" becomes "456-Y".
        assertEquals("CONTA PNAE", lida.getDescricao());
        assertEquals("1.1", lida.getConatbil());
        assertEquals("PNAE", lida.getVinculo());
        assertEquals("456-Y", lida.getConta());
        // A missing id gives an object with a null id, not null.
        assertNull(dao.select("0").getId());
    }

    @Test
    void contratoComVerificacaoEExclusao() throws Exception {
        Contrato c = new Contrato();
        c.setNumero("C" + n);
        c.setData("2025-03-07");
        c.setStatus(2);
        c.setFromaEnvio(1);
        c.setObejto("LIMPEZA");
        ContratoController dao = new ContratoController();
        // verificarContrato is true while the number is unused: true before create, false after
        // it, and true again after delete.
        assertTrue(dao.verificarContrato("C" + n));
        assertTrue(dao.create(c));
        assertFalse(dao.verificarContrato("C" + n));
        // create does not report the new con_id, so the row is found by the test number.
        c.setId(Ambiente.consultar("SELECT con_id FROM contratos WHERE con_numero = 'C" + n + "'"));
        c.setStatus(3);
        assertTrue(dao.update(c));
        Contrato lido = dao.select(c.getId());
        assertEquals("2025-03-07", lido.getData());
        assertEquals(3, lido.getStatus());
        assertEquals(1, lido.getFromaEnvio());
        assertEquals("LIMPEZA", lido.getObejto());
        assertTrue(dao.delete(c.getId()));
        assertTrue(dao.verificarContrato("C" + n));
    }

    @Test
    void convenio() throws Exception {
        Convenio c = new Convenio();
        c.setNumero("V" + n);
        c.setDescricao("transporte escolar");
        ConvenioController dao = new ConvenioController();
        assertTrue(dao.create(c));
        c.setId(Ambiente.consultar("SELECT con_id FROM convenios WHERE con_numero = 'V" + n + "'"));
        c.setDescricao("transporte");
        assertTrue(dao.updade(c));
        assertEquals("TRANSPORTE", dao.select(c.getId()).getDescricao());
    }

    @Test
    void docLicitacaoTrazONomeDoFuncionario() throws Exception {
        // An employee with id n is inserted directly, so the join in select can return the name
        // "JOSE" in place of the id stored in funcionario.
        Dados.VariaveisSistema.getCn().createStatement().executeUpdate("INSERT INTO funcionarios VALUES (" + n + ", 'JOSE', 'jose" + n + "', 'x', 1, 'ATIVO')");
        DocLicitacao doc = new DocLicitacao();
        doc.setNumero("L" + n);
        doc.setObjeto("merenda");
        doc.setData("10/02/2025");
        doc.setModalidade("PREGAO");
        doc.setFuncionario(id);
        doc.setCaminho("licitacoes/L" + n + ".pdf");
        doc.setTamanho("1,00 MB");
        DocLicitacaoController dao = new DocLicitacaoController();
        assertTrue(dao.create(doc));
        // Looked up by document number, not by id.
        DocLicitacao lida = dao.select("L" + n);
        assertEquals("MERENDA", lida.getObjeto());
        assertEquals("JOSE", lida.getFuncionario());
        assertEquals("licitacoes/L" + n + ".pdf", lida.getCaminho());
    }

    @Test
    void notaDeEmpenhoGuardaOValorExato() throws Exception {
        DocNotasEmpenho doc = new DocNotasEmpenho();
        doc.setNumero("N" + n);
        doc.setFornecedor("ACME");
        doc.setValor(new BigDecimal("1234.56"));
        doc.setProcesso("P1");
        DocNotasEmpenhoController dao = new DocNotasEmpenhoController();
        assertTrue(dao.create(doc));
        DocNotasEmpenho lida = dao.select(Ambiente.consultar("SELECT not_id FROM notas_empenho WHERE not_numero = 'N" + n + "'"));
        // BigDecimal.equals also compares scale, so 1234.560 would fail this check.
        assertEquals(new BigDecimal("1234.56"), lida.getValor());
        assertEquals("ACME", lida.getFornecedor());
        assertEquals("P1", lida.getProcesso());
    }

    @Test
    void favorecido() {
        Favorecido f = new Favorecido();
        f.setId(id);
        f.setNome("padaria");
        f.setInscricao("123");
        f.setInformacao("rua a");
        f.setTipo("pj");
        FavorecidoController dao = new FavorecidoController();
        assertTrue(dao.create(f));
        f.setNome("padaria nova");
        assertTrue(dao.update(f));
        Favorecido lido = dao.select(id);
        assertEquals("PADARIA NOVA", lido.getNome());
        assertEquals("RUA A", lido.getInformacao());
        assertEquals("PJ", lido.getTipo());
        // Creating the same id twice must fail.
        assertFalse(dao.create(f));
    }

    @Test
    void fontePagadora() {
        FontePagadora f = new FontePagadora();
        f.setId(id);
        f.setNome("fundeb");
        FontePagadoraController dao = new FontePagadoraController();
        assertTrue(dao.create(f));
        f.setNome("fundeb 70");
        assertTrue(dao.updade(f));
        assertEquals("FUNDEB 70", dao.select(id).getNome());
    }

    @Test
    void fornecedorLicitacao() throws Exception {
        FornecedorLicitacao fl = new FornecedorLicitacao();
        fl.setIdLicitacao(id);
        fl.setIdFornecedor("7");
        assertTrue(new FornecedorLicitacaoController().create(fl));
        // The stored link is read with a direct query on id_licitacao.
        assertEquals("7", Ambiente.consultar("SELECT id_fornecedor FROM fornecedores_licitacao WHERE id_licitacao = " + n));
    }

    @Test
    void permissoes() {
        Permissoes p = new Permissoes();
        // The setters are static, so these values belong to the class rather than to p.
        Permissoes.setId(id);
        Permissoes.setFuncionario(false);
        Permissoes.setLicitacao(true);
        Permissoes.setNotaEmpenho(false);
        Permissoes.setDigitalizar(true);
        PermissoesController dao = new PermissoesController();
        assertTrue(dao.create(p));
        // Clearing two flags before select shows that select writes the saved values back into the
        // static fields, because both read true afterwards.
        Permissoes.setLicitacao(false);
        Permissoes.setDigitalizar(false);
        dao.select(id);
        assertTrue(Permissoes.isLicitacao());
        assertTrue(Permissoes.isDigitalizar());
        assertFalse(Permissoes.isFuncionario());
    }

    @Test
    void cadaComandoEFechado() throws Exception {
        // The assertions after the try block expect this list to hold every statement the
        // controllers create inside it.
        List<Statement> comandos = Ambiente.espiar();
        try {
            FontePagadora f = new FontePagadora();
            // Using n + 1 keeps this source apart from the one the fontePagadora test creates with
            // id n.
            f.setId(String.valueOf(n + 1));
            f.setNome("salario educacao");
            FontePagadoraController fDao = new FontePagadoraController();
            assertTrue(fDao.create(f));
            assertTrue(fDao.updade(f));
            assertEquals("SALARIO EDUCACAO", fDao.select(f.getId()).getNome());
            FornecedorLicitacao fl = new FornecedorLicitacao();
            fl.setIdLicitacao(f.getId());
            fl.setIdFornecedor("8");
            assertTrue(new FornecedorLicitacaoController().create(fl));
            PrestacaoConta p = new PrestacaoConta();
            p.setResolucao("res 2");
            p.setDescricao("abril");
            p.setTamanho("0,10 mb");
            PrestacaoContaController pDao = new PrestacaoContaController();
            assertTrue(pDao.create(p));
            assertEquals("ABRIL", pDao.select(Ambiente.consultar("SELECT MAX(pre_id) FROM prestacao_conta")).getDescricao());
        } finally {
            // Runs even when an assertion fails, calling Ambiente.conectar again so later tests do
            // not run on whatever espiar set up.
            Ambiente.conectar();
        }
        // Seven matches the calls made in the try block; adding or removing a call there changes
        // the count.
        assertEquals(7, comandos.size());
        for (Statement st : comandos) {
            assertTrue(st.isClosed());
        }
    }
}
