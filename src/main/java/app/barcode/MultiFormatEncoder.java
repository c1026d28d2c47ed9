/*
 * Hands an encode request to the ZXing writer for the requested format and returns that writer's
 * BitMatrix unchanged. A fresh writer is built on every call, so calls share no state.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.oned.UPCAWriter;

import java.util.Map;

import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCEWriter;

import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.pdf417.PDF417Writer;

public final class MultiFormatEncoder implements BarcodeEncoder {
    @Override // app.barcode.BarcodeEncoder
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        Writer encoder;
        // Switches on the enum ordinal, so each case depends on the declaration order of
        // BarcodeFormat; reordering that enum would pick the wrong writer. A null format throws
        // NullPointerException here.
        switch (format.ordinal()) {
            case 0:
                encoder = new AztecWriter();
                break;
            case 1:
                encoder = new CodaBarWriter();
                break;
            case 2:
                encoder = new Code39Writer();
                break;
            case 3:
                encoder = new Code93Writer();
                break;
            case 4:
                encoder = new Code128Writer();
                break;
            case 5:
                encoder = new DataMatrixWriter();
                break;
            case 6:
                encoder = new EAN8Writer();
                break;
            case 7:
                encoder = new EAN13Writer();
                break;
            case 8:
                encoder = new ITFWriter();
                break;
            case 10:
                encoder = new PDF417Writer();
                break;
            case 11:
                encoder = new QRCodeWriter();
                break;
            case 14:
                encoder = new UPCAWriter();
                break;
            case 15:
                encoder = new UPCEWriter();
                break;
            // Ordinals 9, 12, 13 and anything above 15 have no writer and end here, with the
            // format's string form appended to the message.
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }
        // Contents, size and hints are passed on as given; any WriterException from the chosen
        // writer propagates to the caller.
        return encoder.encode(contents, format, width, height, hints);
    }
}
