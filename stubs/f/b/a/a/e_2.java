/*
 * Stand-in for the BGAQRCode library's scanner view under the short (obfuscated) names of a copy
 * of the library in the app: a plain view (there is no camera behind the stand-in) that keeps the
 * result handler the screen sets; c_2 is that handler: g1 = a code was read, E0 = the camera
 * could not be opened.
 */
package f.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * QR code scanner view.
 */
public class e_2 extends FrameLayout {

    private c_2 resultHandler;

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets who hears the scan results. */
    public void setResultHandler(c_2 handler) {
        // Stored but never called here, while the library calls it once a started scan reads a
        // code.
        this.resultHandler = handler;
    }

    /** Hears the scanner's results. */
    public interface c_2 {

        /** A code was read; its text. */
        void g1(String result);

        /** The camera could not be opened. */
        void E0();
    }
}
