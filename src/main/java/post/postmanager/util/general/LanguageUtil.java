package post.postmanager.util.general;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LanguageUtil {

	/**
	 * Every member used is static, so this field and the constructor are never needed to look up
	 * words.
	 */
	private static LanguageUtil languageUtil = null;
	public static String language = "English";
	/* Private Map with all index -> value for czech words */
	private static Map<String, String> czechLanguage;
	/* Private Map with all index -> value for english words */
	private static Map<String, String> englishLanguage;

	/*
	 * Static initializer which loads all words to the index
	 */
	static {
		// Both maps are filled once when the class loads; English.csv is read first, then
		// Czech.csv.
		createLanguage();
	}

	public LanguageUtil() {

	}

	public static void createLanguage() {
		czechLanguage = new HashMap<>();
		englishLanguage = new HashMap<>();
		/* Keys - english */
		String[] keyIndex = new String[200];
		/* Czech data */
		String[] czechData = new String[200];
		/* English data */
		String[] englishData = new String[200];
		/* Keys - czech */
		String[] czechKeyIndex = new String[200];
		// Rows are stored by their position in the file, so line n of each file must hold the same
		// key, and each file can hold at most 200 rows.
		for(int i = 0; i < 2; i++) {
		    /* Language file to load */
		    String fileName = "";
		    if(i == 0) {
		        fileName = "English.csv";
            } else {
		        fileName = "Czech.csv";
            }
            // Get classloader
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Try to load
            try(InputStream is = classLoader.getResourceAsStream(fileName)) {
                /* Array for all bytes */
                byte[] array = is.readAllBytes();
                // The whole file is read at once and decoded as UTF-8.
                int readedByte = 0;
                // Index to write all data in sync
                int index = 0;
                // Loop and read data
                if((readedByte = array.length) > 0) {
                    // Array to String
                    String item = new String(array, 0, readedByte, StandardCharsets.UTF_8);
                    // Split it to items
                    String[] tokens = item.split("\r\n");
                    for(int j = 0; j < tokens.length; j++) {
                        // Get one row
                        String[] itemArray = tokens[j].split(";");
                        // A row without ";" throws here and ends the reading of that file, so only
                        // the rows read before it are kept.
                        if(itemArray[0] != null && itemArray[1] != null) {
                            // Update values for two language. Word is in same position in both
                            if(i == 0) {
                                keyIndex[index] = itemArray[0];
                                englishData[index] = itemArray[1];
                            } else {
                                czechKeyIndex[index] = itemArray[0];
                                czechData[index] = itemArray[1];
                            }
                        }
                        // Next index
                        index++;
                    }
                }
            } catch (Exception e) {
                // Missing or unreadable file leaves the words unset
            }
        }
		// Add all values to Map
		for(int i = 0; i < keyIndex.length; i++) {
            // Both maps use the keys from English.csv; the keys read from Czech.csv are never
            // used.
            czechLanguage.put(keyIndex[i], czechData[i]);
        }
        for(int j = 0; j < keyIndex.length; j++) {
            englishLanguage.put(keyIndex[j], englishData[j]);
        }
		// Remove null object from either Map
		czechLanguage.remove(null);
		// Unused slots give a null key; this removes them, while entries with a null value stay.
		englishLanguage.remove(null);
    }

	/**
	 * Get value based on index
	 * 
	 * @param index index value to search in map
	 * @return word from map value associated with the index key
	 */
	public static String findWord(String index) {
		// The result is null for an unknown key or any other language value, and setLanguage never
		// changes the setting.
		if (language.equals("Czech")) {
			return czechLanguage.get(index);
		} else if (language.equals("English")) {
			return englishLanguage.get(index);
		}
		return null;
	}

	/**
	 * Get the english word based on value
	 * 
	 * @param word value to find key associated with
	 * @return english word associated with the same key
	 */
	public static String findIndex(String word) {
		String englishWord = null;
		if(language.equals("Czech")) {
			Set<String> keys = czechLanguage.keySet();
			for(String key : keys) {
				// The loop keeps going after a match, so with duplicate values the last key
				// visited wins, and HashMap order is not fixed.
				if(czechLanguage.get(key).equals(word)) {
					englishWord = englishLanguage.get(key);
				}
			}
		} else if(language.equals("English")) {
            Set<String> keys = englishLanguage.keySet();
            for(String key : keys) {
                if(englishLanguage.get(key).equals(word)) {
                    englishWord = englishLanguage.get(key);
                }
            }
        }
		return englishWord;
	}

	public static String getLanguage() {
		return language;
	}

	public static void setLanguage(String language) {
		/* TODO: zprovoznit */
	}
}
