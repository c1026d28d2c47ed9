package app.barcode;

import androidx.appcompat.app.n_2;

import java.util.Map;

import app.writers.QrLikeWriter;

import app.barcode.common.BitMatrix;

import app.barcode.linear.CodabarWriter;
import app.barcode.linear.Code128Writer;
import app.barcode.linear.Code39Writer;
import app.barcode.linear.Code93Writer;
import app.barcode.linear.EAN13Writer;
import app.barcode.linear.EAN8Writer;
import app.barcode.linear.ITFWriter;
import app.barcode.linear.UPCEWriter;

import app.encoders.SizedMatrixWriter;

public final class MultiFormatEncoder implements BarcodeEncoder {
    @Override // app.barcode.BarcodeEncoder
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // A new writer is built on every call; none is cached.
        BarcodeEncoder encoder;
        // Dispatch is on the ordinal, so reordering or inserting BarcodeFormat constants changes
        // which writer is chosen.
        switch (format.ordinal()) {
            case 0:
                encoder = new QrLikeWriter(9);
                break;
            case 1:
                encoder = new CodabarWriter();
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
                encoder = new SizedMatrixWriter(8);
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
                encoder = new QrLikeWriter(11);
                break;
            case 11:
                encoder = new SizedMatrixWriter(9);
                break;
            case 14:
                encoder = new n_2(15);
                break;
            case 15:
                encoder = new UPCEWriter();
                break;
            // Ordinals 9, 12 and 13, and any above 15, have no writer and throw here.
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }
        // The writer receives all the original arguments, format included.
        return encoder.encode(contents, format, width, height, hints);
    }
}
