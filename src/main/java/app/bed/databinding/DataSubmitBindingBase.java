/*
 * Holds the views of the induction lamp screen for concrete bindings that find them and pass them
 * in. The fields are final and set once in the constructor, so the view references never change
 * after binding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the induction lamp layout (activity_inductionlamp): the lamp switch, the
 * closed and open lamp parts with their backgrounds, and the start and end time rows.
 */
public abstract class DataSubmitBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView bgClose;
    @NonNull
    public final ImageView bgOpen;
    @NonNull
    public final ConstraintLayout closeLampPart;
    @NonNull
    public final ImageView ivTimeEnd;
    @NonNull
    public final TextView lampCloseTip;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ConstraintLayout openLampPart;
    @NonNull
    public final RelativeLayout rlEnd;
    @NonNull
    public final RelativeLayout rlStart;
    @NonNull
    public final CheckBox switchcb;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeStart;

    /**
     * A subclass must pass the views in exactly this order. Several share a type, so a swap such
     * as rlEnd for rlStart, or tvEnd for tvStart, compiles but binds the wrong view.
     */
    public DataSubmitBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgClose
        , ImageView bgOpen
        , ConstraintLayout closeLampPart
        , ImageView ivTimeEnd
        , TextView lampCloseTip
        , LinearLayout llTime
        , LinearLayout llTop
        , ConstraintLayout openLampPart
        , RelativeLayout rlEnd
        , RelativeLayout rlStart
        , CheckBox switchcb
        , TextView tvEnd
        , TextView tvStart
        , TextView tvTimeEnd
        , TextView tvTimeStart
        ) {
        // The component and the local field count go straight to ViewDataBinding, which uses the
        // count for the observable fields it tracks; the other bindings here pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgClose = bgClose;
        this.bgOpen = bgOpen;
        this.closeLampPart = closeLampPart;
        this.ivTimeEnd = ivTimeEnd;
        this.lampCloseTip = lampCloseTip;
        this.llTime = llTime;
        this.llTop = llTop;
        this.openLampPart = openLampPart;
        this.rlEnd = rlEnd;
        this.rlStart = rlStart;
        this.switchcb = switchcb;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
    }
}
