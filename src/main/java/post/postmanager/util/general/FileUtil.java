package post.postmanager.util.general;

import com.healthmarketscience.jackcess.ColumnBuilder;
import com.healthmarketscience.jackcess.DataType;
import com.healthmarketscience.jackcess.Row;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

import post.postmanager.factory.AddressFactory;
import post.postmanager.factory.ProjectFactory;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.item.implementation.TableItem;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.AProjectWindow;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.graphic.window.implementation.ProjectWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Message;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.model.Workspace;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.paper.PaperView;
import post.postmanager.state.implementation.StateControlled;

public class FileUtil {

	/*	Method: saveProject
	 * 		Save project of Postmanager and every information to a database.
	 * 
	 * 		You have to save there ProjectName, folder, Open, List of Address, PaperType and many another
	 * 
	 *  @param project - Project that you want to save to database
	 *  @param path - path to Workspace of project
	 *  
	 * */
	public static void saveProject(final Project project, final String path) {

		final Map<String, Object> dataMap = FileUtil.fillMap(project, path);
		final Map<String, Object> dataPosition = new HashMap<String, Object>();
		// Mode 2 looks up the project row by name; an empty result means the project was never
		// saved, so mode 1 inserts it, otherwise mode 4 updates the existing row.
		List<Row> rowList = Config.workWithDataInDatabase(path + "/Workspace.mdb", "Project", "Project", dataMap, "ProjectName",
				project.getProjectName(), 2);
		if (rowList.isEmpty()) {
			Config.workWithDataInDatabase(path + "/Workspace.mdb", "Project", "Project", dataMap, null, null, 1);
		} else {
			Config.workWithDataInDatabase(path + "/Workspace.mdb", "Project", "Project", dataMap, "ProjectName",
					project.getProjectName(), 4);
		}

		final Map<String, Object> senderList = new HashMap<String, Object>();

		// Mode 5 is applied to all three tables before they are refilled below, so each save
		// rewrites the project tables from the current canvases.
		Config.workWithDataInDatabase(path + "/" + project.getFolder() + "/" + project.getProjectName() + ".mdb", project.getProjectName(),
				"Address", null, null, null, 5);
		Config.workWithDataInDatabase(path + "/" + project.getFolder() + "/" + project.getProjectName() + ".mdb", project.getProjectName(),
				"AddressTable", null, null, null, 5);
		Config.workWithDataInDatabase(path + "/" + project.getFolder() + "/" + project.getProjectName() + ".mdb", project.getProjectName(),
				"SenderTable", null, null, null, 5);

		final Map<String, Object> data = new HashMap<String, Object>();

		int senderIndex = findCanvas(project, "SenderPaper");

		// Addresses are taken only from the first StickyLabel, Evelope or Sheet canvas; without
		// one there are no addresses to write.
		GraphicController graphicController = findCanvasWithAddresses(project);

		Collection<PaperView> pl = graphicController == null ? new ArrayList<PaperView>() : graphicController.getPaperList();
		for (PaperView paper : pl) {
			final Collection<Position> pos = paper.getPositionList();
			for (Position position : pos) {
				if (!position.isIsFree()) {
					IAddress address = position.getAddress();
					// Gender and LastName come only from a Receiver; any other address type is
					// stored as COMPANY with an empty last name, which loadProject checks for.
					if (address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver"))
						data.put("Gender", ((Receiver) address).getGender().toString());
					else
						data.put("Gender", "COMPANY");
					data.put("FirstName", address.getName());
					if (address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver"))
						data.put("LastName", ((Receiver) address).getLastName());
					else
						data.put("LastName", "");
					data.put("Address", address.getAddress());
					data.put("City", address.getCity().getName());
					data.put("Number", address.getNumber());
					data.put("Enable", "true");
					Config.workWithDataInDatabase(path + "/" + project.getFolder() + "/" + project.getProjectName() + ".mdb",
							project.getProjectName(), "Address", data, null, null, 1);

				} else if (!position.isIsEnable()) {
					dataPosition.put("Item", position.getPositionIndex());
					Config.workWithDataInDatabase(path + "/" + project.getFolder() + "/" + project.getProjectName() + ".mdb",
							project.getProjectName(), "AddressTable", dataPosition, null, null, 1);
				}

			}

		}
		// The sender-position rows are written once, after the addresses; senderIndex of -1
		// from findCanvas throws here.
		for (PaperView paper : project.getGraphicList()[senderIndex].getPaperList()) {
			for (Position position : paper.getPositionList()) {
				if (!position.isIsEnable()) {
					senderList.put("Item", position.getPositionIndex());
					Config.workWithDataInDatabase(path + "/" + project.getFolder() + "/" + project.getProjectName() + ".mdb",
							project.getProjectName(), "SenderTable", senderList, null, null, 1);
				}
			}
		}
	}

	/*	Method: createFolderAndFileForProject
	 * 		Create a folder for a project and file inside of folder
	 * 
	 * 		You have to save there ProjectName, folder, Open, List of Address, PaperType and many another
	 * 
	 *  @param path - path to Workspace of project
	 *  @param project - Project that you want to save to database
	 *  @param projectName - name of prject that you want to create
	 *  @param workspace - workspace of project that you are working with now
	 *  @param previousProject - if true, the project is not added to the workspace again
	 *  
	 *  @return integer that represent an answer for rewriting
	 * 
	 * */
	public static int createFolderAndFileForProject(final String path, final Project project, final String projectName, final Workspace workspace,
			final boolean previousProject) {
		Project pr = null;
		String projectPath;
		// The answer is always 10; nothing in this method changes it.
		int answer = 10;
		if (projectName != null) {
			// The given project is renamed in place, and its folder gets the new name, before its
			// folder and database are created.
			pr = project;
			pr.setProjectName(projectName);
			pr.setFolder(projectName);
			projectPath = path + "/" + pr.getFolder();
			if (!previousProject)
				workspace.addProjectToList(pr);
		} else {
			projectPath = path + "/" + project.getFolder();
		}
		File projectFolder = new File(projectPath);
		// mkdir makes only the last folder, so the workspace folder must already exist.
		projectFolder.mkdir();
		String qrCodePath = projectPath + "/QRCode";
		File qrCodeFolder = new File(qrCodePath);
		qrCodeFolder.mkdir();
		// create database
		FileUtil.createDatabaseFileOfProject(project.getProjectName(), projectPath);
		// save project to database
		if (pr != null)
			FileUtil.saveProject(pr, path);
		else
			FileUtil.saveProject(project, path);

		return answer;
	}

	/*	Method: isRewrited
	 * 		Check if project with name already exist and show message
	 *  
	 *  @param path - path of project
	 *  
	 *  @return integer that represent an answer for rewriting
	 * 
	 * */
	public static int isRewrited(final String path) {
		if (existDirectory(path)) {
			// Only a nonzero answer is passed back; answering 0, or a missing directory, both give
			// 0.
			int answer = Message.showMessageOfApplication(LanguageUtil.findWord("Resave"), 1);
			if (answer != 0) {
				return answer;

			}
		}
		return 0;
	}

	/*	Method: existDirectory
	 * 		Check if project with name already exist
	 *  
	 *  @param path - path of project
	 *  
	 *  @return positive or negative value of existing file (true or false)
	 * 
	 * */
	public static boolean existDirectory(final String path) {
		File directory = new File(path);
		if (directory.isDirectory())
			return true;
		else
			return false;
	}

	/*	Method: createWorkspace
	 * 		Create a workspace and copy saved file inside of Workspace folder
	 *  
	 *  @param path - path of workspace
	 *  
	 * */
	public static void createWorkspace(final String path) {
		createAllFoldersForWorkspace(path);
		File qrfile = new File(path + "/QRCode");
		qrfile.mkdir();
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		FileOutputStream output = null;
		try (InputStream stream = classLoader.getResourceAsStream("Paper.mdb")) {
			File file = null;
			try {
				file = new File(path + "/Workspace.mdb");
				// The check looks in the .postManager folder under the user home, not in path, and
				// compares a bare file name against the full path, so whether the copy is skipped
				// depends on that folder.
				if (!isFileInDirectory(path + "/Workspace.mdb")) {
					output = new FileOutputStream(file);
					byte[] buf = new byte[4096];
					int len = 0;
					// The bundled Paper.mdb resource is copied in 4096-byte chunks to become the
					// new Workspace.mdb; read returns -1 at the end of the stream, which stops the
					// loop.
					while ((len = stream.read(buf)) > 0) {
						output.write(buf, 0, len);
					}
					output.close();
					stream.close();
				}
			} catch (IOException e) {
				Logger.getLogger(FileUtil.class.getName()).log(Level.SEVERE, null, e);
			}
		} catch (Exception e1) {
			Logger.getLogger(FileUtil.class.getName()).log(Level.SEVERE, null, e1);
		}
	}

	/*	Method: createAllFoldersForWorkspace
	 * 		Create a all folders of workspace
	 * 
	 *  @return path to the workspace
	 * 
	 * */
	public static String createAllFoldersForWorkspace(final String path) {
		String[] folders = path.replace("\\", "/").split("/");
		String targetPath = folders[0];
		// Each level is created in turn because mkdir makes only the last folder and fails when
		// its parent does not exist.
		for (int i = 1; i < folders.length; i++) {
			targetPath += "/" + folders[i];
			File dir = new File(targetPath);
			if (!dir.exists()) {
				dir.mkdir();
			}
		}

		return targetPath;
	}

	/*	Method: existDatabaseOfWorkspace
	 * 		Check if workspace with this name Exist
	 * 
	 *  @param path - path to the project
	 *  @return result of existence
	 * 
	 * */
	public static boolean existDatabaseOfWorkspace(final String path) {
		File file = new File(path + "/Workspace.mdb");
		if (file.exists()) {
			return true;
		}
		return false;
	}

	/*	Method: loadProject
	 * 		Load project inside the application 
	 * 
	 *  @param path - path to the folder
	 *  @param fileName - name of the file
	 *  @param mainWindow - main window of application
	 *  @param variable - not used
	 *  
	 * */
	public static void loadProject(final String path, final String fileName, final AMainWindow mainWindow, final int variable) {
		if (!isFileOpenedNow(mainWindow.getWorkspace(), fileName.replace(".mdb", ""))) {
			File file = new File(path + "/" + fileName.replace(".mdb", "") + "/" + fileName);
			Map<String, Object> dataMap2 = new HashMap<String, Object>();
			dataMap2.put("ProjectName", fileName.replace(".mdb", ""));
			List<Row> rowList = Config.workWithDataInDatabase(path + "/Workspace.mdb", "Project", "Project", dataMap2, "ProjectName",
					fileName.replace(".mdb", ""), 2);
			// The project row must exist in Workspace.mdb; an empty result throws here.
			Row row = rowList.get(0);
			Project project = ProjectFactory.createProject(row.getString("ProjectName"), mainWindow.getWorkspace().getPath());
			Map<String, String> map = new HashMap<String, String>();
			// The flags are compared as the text "true", so the Boolean values written by fillMap
			// must come back from the database as strings for these tests to pass.
			if (row.get("StickyLabel").equals("true")) {
				map.put("paper1", "StickyLabel");
				map.put("name1", row.get("LabelType").toString());
				map.put("position", row.get("LabelType").toString());
			}
			if (row.get("Evelope").equals("true")) {
				map.put("paper4", "Evelope");
				map.put("name4", row.get("EvelopeType").toString());
			}
			if (row.get("Sheet").equals("true")) {
				map.put("paper5", "Sheet");
				// Sheet always uses the 1x10 layout; the stored sheet type is not read.
				map.put("name5", "1x10");
			}
			if (row.get("EmptyLabel").equals("true")) {
				map.put("paper7", "EmptyLabel");
				map.put("name7", "");
			}
			map.put("paper2", "SenderPaper");
			map.put("name2", row.get("LabelType").toString());
			map.put("Post", row.get("PostID").toString());
			map.put("senderQR", row.get("SenderQR").toString());

			AProjectWindow pr = new ProjectWindow(mainWindow, 2);
			pr.getProjectService().doInformation(project, map);
			FormWindow formWindow = new FormWindow(project.getAddressCanvas(), 1, project, null, null, mainWindow);

			List<Row> dataRow = Config.workWithDataInDatabase(file.getAbsolutePath(), fileName.replace(".mdb", ""), "Address", null, null, "", 2);
			final List<Row> dataPosition = Config.workWithDataInDatabase(file.getAbsolutePath(), fileName.replace(".mdb", ""), "AddressTable", null,
					null, "", 2);

			final List<Row> senderPosition = Config.workWithDataInDatabase(file.getAbsolutePath(), fileName.replace(".mdb", ""), "SenderTable", null,
					null, "", 2);

			int i = 0;

			if (dataRow != null) {
				// The loop ends only when every address row has been removed; i counts positions,
				// and a position listed in dataPosition is skipped without using a row, so address
				// i lands on the next enabled position.
				while (!dataRow.isEmpty()) {
					final GraphicController[] graphicList = project.getGraphicList();
					// This runs on every pass, reapplying the disabled positions from the database
					// before each address is placed.
					FileUtil.doEnablePositionInPaper(graphicList, dataPosition, senderPosition, project);

					if (!AddressUtil.isIndexInEnableList(dataPosition, i)) {
						Row data = dataRow.remove(0);
						IAddress address;
						if (!data.get("Gender").equals("COMPANY"))
							address = AddressFactory.createAddress(data.get("Gender").toString(), data.get("FirstName").toString(),
									data.get("LastName").toString(), data.get("Address").toString(), data.get("City").toString(),
									data.get("Number").toString());
						else
							address = AddressFactory.createAddress(data.get("Gender").toString(), data.get("FirstName").toString(), "",
									data.get("Address").toString(), data.get("City").toString(), data.get("Number").toString());

						Item add = new TableItem(address, project, project.getAddressCanvas(), graphicList, i, formWindow, mainWindow);

						address.setStateAddress(new StateControlled());

						formWindow.getFormService().createAddress(graphicList, address);

						project.getAddressCanvas().addItemToCollection(add);
						i++;
					} else {
						i++;
					}

				}
			}

			// The canvas is cleared and refilled from its item collection so the items show in
			// collection order, with the form added last.
			project.getAddressCanvas().removeAll();

			for (Item item : project.getAddressCanvas().getItemCollection()) {
				project.getAddressCanvas().add(item);
				item.repaint();

			}
			project.getAddressCanvas().add(formWindow.doForm(1, false));
			project.getAddressCanvas().revalidate();
			project.getAddressCanvas().repaint();
		} else {
			Message.showMessageOfApplication(LanguageUtil.findWord("FileOpen"), 0);
		}
	}

	/*	Method: isFileInDirectory
	 * 		Check if the file exists in the folder
	 * 
	 *  @param fileName - name of the file
	 *  
	 *  @return boolean if file exists or not
	 *  
	 * */
	public static boolean isFileInDirectory(String fileName) {
		File directory = new File(System.getProperty("user.home") + "/" + Config.folder);
		File[] filesList = directory.listFiles();
		// listFiles returns null when the folder does not exist, so this loop then throws.
		for (File file : filesList) {
			if (file.getName().equals(fileName))
				return true;
		}
		return false;
	}

	/*	Method: fillMap
	 * 		Fill information of project to the map
	 * 
	 *  @param project - project whose information is stored
	 *  @param path - path to the workspace
	 *  
	 *  @return created map with information of project
	 *  
	 * */
	public static Map<String, Object> fillMap(final Project project, final String path) {
		final Map<String, Integer> map = new HashMap<String, Integer>();
		List<GraphicController> list = AddressUtil.convertArrayToList(project.getGraphicList());

		int f = 0, notEnablePositionInList = 0;

		for (GraphicController controller : list) {
			map.put(controller.getPaperType(), f);
			f++;
		}
		if (map.containsKey("StickyLabel")) {
			final Collection<PaperView> pl = list.get(map.get("StickyLabel")).getPaperList();
			for (PaperView paper : pl) {
				final Collection<Position> pos = paper.getPositionList();
				for (Position position : pos) {
					// Counting stops at each paper's first enabled position, so only the leading
					// disabled positions of each paper are counted.
					if (!position.isIsEnable()) {
						notEnablePositionInList++;
					} else {
						break;
					}
				}
			}
		}
		Map<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("ProjectName", project.getProjectName());
		dataMap.put("FolderName", project.getFolder());

		// With no canvases only the name and folder are stored, with no flags, Open or PostID.
		if (project.getGraphicList().length != 0) {
			if (map.containsKey("StickyLabel")) {
				GraphicController contr = list.get(map.get("StickyLabel"));
				// The key was found by paper type, so this is always true.
				dataMap.put("StickyLabel", (contr.getPaperType().equals("StickyLabel")));
				dataMap.put("LabelCount", contr.getPaperList().size());
				dataMap.put("LabelType", contr.getPaperName());
			} else {
				dataMap.put("StickyLabel", false);
				dataMap.put("LabelCount", 0);
				dataMap.put("LabelType", "None");
			}
			if (map.containsKey("SenderPaper")) {
				GraphicController contr = list.get(map.get("SenderPaper"));
				dataMap.put("SenderQR", contr.getPaper().isQRCode());
			}
			if (map.containsKey("Evelope")) {
				GraphicController contr = list.get(map.get("Evelope"));
				dataMap.put("Evelope", (contr.getPaperType().equals("Evelope")));
				dataMap.put("EvelopeCount", contr.getPaperList().size());
				dataMap.put("EvelopeType", contr.getPaperName());
			} else {
				dataMap.put("Evelope", false);
				dataMap.put("EvelopeCount", 0);
				dataMap.put("EvelopeType", "None");
			}
			if (map.containsKey("Sheet")) {
				GraphicController contr = list.get(map.get("Sheet"));
				dataMap.put("Sheet", (contr.getPaperType().equals("Sheet")));
				dataMap.put("SheetCount", contr.getPaperList().size());
			} else {
				dataMap.put("Sheet", false);
				dataMap.put("SheetCount", 0);
			}
			if (map.containsKey("EmptyLabel")) {
				GraphicController contr = list.get(map.get("EmptyLabel"));
				dataMap.put("EmptyLabel", (contr.getPaperType().equals("EmptyLabel")));
				dataMap.put("EmptyCount", contr.getPaperList().size());
			} else {
				dataMap.put("EmptyLabel", false);
				dataMap.put("EmptyCount", 0);
			}
			Map<String, Object> dataMap2 = new HashMap<String, Object>();

			dataMap2.put("Address", project.getSender().getAddress());
			// The sender's ID becomes PostID; if no Sender row matches, get(0) throws.
			List<Row> senderRow = Config.workWithDataInDatabase(path + "/Workspace.mdb", "Workspace", "Sender", dataMap2, "Address",
					project.getSender().getName(), 2);

			dataMap.put("Open", "true");
			dataMap.put("PostID", senderRow.get(0).get("ID"));
		}
		return dataMap;
	}

	/*	Method: createDatabaseFileOfProject
	 * 		Create a database for project
	 * 
	 *  @param projectName - name of the project
	 *  @param path - path to the folder
	 *  
	 * */
	public static void createDatabaseFileOfProject(final String projectName, final String path) {
		Collection<ColumnBuilder> addressList = new ArrayList<ColumnBuilder>();
		addressList.add(new ColumnBuilder("ID").setAutoNumber(true).setType(DataType.LONG));
		addressList.add(new ColumnBuilder("Gender").setType(DataType.TEXT));
		addressList.add(new ColumnBuilder("FirstName").setType(DataType.TEXT));
		addressList.add(new ColumnBuilder("LastName").setType(DataType.TEXT));
		addressList.add(new ColumnBuilder("Address").setType(DataType.TEXT));
		addressList.add(new ColumnBuilder("City").setType(DataType.TEXT));
		addressList.add(new ColumnBuilder("Number").setType(DataType.TEXT));
		// This is the same collection object, not a copy, so the Enable column added next is part
		// of both tables.
		Collection<ColumnBuilder> senderList = addressList;
		addressList.add(new ColumnBuilder("Enable").setType(DataType.TEXT));
		Collection<ColumnBuilder> addressTableList = new ArrayList<ColumnBuilder>();
		addressTableList.add(new ColumnBuilder("ID").setAutoNumber(true).setType(DataType.LONG));
		addressTableList.add(new ColumnBuilder("Item").setType(DataType.TEXT));
		Collection<ColumnBuilder> senderTableList = addressTableList;
		Config.createDatabase("/" + projectName + ".mdb", path, "Address", addressList);
		Config.createDatabase("/" + projectName + ".mdb", path, "Sender", senderList);
		Config.createDatabase("/" + projectName + ".mdb", path, "AddressTable", addressTableList);
		// Sender reuses the same builder list as Address, so it also gets the Enable column added
		// after the assignment; SenderTable reuses the AddressTable builders.
		Config.createDatabase("/" + projectName + ".mdb", path, "SenderTable", senderTableList);
	}

	/*	Method: saveOpenedProjectToDatabase
	 * 		Save the open state of every project of the workspace to the database
	 * 
	 *  @param workspace - workspace of this project
	 *  
	 * */
	public static void saveOpenedProjectToDatabase(final Workspace workspace) {
		Map<String, Object> dataMap = new HashMap<String, Object>();
		List<Row> dataRow = Config.workWithDataInDatabase(workspace.getPath() + "/Workspace.mdb", "Workspace", "Project", null, null, null, 2);
		for (Project project : workspace.getProjectList()) {
			dataMap.put("ProjectName", project.getProjectName());
			// The first pass marks every project in the workspace list as open, and the pass below
			// then sets Open for every stored row; the map is replaced each time, so the name put
			// in the map comes from the previous row's data after the first loop.
			Row row = Config.workWithDataInDatabase(workspace.getPath() + "/Workspace.mdb", "Workspace", "Project", dataMap, "ProjectName", null, 2)
					.get(0);
			dataMap = FileUtil.fillMapWithProject(row, true);

			Config.workWithDataInDatabase(workspace.getPath() + "/Workspace.mdb", "Workspace", "Project", dataMap, "ProjectName",
					row.get("ProjectName").toString(), 4);
		}

		for (Row row : dataRow) {
			Map<String, Object> dataMap2 = FileUtil.fillMapWithProject(row, true);

			// The loop stops at the first matching name; without a match, the last false written
			// stays.
			if (!workspace.getProjectList().isEmpty()) {
				for (Project project : workspace.getProjectList()) {
					// The stored name is compared with equals, so the case and spelling must match
					// exactly.
					if (project.getProjectName().equals(row.get("ProjectName"))) {
						dataMap2.put("Open", true);
						break;
					} else {
						dataMap2.put("Open", false);
					}
				}
			} else {
				dataMap2.put("Open", false);
			}

			Config.workWithDataInDatabase(workspace.getPath() + "/Workspace.mdb", "Workspace", "Project", dataMap2, "ProjectName",
					row.get("ProjectName").toString(), 4);
		}
	}

	/*	Method: fillMapWithProject
	 * 		Fill information of project to the map and return it
	 * 
	 *  @param row - row of database project
	 *  @param isOpen - do or not open the project
	 *  
	 * */
	public static Map<String, Object> fillMapWithProject(final Row row, final boolean isOpen) {
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("ProjectName", row.get("ProjectName"));
		dataMap.put("FolderName", row.get("FolderName"));
		dataMap.put("StickyLabel", row.get("StickyLabel"));
		dataMap.put("LabelCount", row.get("LabelCount"));
		dataMap.put("LabelType", row.get("LabelType"));
		dataMap.put("Evelope", row.get("Evelope"));
		dataMap.put("EvelopeCount", row.get("EvelopeCount"));
		dataMap.put("EvelopeType", row.get("EvelopeType"));
		dataMap.put("Sheet", row.get("Sheet"));
		dataMap.put("SheetCount", row.get("SheetCount"));
		dataMap.put("EmptyLabel", row.get("EmptyLabel"));
		dataMap.put("EmptyCount", row.get("EmptyCount"));
		dataMap.put("SenderQR", row.get("SenderQR"));
		dataMap.put("PostID", row.get("PostID"));
		dataMap.put("Open", isOpen);
		return dataMap;
	}

	/*	Method: openAllProjectsInApplication
	 * 		Open all open files in applications
	 * 
	 *  @param workspace - current workspace
	 *  @param mainWindow - main window of application
	 *  
	 * */
	public static void openAllProjectsInApplication(final Workspace workspace, final AMainWindow mainWindow) {
		List<Row> dataRow = Config.workWithDataInDatabase(workspace.getPath() + "/Workspace.mdb", "Workspace", "Project", null, null, null, 2);

		for (Row row : dataRow) {

			// Only rows whose Open value is the text "true" are loaded.
			if (row.get("Open").equals("true")) {
				FileUtil.loadProject(workspace.getPath(), row.get("ProjectName").toString() + ".mdb", mainWindow, 1);
			}
		}
	}

	/*	Method: closeProject
	 * 		Close existing project
	 * 
	 *  @param workspacePath - path of current workspace
	 *  @param project - project that you want to close
	 *  
	 * */
	public static void closeProject(final String workspacePath, final Project project) {
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("ProjectName", project.getProjectName());
		Row row = Config.workWithDataInDatabase(workspacePath + "/Workspace.mdb", "Workspace", "Project", dataMap, "ProjectName", null, 2).get(0);
		Map<String, Object> dataMap2 = FileUtil.fillMapWithProject(row, false);
		Config.workWithDataInDatabase(workspacePath + "/Workspace.mdb", "Workspace", "Project", dataMap2,
				"ProjectName", project.getProjectName(), 4);
	}

	/*	Method: isFileOpenedNow
	 * 		Check if a project with this name is open in the workspace
	 * 
	 *  @param workspace - current workspace
	 *  @param fileName - name of the file thar you want to know if it opened
	 *  
	 *  @return boolean if file is opened in now
	 *  
	 * */
	public static boolean isFileOpenedNow(final Workspace workspace, final String fileName) {
		for (Project project : workspace.getProjectList()) {
			if (project.getProjectName().equals(fileName))
				return true;
		}
		return false;
	}

	/*	Method: showPictureFromResource
	 * 		Load an image from the application resources
	 * 
	 *  @param mainWindow - current mainWindow
	 *  @param path - path to image
	 *  
	 *  @return ImageIcon
	 * */
	public static ImageIcon showPictureFromResource(final MainWindow mainWindow, final String path) {
		return new ImageIcon(mainWindow.getClass().getResource("/" + path));

	}

	/*	Method: findCanvas
	 * 		Find canvas in the project
	 * 
	 *  @param project - current project
	 *  @param name - name of canvas that you are looking for
	 *  
	 *  @return index of canvas
	 * */
	public static int findCanvas(final Project project, final String name) {
		int senderIndex = 0;
		for (GraphicController controller : project.getGraphicList()) {
			if (controller != null && controller.getPaperType().equals(name))
				break;
			senderIndex++;
		}
		// Reaching the end without a match gives -1; null slots are skipped but still counted, so
		// the index matches getGraphicList.
		if (senderIndex == project.getGraphicList().length)
			senderIndex = -1;
		return senderIndex;

	}

	/*	Method: doEnablePositionInPaper
	 * 		Disable the label and sender positions stored in the database
	 * 
	 *  @param graphicList - list of GraphicControllers
	 *  @param dataPosition - rows of disabled label positions
	 *  @param senderPosition - rows of disabled sender positions
	 *  @param project - current project
	 * 
	 * */
	public static void doEnablePositionInPaper(final GraphicController[] graphicList, final List<Row> dataPosition, final List<Row> senderPosition,
			final Project project) {
		for (int index = 0; index < 2; index++) {
			int f = 0, canvasIndex;
			List<Row> tableList;
			if (index == 0) {
				canvasIndex = findCanvas(project, "StickyLabel");
				tableList = dataPosition;
			} else {
				canvasIndex = findCanvas(project, "SenderPaper");
				tableList = senderPosition;
			}
			if (canvasIndex != -1)
				if (graphicList[canvasIndex].getPaperType().equals("StickyLabel") || graphicList[canvasIndex].getPaperType().equals("SenderPaper")) {
					for (PaperView paper : graphicList[canvasIndex].getPaperList()) {
						for (Position position : paper.getPositionList()) {
							// Rows are matched in order with one cursor f, so tableList must be
							// sorted by Item in the same order the positions are walked; a row
							// whose item is never met blocks every later row.
							if (tableList.size() > 0 && position.getPositionIndex() == Integer.parseInt(tableList.get(f).get("Item").toString())) {
								position.setIsEnable(false);
								// The cursor stops on the last row instead of running past it, so
								// later positions with that same index are disabled again rather
								// than causing an index error.
								if (tableList.size() != f + 1)
									f++;
							}
						}
					}
				}
		}
	}

	/*	Method: findCanvasWithAddresses
	 * 		Find the first canvas that can hold addresses
	 * 
	 *  @param project - current project
	 *  
	 *  @return GraphicController with addresses
	 *  
	 * */
	public static GraphicController findCanvasWithAddresses(final Project project) {
		GraphicController graphicController = null;
		for (GraphicController controller : project.getGraphicList()) {
			// The order decides which canvas wins when several exist.
			if (controller != null && (controller.getPaperType().equals("StickyLabel")
					|| controller.getPaperType().equals("Evelope") || controller.getPaperType().equals("Sheet"))) {
				graphicController = controller;
				break;
			}
		}
		return graphicController;
	}

	/*	Method: isCorrectFileToLoad
	 * 		Checks if its correct file to load
	 * 
	 *  @param fileName - name of the file
	 *  
	 *  @return boolean val
	 *  
	 * */
	public static boolean isCorrectFileToLoad(final String fileName) {
		// Any name containing ".mdb" anywhere passes, except exactly "Workspace.mdb".
		return (fileName.contains(".mdb") && !fileName.equals("Workspace.mdb"));
	}

	/*	Method: findIndexOfPaper
	 * 		Find index of paper
	 * 
	 *  @param workspace - workspace
	 *  @param project - project
	 *  
	 *  @return int of index of paper
	 *  
	 * */
	public static int findIndexOfPaper(final Workspace workspace, final Project project) {

		List<Project> projectList = workspace.getProjectList();
		int index = 0;
		for (int index2 = 0; index2 < projectList.size(); index2++) {
			if (project.getProjectName().equals(projectList.get(index2).getProjectName())) {
				// Without a match the result is 0, the same as a match on the first project.
				index = index2;
				break;
			}
		}
		return index;
	}
}
