/*
 * Holds one ByteBlock per barcode row and turns the blocks into a scaled byte matrix. currentRow
 * starts at -1, so currentBlock() can only be used after a caller has moved it to a valid row.
 */
package app.barcode2;

import app.barcode.ByteBlock;

public final class ByteMatrixBuilder {

    public final int rows;
    public final int blockWidth;
    public int currentRow;
    public final ByteBlock[] blocks;

    public ByteMatrixBuilder(int rows, int columns) {
        this.blocks = new ByteBlock[rows];

        for (int i = 0; i < this.blocks.length; i++) {
            this.blocks[i] = new ByteBlock((columns + 4) * 17 + 1);
        }

        this.blockWidth = columns * 17;
        this.rows = rows;
        this.currentRow = -1;
    }

    public ByteBlock currentBlock() {
        return this.blocks[this.currentRow];
    }

    public byte[][] toBytes(int xScale, int yScale) {
        // The output has rows * yScale rows, and each source row is repeated yScale times. Rows
        // are flipped vertically: with 2 rows and yScale 3, output rows 0 to 5 read blocks
        // 0,0,0,1,1,1 and are stored at 5,4,3,2,1,0. Each point is repeated xScale times, and the
        // row length comes from the points array.
        byte[][] bytes = new byte[this.rows * yScale][this.blockWidth * xScale];

        for (int row = 0; row < this.rows * yScale; ++row) {
            int destRow = this.rows * yScale - row - 1;
            ByteBlock block = this.blocks[row / yScale];
            byte[] scaled = new byte[((byte[]) block.points).length * xScale];

            for (int x = 0; x < scaled.length; ++x) {
                scaled[x] = ((byte[]) block.points)[x / xScale];
            }

            bytes[destRow] = scaled;
        }

        return bytes;
    }
}
