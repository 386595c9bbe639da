package post.postmanager.util.general;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class QRCode {

	/**
	 * Width and height in pixels; the matrix is requested at the same size, so every x and y read
	 * below is in range.
	 */
	private static final int SIZE = 200;

	/**
	 * This method writes the QR code of a found address into the QRCode folder of path.
	 * The image is named from "Address" without spaces, "/" and ",", as the canvases look it up,
	 * and holds "AddressMap", the query that found the address.
	 * @param path, data.
	*/
	public static void generateQRCodeForAddress(String path, Map<Object, String> data) {
		// A missing "Address" key throws a NullPointerException here, outside the logged errors.
		String name = data.get("Address").replace(" ", "").replace("/", "").replace(",", "");
		try {
			BitMatrix matrix = new QRCodeWriter().encode(data.get("AddressMap"), BarcodeFormat.QR_CODE, SIZE, SIZE);
			BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
			for(int x = 0; x < SIZE; x++) {
				for(int y = 0; y < SIZE; y++) {
					image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
				}
			}
			// The QRCode folder has to exist already; ImageIO does not create it, and the
			// IOException is only logged.
			ImageIO.write(image, "png", new File(path + "/QRCode/" + name + ".png"));
		} catch(WriterException | IOException ex) {
			Logger.getLogger(QRCode.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
