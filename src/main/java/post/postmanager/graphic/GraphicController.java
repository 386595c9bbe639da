/*
 * Holds the state of one paper layout view: the paper type and name, the list of PaperView pages,
 * the canvas and the project. The constructor builds the first page through PaperFactory and
 * registers itself with the canvas. It then sizes the canvas from the page list. enablePosition
 * handles a click on an address slot, leaves the shifting of addresses to AddressUtil, then marks
 * the project changed and repaints. The other members are accessors that the canvas and
 * AddressUtil read and write.
 */
package post.postmanager.graphic;

import com.healthmarketscience.jackcess.Row;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import post.postmanager.factory.PaperFactory;
import post.postmanager.graphic.canvas.ICanvas;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.paper.PaperView;
import post.postmanager.util.general.AddressUtil;

public class GraphicController {
    private Collection<Integer> lineX = new ArrayList<>();
    private Collection<Integer> lineY = new ArrayList<>();
    AMainWindow mainWindow;
    private PaperView paper = null ;
    private List<PaperView> paperList = new ArrayList<>();
    private String paperType = "";
    /**
     * Mode string: "Sender" is set for sender papers, and enablePosition acts only while it is
     * "NotEnable".
     */
    private String line = "";
    private int x = 0;
    private int y = 0;
    private int lengthX = 0;
    private int lengthY = 0;
    private Dimension dimension;
    private List addressList = new ArrayList();
    private ICanvas canvas;
    private JPanel evelopeCanvas;
    private String addressForm = "";  
    private boolean isPainted = false ;
    /**
     * Parts of paperName after "QR" is removed and the rest is split on "x", so "QR50x30" gives
     * {"50","30"}.
     */
    private String[] objectSize;
    private String paperName = "";
    private Project project;
   
   public GraphicController(AMainWindow mainWindow, String paperType,ICanvas canvas,boolean isLandscape,String paperName, Project project){
       this.mainWindow = mainWindow;
       this.paperType = paperType;
       this.paperName = paperName;
       this.project = project;
       if(this.paperType.equals("SenderPaper")){
           setLine("Sender");
       }
       // An empty paper type builds no page and only turns the canvas gray, so paper, paperList
       // and objectSize stay unset.
       if(!paperType.equals("")){
       PaperView paper = null;
       // A portrait page that is not an envelope is A4, 210x297 mm, which is 595x842 pixels.
       if(isLandscape == false && !paperType.equals("Evelope")){
            paper = PaperFactory.createPaper(0,80,paperType,210,297,1,1,isLandscape);
            } else if(paperType.equals("Evelope")){
           Map<String,Object> evelopeMap = new HashMap<>();
           evelopeMap.put("EvelopeName", paperName);
           // Reads the envelope's row by name from the Evelope table of the workspace database and
           // takes the first result. Its Width and Height must be integer text, or parseInt
           // throws.
           Row evelopeRow = Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace.mdb", "Workspace", "Evelope", evelopeMap, "EvelopeName", paperName, 2).get(0);
           paper = PaperFactory.createPaper(0,80,paperType,297,210,Integer.parseInt(evelopeRow.get("Width").toString()),Integer.parseInt(evelopeRow.get("Height").toString()),isLandscape);
        } else{
                // A landscape page swaps A4 to 297x210 mm.
                paper = PaperFactory.createPaper(0,80,paperType,297,210,1,1,isLandscape);
           }       
       setPaper(paper);  
       paperList.add(paper);
       this.canvas = canvas;
       // The canvas is given this controller before sizing and repainting, which lets it read the
       // page list while it paints.
       this.canvas.setGraphicController(this);
       this.canvas.setPreferredSize(new Dimension(1000, countHeightOfCanvas()));
        getCanvas().repaint();
      // An empty paperName still yields a one-element array holding "".
      setObjectSize(paperName.replace("QR", "").split("x"));
       }else{
           canvas.setBackground(Color.GRAY);
       }
    }
    
