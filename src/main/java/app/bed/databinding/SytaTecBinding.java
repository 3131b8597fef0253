/*
 * Holds final references to the thirteen child views of a layout. A concrete binding maps and
 * casts them and passes them in; this base class stores them and does nothing else.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SytaTecBinding extends ViewDataBinding {
    public final ImageButton btnBedC1;
    public final ImageButton btnBedC2;
    public final ImageButton btnBedC3;
    public final ImageButton btnBedC4;
    public final ImageButton btnBedC6;
    public final ImageButton btnBedC7;
    public final Button btnConfirm;
    public final ImageView ivBedcUp;
    public final LinearLayout llBottom;
    public final RelativeLayout rlPart1;
    public final RelativeLayout rlPart2;
    public final TextView tvYsTip;
    public final TextView tvYsTip1;

    /**
     * Parameters are positional and grouped by type. The six ImageButtons, or the two
     * RelativeLayouts and two TextViews, can be passed in the wrong order without a compile error,
     * and the caller's order decides which view each field names.
     */
    public SytaTecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBedC1, ImageButton btnBedC2, ImageButton btnBedC3, ImageButton btnBedC4,
        ImageButton btnBedC6, ImageButton btnBedC7, Button btnConfirm, ImageView ivBedcUp,
        LinearLayout llBottom, RelativeLayout rlPart1, RelativeLayout rlPart2, TextView tvYsTip,
        TextView tvYsTip1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBedC1 = btnBedC1;
        this.btnBedC2 = btnBedC2;
        this.btnBedC3 = btnBedC3;
        this.btnBedC4 = btnBedC4;
        this.btnBedC6 = btnBedC6;
        this.btnBedC7 = btnBedC7;
        this.btnConfirm = btnConfirm;
        this.ivBedcUp = ivBedcUp;
        this.llBottom = llBottom;
        this.rlPart1 = rlPart1;
        this.rlPart2 = rlPart2;
        this.tvYsTip = tvYsTip;
        this.tvYsTip1 = tvYsTip1;
    }
}
