/*
 * Maps a dialog gravity to its slide animation resource: only Gravity.BOTTOM has enter and exit
 * animations, and every other gravity yields -1.
 */
package anim;

import android.view.Gravity;

import com.dalsatec.android.personnurse.R;

public abstract class SlideAnimHelper {

    public static int getSlideAnimRes(int gravity, boolean enter) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return enter ? R.anim.dialogview_slide_in_bottom
                        : R.anim.dialogview_slide_out_bottom;
            default:
                return -1;
        }
    }
}