    public void enablePosition(int x, int y){       
        if(getLine().equals("NotEnable")){
            boolean isMoved= false;
            boolean isCreated=true;
            boolean isCorrect = true;
            // isCreated tells AddressUtil.findPosition whether the current paper already has a
            // position list.
            if(getPaper().getPositionList() != null) {
              isCreated = true;
            } else {
              isCreated = false;
            }   
            PaperView paperView =AddressUtil.findPaper(this, x, y,1);  
            if(paperView != null){
                Position position = AddressUtil.findPosition(this,paperView, x, y,isCreated);
                // A slot that passes validation is toggled. Disabling it lets AddressUtil check
                // the last paper's final position, and enabling it sets isMoved and moves all
                // addresses.
                if(position != null && AddressUtil.isValidPositionOfAddress(this, paperView, x, y)){
                    if (position.isIsEnable()) {
                        position.setIsEnable(false) ;
                        AddressUtil.checkLastPositionEnabled(getPaperList().get(getPaperList().size() - 1),position,this,getPaperList(),this.project);
                    } else {
                        position.setIsEnable(true) ;
                        isMoved = true;
                        AddressUtil.moveAllAddressesInPosition(this);    
                    }                          
                }
                // This also runs after a slot was just disabled. An occupied slot pushes the
                // addresses from it onward, renumbers the address indexes, and stays disabled.
                if(position != null &&  !position.isIsFree() && isMoved == false){
                    AddressUtil.moveAllAddressesInPositionForward(this,position);
                   AddressUtil.modificateIndexOfAddress(this.project.getAddressCanvas(), getPaperList()); 
                   position.setIsEnable(false);                                                     
                }
                // Runs only when the click hit a paper. The mode is reset so that the next click
                // does not toggle again, and a miss leaves "NotEnable" in place.
                setLine(""); 
                this.project.setIsChanged(true);
                canvas.revalidate();
                canvas.repaint();

            }             
           
        }
    }
    
    /**
     * The form's buttons are enabled only once a paper exists, so an empty-type controller leaves
     * them as they were.
     */
    public void doEnableButtonInForm(){
        if(getPaper() != null){
            mainWindow.getForm().getButton().setEnabled(true);
            mainWindow.getForm().getCheckButton().setEnabled(true);
        }
    }

    /**
     * Clears only the address and city fields of the form.
     */
    public void editForm(FormWindow form) {
       form.getAddressText().getField().setText("");
       form.getCityText().getField().setText("");
    }
    
     public void paintCanvas(Graphics g){

        g.drawLine(0, 0, 100, 100);

    }
     
    /**
     * Needs at least one paper in the list. Height is (first paper's getCoordinationX plus its
     * getSizeY) times the page count, so values of 175 and 842 with two pages give 2034.
     */
    public int countHeightOfCanvas(){
            int paperLength = (this.paperList.get(0).getCoordinationX() + this.paperList.get(0).getSizeY())*this.paperList.size();
            return paperLength;
        }

    public Collection<Integer> getLineX() {
        return lineX;
    }

    public void setLineX(Collection<Integer> lineX) {
        this.lineX =  lineX;
    }

    public Collection<Integer> getLineY() {
        return lineY;
    }

    public void setLineY(Collection<Integer> lineY) {
        this.lineY = lineY;
    }

    public PaperView getPaper() {
        return paper;
    }

    public void setPaper(PaperView paper) {
        this.paper = paper;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getLengthX() {
        return lengthX;
    }

    public void setLengthX(int lengthX) {
        this.lengthX = lengthX;
    }

    public int getLengthY() {
        return lengthY;
    }

    public void setLengthY(int lengthY) {
        this.lengthY = lengthY;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(Dimension dimension) {
        this.dimension = dimension;
    }

    public List getAddressList() {
        return addressList;
    }

    public void setAddressList(List addressList) {
        this.addressList = addressList;
    }



    public JPanel getEvelopeCanvas() {
        return evelopeCanvas;
    }

    public void setEvelopeCanvas(JPanel evelopeCanvas) {
        this.evelopeCanvas = evelopeCanvas;
    }

    public ICanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(ICanvas canvas) {
        this.canvas = canvas;
    }

    public String getAddressForm() {
        return addressForm;
    }

    public void setAddressForm(String addressForm) {
        this.addressForm = addressForm;
    }

    public boolean isIsPainted() {
        return isPainted;
    }

    public void setIsPainted(boolean isPainted) {
        this.isPainted = isPainted;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public List<PaperView> getPaperList() {
        return paperList;
    }

    /**
     * countHeightOfCanvas and enablePosition read whichever list is current, so a replacement must
     * keep at least one page.
     */
    public void setPaperList(List<PaperView> paperList) {
        this.paperList = paperList;
    }
    
    /**
     * Only changes the list; the canvas height that countHeightOfCanvas gives is not applied here.
     */
    public void addPaperToList(PaperView paper){
     this.paperList.add(paper);
    }
    
    public void removePaperFromList(PaperView paper){
        this.paperList.remove(paper);
    }

     public String[] getObjectSize() {
        return objectSize;
    }

    public void setObjectSize(String[] obejctSize) {
        this.objectSize = obejctSize;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

}
