/*
 * Abstract holder for the views of a guided-steps layout. A subclass constructor resolves each
 * view or nested binding and passes it in, and this constructor stores each one in a public final
 * field that callers reach directly. Four of the fields are bindings of an included item layout,
 * not views. Nothing here reads or changes the views, and no field can be reassigned after
 * construction.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.scaleview.FsScaleView;

public abstract class GuideBaseBinding extends ViewDataBinding {

    public final CardView cardPart1;

    public final ImageView gifView;

    /**
     * Nested binding for an included layout. The shown subclass passes null when it found no view
     * for this include, so callers must check before use.
     */
    public final ItemNumBinding includeG;

    public final ItemNumBinding includeGc;

    public final ItemNumBinding includeHc;

    public final ItemNumBinding includeYjs;

    public final ImageView ivClick;

    public final ImageView ivDian;

    public final ImageView ivTipJs;

    public final RelativeLayout rlPart2;

    public final RelativeLayout rlPrepare;

    public final RelativeLayout rlStart;

    public final RelativeLayout rlStart1;

    public final RelativeLayout rlStep1;

    public final FsScaleView scaleView;

    public final TextView tvStep1;

    public final TextView tvStepNum1;

    public final TextView tvStepTip;

    public final TextView tvTip0;

    public final TextView tvTip1;

    /**
     * Parameters are stored in the order given, so subclasses must pass arguments in exactly this
     * order. Many parameters share a type, so a swap still compiles but puts the wrong view in a
     * field.
     */
    public GuideBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardPart1
        , ImageView gifView
        , ItemNumBinding includeG
        , ItemNumBinding includeGc
        , ItemNumBinding includeHc
        , ItemNumBinding includeYjs
        , ImageView ivClick
        , ImageView ivDian
        , ImageView ivTipJs
        , RelativeLayout rlPart2
        , RelativeLayout rlPrepare
        , RelativeLayout rlStart
        , RelativeLayout rlStart1
        , RelativeLayout rlStep1
        , FsScaleView scaleView
        , TextView tvStep1
        , TextView tvStepNum1
        , TextView tvStepTip
        , TextView tvTip0
        , TextView tvTip1
    ) {
        // The local field count is forwarded to the library, which sizes its observed-field
        // tracking from it; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPart1 = cardPart1;
        this.gifView = gifView;
        this.includeG = includeG;
        this.includeGc = includeGc;
        this.includeHc = includeHc;
        this.includeYjs = includeYjs;
        this.ivClick = ivClick;
        this.ivDian = ivDian;
        this.ivTipJs = ivTipJs;
        this.rlPart2 = rlPart2;
        this.rlPrepare = rlPrepare;
        this.rlStart = rlStart;
        this.rlStart1 = rlStart1;
        this.rlStep1 = rlStep1;
        this.scaleView = scaleView;
        this.tvStep1 = tvStep1;
        this.tvStepNum1 = tvStepNum1;
        this.tvStepTip = tvStepTip;
        this.tvTip0 = tvTip0;
        this.tvTip1 = tvTip1;
    }

}
