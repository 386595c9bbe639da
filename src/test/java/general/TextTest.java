package general;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.util.general.TextUtil;

public class TextTest {
    
    @Test
    public void isFilledAllTextInFieldTest()
    {
        // The final false flag is passed together with five filled fields, and the whole set is
        // expected to count as filled.
        boolean isFilled = TextUtil.isFilledAllTextFields("Name", "LastName", "Address 1", "City", "11111", false);
        
        Assert.assertEquals(true, isFilled);
    }
    
    @Test
    public void isNumberTest()
    {
        boolean isNumber = TextUtil.isNumber("11111");
        
        Assert.assertEquals(true, isNumber);
    }
    
    @Test
    public void isNumberWithLengthFiveTest()
    {
        boolean isNumberWithLengthFive = TextUtil.isNumberWithLengthFive("11111");
        
        Assert.assertEquals(true, isNumberWithLengthFive);
    }
    
    @Test
    public void containsWordAndNumberTest()
    {
        // The value "Address 1" has a word, then a space, then a number, which is the form
        // expected to pass.
        boolean isCorrect = TextUtil.containsWordAndNumber("Address 1");
        
        Assert.assertEquals(true, isCorrect);
    }
    
    @Test
    public void isCorrectCountOfLabelsTest()
    {
        // Two labels are requested out of two available, so the count is expected to be accepted.
        boolean isCorrectCountOfLabels = TextUtil.isCorrectCountOfLabels("2", "2");
        
        Assert.assertEquals(true, isCorrectCountOfLabels);
    }
    
    @Test
    public void removeAllASCIISymbolsFromStringTest()
    {
        // Each accented character is expected to map to its plain base letter, keeping its case.
        String value = TextUtil.removeAllASCIISymbolsFromString("\u00c1\u010d\u010e\u00e9");
        
        Assert.assertEquals("AcDe", value);
    }
    
    @Test
    public void isEvelopeFieldFilledTest()
    {
        boolean isEvelopeFielFilled = TextUtil.isEvelopeFieldFilled("Name", "Name2", "1", "2");
        
        Assert.assertEquals(true, isEvelopeFielFilled);
    }
    
    @Test
    public void containsFirstTest()
    {
        // The test passes when the word begins with the given prefix.
        boolean containsFirst = TextUtil.containsFirst("H", "Hello");
        Assert.assertEquals(true, containsFirst);
    }
    
}
