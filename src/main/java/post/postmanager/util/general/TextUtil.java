package post.postmanager.util.general;

/**
 * Utility tool for managing with text.
 */
public class TextUtil {
    
    /* Check TextFields if are filled */
    public static boolean isFilledAllTextFields (String firstname, String lastname, String street, String city, String postcode, boolean isAddress) {
    
        // Last name is required only when isAddress is true; null arguments throw.
        if (firstname.equals("") || ((lastname.equals("") && isAddress)) || street.equals("") || city.equals("") || postcode.equals("") ) {
            return false;
        } else {
            return true;
        }
    }
    
    /* Check Strings if are word, not a number */
    public static boolean isWord (String firstname, String lastname, String street, String city) {
        
        // Each field fails only when the whole string parses as an int; "12a" counts as a word.
        try {
            Integer.parseInt(firstname);
            return false;
        } catch(Exception e){
            // Nothing
        }
        try {
            Integer.parseInt(lastname);
            return false;
        } catch(Exception e){
            // Nothing
        }
        try {
            Integer.parseInt(street);
            return false;
        } catch(Exception e){
            // Nothing
        }
        try {
            Integer.parseInt(city);
            return false;
        } catch(Exception e){
            // Nothing
        }
        return true;
    }
    
    /* Check the String if it is a number */
    public static boolean isNumber (String postcode) {
        
        try{
            Integer.parseInt(postcode);
            return true;
        } catch(NumberFormatException nE){
            return false;
        }
    }
    
    /* Check the number for postcode */
    public static boolean isNumberWithLengthFive(String postcode) {
        
        if (postcode.length() == 5) {
            return true;
        } else {
            return false;
        }
    }
    
    /* this method can check if address contains street and number */
    public static boolean containsWordAndNumber(String street) {
        
        // An empty street goes on to split into [""], which is not a number, and then fails on the
        // last check.
        if((street.length() != 0)) {
            if(street.charAt(0) == ' ') {
                return false;
            }
        }
        
        String[] address = street.split(" ");
        
        try {
            Integer.parseInt(address[0]);
            return false;
        } catch(Exception e) {
            // Nothing
        }
        
        /* Check if the last part of address is number */
        try {
            // "Main 12/3a" fails here; "Main 1/2/3" passes because only the first two parts are
            // checked.
            String number = address[address.length - 1];
            /* If there is '/' */
            if(number.contains("/")) {
                /* '/' cannot be as a first/last symbol */
                if((number.indexOf("/") == 0) || (number.indexOf("/") == number.length() - 1)) {
                    return false;
                }
                Integer.parseInt(number.split("/")[0]);
                Integer.parseInt(number.split("/")[1]);
            } else {
                Integer.parseInt(number);
            }
            return true;
        } catch(NumberFormatException nE) {
            return false;
        }

    }
    
    /* Check labels if number is correct */
    public static boolean isCorrectCountOfLabels(String x, String y) {
        
        // Throws NumberFormatException for text that is not a number; negative counts pass.
        int xCount = Integer.parseInt(x);
        int yCount = Integer.parseInt(y);

        //Integer.parseInt throw exception when the number format is incorrect
        if (xCount == 0 || yCount == 0) {
            return false;
        } else {
            return true;
        }
    }
    
    /* Remove all diacritics */
    public static String removeAllASCIISymbolsFromString(String string) {
        
        // The two arrays are matched by index and must stay the same length and order.
        String [] diacritics = {"á", "č", "ď", "é", "ě", "í", "ň", "ó", "ř", "š", "ť", "ú", "ů", "ý", "ž",
                                "Á", "Č", "Ď", "É", "Ě", "Í", "Ň", "Ó", "Ř", "Š", "Ť", "Ú", "Ů", "Ý", "Ž"};
        String [] withoutDiacritics = {"a", "c", "d", "e", "e", "i", "n", "o", "r", "s", "t", "u", "u", "y", "z",
                                       "A", "C", "D", "E", "E", "I", "N", "O", "R", "S", "T", "U", "U", "Y", "Z"};
        
        for (int i = 0; i < diacritics.length; i++){
            string = string.replace(diacritics[i], withoutDiacritics[i]);
        }
        return string;
    }
    
    /* check if envelope fields are filled */
    public static boolean isEvelopeFieldFilled(String name, String height, String width, String space) {
        
        if (name.equals("") || height.equals("") || width.equals("") || space.equals("")) {
            return false;
        } else {
            return true;
        }
    }
    
    /* find if data contains value in first part */
    public static boolean containsFirst(String value, String data) {
        
        int valueLength = value.length();
        // This gives the same result as data.startsWith(value); an empty value always matches.
        if (valueLength <= data.length()) {
            String dataStart = data.substring(0, valueLength);
            if (value.equals(dataStart)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
    
    /* Check if size of labels is correct */
    public static boolean isSizeOfLabelCorrect(int x, int y, double labelWidth, double labelHeight, boolean pageOrientation) {
        
        // The page limits are the A4 size in millimetres, 210 by 297 in portrait and 297 by 210
        // when pageOrientation is landscape.
        double lengthX = x * labelWidth;
        double lengthY = y * labelHeight;

        if (lengthX <= (pageOrientation ? 297 : 210) && lengthY <= (pageOrientation ? 210 : 297) && lengthX != 0 && lengthY != 0) {
            return true;
        } else {
            return false;
        }
    }

    /* Check address in one method */
    public static boolean isAddressInCorrectStyle(String firstname, String lastname, String street, String city, String postcode, boolean isAddress) {

        // Every check runs even after one fails, so null fields throw instead of returning false.
        boolean isFilled = isFilledAllTextFields(firstname, lastname, street, city, postcode, isAddress);
        boolean correctStreetStyle = containsWordAndNumber(street);
        boolean isWordBool = isWord(firstname, lastname, street, city);
        boolean isNum = isNumber(postcode);
        boolean isPostcodeRightLength = isNumberWithLengthFive(postcode);

        if ((isFilled != false) && (correctStreetStyle != false) && (isWordBool != false) && (isNum != false) && (isPostcodeRightLength != false)) {
            return true;
        } else {
            return false;
        }
    }
}
