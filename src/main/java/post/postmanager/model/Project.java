package post.postmanager.model;

import java.util.List;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.model.address.IAddress;

/**
 * This class offers a model for the Projects, which include the pages.
 */
public class Project {

    /**
     * This List is a list of GraphicController.
     */
    private List<GraphicController> canvasList;
    /**
     * The String projectName names the project.
     */
    private String projectName;
    /**
     * The String folder includes the folder, where all files from the project will be saved.
     */
    private String folder;
    /**
     * The String workspace includes information about containing project.
     */
    private String workspace;
    /**
     * This is a Array for GraphicController.
     */
    private GraphicController[] graphicList = new GraphicController[5];
    /**
     * The Iaddress sender includes the sender from the addressfield.
     */
    private IAddress sender;
    /**
     * To checks some changes in the project write a new address, then can change this boolean.
     */
    private boolean isChanged = false;
    /**
     * The AddressCanvas for the sender.
     */
    private AddressCanvas addressCanvas;

    /**
     * Offers the accessmethod for canvasList.
     *
     * @return List<GraphicController>
     */
    public List<GraphicController> getGraphicControllerList() {
        // Returns the live list, so changes made by callers act directly on this project.
        return this.canvasList;
    }

    /**
     * Offers the setmethod for canvasList.
     */
    public void setGraphicControllerList(List<GraphicController> canvasList) {
        // Must be set to a mutable list before adding or removing controllers, since the field
        // starts as null.
        this.canvasList = canvasList;
    }

    /**
     * Offers the accessmethod for projectName.
     *
     * @return String
     */
    public String getProjectName() {
        return this.projectName;
    }

    /**
     * Offers the accessmethod for projectName.
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Offers the accessmethod for folder.
     *
     * @return String
     */
    public String getFolder() {
        return this.folder;
    }

    /**
     * Offers the setmethod for folder.
     */
    public void setFolder(String folder) {
        this.folder = folder;
    }

    /**
     * Returns the graphicList-array.
     *
     * @return GraphicController[]
     */
    public GraphicController[] getGraphicList() {
        // Returns the array itself, not a copy; it holds five slots by default, all initially
        // null.
        return this.graphicList;
    }

    /**
     * Sets the graphicList-array.
     */
    public void setGraphicList(GraphicController[] graphicList) {
        // Replaces the whole array, so the length need not stay five.
        this.graphicList = graphicList;
    }

    /**
     * Adds the given GraphicController to the canvasList of the Project.
     * @param graphicController The GraphicController of added project.
     */
    public void addGraphicControllerToList(GraphicController graphicController) {
        // Throws NullPointerException if no list was set first.
        this.canvasList.add(graphicController);
    }

    /**
     * Removes the given GraphicController from the set of CanvasList.
     *
     * @param graphicController
     */
    public void removeCanvasFromList(GraphicController graphicController) {
        // Removes only the first equal element; a controller not in the list is ignored.
        this.canvasList.remove(graphicController);
    }

    /**
     * This Method offers the access for workspace from selected Project.
     *
     * @return String
     */
    public String getWorkspace() {
        return workspace;
    }

    /**
     * This Method offers the setter for workspace.
     *
     * @param workspace, this String includes the workspace from the selected Project
     */
    public void setWorkspace(String workspace) {
        this.workspace = workspace;
    }

    /**
     * This method offers the access for the sender.
     *
     * @return IAddress
     */
    public IAddress getSender() {
        return sender;
    }

    /**
     * This method offers the setter for the sender.
     *
     * @param sender , this parameter includes the sender, which will be added.
     */
    public void setSender(IAddress sender) {
        this.sender = sender;
    }

    /**
     * This method checks if the project is changed.
     *
     * @return boolean
     */
    public boolean isIsChanged() {
        // Starts false and changes only through setIsChanged.
        return this.isChanged;
    }

    /**
     * This method offers the setter for isChanged.
     */
    public void setIsChanged(boolean isChanged) {
        // Callers set this flag themselves; nothing in this class updates it on its own.
        this.isChanged = isChanged;
    }

    /**
     * This method offers the access for addressCanvas.
     *
     * @return
     */
    public AddressCanvas getAddressCanvas() {
        // Null until setAddressCanvas is called.
        return addressCanvas;
    }


    /**
     * This method offers the setter for addressCanvas.
     */
    public void setAddressCanvas(AddressCanvas addressCanvas) {
        this.addressCanvas = addressCanvas;
    }
}
