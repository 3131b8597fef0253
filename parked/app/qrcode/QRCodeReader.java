/*
 * Decodes a QR code from a binary image with the zxing Decoder. With the PURE_BARCODE hint it
 * assumes the image holds only an upright code, and it samples modules straight from the black
 * pixels via extractPureBits and calculateModuleSize. Otherwise a Detector locates and samples the
 * code and also supplies its corner points. The decoded text, raw bytes and points become a
 * Result, and metadata is added only when the decoder supplied it.
 */
package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

import java.util.List;
import java.util.Map;

import app.telvetro.BitMatrix;
import app.telvetro.DecoderResult;
import app.telvetro.DetectorResult;

public class QRCodeReader implements Reader {
    public static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    public QRCodeReader() {
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws FormatException, NotFoundException {

        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the hint key counts; its value is never read. The pure path reports
        // no result points.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            points = EMPTY_RESULT_POINTS;
        } else {
            Detector detector = new Detector(image.getBlackMatrix());
            DetectorResult detectorResult = detector.detect(hints);
            decoderResult = decoder.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        }

        // When the decoder's metadata marks the code as read mirrored, it adjusts the points to
        // match.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
            ((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
        }

        Result result = new Result(
                decoderResult.getText(),
                decoderResult.getRawBytes(),
                points,
                BarcodeFormat.QR_CODE);
        // Byte segments, EC level and structured-append data are each attached only when the
        // decoder supplied them.
        List byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }
        return result;
    }

    @Override
    public void reset() {

    }

    public final Decoder getDecoder() {
        return decoder;
    }

    /**
     * The first and last black pixels must mark opposite corners of the code, with nothing else
     * black in the image. Example: corners (10,10) and (93,93) with module size 4 give 84/4 = 21
     * modules a side. Nudge 2 moves the start to (12,12), and the last sample falls at 12 + 80 =
     * 92, which is inside 93. Rows and columns are then read at 12, 16, ..., 92.
     */
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float moduleSize = calculateModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (bottom - top != right - left) {
            // Assume it's a square, so use height as the width
            right = left + (bottom - top);
            if (right >= image.getWidth()) {
                // Abort if that would not fit in the image
                throw NotFoundException.getNotFoundInstance();
            }
        }

        // Divides the inclusive pixel span by moduleSize and rounds to get the module count; a
        // non-square result is refused below.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (matrixHeight != matrixWidth) {
            // Only possibly decode square regions
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // Pull back if the last sampled column or row would fall past the found border
        int rightOverflow = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        if (rightOverflow > 0) {
            // The pull-back may not exceed the nudge; a larger overshoot means the span and the
            // module size disagree, so the image is rejected.
            if (rightOverflow > nudge) {
                throw NotFoundException.getNotFoundInstance();
            }
            left -= rightOverflow;
        }
        int bottomOverflow = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (bottomOverflow > 0) {
            if (bottomOverflow > nudge) {
                throw NotFoundException.getNotFoundInstance();
            }
            top -= bottomOverflow;
        }

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Samples one pixel per module, truncating each offset to a whole pixel.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + (int) (x * moduleSize), iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Starts at the top-left black pixel, inside the finder pattern, and counts color changes
     * along the diagonal. The pattern's black, white, black, white, black runs of 1, 1, 3, 1 and 1
     * modules end at the fifth change. Example: from (10,10) with 4-pixel modules, the fifth
     * change is at x = 38, so (38 - 10) / 7 = 4.
     */
    public static float calculateModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        // Walk diagonally until the fifth color change; that span covers 7 modules.
        int height = image.getHeight();
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.get( x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching either edge before the fifth change means no finder pattern was found.
        if (x == width || y == height) {
            throw NotFoundException.getNotFoundInstance();
        }

        return (x - leftTopBlack[0]) / 7.0f;
    }

}
