/*
 * Checks LoginController.novaSessao against the live database using rows inserted once before all
 * tests, all keyed by one random number n. The tests read and change the static session state in
 * VariaveisSistema and Permissoes, and one test closes and reopens the shared connection, so they
 * depend on that shared state.
 */
package Controllers;

import Dados.Ambiente;
import Dados.Permissoes;
import Dados.VariaveisSistema;

import Models.Funcionario;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LoginControllerTest {

    /**
     * A value in the range 1000 to 1000999, used as the id of the job title, employee and
     * permission rows and as the login suffix; for example, n = 4321 gives user maria4321.
     */
    static int n = 1000 + new Random().nextInt(1000000);

    @BeforeAll
    static void preparar() throws Exception {
        Ambiente.conectar();
        VariaveisSistema.getCn().createStatement().executeUpdate("INSERT INTO cargos VALUES (" + n + ", 'CONTADOR')");
        VariaveisSistema.getCn().createStatement().executeUpdate("INSERT INTO funcionarios VALUES (" + n + ", 'MARIA', 'maria" + n + "', 'x', " + n + ", 'ATIVO')");
        // The test below expects these four flags to come back as funcionario true, licitacao
        // false, notaEmpenho true and digitalizar false.
        VariaveisSistema.getCn().createStatement().executeUpdate("INSERT INTO permissoes VALUES (" + n + ", TRUE, FALSE, TRUE, FALSE)");
    }

    @Test
    void usuarioConhecidoAbreASessao() {
        Funcionario f = new Funcionario();
        f.setUsuario("maria" + n);
        // f is reassigned because the assertions check the object that novaSessao returns.
        f = new LoginController().novaSessao(f);
        assertEquals(String.valueOf(n), f.getId());
        assertEquals("CONTADOR", f.getCargo());
        assertEquals(String.valueOf(n), VariaveisSistema.getIdFuncionario());
        assertEquals("MARIA", VariaveisSistema.getNomeFuncionario());
        assertTrue(VariaveisSistema.isStatusSistema());
        assertEquals("2.1.6", VariaveisSistema.getVersaoNova());
        assertTrue(Permissoes.isFuncionario());
        assertFalse(Permissoes.isLicitacao());
        assertTrue(Permissoes.isNotaEmpenho());
        assertFalse(Permissoes.isDigitalizar());
    }

    @Test
    void usuarioDesconhecidoNaoAbreASessao() {
        // The id is cleared first, so a null at the end shows that the failed login left it unset
        // and it is not a value left over from another test.
        VariaveisSistema.setIdFuncionario(null);
        Funcionario f = new Funcionario();
        f.setUsuario("ninguem" + n);
        assertNull(new LoginController().novaSessao(f).getId());
        assertNull(VariaveisSistema.getIdFuncionario());
    }

    @Test
    void falhaDaConsultaNaoDeixaAsPermissoesAnteriores() throws Exception {
        // Both flags start true, so false values at the end can only come from novaSessao
        // resetting them.
        Permissoes.setFuncionario(true);
        Permissoes.setNotaEmpenho(true);
        // Closing the shared connection makes the query inside novaSessao fail.
        VariaveisSistema.getCn().close();
        Funcionario f = new Funcionario();
        f.setUsuario("maria" + n);
        try {
            new LoginController().novaSessao(f);
        } finally {
            Ambiente.conectar();
        }
        assertFalse(Permissoes.isFuncionario());
        assertFalse(Permissoes.isNotaEmpenho());
    }
}
