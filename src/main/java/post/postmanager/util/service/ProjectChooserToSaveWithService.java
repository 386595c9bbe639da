package post.postmanager.util.service;

import post.postmanager.graphic.window.AProjectChooserToSave;
import post.postmanager.model.Project;
import post.postmanager.util.general.LanguageUtil;

/**
 * Klasa wyboru projektu do zapisu.
 */
public class ProjectChooserToSaveWithService {

    private AProjectChooserToSave projectChooserToSave;

    public ProjectChooserToSaveWithService(AProjectChooserToSave projectChooserToSave) {
        this.projectChooserToSave = projectChooserToSave;
    }

    /**
     * Wykonuje akcję.
     *
     * @param command - nazwa zdarzenia.
     */
    public void doAction(String command) {
        // Finds the project whose name equals the combo selection and makes it current. If no name
        // matches, the current project stays as it was.
        String action = LanguageUtil.findIndex(command);
        if (action.equals("Choose project")) {
            for (Project project : projectChooserToSave.getWorkspace().getProjectList()) {
                // Przekazanie modelu z listy projektów na bazie modelu wybranego obiektu z typu
                // tekstowego 
                if (project.getProjectName().equals(projectChooserToSave.
                        getComboBox().getSelectedItem().toString())) {
                    projectChooserToSave.setCurrentProject(project);
                    break;
                }
            }
            // Włączenie okna na widok
            projectChooserToSave.getMainWindow().setEnabled(true);
        }
        // Pokazuje okno wyboru nazwy zapisu
        projectChooserToSave.getMainWindow().getMainService().showFileDialogWithOpenOrSave(2,
                projectChooserToSave.getCurrentProject());
        projectChooserToSave.dispose();
    }
}
