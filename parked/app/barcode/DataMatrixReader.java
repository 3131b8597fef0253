/*
 * Decodes a Data Matrix symbol from a ZXing BinaryBitmap. When the PURE_BARCODE hint is present,
 * decode samples the black matrix directly through extractPureBits, which measures the module size
 * with moduleSize. Otherwise it runs the ZXing Detector to locate the symbol. Both paths pass a
 * module grid to the shared Decoder and wrap its text, raw bytes and corner points in a Result
 * with optional metadata.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

import app.telvetro.BitMatrix;
import app.telvetro.DecoderResult;
import app.telvetro.DetectorResult;

public final class DataMatrixReader implements Reader {

    /**
     * Shared zero-length array used as the result points for pure images, where no corners are
     * located.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    @Override
    public void reset() {

    }

    @Override
    public Result decode(BinaryBitmap image,
                           Map hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its value is never read. The pure
        // path assumes the bitmap holds just an unrotated symbol, so it reports no points.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = EMPTY_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }

        Result result = new Result(
                decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        // Byte segments and the error correction level are attached only when the decoder supplied
        // them, so callers must treat both metadata keys as optional.
        List byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();

        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The module size comes from the run of on bits that starts at the top-left corner, so
        // that corner must begin a dark run one module wide.
        int moduleSize = moduleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Integer division truncates. For example, left 10, right 49 and module 4 give 40 / 4 = 10
        // columns, and leftover pixels narrower than a module are dropped.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Sample each module at its centre.
        int nudge = moduleSize / 2;
        // With module 4 the nudge is 2, so columns are sampled at x = 12, 16, ..., 48, the middle
        // of each module rather than its edge.
        top += nudge;
        left += nudge;

        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    public static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        // Walks right along the top-left bit's row while bits are on. For example, bits on from x
        // 10 to 13 and off at 14 give a size of 4.
        while (x < width && image.get(x, y)) {
            x++;
        }
        // A run that reaches the image edge has no end, so no size can be measured.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        // Zero means the given start bit is itself off.
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
