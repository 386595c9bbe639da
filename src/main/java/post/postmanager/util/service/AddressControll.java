package post.postmanager.util.service;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;

import post.postmanager.main.Config;
import post.postmanager.util.general.TextUtil;

/** Own class for controlling the addresses.<br>
 * Singleton class
 */
public class AddressControll {
  /**
   * The logger name does not match the class name; log output is filed under this string.
   */
  public static final Logger log = Logger.getLogger("OpenStreeMapUtils");
  private static AddressControll instance = null;
  private JSONParser jsonParser = new JSONParser();

  /** Creates a new instance only if there is no another instance.
   * 
   * @return the shared instance
   */
  public static AddressControll getInstance() {
    // The check and assignment are not synchronized, so two threads calling this at once can each
    // create an instance.
    if(instance == null) {
      instance = new AddressControll();
    }
    return instance;
  }

  /** {@code String getRequest(String url)}<br>
   *  sends a get request to <code>url</code>.<br>
   *  @param url Address to which the request should go
   *  @return returns the result of the request, or null if the response code is not 200
   */
  private String getRequest(String url) throws Exception{
    URL obj = new URL(url);
    HttpURLConnection connection = (HttpURLConnection) obj.openConnection();

    // default request
    connection.setRequestMethod("GET");

    int responseCode = connection.getResponseCode();
    // Any status other than 200, including redirects the connection does not follow, yields null
    // rather than an exception.
    if(responseCode != 200) {
      connection.disconnect();
      return null;
    }


    // get the results; the reader and the connection are closed on every path
    try (BufferedReader in = new BufferedReader(
        new InputStreamReader(connection.getInputStream()))) {
    String inputLine;
    StringBuffer response = new StringBuffer();

    // readLine drops line breaks, so a multi-line body is joined into one line; JSON parsing does
    // not depend on them.
    while((inputLine = in.readLine()) != null) {
      response.append(inputLine);
    }
    return response.toString();
    } finally {
      connection.disconnect();
    }
  }
  
  /** {@code Map<Object, String> getCoordinates(String address, step)}<br>
  *  @param address Address, which is used as source to find the coordinations
  *  @param step Number of the search attempt; only the first attempt retries with a shortened address
  *  @return returns a Map<Object, String> object, which contains an array of address data, or null if there is no result of the request. The return array has the following informations:
  *  Value of "Address", which returns the given address <br>
  *  Value of "AddressMap" which returns the string, which was used for the request<br>
  *  Value of "City" with an index, which is the name of the found city <br>
  *  Value of "Number" with an index, which is the found postal code
  */
 public Map<Object, String> getCoordinates(String address, int step) {
   boolean hasNumberAtStart;
   int index = 0;
   String[] cityAndNumber;
   //Check if there is comma
   if(address.contains(",")) {
     // Only the part before the first comma counts as the street part when checking for a leading
     // house number.
     index=address.indexOf(",");
   }
   else {index=address.length();}
   String streetAddress=address.substring(0,index);
   hasNumberAtStart=TextUtil.containsWordAndNumber(streetAddress);
   // Commas are removed and the words, URL-encoded, joined with '+', so "Main 5, Prague" becomes
   // the query "Main+5+Prague".
   String[] addressSplitted = address.replace(",", "").split(" ");
   
   String s = null;
   StringBuffer question = new StringBuffer();
   Map<Object, String> addressMap= new HashMap<Object, String>();

   question.append(Config.getProperty("addressSearchUrl"));
   // Splitting a non-empty string always yields at least one element, so this branch only guards
   // the degenerate case.
   if(addressSplitted.length==0) {
     return null;
   }
    for(int i=0;i<addressSplitted.length;i++) {
      question.append(URLEncoder.encode(addressSplitted[i], StandardCharsets.UTF_8));
      if(i < addressSplitted.length-1) {
        question.append("+");
      }
    }
    question.append("&format=json&addressdetails=1&limit=10");
    try {
      // Any network or URL error leaves s as null, which the caller sees as no result.
      s=getRequest(question.toString());
    }catch(Exception e){
    }
    if(s==null) {  //check for no connection
      return null;
    }
    Object object = JSONValue.parse(s);
    int counter=0;

    if(object instanceof JSONArray) {
      JSONArray array = (JSONArray) object;
      for(int i=0;i<array.size();i++) {
        JSONObject point = (JSONObject) array.get(i);
        
        try {
        	// A result whose display_name has fewer than three comma-separated parts throws in
        	// parseCityAndNumber and is skipped by the empty catch.
        	cityAndNumber = parseCityAndNumber(new String(point.get("display_name").toString().getBytes(),"UTF-8"));
	        // containsValue checks all stored values, including "Address" and "AddressMap", so a
	        // city repeated across results is stored only once.
	        if(addressMap.containsValue(cityAndNumber[0]) || (cityAndNumber[0].equals(""))){
	        		//this->Number or city are already connected OR city is empty
	        }
	        else {
	        	String city = findCity(cityAndNumber[1].replace(" ",""));
	          addressMap.put("Address", address);
	          addressMap.put("AddressMap", question.toString());
	          // When findCity fails it returns "", and the city part of display_name is used
	          // instead.
	          if(city.equals("") || city == null) {
		          addressMap.put("City"+(counter), cityAndNumber[0].trim());
	          }
	          else {
	        	  addressMap.put("City"+(counter), city);
	          }
	          // Indexes run from 0 without gaps, so entries are City0/Number0, City1/Number1 and
	          // so on.
	          addressMap.put("Number"+(counter), cityAndNumber[1]);
	          counter++;
	        }
        }catch(Exception e) {

        }
      }
    }
    
    
    // The retry drops the last word of the street part, for example "Main Street 5, Prague"
    // becomes "Main Street, Prague"; without a comma it is the street part alone.
    if(addressMap.isEmpty() == true && step == 0) {
      //retry once without the last word of the street part
    	String[] data = address.split(",");
    	String[] streetWords = data[0].split(" ");
    	String shortenedStreet="";
    	for(int i=0;i<streetWords.length-1;i++) {
    		shortenedStreet+=streetWords[i]+" ";
    	}
    	String finalAddress = shortenedStreet.trim()+(data.length > 1 ? ","+data[1] : "");
      // Because step is 1 on the retry, recursion stops after one extra request.
      addressMap = getCoordinates(finalAddress, step+1);
    }
   return addressMap;
 }

