/*
 * Checks how FontUtil joins an address's names and how it cuts a word that is too long for a given
 * font and limit.
 */
package general;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import post.postmanager.factory.AddressFactory;
import post.postmanager.model.address.IAddress;
import post.postmanager.util.general.FontUtil;

public class FontTest {
    
    IAddress address;
    /**
     * Runs before each test, so each test gets a fresh address.
     */
    @Before
    public void createAddress()
    {
        address = AddressFactory.createAddress("MALE", "Name", "LastName", "Address", "City", "11111");
    }
    
    @Test
    public void countTheLengthOfWordTest()
    {
        String word = FontUtil.countTheLengthOfWord(address);
        
          Assert.assertEquals("Name LastName", word);
    }

    @Test
    public void veryLongWordIsCutToFitWithDots()
    {
        // A graphics context taken from an in-memory image supplies font metrics without a
        // display.
        Graphics g = new BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB).getGraphics();
        Font font = new Font("SansSerif", Font.BOLD, 18);
        String word = FontUtil.workWithVeryLongWord("Nejdelsinazevulicevemeste", g, font, 60);
        Assert.assertTrue(word.endsWith(".."));
        // The input has 25 characters, so the cut word must come out shorter than it.
        Assert.assertTrue(word.length() < 25);
    }
 }
