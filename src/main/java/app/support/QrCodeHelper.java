package app.support;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeHelper
{
    /**
     * Runs on the caller's thread, which must be the main thread because it sets the ImageView. If
     * encoding fails, the error is logged and the view is left unchanged.
     */
    public static void showQrCode(String stringToEncode, ImageView qrcodeImage, int imageSizePx)
    {
        try
        {
            rb.e_2 multiFormatEncoder = new rb.e_2();
            Map<rb.c_2, Object> hintsMap = new EnumMap<>(rb.c_2.class);
            hintsMap.put(rb.c_2.MARGIN, 0);
            tb.b_2 matrix = multiFormatEncoder.f(stringToEncode, rb.a.QR_CODE, imageSizePx, imageSizePx, hintsMap);
            // The bitmap takes its size from the matrix rather than from imageSizePx.
            final int WIDTH = matrix.o;
            final int HEIGHT = matrix.p;
            int[] rawData = new int[WIDTH * HEIGHT];
            for (int i = 0; i < HEIGHT; i++)
            {
                int offset = i * WIDTH;
                for (int j = 0; j < WIDTH; j++)
                {
                    // Pixels are stored row by row: (j, i) goes to index i * WIDTH + j. Set cells
                    // are opaque black and the rest opaque white.
                    rawData[offset + j] = matrix.a(j, i) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(rawData, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
            qrcodeImage.setImageBitmap(bitmap);
        } catch (rb.h_2 e)
        {
            e.printStackTrace();
        }
    }
}
