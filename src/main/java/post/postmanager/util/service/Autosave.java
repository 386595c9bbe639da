package post.postmanager.util.service;

import java.util.Calendar;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.model.Project;
import post.postmanager.model.Workspace;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;

/** The class for autosaving projects
 * 
 *
 */
public class Autosave extends TimerTask {
  private Workspace workspace;
  private AMainWindow mainWindow;
  
  /** Creates a new autosave-object.
   * 
   * @param workspace Workspace, wherein should be saved
   * @param mainWindow The main window
   */
  public Autosave(Workspace workspace, AMainWindow mainWindow) {
    this.workspace = workspace;
    this.mainWindow = mainWindow;
  }
  
  /** Saves all projects from the workspace, which are changed; shows a message in the message label of the main window.
   */
  @Override
  public void run() {
    for(Project project:workspace.getProjectList()) {
      if(project.isIsChanged()) {
        // The flag is cleared before the save, so a change made while it runs is saved next time.
        project.setIsChanged(false);
        FileUtil.saveProject(project, workspace.getPath());
        Calendar calendar= Calendar.getInstance();
        // Minutes and seconds below 10 get a leading zero, so 9 is shown as "09". The calendar is
        // read again for each field, so the values can span a minute boundary.
        String minute=(calendar.get(Calendar.MINUTE)-10)<0?"0"+calendar.get(Calendar.MINUTE):""+calendar.get(Calendar.MINUTE);
        String second=(calendar.get(Calendar.SECOND)-10)<0?"0"+calendar.get(Calendar.SECOND): ""+calendar.get(Calendar.SECOND);
        String text = LanguageUtil.findWord("Autosave") + ": "+calendar.get(Calendar.HOUR_OF_DAY)+":"+minute+":"+second;
        // The label is changed on the Swing event thread.
        SwingUtilities.invokeLater(() -> {
          mainWindow.getMessageLabel().setText(text);
          mainWindow.getMessageLabel().repaint();
        });
      }
    }
  }
}
