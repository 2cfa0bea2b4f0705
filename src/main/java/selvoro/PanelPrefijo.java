/*
 * Swing panel for entering a phone number together with a country dial prefix. The constructor
 * builds the widgets, hides the warning label and then fills `paises` and the combo box from a
 * comma-separated text file. Choosing a country in the combo runs validarb, which finds the
 * matching Pais by name, shows its flag image and writes its prefix into lblLada. Callers read the
 * number, country name and prefix through the getters, and call validar, which defers to
 * Validacion.vnumero and shows or hides the red warning.
 */
package selvoro;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import validacion.Validacion;

public class PanelPrefijo extends javax.swing.JPanel {

    /**
     * Countries in file order, so entry k matches item k of cboPrefijos.
     */
    ArrayList<Pais> paises = new ArrayList<>();
    /**
     * Ends up holding the prefix of the last line read; the prefix shown and returned lives in
     * lblLada instead.
     */
    String lada;
    Validacion v = new Validacion();

    public PanelPrefijo() {
        // Must run first, because lblVal and leerArchivos use the components it creates.
        initComponents();
        lblVal.setVisible(false);
        leerArchivos();
    }

    public void setNumero(String n) {
        txtNumerotel.setText(n);
    }

    /**
     * Returns the prefix label text, the same as getLada, not the combo's selected item.
     */
    public String getCombo() {
        return lblLada.getText();
    }

    public String getPais() {
        // Concatenation turns a null selection (empty combo) into the text "null".
        return "" + cboPrefijos.getSelectedItem();
    }

    public String getLada() {
        return lblLada.getText();
    }

    public String getNumero() {
        return txtNumerotel.getText();
    }

    /**
     * The outcome comes wholly from Validacion.vnumero; the warning label is shown exactly when it
     * returns false.
     */
    public boolean validar() {
        if (!v.vnumero(txtNumerotel.getText())) {
            lblVal.setVisible(true);
            return false;
        } else {
            lblVal.setVisible(false);
            return true;
        }
    }

    /**
     * Lets the caller colour the number field, for example after validar fails.
     */
    public void setTxtNumerotel(Color c) {
        txtNumerotel.setBackground(c);
    }

    public void leerArchivos() {
        // The path is relative to the working directory. Any exception, such as a missing file or
        // a line with no comma, shows the same message and keeps the entries read before it.
        try ( FileReader p = new FileReader("src/archivos/Paises.txt")) {
            BufferedReader bf = new BufferedReader(p);
            String linea;
            while ((linea = bf.readLine()) != null) {
                // Each line is "name,prefix", e.g. "Peru,+51" gives name "Peru" and prefix "+51".
                // Extra fields are ignored, and spaces are not trimmed.
                String datos[] = linea.split(",");
                String nombre = datos[0];
                lada = datos[1];
                Pais ps = new Pais(nombre, lada);
                paises.add(ps);
                // Always sets the first country's prefix, so after loading the label shows entry
                // 0; an empty file leaves the "123" placeholder.
                lblLada.setText(paises.get(0).getLada());
                // Added after paises.add, so a selection event raised here already finds the
                // country in the list.
                cboPrefijos.addItem(nombre);

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "No se encontro el archivo");
        }
    }

    /**
     * Leaves lblIcono and lblLada on the entry whose name equals the selected item, e.g. "Peru"
     * loads "src/imagenes/Peru.png"; with no match both stay unchanged.
     */
    public void validarb() {
        String aux = "" + cboPrefijos.getSelectedItem();
        int i = 0;
        for (Pais pi : paises) {
            String ext = paises.get(i).getLada();
            String nb = paises.get(i).getNombre();

            if (nb.equals(aux)) {
                ImageIcon bandera = new ImageIcon("src/imagenes/" + nb + ".png");
                lblIcono.setIcon(bandera);
                lblLada.setText(ext);
            } else {
                i++;
            }
        }
    }
    @SuppressWarnings("unchecked")
    private void initComponents() {

        lblLada = new javax.swing.JLabel();
        lblIcono = new javax.swing.JLabel();
        cboPrefijos = new javax.swing.JComboBox<>();
        txtNumerotel = new javax.swing.JTextField();
        ingrese = new javax.swing.JLabel();
        lblVal = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(204, 255, 204));
        setPreferredSize(new java.awt.Dimension(428, 75));
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                formKeyReleased(evt);
            }
        });
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblLada.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        lblLada.setForeground(new java.awt.Color(255, 255, 255));
        lblLada.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder, replaced by leerArchivos once a line is read.
        lblLada.setText("123");
        add(lblLada, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 40, 60, 30));
        add(lblIcono, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 40, 50, 30));

        cboPrefijos.setBackground(new java.awt.Color(255, 255, 255));
        cboPrefijos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboPrefijosActionPerformed(evt);
            }
        });
        add(cboPrefijos, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 40, 70, 30));

        txtNumerotel.setBackground(new java.awt.Color(255, 255, 255));
        txtNumerotel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtNumerotelActionPerformed(evt);
            }
        });
        txtNumerotel.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNumerotelKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNumerotelKeyTyped(evt);
            }
        });
        add(txtNumerotel, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 240, 30));

        ingrese.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        ingrese.setForeground(new java.awt.Color(255, 255, 255));
        ingrese.setText("Teléfono:");
        add(ingrese, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 110, 20));

        lblVal.setForeground(new java.awt.Color(255, 0, 0));
        lblVal.setText("El número debe ser de 10 dígitos");
        // A height of -1 makes AbsoluteLayout use the label's preferred height.
        add(lblVal, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 110, 160, -1));

        // Loaded from the classpath, unlike the flags and country list, which are read from paths
        // on disk.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/selvoro/Azul.jpg"))); // NOI18N
        jLabel3.setOpaque(true);
        // Added last, so it paints behind the other components; the negative offset lets the image
        // spill past the panel edges.
        add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(-130, -110, 660, 400));
    }// </editor-fold>//GEN-END:initComponents

    private void formKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void cboPrefijosActionPerformed(java.awt.event.ActionEvent evt) {

        validarb();
    }

    private void txtNumerotelKeyTyped(java.awt.event.KeyEvent evt) {

        char c = evt.getKeyChar();
        // Consuming the event stops any non-digit typed character, such as '+' or a space, from
        // entering the field.
        if (Character.isDigit(c) == false) {
            evt.consume();
        }
    }

    private void txtNumerotelKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtNumerotelActionPerformed(java.awt.event.ActionEvent evt) {

        // Pressing Enter in the number field prints the current prefix to standard output.
        System.out.println(lblLada.getText());
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox<String> cboPrefijos;
    private javax.swing.JLabel ingrese;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel lblIcono;
    private javax.swing.JLabel lblLada;
    private javax.swing.JLabel lblVal;
    private javax.swing.JTextField txtNumerotel;
    // End of variables declaration//GEN-END:variables
}
