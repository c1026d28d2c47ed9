package app.barcode;

/**
 * One row of a barcode matrix, a byte per module.
 */
public final class ByteBlock {
    public final byte[] points;

    public ByteBlock(int width) {
        this.points = new byte[width];
    }
}
