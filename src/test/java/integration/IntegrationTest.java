package integration;

import com.healthmarketscience.jackcess.Row;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import post.postmanager.main.Config;
import post.postmanager.util.general.FileUtil;

public class IntegrationTest {
    
    
    /**
     * Each test works on a real TestFolder in the home directory, with a database named after the
     * folder.
     */
    private String path = System.getProperty("user.home") + "/TestFolder";
    private String project = "TestFolder";
    private File folder;
    private Map<String, Object> data;
    
    @Before
    public void init()
    {
        File fileFolder = new File(path);
        folder = fileFolder;
        
        // Each test gets a new folder and database; endTest removes both.
        fileFolder.mkdir();
        FileUtil.createDatabaseFileOfProject(project, path);
        
        data = new HashMap<>();
        data.put("Gender", "Male");
        data.put("FirstName", "A");
        data.put("LastName", "A");
        data.put("Address", "B 1");
        data.put("City", "B");
        data.put("Number", "11111");
    }
    
    @Test
    public void insertTest()
    {
        
        Map<String, Object> data = this.data;
        
        //well, for supposed value is 1 for insert data.
        Config.workWithDataInDatabase(path + "/" + project + ".mdb", "Address", "Address", data, null, null, 1);
        //we have to select value for same put data and we check if manipulation with database is correctly.
        
        List<Row> dataRow = Config.workWithDataInDatabase(path + "/" + project + ".mdb", "Address", "Address", data, "FirstName", null, 2);
        
        Assert.assertEquals("Male", dataRow.get(0).get("Gender"));
        Assert.assertEquals("A", dataRow.get(0).get("FirstName"));
        Assert.assertEquals("A", dataRow.get(0).get("LastName"));
        Assert.assertEquals("B 1", dataRow.get(0).get("Address"));
    }
    
    
    
    @Test
    public void readTest()
    {
        Map<String, Object> data = this.data;
        Config.workWithDataInDatabase(path + "/" + project + ".mdb", "Address", "Address", data, null, null, 1);
        //we have to select value for same put data and we check if manipulation with database is correctly.
        
        List<Row> dataRow = Config.workWithDataInDatabase(path + "/" + project + ".mdb", "Address", "Address", null, null, "FirstName", 2);
        
        // The new database holds exactly the one row written above.
        Assert.assertEquals(1, dataRow.size());
        
        Assert.assertEquals("Male", dataRow.get(0).get("Gender"));
        Assert.assertEquals("A", dataRow.get(0).get("FirstName"));
        Assert.assertEquals("A", dataRow.get(0).get("LastName"));
        Assert.assertEquals("B 1", dataRow.get(0).get("Address"));
    }
    
 
    @After
    public void endTest() throws IOException
    {
        // File.delete does not remove a folder that still holds files, so the database goes first.
        new File(path + "/" + project + ".mdb").delete();
        folder.delete(); 
    }
    
}
