/*
 * Accepts a number only when the whole string is exactly ten digits.
 */
package validacion;

public class Validacion {

    public boolean vnumero(String numero) {
        return numero.matches("[0-9]{10}");
    }
}
