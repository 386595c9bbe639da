package post.postmanager.database.implementation;

import com.healthmarketscience.jackcess.Column;
import com.healthmarketscience.jackcess.ColumnBuilder;
import com.healthmarketscience.jackcess.Database;
import com.healthmarketscience.jackcess.DatabaseBuilder;
import com.healthmarketscience.jackcess.Row;
import com.healthmarketscience.jackcess.Table;
import com.healthmarketscience.jackcess.TableBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import post.postmanager.database.IDatabaseSpace;

/**
 * Lazily created singleton wrapping a Jackcess database and one currently selected table;
 * setDatabase and setTable must be called before any row operation.
 */
public class DatabaseSpace implements IDatabaseSpace{
    private static DatabaseSpace databaseSpace = null;

    private Database database;
    private Table table;
    private Map<String, Database> databaseMap = new HashMap<>();
    
    /**
     * Not synchronized, so two threads calling this first at the same time can each build an
     * instance.
     */
    public static DatabaseSpace getInstance(){
          if(databaseSpace == null) {
              databaseSpace = new DatabaseSpace();
          }
          return databaseSpace;
    }
    
    
    /**
     * Appends one row built from column-name keys.
     */
    public void insert(Map<String, Object> dataMap) throws IOException {
        table.addRowFromMap(dataMap);
    }
    
    /**
     * With a non-empty name, returns at most the first row whose key column text equals name; with
     * an empty name, returns every row. A row whose key column is null does not match.
     */
    public List<Row> read(String key, String name) throws IOException {
        List<Row> rowList = new ArrayList<>();
        for (Row row : table) {
            if(!name.isEmpty()) {
                if (row.get(key) != null && row.get(key).toString().equals(name)) {
                    rowList.add(row);
                    return rowList;
                }
            } else {
                rowList.add(row);
            }          
        }
        return rowList;
    }
    
    /**
     * Overwrites the first row matching key equal to value with dataMap entries; throws
     * IndexOutOfBoundsException when nothing matches. The variable argument is ignored.
     */
    public void update(Map<String, Object> dataMap,String key, String value, int variable) throws IOException {
        Row row = read(key,value).get(0);
        
        row.putAll(dataMap);
        table.updateRow(row);
    }
    
    /**
     * A non-empty name deletes only the first row whose first column matches; an empty name
     * deletes every row of the table.
     */
    public void delete(String name) throws IOException{
        List<? extends Column> columns = table.getColumns();
        List<Row> rowList = null;
        if(!name.isEmpty()) {
            rowList = read(columns.get(0).getName(),name);
            table.deleteRow(rowList.get(0));
        } else {
            rowList = read("","");
            for (Row row : rowList) {
                table.deleteRow(row);
            }
        }

    }

    public String getTable() {
        return table.getName();
    }

    /**
     * On IOException, or with no database selected, no table is selected and the error is logged.
     */
    public void setTable(String table) {
        try {
            this.table = database == null ? null : database.getTable(table);
        } catch (IOException ex) {
            this.table = null;
            Logger.getLogger(DatabaseSpace.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public Database getDatabase() {
        return database;
    }

    /**
     * Opened databases are cached by name, so a later call with the same name reuses the cached
     * one and ignores databasePath. A new name for a file that is already open gets that same
     * database, so one file is one Database object. After an open failure, which is logged, no
     * database is selected.
     */
    public void setDatabase(String name, String databasePath) {
        try {
            if (!databaseMap.containsKey(name)) {
               Database opened = findOpenedDatabase(new File(databasePath));
               database = opened != null ? opened : new DatabaseBuilder().open(new File(databasePath));
               databaseMap.put(name, database);
            } else {
               database = databaseMap.get(name);
            }
        } catch (IOException ex) {
            database = null;
            Logger.getLogger(DatabaseSpace.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private Database findOpenedDatabase(File file) throws IOException {
        for (Database opened : databaseMap.values()) {
            if (opened.getFile().getCanonicalFile().equals(file.getCanonicalFile())) {
                return opened;
            }
        }
        return null;
    }

    public void create(String databaseName, String path, String name, Collection<ColumnBuilder> column) {
        try {
            // An open file that lacks this table is being filled, one that has it is made again.
            Database filled = findOpenedDatabase(new File(path+databaseName));
            if (filled != null && !filled.getTableNames().contains(name)) {
                database = filled;
            }
            // databaseName is expected to start with a separator such as "/Workspace.mdb"; the
            // first character is stripped before comparing with the current file name.
            if(database == null || !database.getFile().getName().equals(databaseName.substring(1, databaseName.length()))) {
                // Creates a new Access 2000 format file, replacing the current database reference.
                Database replaced = findOpenedDatabase(new File(path+databaseName));
                if (replaced != null) {
                    replaced.close();
                }
                database = DatabaseBuilder.create(Database.FileFormat.V2000, new File(path+databaseName));
                // Names that reached the replaced file now reach the new one.
                databaseMap.replaceAll((key, opened) -> opened == replaced ? database : opened);
                databaseMap.put(database.getFile().getCanonicalPath(), database);
            }
            new TableBuilder(name)
                    .addColumns(column)
                    .toTable(this.database);
        } catch (IOException ex) {
            Logger.getLogger(DatabaseSpace.class.getName()).log(Level.SEVERE, null, ex);
        }    
    }

}
