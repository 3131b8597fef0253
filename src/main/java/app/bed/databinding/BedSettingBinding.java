/*
 * Abstract holder for the bed-settings layout's views. It passes the component, root and
 * observable field count up to ViewDataBinding and stores each view given by a generated subclass
 * in a final public field. The subclass decides which view goes into which field, so this
 * constructor's parameter order must stay in step with that subclass's argument list. The fields
 * are public and assigned once, so callers read them directly.
 */
package app.bed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A {@link ViewDataBinding} capable of binding data to views through the
 * data binding library.
 */
public abstract class BedSettingBinding extends ViewDataBinding {
    // fields
    public final android.widget.ImageView ivBedMode;

    public final android.widget.ImageView ivBedThickness;

    public final android.widget.ImageView ivBedWeight;

    public final android.widget.RelativeLayout rlSelectBedMode;

    public final android.widget.RelativeLayout rlSelectBedThickness;

    public final android.widget.RelativeLayout rlSelectBedWeight;

    /**
     * This is the only Button among the fields; the other fields are images, layouts or text
     * views.
     */
    public final android.widget.Button submitButton;

    public final android.widget.TextView tvBedMode;

    public final android.widget.TextView tvBedThickness;

    public final android.widget.TextView tvInWeight;


    /**
     * Each argument is stored as given, with no check, so a null view stays null in its field.
     */
    public BedSettingBinding(Object bindingComponent, View root, int localFieldCount
                                     , android.widget.ImageView ivBedMode
                                     , android.widget.ImageView ivBedThickness
                                     , android.widget.ImageView ivBedWeight
                                     , android.widget.RelativeLayout rlSelectBedMode
                                     , android.widget.RelativeLayout rlSelectBedThickness
                                     , android.widget.RelativeLayout rlSelectBedWeight
                                     , android.widget.Button submitButton
                                     , android.widget.TextView tvBedMode
                                     , android.widget.TextView tvBedThickness
                                     , android.widget.TextView tvInWeight
                                ) {
        // Must come first, as Java requires. localFieldCount tells the library how many observable
        // fields it may have to watch.
        super(bindingComponent, root, localFieldCount);
        this.ivBedMode = ivBedMode;
        this.ivBedThickness = ivBedThickness;
        this.ivBedWeight = ivBedWeight;
        this.rlSelectBedMode = rlSelectBedMode;
        this.rlSelectBedThickness = rlSelectBedThickness;
        this.rlSelectBedWeight = rlSelectBedWeight;
        this.submitButton = submitButton;
        this.tvBedMode = tvBedMode;
        this.tvBedThickness = tvBedThickness;
        this.tvInWeight = tvInWeight;
    }

}
