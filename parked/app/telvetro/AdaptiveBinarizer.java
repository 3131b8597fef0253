/*
 * Turns a luminance image into a BitMatrix by giving each 8x8 block of pixels its own threshold.
 * b() splits the image into blocks. computeBlackPoints derives one black point per block.
 * calculateThresholds averages each block's 5x5 neighbourhood of black points and hands that value
 * to setBlock for the block's pixels. The finished matrix is cached in the matrix field, so later
 * calls to b() return the same object.
 */
package app.telvetro;

import java.lang.reflect.Array;

public final class AdaptiveBinarizer extends GlobalHistogramBinarizer {

    /**
     * Assumes min <= max, and min is tested first: with min 2 and max 10, a value of 0 gives 2, 12
     * gives 10 and 5 stays 5.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    // Marks every pixel of the 8x8 block at or below the threshold as black
    public static void setBlock(byte[] bytes, int xOffset, int yOffset, int threshold, int width, BitMatrix bitMatrix) {
        // This is the index of the block's top-left pixel in the row-major array, and adding width
        // moves down one line. The caller must keep xOffset + 8 <= width and yOffset + 8 <=
        // height, which the offset clamping in calculateThresholds provides.
        int offset = (yOffset * width) + xOffset;
        int row = 0;
        while (row < 8) {
            for (int col = 0; col < 8; col++) {
                // Masking with 255 reads the signed byte as 0..255, so a stored -1 is compared as
                // 255.
                if ((bytes[offset + col] & 255) <= threshold) {
                    bitMatrix.n(xOffset + col, yOffset + row);
                }
            }
            row++;
            offset += width;
        }
    }

    /**
     * Null until the first call to b(); after that, b() returns this same instance.
     */
    public BitMatrix matrix;

    public AdaptiveBinarizer(com.google.zxing.LuminanceSource source) {
        super(source);
    }

    @Override
    public app.telvetro.Binarizer createBinarizer(com.google.zxing.LuminanceSource source) {
        // The new binarizer starts with its own empty cache, so nothing computed by this one is
        // shared.
        return new AdaptiveBinarizer(source);
    }

    @Override
    public BitMatrix b() {
        BitMatrix bitMatrix = matrix;
        if (bitMatrix != null) {
            return bitMatrix;
        }
        com.google.zxing.LuminanceSource source = e();
        int width = source.d();
        int height = source.a();
        // Small images are handled by the superclass
        if (width >= 40 && height >= 40) {
            byte[] bytes = source.b();
            // Block counts round up: a width of 100 gives 100 >> 3 = 12, plus one for the 4
            // leftover pixels, so 13 block columns.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                subHeight++;
            }
            int[][] blackPoints = computeBlackPoints(bytes, subWidth, subHeight, width, height);
            BitMatrix bitMatrix2 = new BitMatrix(width, height);
            calculateThresholds(bytes, subWidth, subHeight, width, height, blackPoints, bitMatrix2);
            this.matrix = bitMatrix2;
        } else {
            this.matrix = super.b();
        }
        return this.matrix;
    }

    public static void calculateThresholds(byte[] bytes, int subWidth, int subHeight, int width, int height, int[][] blackPoints, BitMatrix matrix) {
        // The last block row or column is pulled back so it ends at the image edge. With width 100
        // the thirteenth block would start at 96 but starts at 92 instead, overlapping the
        // previous block by four pixels.
        int maxXOffset = width - 8;
        int maxYOffset = height - 8;
        for (int y = 0; y < subHeight; y++) {
            int yOffset = y << 3;
            if (yOffset > maxYOffset) {
                yOffset = maxYOffset;
            }
            // Keeps the 5x5 window inside the grid: with 13 block rows, rows 0 and 1 both use rows
            // 0..4, and rows 11 and 12 use rows 8..12. The 40-pixel minimum in b() guarantees at
            // least 5 blocks, so subHeight - 3 >= 2.
            int top = clamp(y, 2, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xOffset = x << 3;
                if (xOffset > maxXOffset) {
                    xOffset = maxXOffset;
                }
                int cx = clamp(x, 2, subWidth - 3);
                // Average of the surrounding 5x5 blocks
                int sum = 0;
                for (int row = -2; row <= 2; row++) {
                    int[] rowBlackPoints = blackPoints[top + row];
                    sum += rowBlackPoints[cx - 2] + rowBlackPoints[cx - 1] + rowBlackPoints[cx] + rowBlackPoints[cx + 1] + rowBlackPoints[cx + 2];
                }
                // The threshold is the integer mean of 25 black points; for example, a sum of
                // 2,510 gives 100.
                setBlock(bytes, xOffset, yOffset, sum / 25, width, matrix);
            }
        }
    }

    public static int[][] computeBlackPoints(byte[] bytes, int subWidth, int subHeight, int width, int height) {
        int maxYOffset = height - 8;
        int maxXOffset = width - 8;
        // Same as new int[subHeight][subWidth]. Rows are filled top to bottom and left to right,
        // which the neighbour lookups below rely on.
        int[][] blackPoints = (int[][]) Array.newInstance(int.class, subHeight, subWidth);
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << 3;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << 3;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int offset = (yoffset * width) + xoffset;
                int sum = 0;
                int min = 255;
                int max = 0;
                int yy = 0;
                while (yy < 8) {
                    for (int xx = 0; xx < 8; xx++) {
                        int pixel = bytes[offset + xx] & 255;
                        sum += pixel;
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // Enough contrast found: only the sum of the remaining rows is needed
                    if (max - min > 24) {
                        // Sums the remaining rows without tracking min and max. When yy reaches 8
                        // the break leaves it at 8, and the increment after this branch makes it
                        // 9, which ends the outer loop.
                        while (true) {
                            yy++;
                            offset += width;
                            if (yy >= 8) {
                                break;
                            }
                            for (int xx2 = 0; xx2 < 8; xx2++) {
                                sum += bytes[offset + xx2] & 255;
                            }
                        }
                    }
                    yy++;
                    offset += width;
                }
                // Every block has 64 pixels, so shifting by 6 gives their mean, which becomes the
                // black point when contrast is above 24.
                int average = sum >> 6;
                int blackPoint;
                if (max - min <= 24) {
                    // Low contrast: derive the black point from the minimum and the neighbouring blocks
                    blackPoint = min / 2;
                    if (y > 0 && x > 0) {
                        int[] previous = blackPoints[y - 1];
                        // Weights the left neighbour twice against the blocks above and
                        // above-left. With above 120, left 130 and above-left 110 this gives (120
                        // + 260 + 110) / 4 = 122, so a block minimum of 100 takes 122 instead of
                        // 50. Blocks in the first row or column have no such neighbours and keep
                        // min / 2.
                        int avg = (previous[x] + (blackPoints[y][x - 1] * 2) + previous[x - 1]) / 4;
                        if (min < avg) {
                            blackPoint = avg;
                        }
                    }
                } else {
                    blackPoint = average;
                }
                blackPoints[y][x] = blackPoint;
            }
        }
        return blackPoints;
    }
}
