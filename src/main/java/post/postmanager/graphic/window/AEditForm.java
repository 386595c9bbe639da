/*
 * Abstract JFrame subclass with no members, leaving all frame behaviour to JFrame and its
 * subclasses.
 */
package post.postmanager.graphic.window;

import javax.swing.JFrame;

public abstract class AEditForm extends JFrame {

}
