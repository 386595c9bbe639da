/*
 * Editable combo box whose look-and-feel UI hides the arrow button and whose border is a plain
 * gray line.
 */
package post.postmanager.graphic.window.implementation;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class MyCombo<E> extends JComboBox<E> {


    public MyCombo(E[] list){
        super(list);
        setEditable(true);

    }
    /**
     * JComboBox calls updateUI during construction and on look-and-feel changes, so the hidden
     * arrow is reapplied each time.
     */
    @Override
    public void updateUI() {
        // hide the arrow button
        setUI(new BasicComboBoxUI() {
            @Override
            public JButton createArrowButton() {
                JButton button = new JButton();
                button.setBorder(new EmptyBorder(0, 0, 0, 0));
                // A zero border and hidden visibility remove the arrow.
                button.setVisible(false);
                return button;
            }
        });
        this.setBorder(BorderFactory.createLineBorder(Color.GRAY));
    }
}
