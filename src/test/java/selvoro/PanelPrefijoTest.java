/*
 * Drives PanelPrefijo through its direct child components, which are found by type and position.
 * The tests check that the country list matches src/archivos/Paises.txt and that choosing a
 * country updates the dial code and flag. They also check that the number field drops non-digit
 * keys, that validation toggles a warning label, and that Enter prints the dial code. JUnit builds
 * a new instance per test, so each test gets a fresh panel.
 */
package selvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class PanelPrefijoTest {

    private final PanelPrefijo panel = new PanelPrefijo();

    /**
     * Collects the panel's direct children of the given type in container order; indexes such as
     * get(1) and get(3) in the tests depend on that order.
     */
    private <T> List<T> componentes(Class<T> tipo) {
        List<T> lista = new ArrayList<>();
        for (var c : panel.getComponents()) {
            if (tipo.isInstance(c)) {
                lista.add(tipo.cast(c));
            }
        }
        return lista;
    }

    @Test
    public void creacionCargaLosPaisesDelArchivo() throws Exception {
        JComboBox<?> combo = componentes(JComboBox.class).get(0);
        List<String> lineas = Files.readAllLines(Path.of("src/archivos/Paises.txt"));
        assertEquals(lineas.size(), combo.getItemCount());
        for (int i = 0; i < lineas.size(); i++) {
            assertEquals(lineas.get(i).split(",")[0], combo.getItemAt(i));
        }
        // The panel starts on the file's first entry, so its name and dial code joined by a comma
        // must rebuild that line exactly.
        assertEquals(lineas.get(0), panel.getPais() + "," + panel.getLada());
    }

    @Test
    public void elegirPaisCambiaLadaYBandera() {
        componentes(JComboBox.class).get(0).setSelectedItem("Canada");
        assertEquals("+1", panel.getLada());
        ImageIcon bandera = (ImageIcon) componentes(JLabel.class).get(1).getIcon();
        assertEquals("src/imagenes/Canada.png", bandera.getDescription());
        assertEquals(50, bandera.getIconWidth());
    }

    @Test
    public void campoSoloAceptaDigitos() {
        JTextField campo = componentes(JTextField.class).get(0);
        // The listeners are called directly with synthetic KEY_TYPED events, so whether an event
        // is consumed shows whether the filter rejected that character.
        KeyEvent letra = new KeyEvent(campo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'a');
        KeyEvent digito = new KeyEvent(campo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '7');
        for (KeyListener l : campo.getKeyListeners()) {
            l.keyTyped(letra);
            l.keyTyped(digito);
        }
        assertTrue(letra.isConsumed());
        assertFalse(digito.isConsumed());
    }

    @Test
    public void validarMuestraYOcultaElAviso() {
        JLabel aviso = componentes(JLabel.class).get(3);
        panel.setNumero("123456789");
        assertFalse(panel.validar());
        assertTrue(aviso.isVisible());
        panel.setNumero("1234567890");
        assertTrue(panel.validar());
        assertFalse(aviso.isVisible());
    }

    @Test
    public void enterImprimeLaLada() {
        PrintStream salida = System.out;
        ByteArrayOutputStream impreso = new ByteArrayOutputStream();
        // System.out is redirected only around the Enter action and restored in finally, so a
        // failing action cannot leave output captured.
        System.setOut(new PrintStream(impreso, true));
        try {
            componentes(JTextField.class).get(0).postActionEvent();
        } finally {
            System.setOut(salida);
        }
        assertEquals(panel.getLada(), impreso.toString().trim());
    }
}
