/*
 * ClickableSpan calls onClick when the span is tapped and updateDrawState whenever the text is
 * drawn. This class forwards the tap to its listener and changes the paint only for colour and
 * underline.
 */
package span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable stretch of text that runs the caller's action when tapped. The text keeps its own
 * colour unless setTextColor gives one, and gets no underline; callers add an underline span where
 * they want one. The TextView needs LinkMovementMethod for taps to arrive.
 */
public class ClickableLinkSpan extends ClickableSpan {

    /**
     * The action run on a tap.
     */
    public interface OnLinkClickListener {
        void onLinkClick();
    }

    private final OnLinkClickListener listener;

    /**
     * Boxed so that null means no colour was set, which leaves the paint's own colour; any int, 0
     * included, is a real colour.
     */
    private Integer textColor;

    /**
     * context and linkText name the screen and the text the span is laid over; only the listener
     * decides what a tap does.
     */
    public ClickableLinkSpan(Context context, String linkText, OnLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick();
        }
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (textColor != null) {
            ds.setColor(textColor);
        }
        // Always turned off, which replaces ClickableSpan's default underline.
        ds.setUnderlineText(false);
    }
}
