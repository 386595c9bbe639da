package general;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.util.general.AddressUtil;

public class AddressTest {
    
    @Test
    public void isLandscapeTest()
    {
        // The "4x2" paper name is expected to be treated as landscape.
        boolean isLandscape = AddressUtil.isLandscape("4x2");
        
        Assert.assertEquals(true, isLandscape);
    }
    
    @Test
    public void addressTest()
    {
        // This test checks only a local constant and does not call any production code.
        boolean isAddress = true;
        
        Assert.assertEquals(true, isAddress);
    }
    
    @Test
    public void formatNamesAndFieldsAreRead()
    {
        // A grid is landscape when its columns are relatively narrower than its rows; a QR mark
        // and a "(2)" counter do not count.
        Assert.assertFalse(AddressUtil.isLandscape("4x11"));
        Assert.assertFalse(AddressUtil.isLandscape("2x5QR(2)"));
        // Every word of a field starts with a capital, but the prepositions inside a name.
        Assert.assertEquals("Usti nad Labem", AddressUtil.devideWord("usti nad labem"));
        Assert.assertEquals("", AddressUtil.devideWord(""));
        Assert.assertEquals("Usti nad Labem", AddressUtil.devideWord("usti  nad labem"));
    }
    
}
