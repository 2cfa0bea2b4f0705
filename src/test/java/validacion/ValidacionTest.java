/*
 * Checks that vnumero accepts exactly ten digits and rejects nine or eleven digits, a letter among
 * digits, and the empty string.
 */
package validacion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidacionTest {

    @Test
    public void vnumeroAceptaSoloDiezDigitos() {
        Validacion v = new Validacion();
        assertTrue(v.vnumero("5512345678"));
        assertFalse(v.vnumero("551234567"));
        assertFalse(v.vnumero("55123456789"));
        assertFalse(v.vnumero("55123a5678"));
        assertFalse(v.vnumero(""));
    }
}
