package post.postmanager.main;

import com.jtattoo.plaf.noire.NoireLookAndFeel;

import javax.swing.UIManager;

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
            // A failure to set the look and feel is ignored and the default one stays.
            UIManager.setLookAndFeel(new NoireLookAndFeel());
        }
        catch (Exception ex) {}
        
        final WorkspaceWindow workspaceWindow = new WorkspaceWindow();
        // Literal values are used here; the constants above hold the same location but a width of
        // 350.
        workspaceWindow.setSize(340, 150);
        workspaceWindow.setLocation(400, 200);
        workspaceWindow.setVisible(true);
        // Close operation 3 exits the whole application when this window closes.
        workspaceWindow.setDefaultCloseOperation(3);
    }
}
