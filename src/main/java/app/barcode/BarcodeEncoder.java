package app.barcode;

import app.barcode.common.BitMatrix;

import java.util.Map;

public interface BarcodeEncoder {
    /**
     * Encodes contents in the given format into a BitMatrix.
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints);
}
