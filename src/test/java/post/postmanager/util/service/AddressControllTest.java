/*
 * Runs stubs/AddressService.java as a child java process on a free port, points Config's
 * connection host and postcode URL at it, and checks AddressUtil.controllAddress and
 * AddressControll against its answers. The process and base URL are set once for the class and
 * shared by every test. Each test sets addressSearchUrl itself, because one test aims it at a port
 * where nothing listens.
 */
package post.postmanager.util.service;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import post.postmanager.main.Config;
import post.postmanager.util.general.AddressUtil;

/**
 * The check job against the address service stand-in in stubs/, started here on a free port.
 */
public class AddressControllTest {

    private static Process service;
    private static String url;

    @BeforeClass
    public static void startService() throws Exception {
        int port;
        // Port 0 asks the system for any free port; the socket is closed at once so the child
        // process can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        service = new ProcessBuilder("java", "stubs/AddressService.java", String.valueOf(port)).redirectErrorStream(true).start();
        // The service prints one line once it listens.
        new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
        url = "http://localhost:" + port + "/";
        Config.setProperty("connectionCheckHost", "localhost");
        Config.setProperty("postcodeUrl", url);
    }

    @AfterClass
    public static void stopService() {
        // Ends the child process after the last test so it does not keep the port.
        service.destroy();
    }

    @Test
    public void checkWritesQRCodeOfFoundAddressAndUnknownGivesNoMap() {
        Config.setProperty("addressSearchUrl", url + "search?q=");
        String path = System.getProperty("user.home") + "/CheckTest";
        // The check writes its image under path/QRCode, so the test creates that folder first.
        new File(path + "/QRCode").mkdirs();

        // The test expects 1 for an address the service finds, and a PNG named after the address
        // with its spaces and comma dropped.
        Assert.assertEquals(1, AddressUtil.controllAddress("Dlouha 12, Praha", path, "", 1));
        Assert.assertTrue(new File(path + "/QRCode/Dlouha12Praha.png").exists());
        // A house number that the data lacks is tried again with the street alone.
        Assert.assertEquals("Brno", AddressControll.getInstance().getCoordinates("Dlouha 99, Brno", 0).get("City0"));
        // A street the data lacks gives an empty map even after the retry.
        Assert.assertTrue(AddressControll.getInstance().getCoordinates("Neznama 99, Brno", 0).isEmpty());
        // A city alone, without a comma, is tried again too.
        Assert.assertTrue(AddressControll.getInstance().getCoordinates("Nezname", 0).isEmpty());
    }

    @Test
    public void checkWithoutAnswerCountsAsNotConnected() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            // The socket closes before the call, so the port is free but nothing listens and the
            // connection is refused; the test expects 2 in that case.
            Config.setProperty("addressSearchUrl", "http://localhost:" + socket.getLocalPort() + "/nothing?q=");
        }
        Assert.assertEquals(2, AddressUtil.controllAddress("Dlouha 12, Praha", System.getProperty("user.home"), "", 1));
    }

    @Test
    public void cityAndPostcodeAreCutFromTheAnswers() {
        // The input follows the service's display_name layout (number, street, city, region,
        // postcode, country); index 0 must be the third field and index 1 the fifth, and both are
        // trimmed because they may keep their leading space.
        String[] cityAndNumber = AddressControll.getInstance().parseCityAndNumber("12, Dlouha, Praha, Hlavni mesto Praha, 11000, Cesko");
        Assert.assertEquals("Praha", cityAndNumber[0].trim());
        Assert.assertEquals("11000", cityAndNumber[1].trim());
        Assert.assertEquals("Brno", AddressControll.getInstance().findCity("60200"));
        // An unknown postcode gets the 404 page, and findCity must then return the empty string.
        Assert.assertEquals("", AddressControll.getInstance().findCity("99999"));
    }
}
