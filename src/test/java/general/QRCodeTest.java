/*
 * Generates QR code images into a QRCode folder under the user's home and checks them, once by
 * decoding the PNG with ZXing and once only by checking that the file exists. Both tests put the
 * same value under "AddressMap" and "Address", so the decoded text cannot show which key was
 * encoded.
 */
package general;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.util.general.QRCode;

public class QRCodeTest {
    @Test
    public void generateQRCodeForAddressTest() throws Exception
    {
        String path = System.getProperty("user.home");
        File folder = new File(path + "/QRCode");
        // generateQRCodeForAddress writes into path/QRCode, so the folder is made first; mkdir
        // just returns false if it already exists.
        folder.mkdir();
        Map<Object, String> data = new HashMap<>();
        data.put("AddressMap", "AddressCity1");
        data.put("Address", "AddressCity1");

        QRCode.generateQRCodeForAddress(path, data);

        QRCodeReader reader = new QRCodeReader();
        BufferedImage image = ImageIO.read(new File(path + "/QRCode/AddressCity1.png"));
        // Reads every pixel as a packed ARGB int, row by row, and RGBLuminanceSource turns these
        // into grey levels.
        int[] pixel = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        LuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixel);
        // HybridBinarizer turns the grey levels into the black-and-white bitmap that QRCodeReader
        // needs.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        // A decode failure fails the test.
        Result result = reader.decode(bitmap);
        Assert.assertEquals("AddressCity1", result.getText());

    }

    @Test
    public void generateQRCodeForAddressTest2() {
        String path = System.getProperty("user.home");
        File folder = new File(path + "/QRCode");
        folder.mkdir();
        Map<Object, String> data = new HashMap<>();
        data.put("AddressMap", "AddressCity2");
        data.put("Address", "AddressCity2");

        QRCode.generateQRCodeForAddress(path, data);

         // The image is named after "Address".
         boolean exist = new File(path + "/QRCode/AddressCity2.png").exists();
        Assert.assertEquals(true, exist);

    }
}
