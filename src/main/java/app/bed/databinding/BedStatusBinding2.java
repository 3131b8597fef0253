/*
 * Holds typed references to the 32 views of a bed status screen so that code can reach them
 * without lookups. A concrete binding maps the inflated views into an array and passes each one to
 * this constructor, which only stores it. The fields are final, so the set of views is fixed once
 * constructed. Rebinding and dirty tracking are left to the subclass.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BedStatusBinding2 extends ViewDataBinding {
    /**
     * btnBedC1 to C4, C6 and C7 are ImageButtons, while C5 and C8 to C11 are plain Buttons, so
     * code using them must not assume one type for the whole series.
     */
    public final ImageButton btnBedC1;
    public final Button btnBedC10;
    public final Button btnBedC11;
    public final ImageButton btnBedC2;
    public final ImageButton btnBedC3;
    public final ImageButton btnBedC4;
    public final Button btnBedC5;
    public final ImageButton btnBedC6;
    public final ImageButton btnBedC7;
    public final Button btnBedC8;
    public final Button btnBedC9;
    public final Button btnBedLight;
    public final Button btnBedZero;
    public final CardView card10;
    public final CardView card8;
    public final ImageView ivBedcN;
    public final ImageView ivBlueShow;
    public final ImageView ivYW;
    public final LinearLayout llBedCNot;
    public final LinearLayout llBlueTo;
    public final LinearLayout llPart1;
    public final RelativeLayout rlHasBed;
    public final RelativeLayout rlPart2;
    public final RelativeLayout rlPart3;
    public final RelativeLayout rlTabLayout;
    public final RelativeLayout rltop;
    public final RecyclerView rvListBpam;
    public final RecyclerView rvListZdam;
    public final TextView tvSytaTec;
    public final TextView tvBedControlnot;
    public final TextView tvBedStatus;
    /**
     * Typed as a plain View, so any kind of view can fill it.
     */
    public final View viewPoint;

    /**
     * Arguments are positional and mostly grouped by type. Neighbours of the same type, such as
     * btnBedC8 and btnBedC9 or the two RecyclerViews, can be swapped by a caller without a compile
     * error, which would silently bind the wrong view.
     */
    public BedStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBedC1, Button btnBedC10, Button btnBedC11, ImageButton btnBedC2,
        ImageButton btnBedC3, ImageButton btnBedC4, Button btnBedC5, ImageButton btnBedC6,
        ImageButton btnBedC7, Button btnBedC8, Button btnBedC9, Button btnBedLight,
        Button btnBedZero, CardView card10, CardView card8, ImageView ivBedcN, ImageView ivBlueShow,
        ImageView ivYW, LinearLayout llBedCNot, LinearLayout llBlueTo, LinearLayout llPart1,
        RelativeLayout rlHasBed, RelativeLayout rlPart2, RelativeLayout rlPart3,
        RelativeLayout rlTabLayout, RelativeLayout rltop, RecyclerView rvListBpam,
        RecyclerView rvListZdam, TextView tvSytaTec, TextView tvBedControlnot,
        TextView tvBedStatus, View viewPoint) {
        // _localFieldCount is the number of observed local fields the base class tracks; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBedC1 = btnBedC1;
        this.btnBedC10 = btnBedC10;
        this.btnBedC11 = btnBedC11;
        this.btnBedC2 = btnBedC2;
        this.btnBedC3 = btnBedC3;
        this.btnBedC4 = btnBedC4;
        this.btnBedC5 = btnBedC5;
        this.btnBedC6 = btnBedC6;
        this.btnBedC7 = btnBedC7;
        this.btnBedC8 = btnBedC8;
        this.btnBedC9 = btnBedC9;
        this.btnBedLight = btnBedLight;
        this.btnBedZero = btnBedZero;
        this.card10 = card10;
        this.card8 = card8;
        this.ivBedcN = ivBedcN;
        this.ivBlueShow = ivBlueShow;
        this.ivYW = ivYW;
        this.llBedCNot = llBedCNot;
        this.llBlueTo = llBlueTo;
        this.llPart1 = llPart1;
        this.rlHasBed = rlHasBed;
        this.rlPart2 = rlPart2;
        this.rlPart3 = rlPart3;
        this.rlTabLayout = rlTabLayout;
        this.rltop = rltop;
        this.rvListBpam = rvListBpam;
        this.rvListZdam = rvListZdam;
        this.tvSytaTec = tvSytaTec;
        this.tvBedControlnot = tvBedControlnot;
        this.tvBedStatus = tvBedStatus;
        this.viewPoint = viewPoint;
    }
}
