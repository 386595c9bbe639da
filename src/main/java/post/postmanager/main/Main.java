/*
 * Starts the application: applies the JTattoo Noire look and feel, then opens the workspace window
 * at (400, 200).
 */
package post.postmanager.main;

import com.jtattoo.plaf.noire.NoireLookAndFeel;

import javax.swing.UIManager;
import javax.swing.WindowConstants;

import post.postmanager.graphic.window.implementation.WorkspaceWindow;

/**
 * Vstupny bod aplikacie
 */
public class Main {
    private static final int SIZE_X = 350;    
    private static final int SIZE_Y = 150;    
    private static final int LOCATION_X = 400; 
    private static final int LOCATION_Y = 200;
 
    public static void main(final String[] args) {
        try {
            // If this fails, the exception is ignored and Swing's default look and feel stays in
            // use.
            UIManager.setLookAndFeel(new NoireLookAndFeel());
        }
        catch (Exception ex) {}
        
        final WorkspaceWindow workspaceWindow = new WorkspaceWindow();
        // The window is 340 wide, not SIZE_X.
        workspaceWindow.setSize(340, SIZE_Y);
        workspaceWindow.setLocation(LOCATION_X, LOCATION_Y);
        workspaceWindow.setVisible(true);
        // The whole application exits when this window closes.
        workspaceWindow.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    }
}
