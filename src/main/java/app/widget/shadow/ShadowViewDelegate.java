/*
 * Host hooks: set a background drawable and padding, and ask whether compat padding applies.
 */
package app.widget.shadow;

import android.graphics.drawable.Drawable;

public interface ShadowViewDelegate {
    void setBackgroundDrawable(Drawable background);
    boolean usesCompatPadding();
    void setPadding(int left, int top, int right, int bottom);
}
