/*
 * Checks FileUtil's directory and workspace-database lookups against real folders created under
 * the user's home, deleting them before each assertion, and checks which file names count as
 * loadable projects.
 */
package general;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.util.general.FileUtil;

public class FileTest {
    
    @Test
    public void existDirectoryTest() throws IOException
    {
        File project = new File(System.getProperty("user.home") + "/Test2");
        // If Test2 already exists, mkdir returns false and the test still runs against the
        // existing folder.
        project.mkdir();
        
        boolean isDirectory = FileUtil.existDirectory(project.getAbsolutePath());
        Files.delete(project.toPath());
        
        Assert.assertEquals(true, isDirectory);
    }
    
    @Test
    public void existDatabaseOfWorkspace() throws IOException
    {
        File project = new File(System.getProperty("user.home") + "/Test2");
        File databaseFile = new File(project.getAbsoluteFile() + "/Workspace.mdb");
        project.mkdir();
        databaseFile.createNewFile();
        
        boolean existDatabase = FileUtil.existDatabaseOfWorkspace(project.getAbsolutePath());
        // The database file is deleted before the folder, because Files.delete throws
        // DirectoryNotEmptyException on a directory that still holds files.
        Files.delete(databaseFile.toPath());
        Files.delete(project.toPath());
        
        Assert.assertEquals(true, existDatabase);
    }
    
    
    @Test
    public void onlyProjectDatabasesAreOpened()
    {
        Assert.assertTrue(FileUtil.isCorrectFileToLoad("Letters.mdb"));
        // Workspace.mdb is refused even though it has the .mdb extension.
        Assert.assertFalse(FileUtil.isCorrectFileToLoad("Workspace.mdb"));
        Assert.assertFalse(FileUtil.isCorrectFileToLoad("Letters.csv"));
    }
    
}
