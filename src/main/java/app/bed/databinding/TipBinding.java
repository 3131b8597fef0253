/*
 * Stores final references to a tip layout's container and four text views. A concrete binding maps
 * and casts them and hands them to the constructor in parameter order; no binding logic lives
 * here.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipBinding extends ViewDataBinding {
    public final RelativeLayout rlTipTxt;
    public final TextView tvTip1;
    public final TextView tvTip2;
    public final TextView tvTip3;
    public final TextView tvTip4;

    public TipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlTipTxt, TextView tvTip1, TextView tvTip2, TextView tvTip3,
        TextView tvTip4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTipTxt = rlTipTxt;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
    }
}
