/*
 * Renders a string as a QR code bitmap and shows it in an ImageView.
 */
package app.support;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeHelper
{
    /**
     * Encodes the string with ZXing into a square matrix of the requested size with no quiet-zone
     * margin. The bitmap takes the matrix's own width and height so that every module maps to one
     * pixel. On WriterException the error is logged and the image is left unchanged.
     */
    public static void showQrCode(String stringToEncode, ImageView qrcodeImage, int imageSizePx)
    {
        try
        {
            com.google.zxing.MultiFormatWriter multiFormatEncoder = new com.google.zxing.MultiFormatWriter();
            Map<com.google.zxing.EncodeHintType, Object> hintsMap = new EnumMap<>(com.google.zxing.EncodeHintType.class);
            hintsMap.put(com.google.zxing.EncodeHintType.MARGIN, 0);
            com.google.zxing.common.BitMatrix matrix = multiFormatEncoder.encode(stringToEncode, com.google.zxing.BarcodeFormat.QR_CODE, imageSizePx, imageSizePx, hintsMap);
            final int WIDTH = matrix.getWidth();
            final int HEIGHT = matrix.getHeight();
            int[] rawData = new int[WIDTH * HEIGHT];
            for (int i = 0; i < HEIGHT; i++)
            {
                int offset = i * WIDTH;
                for (int j = 0; j < WIDTH; j++)
                {
                    // Pixels are stored row by row, so in a 3-wide matrix row 2, column 1 lands at
                    // index 7. Set modules become opaque black and all others opaque white.
                    rawData[offset + j] = matrix.get(j, i) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(rawData, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
            qrcodeImage.setImageBitmap(bitmap);
        } catch (com.google.zxing.WriterException e)
        {
            e.printStackTrace();
        }
    }
}
