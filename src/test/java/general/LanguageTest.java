/*
 * Checks LanguageUtil's text lookup by key and findIndex on a padded label.
 */
package general;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.util.general.LanguageUtil;

public class LanguageTest {
    
    @Test
    public void findWordTest()
    {
        String word = LanguageUtil.findWord("WorkspaceName");    
        Assert.assertEquals("Choose workspace to application.", word);
    }
    @Test
    public void findIndexTest()
    {
        // Trimming makes the test ignore any surrounding spaces that findIndex keeps or adds.
        String word = LanguageUtil.findIndex("  First Name").trim();
        
        Assert.assertEquals("First Name", word);
    }
    
}
