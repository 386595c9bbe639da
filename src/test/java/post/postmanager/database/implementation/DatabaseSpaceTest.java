/*
 * Tests Config.workWithDataInDatabase over DatabaseSpace on databases created under the user's
 * home folder. The call takes a file, a database name, a table, a data map, two strings whose use
 * depends on the mode, and a mode number. The first test goes through the modes: 1 inserts, 2
 * reads, 4 updates and returns null, 5 deletes, and 3 does nothing. The second test checks that
 * one file always gives one Database object whatever name reaches it, and that a project database
 * made again is read as the new empty file.
 */
package post.postmanager.database.implementation;

import com.healthmarketscience.jackcess.Database;
import com.healthmarketscience.jackcess.Row;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.main.Config;
import post.postmanager.util.general.FileUtil;

/**
 * The modes of Config.workWithDataInDatabase over DatabaseSpace, on a project database.
 */
public class DatabaseSpaceTest {

    /**
     * Builds the column values of one Address row, every value a string; only the two names vary.
     */
    private static Map<String, Object> address(String firstName, String lastName) {
        Map<String, Object> data = new HashMap<>();
        data.put("Gender", "MALE");
        data.put("FirstName", firstName);
        data.put("LastName", lastName);
        data.put("Address", "Dlouha 5");
        data.put("City", "Praha");
        data.put("Number", "11000");
        data.put("Enable", "true");
        return data;
    }

    /**
     * Mode 2 with no map and an empty string reads every row of the Address table, in stored
     * order.
     */
    private static List<Row> all(String file) {
        return Config.workWithDataInDatabase(file, "Modes", "Address", null, null, "", 2);
    }

    @Test
    public void insertReadUpdateAndDeleteModes() {
        String folder = System.getProperty("user.home") + "/Modes";
        new File(folder).mkdirs();
        FileUtil.createDatabaseFileOfProject("Modes", folder);
        String file = folder + "/Modes.mdb";

        // Mode 1 inserts one row. Two of the three rows share a first name, which shows which of
        // them a keyed read returns.
        Config.workWithDataInDatabase(file, "Modes", "Address", address("Jan", "Novak"), null, null, 1);
        Config.workWithDataInDatabase(file, "Modes", "Address", address("Eva", "Mala"), null, null, 1);
        Config.workWithDataInDatabase(file, "Modes", "Address", address("Jan", "Dvorak"), null, null, 1);
        Assert.assertEquals(3, all(file).size());

        // A read with a map gives the first row whose key column matches.
        List<Row> jan = Config.workWithDataInDatabase(file, "Modes", "Address", address("Jan", ""), "FirstName", null, 2);
        Assert.assertEquals(1, jan.size());
        Assert.assertEquals("Novak", jan.get(0).get("LastName"));

        Map<String, Object> change = new HashMap<>();
        change.put("City", "Brno");
        // Updates the row whose FirstName is the given name. That row is the second one stored, so
        // all(file).get(1) shows the new city.
        Assert.assertNull(Config.workWithDataInDatabase(file, "Modes", "Address", change, "FirstName", "Eva", 4));
        Assert.assertEquals("Brno", all(file).get(1).get("City"));

        // Delete by the first column, the ID.
        Map<String, Object> id = new HashMap<>();
        // The ID is read back from the stored row rather than assumed.
        id.put("ID", all(file).get(1).get("ID"));
        Config.workWithDataInDatabase(file, "Modes", "Address", id, null, "ID", 5);
        Assert.assertEquals(2, all(file).size());
        Assert.assertEquals("Dvorak", all(file).get(1).get("LastName"));

        // Another mode does nothing, and a failed read gives null.
        Assert.assertNull(Config.workWithDataInDatabase(file, "Modes", "Address", address("Ota", "Nový"), null, null, 3));
        Assert.assertEquals(2, all(file).size());
        // An unknown table makes the read fail, and the failure comes back as null rather than an
        // exception.
        Assert.assertNull(Config.workWithDataInDatabase(file, "Modes", "NoTable", null, null, "", 2));

        // Mode 5 with no map deletes every row.
        Config.workWithDataInDatabase(file, "Modes", "Address", null, null, null, 5);
        Assert.assertTrue(all(file).isEmpty());
    }

    @Test
    public void oneFileIsOneDatabaseWhateverNameReachesIt() {
        String workspace = System.getProperty("user.home") + "/OneFile";
        // Creates the workspace folder and its Workspace.mdb, whose Evelope table takes the row
        // below.
        FileUtil.createWorkspace(workspace);
        Map<String, Object> evelope = new HashMap<>();
        evelope.put("EvelopeName", "C5");
        evelope.put("Width", "200");
        evelope.put("Height", "150");
        evelope.put("Place", "");
        evelope.put("QRCode", "false");

        Config.workWithDataInDatabase(workspace + "/Workspace.mdb", "Workspace", "Evelope", evelope, null, null, 1);
        Database workspaceDatabase = DatabaseSpace.getInstance().getDatabase();
        // The same file reached under another database name gives the same Database object, so
        // DatabaseSpace keys on the file and not on the name.
        List<Row> rows = Config.workWithDataInDatabase(workspace + "/Workspace.mdb", "Evelope", "Evelope", null, null, "", 2);
        Assert.assertSame(workspaceDatabase, DatabaseSpace.getInstance().getDatabase());
        Assert.assertEquals("C5", rows.get(0).get("EvelopeName"));
        // A missing file selects no database, not the one read before.
        Assert.assertNull(Config.workWithDataInDatabase(workspace + "/Missing.mdb", "Missing", "Evelope", null, null, "", 2));

        // A project made again over the old one (File > New, which reads the workspace first):
        // the name of the old file reaches the new one.
        new File(workspace + "/Again").mkdir();
        // In order: make Again.mdb, insert a row, open the workspace file, then create Again.mdb
        // again.
        FileUtil.createDatabaseFileOfProject("Again", workspace + "/Again");
        Config.workWithDataInDatabase(workspace + "/Again/Again.mdb", "Again", "Address", address("Jan", "Novak"), null, null, 1);
        Config.workWithDataInDatabase(workspace + "/Workspace.mdb", "Workspace", "Sender", null, null, "", 2);
        FileUtil.createDatabaseFileOfProject("Again", workspace + "/Again");
        // An empty result shows the read reached the newly created file and not the old one with
        // its row.
        Assert.assertTrue(Config.workWithDataInDatabase(workspace + "/Again/Again.mdb", "Again", "Address", null, null, "", 2).isEmpty());
    }
}
