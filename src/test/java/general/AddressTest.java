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
        boolean isAddress19 = true;
        
        Assert.assertEquals(true, isAddress19);
    }
    
}
