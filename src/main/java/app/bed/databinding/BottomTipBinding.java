/*
 * Abstract holder for the bottom-tip layout's views: two CardViews, a LinearLayout, a
 * RelativeLayout and four TextViews. A generated subclass passes them in constructor parameter
 * order, and each is stored once in a public final field.
 */
package app.bed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A {@link ViewDataBinding} capable of binding data to views through the
 * data binding library.
 */
public abstract class BottomTipBinding extends ViewDataBinding {
    // fields
    public final androidx.cardview.widget.CardView cardOnline;

    public final androidx.cardview.widget.CardView cardPhoneCall;

    public final android.widget.LinearLayout llBottom;

    public final android.widget.RelativeLayout rlBottom;

    public final android.widget.TextView tvMsgNum;

    public final android.widget.TextView tvOutLineTip;

    public final android.widget.TextView tvSTip1;

    public final android.widget.TextView tvSTip2;


    /**
     * The component, root and observable field count go to ViewDataBinding. The views are then
     * assigned exactly as passed, so a null argument leaves that field null.
     */
    public BottomTipBinding(Object bindingComponent, View root, int localFieldCount
                                     , androidx.cardview.widget.CardView cardOnline
                                     , androidx.cardview.widget.CardView cardPhoneCall
                                     , android.widget.LinearLayout llBottom
                                     , android.widget.RelativeLayout rlBottom
                                     , android.widget.TextView tvMsgNum
                                     , android.widget.TextView tvOutLineTip
                                     , android.widget.TextView tvSTip1
                                     , android.widget.TextView tvSTip2
                                ) {
        super(bindingComponent, root, localFieldCount);
        this.cardOnline = cardOnline;
        this.cardPhoneCall = cardPhoneCall;
        this.llBottom = llBottom;
        this.rlBottom = rlBottom;
        this.tvMsgNum = tvMsgNum;
        this.tvOutLineTip = tvOutLineTip;
        this.tvSTip1 = tvSTip1;
        this.tvSTip2 = tvSTip2;
    }

}