 //This method return city[0] and numbers[1] for coordinates
 public String[] parseCityAndNumber(String address) {
   String[] addressArray = address.split(",");
   String[] cityAndNumber = new String[2];
   // The third comma field is taken as the city and the second-to-last as the postal code. This
   // needs at least three fields, or it throws ArrayIndexOutOfBoundsException.
   cityAndNumber[0]=addressArray[2];
   cityAndNumber[1]=addressArray[addressArray.length-2];
   
   return cityAndNumber;
 }
 
 public boolean isConnected() {
	 boolean reachable = false;
	 
	 try {
		 // Only DNS resolution is tested; no connection to the host is opened.
		 InetAddress.getByName(Config.getProperty("connectionCheckHost"));
		 reachable = true;
	 }catch(Exception e) {
		 reachable = false;
	 }
	 return reachable;
 }
 
 public String findCity(String number) {
	 // The client and its response are closed when the look-up ends.
	 try (CloseableHttpClient httpclient = HttpClients.createDefault()) {
	 	 
		 // Spaces inside the number are not removed here, only leading and trailing ones.
		 HttpGet httpGet = new HttpGet(Config.getProperty("postcodeUrl")+number.trim()+"/");

		 try (CloseableHttpResponse response = httpclient.execute(httpGet)) {
			 HttpEntity entity = response.getEntity();
			 String finalResult = EntityUtils.toString(entity);
			 String city = StringUtils.substringBetween(finalResult, "<title>", "</title>");
			 // The city is read from the page title: the text after the first comma and before the
			 // first '-', with numeric words dropped.
			 city = city.split(",")[1].split("-")[0].trim();
			 String[] cityName = city.split(" ");
			 String cityWithoutNumbers="";
			 for(int i=0;i<cityName.length;i++) {
				 if(!TextUtil.isNumber(cityName[i])) {
					 cityWithoutNumbers+=" "+cityName[i];
				 }
			 }
			 return cityWithoutNumbers.trim();
		 } catch(Exception e) {
		 }
	 } catch(Exception e) {
	 }
	 // Any failure, including a missing title or a title without a comma, returns "" instead of
	 // throwing.
	 return "";
 }
}
