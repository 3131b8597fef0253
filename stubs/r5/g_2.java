/*
 * Stand-in for ZXing's hybrid binarizer under the short (obfuscated) name of a copy of ZXing in
 * the app; hands on to the real com.google.zxing HybridBinarizer.
 */
package r5;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/**
 * Turns an image's luminance into black and white by local thresholds (good for codes under
 * uneven light).
 */
public class g_2 extends Binarizer {

    private final HybridBinarizer binarizer;

    public g_2(LuminanceSource source) {
        super(source);
        this.binarizer = new HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return binarizer.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return binarizer.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new g_2(source);
    }
}
