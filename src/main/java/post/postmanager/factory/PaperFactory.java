/*
 * Maps a paper type name to a PaperView subclass. Every millimetre size is converted to pixels at
 * 72 dots per inch, and each paper is placed at horizontal position 175. "Evelope" also converts
 * its inner envelope size, and "SenderPaper" reuses StickyLabel.
 */
package post.postmanager.factory;

import post.postmanager.paper.PaperView;
import post.postmanager.paper.implementation.EmptyPaper;
import post.postmanager.paper.implementation.Evelope;
import post.postmanager.paper.implementation.Sheet;
import post.postmanager.paper.implementation.StickyLabel;

public class PaperFactory {
    
    /**
     * 72 pixels per inch and 25.4 millimetres per inch together give the millimetre-to-pixel
     * ratio.
     */
    private static final float DPI = 72 ;
    private static final float INCH = 25.4f;
    
    public static PaperView createPaper(int id,int y,String paperType,int width,int height,int evelopeX,int evelopeY,boolean isLandscape){
        PaperView paper = null;
        switch(paperType){
            
            case "StickyLabel":
                paper = new StickyLabel(id,175,y,convertMmToPixels(width),convertMmToPixels(height),isLandscape);
                break;
            case "Evelope":
                paper = new Evelope(id,175,y,convertMmToPixels(width),convertMmToPixels(height),convertMmToPixels(evelopeX),convertMmToPixels(evelopeY),isLandscape);
                break;
            case "Sheet":
                paper = new Sheet(id,175,y,convertMmToPixels(width),convertMmToPixels(height),isLandscape);
                break;
            case "EmptyLabel":
                paper = new EmptyPaper(id,175,y,convertMmToPixels(width),convertMmToPixels(height),isLandscape);
                break;
            case "SenderPaper":
                paper = new StickyLabel(id,175,y,convertMmToPixels(width),convertMmToPixels(height),isLandscape);
                break;
            // For an unknown type, paper stays null and is returned as null, so callers must check
            // for it.
            default:
                break;
        }
        
        return paper ;
    }
     
    /**
     * Multiplies first, then divides in float and rounds to the nearest pixel. For example, 210 mm
     * gives 72*210/25.4 = 595.28, which becomes 595, and 297 mm gives 841.89, which becomes 842.
     */
    public static int convertMmToPixels(int number){
        float pixel =DPI * number/INCH;
        return Math.round(pixel);
    }
}
