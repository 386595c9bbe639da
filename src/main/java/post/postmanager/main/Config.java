/*
 * Holds the application settings and routes all database work through the shared DatabaseSpace
 * instance. The static block runs once, on first use: it makes sure the ~/.postManager folder
 * exists, copies the bundled configuration.properties there through createAllSystemFiles when
 * FileUtil reports it absent, and loads it. setProperty writes the whole set back to that file.
 * workWithDataInDatabase points the shared database at a file and table, then runs one operation
 * chosen by a mode number.
 */
package post.postmanager.main;

import com.healthmarketscience.jackcess.ColumnBuilder;
import com.healthmarketscience.jackcess.Row;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import post.postmanager.database.implementation.DatabaseSpace;
import post.postmanager.util.general.FileUtil;

public class Config {
    private static Properties properties;
    public static final String folder = ".postManager";
    

    static {
        Config.properties = new Properties();
        String homeFolder = System.getProperty("user.home");
        homeFolder = homeFolder + "/" + folder;
        final File homeFolderDir = new File(homeFolder);
        // The folder must exist before the copy, since FileOutputStream does not create parent
        // folders; the result is ignored when it already exists.
        homeFolderDir.mkdir();
        homeFolder = homeFolder + "/configuration.properties";
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // An IOException while copying or loading leaves the properties empty, so getProperty then
        // returns null for every key.
        try (final InputStream is = classLoader.getResourceAsStream("configuration.properties")) {
            final File file = createAllSystemFiles(is, "configuration.properties", homeFolder, 1);
            try (InputStream propertiesStream = new FileInputStream(file)) {
                Config.properties.load(propertiesStream);
            }
        } 
        catch (IOException e) {
        }
    }
    
    public static String getProperty(final String key) {
        return Config.properties.getProperty(key);
    }
    
    public static void setProperty(final String key, final String workspaceName) {
        properties.setProperty(key, workspaceName);
        try {
	        final File file = new File(System.getProperty("user.home") + "/" + folder + "/configuration.properties");
	        try (FileOutputStream fileOutput = new FileOutputStream(file)) {
	            // store rewrites every property; the comment argument becomes a "#workspace=..."
	            // header line above them.
	            Config.properties.store(fileOutput, "workspace="+Config.getProperty("workspace"));
	        }
        }
        catch (Exception ex) {
            Logger.getLogger(Config.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Mode 1 inserts dataMap, 2 reads, 4 updates and 5 deletes; any other mode does nothing. Only
     * mode 2 sets the result and every exception is swallowed, so null means a non-read mode or a
     * failed read.
     */
    public static List<Row> workWithDataInDatabase(final String path, final String databaseName, final String table, final Map<String, Object> dataMap, final String key, final String columnName, final int mode) {
        final DatabaseSpace database = DatabaseSpace.getInstance();
        if (path == null) {
            String defaultPath = "";
            try {
                // A null path falls back to Paper.mdb in the home folder, with %20 turned into
                // spaces.
                defaultPath = System.getProperty("user.home") + "/Paper.mdb";
            }
            catch (Exception ex) {}
            defaultPath = defaultPath.replaceAll("%20", " ");
            database.setDatabase(databaseName, defaultPath);
        }
        else {
            database.setDatabase(databaseName, path);
        }
        database.setTable(table);
        List<Row> rowList = null;
        try {
            switch (mode) {
                case 1: {
                    database.insert(dataMap);
                    break;
                }
                case 2: {
                    if (dataMap != null) {
                        // With a data map, the read matches the key column against dataMap's value
                        // for key, so dataMap must hold that key.
                        rowList = database.read(key, dataMap.get(key).toString());
                        break;
                    }
                    rowList = database.read(columnName, "");
                    break;
                }
                case 4: {
                    database.update(dataMap, key, columnName, 1);
                    break;
                }
                case 5: {
                    if (columnName != null) {
                        // With a column name, deletion uses dataMap's value in that column;
                        // without one, an empty string is passed.
                        database.delete(dataMap.get(columnName).toString());
                        break;
                    }
                    database.delete("");
                    break;
                }
            }
        }
        catch (Exception ex2) {}
        return rowList;
    }
    
    public static void createDatabase(final String databaseName, final String workspace, final String path, final Collection<ColumnBuilder> column) {
        final DatabaseSpace database = DatabaseSpace.getInstance();
        // The shared instance is pointed at this database before create runs.
        database.setDatabase(databaseName, workspace);
        database.create(databaseName, workspace, path, column);
    }
   
    /**
     * homeFolder is the full target file path, not a folder. The copy runs only when FileUtil
     * reports fileName absent; otherwise the existing file is returned untouched.
     */
    public static File createAllSystemFiles(final InputStream is, final String fileName, final String homeFolder, final int variable) {
        File file = null;
        try {   
            if (!FileUtil.isFileInDirectory(fileName)) {
                file = new File(homeFolder);
                final FileOutputStream fileOutput = new FileOutputStream(file);
                final byte[] readedBytes = new byte[4096];
                int readedByte = 0;
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((readedByte = is.read(readedBytes)) > 0) {
                    fileOutput.write(readedBytes, 0, readedByte);
                }
                fileOutput.close();
                is.close();
            } else {
            	file = new File(homeFolder);
        	}
        }
        catch (IOException e) {}
        return file;
    }
}
