/*
 * Stand-in for ZXing's global histogram binarizer under the short (obfuscated) name of a copy of
 * ZXing in the app: the real com.google.zxing GlobalHistogramBinarizer.
 */
package r5;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;

/**
 * Turns an image's luminance into black and white by one threshold per row.
 */
public class i_2 extends GlobalHistogramBinarizer {

    public i_2(LuminanceSource source) {
        super(source);
    }
}
