/*
 * Checks connection helpers against a live local database. FabricaConexao.conectar must replace a
 * closed shared connection with a different, valid one, and MyconexaoOnline.buscarCont must return
 * the counter stored in validacao row 1. MyconexaoOnline must also connect with the online.*
 * system properties. The first two tests call Ambiente.conectar to put a connection into
 * VariaveisSistema first.
 */
package Classes;

import Dados.Ambiente;
import Dados.VariaveisSistema;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ConexoesTest {

    @Test
    void conectarTrocaUmaConexaoFechada() throws Exception {
        Ambiente.conectar();
        Connection velha = VariaveisSistema.getCn();
        velha.close();
        new FabricaConexao().conectar();
        assertNotSame(velha, VariaveisSistema.getCn());
        assertTrue(VariaveisSistema.getCn().isValid(2));
    }

    @Test
    void buscarContLeOContador() throws Exception {
        Ambiente.conectar();
        VariaveisSistema.getCn().createStatement().executeUpdate("UPDATE validacao SET contValidacao = 7 WHERE idValidacao = 1");
        assertEquals(7, new MyconexaoOnline().buscarCont());
    }

    @Test
    void conecxaoOnlineNesteServidor() throws Exception {
        // System properties stay set for the rest of the JVM, so later tests in the same run see
        // these values.
        System.setProperty("online.host", "localhost");
        System.setProperty("online.banco", "docmax");
        System.setProperty("online.usuario", "docmax");
        System.setProperty("online.senha", "docmax");
        assertTrue(new MyconexaoOnline().conecxao().isValid(2));
    }
}
