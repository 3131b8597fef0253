/*
 * Small round ImageView whose background is an oval filled with the given color, raised by a 4dp
 * elevation.
 */
package gd;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

public class OvalDotView extends ImageView {
    public int dotSize;

    public OvalDotView(Context context, int color) {
        super(context);

        float density = getResources().getDisplayMetrics().density;

        // 3.5dp in pixels, truncated: at density 2.0 this is 7, and at 1.5 it is 5.
        this.dotSize = (int) (3.5f * density);
        ShapeDrawable sd = new ShapeDrawable(new OvalShape());
        this.setElevation(4.0f * density);
        sd.getPaint().setColor(color);
        this.setBackground(sd);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec
                , heightMeasureSpec
        );
    }
}
