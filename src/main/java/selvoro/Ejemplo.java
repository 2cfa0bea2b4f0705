/*
 * Opens a Swing window on the event thread that holds a PanelPrefijo above a Validar button. An
 * optional first argument prefills the number. Each click tints the number field white and prints
 * the country, dial code and number when validation passes, or tints it pink when it fails.
 */
package selvoro;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Ejemplo {

    public static void main(String[] args) {
        // All components are built inside invokeLater, so Swing state is touched only on the event
        // dispatch thread.
        java.awt.EventQueue.invokeLater(() -> {
            PanelPrefijo panel = new PanelPrefijo();
            if (args.length > 0) {
                panel.setNumero(args[0]);
            }
            JButton btnValidar = new JButton("Validar");
            btnValidar.addActionListener(evt -> {
                if (panel.validar()) {
                    panel.setTxtNumerotel(Color.WHITE);
                    System.out.println(panel.getPais() + " " + panel.getLada() + " " + panel.getNumero());
                } else {
                    panel.setTxtNumerotel(new Color(255, 200, 200));
                }
            });
            JFrame ventana = new JFrame("SelvoRo");
            ventana.add(panel);
            ventana.add(btnValidar, BorderLayout.SOUTH);
            ventana.setSize(440, 200);
            ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            ventana.setVisible(true);
        });
    }
}
