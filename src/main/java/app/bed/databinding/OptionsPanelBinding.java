/*
 * Abstract holder for an options panel with three CheckBox, RelativeLayout and TextView sets, one
 * LinearLayout and one Button. A generated subclass hands each view in through the constructor,
 * and each is kept in a public final field that callers read directly.
 */
package app.bed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A {@link ViewDataBinding} capable of binding data to views through the
 * data binding library.
 */
public abstract class OptionsPanelBinding extends ViewDataBinding {
    // fields
    public final android.widget.CheckBox checkBox1;

    /**
     * checkBox1 to checkBox3 line up by number with rlOption1 to rlOption3 and tvOption1 to
     * tvOption3 only by name; nothing here links them.
     */
    public final android.widget.CheckBox checkBox2;

    public final android.widget.CheckBox checkBox3;

    public final android.widget.LinearLayout llOptions;

    public final android.widget.RelativeLayout rlOption1;

    public final android.widget.RelativeLayout rlOption2;

    public final android.widget.RelativeLayout rlOption3;

    /**
     * The only Button among the fields.
     */
    public final android.widget.Button btnSubmit;

    public final android.widget.TextView tvOption1;

    public final android.widget.TextView tvOption2;

    public final android.widget.TextView tvOption3;


    /**
     * A subclass must pass the views in exactly this order. Two arguments of the same type in
     * swapped positions would still compile but fill the wrong fields.
     */
    public OptionsPanelBinding(Object bindingComponent, View root, int localFieldCount
                                     , android.widget.CheckBox checkBox1
                                     , android.widget.CheckBox checkBox2
                                     , android.widget.CheckBox checkBox3
                                     , android.widget.LinearLayout llOptions
                                     , android.widget.RelativeLayout rlOption1
                                     , android.widget.RelativeLayout rlOption2
                                     , android.widget.RelativeLayout rlOption3
                                     , android.widget.Button btnSubmit
                                     , android.widget.TextView tvOption1
                                     , android.widget.TextView tvOption2
                                     , android.widget.TextView tvOption3
                                ) {
        // Must come first, as Java requires. localFieldCount is the number of observable fields
        // the library may watch.
        super(bindingComponent, root, localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.llOptions = llOptions;
        this.rlOption1 = rlOption1;
        this.rlOption2 = rlOption2;
        this.rlOption3 = rlOption3;
        this.btnSubmit = btnSubmit;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        // Fields are final, so these assignments are the only time each view reference is set, and
        // a null argument stays null.
        this.tvOption3 = tvOption3;
    }

}
