/*
 * Checks the labels that tartarStatus gives for status codes 1 to 3, and that code 0 gives an
 * empty string.
 */
package Util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TratarDadosTest {

    @Test
    void rotulosDoStatus() {
        TratarDados t = new TratarDados();
        assertEquals("RESERVADO", t.tartarStatus(1));
        assertEquals("ENVIADO", t.tartarStatus(2));
        assertEquals("ASSINADO", t.tartarStatus(3));
        assertEquals("", t.tartarStatus(0));
    }
}
