/*
 * Checks TextUtil's validators on well-formed and malformed input, and the rule that a grid of
 * labels must fit an A4 sheet.
 */
package general;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.util.general.TextUtil;

public class TextTest {
    
    @Test
    public void isFilledAllTextInFieldTest()
    {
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
        boolean isCorrect = TextUtil.containsWordAndNumber("Address 1");
        
        Assert.assertEquals(true, isCorrect);
    }
    
    @Test
    public void isCorrectCountOfLabelsTest()
    {
        // Equal counts are accepted here; a zero count is refused later in
        // malformedInputIsRefused.
        boolean isCorrectCountOfLabels = TextUtil.isCorrectCountOfLabels("2", "2");
        
        Assert.assertEquals(true, isCorrectCountOfLabels);
    }
    
    @Test
    public void removeAllASCIISymbolsFromStringTest()
    {
        // The four escaped letters must come back as plain letters with their case kept.
        String value = TextUtil.removeAllASCIISymbolsFromString("\u00c1\u010d\u010e\u00e9");
        
        Assert.assertEquals("AcDe", value);
    }
    
    @Test
    public void isEvelopeFieldFilledTest()
    {
        boolean isEvelopeFieldFilled = TextUtil.isEvelopeFieldFilled("Name", "Name2", "1", "2");
        
        Assert.assertEquals(true, isEvelopeFieldFilled);
    }
    
    @Test
    public void containsFirstTest()
    {
        boolean containsFirst = TextUtil.containsFirst("H", "Hello");
        Assert.assertEquals(true, containsFirst);
    }
    
    @Test
    public void malformedInputIsRefused()
    {
        Assert.assertFalse(TextUtil.isNumber("1100a"));
        // Four digits fail the five-digit check even though every character is a digit.
        Assert.assertFalse(TextUtil.isNumberWithLengthFive("1100"));
        // A street needs a word first and a house number, with "/" only between two numbers.
        Assert.assertFalse(TextUtil.containsWordAndNumber("Dlouha"));
        Assert.assertFalse(TextUtil.containsWordAndNumber("12 Dlouha"));
        // A leading space before the word also fails.
        Assert.assertFalse(TextUtil.containsWordAndNumber(" Dlouha 12"));
        // A slash with no number after it fails, while 12/3 passes.
        Assert.assertFalse(TextUtil.containsWordAndNumber("Dlouha 12/"));
        Assert.assertTrue(TextUtil.containsWordAndNumber("Dlouha 12/3"));
        Assert.assertFalse(TextUtil.isWord("Jan", "Novak", "Dlouha 5", "11000"));
        Assert.assertFalse(TextUtil.isCorrectCountOfLabels("0", "3"));
        // The last name counts only for a person.
        Assert.assertFalse(TextUtil.isFilledAllTextFields("Jan", "", "Dlouha 5", "Praha", "11000", true));
        Assert.assertTrue(TextUtil.isFilledAllTextFields("Posta", "", "Dlouha 5", "Praha", "11000", false));
        // The postcode here has four digits, a length that isNumberWithLengthFive refuses.
        Assert.assertFalse(TextUtil.isAddressInCorrectStyle("Jan", "Novak", "Dlouha 5", "Praha", "1100", true));
        // An empty first field makes the envelope check fail.
        Assert.assertFalse(TextUtil.isEvelopeFieldFilled("", "1", "2", "place"));
    }

    @Test
    public void labelGridMustFitA4()
    {
        // Portrait trace: 3 columns of 70 give 210 across and 11 rows of 27 give 297 down, exactly
        // filling the sheet, so equality counts as fitting.
        Assert.assertTrue(TextUtil.isSizeOfLabelCorrect(3, 11, 70, 27, false));
        // A width of 71 gives 213 across, which is over 210.
        Assert.assertFalse(TextUtil.isSizeOfLabelCorrect(3, 11, 71, 27, false));
        // A height of 27.1 gives 298.1 down, which is over 297.
        Assert.assertFalse(TextUtil.isSizeOfLabelCorrect(3, 11, 70, 27.1, false));
        // A zero width is refused even though it would fit.
        Assert.assertFalse(TextUtil.isSizeOfLabelCorrect(3, 11, 0, 27, false));
        // A landscape grid has 297 mm across and 210 mm down.
        Assert.assertTrue(TextUtil.isSizeOfLabelCorrect(3, 3, 80, 20, true));
        // Three rows of 80 give 240 down, which is over 210, although the width still fits.
        Assert.assertFalse(TextUtil.isSizeOfLabelCorrect(3, 3, 80, 80, true));
    }
    
}
