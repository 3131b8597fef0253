/*
 * Abstract holder for a snore-level layout: three ImageViews, five LinearLayouts including the
 * root, a CheckBox and six TextViews. Unlike the other abstract bindings here, it keeps the root
 * LinearLayout as its own field, so a subclass passes the root in through the constructor. Each
 * view is stored once in a public final field.
 */
package app.bed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A {@link ViewDataBinding} capable of binding data to views through the
 * data binding library.
 */
public abstract class SnoreClassBinding extends ViewDataBinding {
    // fields
    public final android.widget.ImageView ivCheckbox1;

    /**
     * The ivCheckbox fields are ImageViews, not CheckBoxes, so any checked state must be shown
     * through their images.
     */
    public final android.widget.ImageView ivCheckbox2;

    public final android.widget.ImageView ivCheckbox3;

    public final android.widget.LinearLayout llSnoreClass;

    public final android.widget.LinearLayout personSnoreH;

    public final android.widget.LinearLayout personSnoreL;

    public final android.widget.LinearLayout personSnoreM;

    /**
     * The root is stored here with the other views, and callers read it from this field.
     */
    public final android.widget.LinearLayout rootLayout;

    /**
     * The only CheckBox among the fields.
     */
    public final android.widget.CheckBox switchCb;

    public final android.widget.TextView tvSnoreH;

    public final android.widget.TextView tvSnoreHTip;

    /**
     * Each letter pairs a text with a matching Tip text: tvSnoreL with tvSnoreLTip, and likewise
     * for M and H.
     */
    public final android.widget.TextView tvSnoreL;

    public final android.widget.TextView tvSnoreLTip;

    public final android.widget.TextView tvSnoreM;

    public final android.widget.TextView tvSnoreMTip;


    /**
     * Parameter order differs from field order: rootLayout is fourth, before llSnoreClass. The
     * five LinearLayouts share a type, so only position keeps them apart.
     */
    public SnoreClassBinding(Object bindingComponent, View root, int localFieldCount
                                     , android.widget.ImageView ivCheckbox1
                                     , android.widget.ImageView ivCheckbox2
                                     , android.widget.ImageView ivCheckbox3
                                     , android.widget.LinearLayout rootLayout
                                     , android.widget.LinearLayout llSnoreClass
                                     , android.widget.LinearLayout personSnoreH
                                     , android.widget.LinearLayout personSnoreL
                                     , android.widget.LinearLayout personSnoreM
                                     , android.widget.CheckBox switchCb
                                     , android.widget.TextView tvSnoreH
                                     , android.widget.TextView tvSnoreHTip
                                     , android.widget.TextView tvSnoreL
                                     , android.widget.TextView tvSnoreLTip
                                     , android.widget.TextView tvSnoreM
                                     , android.widget.TextView tvSnoreMTip
                                ) {
        // The component, root and observable field count go to ViewDataBinding first, then each
        // view is stored as given.
        super(bindingComponent, root, localFieldCount);
        this.ivCheckbox1 = ivCheckbox1;
        this.ivCheckbox2 = ivCheckbox2;
        this.ivCheckbox3 = ivCheckbox3;
        this.rootLayout = rootLayout;
        this.llSnoreClass = llSnoreClass;
        this.personSnoreH = personSnoreH;
        this.personSnoreL = personSnoreL;
        this.personSnoreM = personSnoreM;
        this.switchCb = switchCb;
        this.tvSnoreH = tvSnoreH;
        this.tvSnoreHTip = tvSnoreHTip;
        this.tvSnoreL = tvSnoreL;
        this.tvSnoreLTip = tvSnoreLTip;
        this.tvSnoreM = tvSnoreM;
        this.tvSnoreMTip = tvSnoreMTip;
    }

}
