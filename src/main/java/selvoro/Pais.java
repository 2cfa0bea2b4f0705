/*
 * Immutable pairing of a country name with its dial code, both set once.
 */
package selvoro;

public class Pais {

    private final String nombre;
    private final String lada;

    public Pais(String nombre, String lada) {
        this.nombre = nombre;
        this.lada = lada;
    }

    public String getNombre() {
        return nombre;
    }

    public String getLada() {
        return lada;
    }
}
