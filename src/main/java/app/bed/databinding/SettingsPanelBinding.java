/*
 * Abstract holder for a settings panel layout with 38 views: two CheckBoxes, two Buttons, two side
 * panels, four ImageViews, two LinearLayouts, six item rows, twelve value TextViews, two labels,
 * four plain-View dividers and two hints. A generated subclass passes them in constructor order,
 * and each is stored once in a public final field. The field names carry numbers, so the
 * constructor's parameter order is the only link between a layout view and its field.
 */
package app.bed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A {@link ViewDataBinding} capable of binding data to views through the
 * data binding library.
 */
public abstract class SettingsPanelBinding extends ViewDataBinding {
    // fields
    public final android.widget.CheckBox checkBox1;

    /**
     * checkBox1 and checkBox2 are the panel's only CheckBoxes.
     */
    public final android.widget.CheckBox checkBox2;

    public final android.widget.Button btnLeft;

    /**
     * btnLeft and btnRight are the only Buttons.
     */
    public final android.widget.Button btnRight;

    public final android.widget.RelativeLayout rlLeftPanel;

    /**
     * rlLeftPanel and rlRightPanel are RelativeLayouts, like the six rlItem fields below, but they
     * come earlier in the parameter list.
     */
    public final android.widget.RelativeLayout rlRightPanel;

    public final android.widget.ImageView ivIcon1;

    public final android.widget.ImageView ivIcon2;

    public final android.widget.ImageView ivIcon3;

    /**
     * ivIcon1 to ivIcon4 are the four ImageViews, passed one after another.
     */
    public final android.widget.ImageView ivIcon4;

    public final android.widget.LinearLayout llContent1;

    /**
     * llContent1 and llContent2 are the two LinearLayouts.
     */
    public final android.widget.LinearLayout llContent2;

    public final android.widget.RelativeLayout rlItem1;

    public final android.widget.RelativeLayout rlItem2;

    public final android.widget.RelativeLayout rlItem3;

    public final android.widget.RelativeLayout rlItem4;

    public final android.widget.RelativeLayout rlItem5;

    /**
     * rlItem1 to rlItem6 follow the panels in parameter order, so the six item rows fill positions
     * 13 to 18.
     */
    public final android.widget.RelativeLayout rlItem6;

    public final android.widget.TextView tvValue1;

    public final android.widget.TextView tvValue2;

    public final android.widget.TextView tvValue3;

    public final android.widget.TextView tvValue4;

    public final android.widget.TextView tvValue5;

    public final android.widget.TextView tvValue6;

    public final android.widget.TextView tvValue7;

    public final android.widget.TextView tvValue8;

    public final android.widget.TextView tvValue9;

    /**
     * tvValue1 to tvValue12 are twelve consecutive TextView parameters. Misplacing one would not
     * be caught by the compiler, because all share the type.
     */
    public final android.widget.TextView tvValue10;

    public final android.widget.TextView tvValue11;

    public final android.widget.TextView tvValue12;

    public final android.widget.TextView tvLabel1;

    /**
     * tvLabel1 and tvLabel2 come directly after the twelve values.
     */
    public final android.widget.TextView tvLabel2;

    /**
     * The dividers are typed as plain View, so only View methods can be called on them without a
     * cast.
     */
    public final android.view.View viewDivider1;
    public final android.view.View viewDivider2;
    public final android.view.View viewDivider3;
    public final android.view.View viewDivider4;

    public final android.widget.TextView tvHint1;

    /**
     * tvHint1 and tvHint2 are the last two parameters.
     */
    public final android.widget.TextView tvHint2;


    /**
     * 38 view parameters follow localFieldCount. Each same-typed run, such as the twelve tvValue
     * TextViews, relies only on position to reach the right field.
     */
    public SettingsPanelBinding(Object bindingComponent, View root, int localFieldCount
                                     , android.widget.CheckBox checkBox1
                                     , android.widget.CheckBox checkBox2
                                     , android.widget.Button btnLeft
                                     , android.widget.Button btnRight
                                     , android.widget.RelativeLayout rlLeftPanel
                                     , android.widget.RelativeLayout rlRightPanel
                                     , android.widget.ImageView ivIcon1
                                     , android.widget.ImageView ivIcon2
                                     , android.widget.ImageView ivIcon3
                                     , android.widget.ImageView ivIcon4
                                     , android.widget.LinearLayout llContent1
                                     , android.widget.LinearLayout llContent2
                                     , android.widget.RelativeLayout rlItem1
                                     , android.widget.RelativeLayout rlItem2
                                     , android.widget.RelativeLayout rlItem3
                                     , android.widget.RelativeLayout rlItem4
                                     , android.widget.RelativeLayout rlItem5
                                     , android.widget.RelativeLayout rlItem6
                                     , android.widget.TextView tvValue1
                                     , android.widget.TextView tvValue2
                                     , android.widget.TextView tvValue3
                                     , android.widget.TextView tvValue4
                                     , android.widget.TextView tvValue5
                                     , android.widget.TextView tvValue6
                                     , android.widget.TextView tvValue7
                                     , android.widget.TextView tvValue8
                                     , android.widget.TextView tvValue9
                                     , android.widget.TextView tvValue10
                                     , android.widget.TextView tvValue11
                                     , android.widget.TextView tvValue12
                                     , android.widget.TextView tvLabel1
                                     , android.widget.TextView tvLabel2
                                     , android.view.View viewDivider1
                                     , android.view.View viewDivider2
                                     , android.view.View viewDivider3
                                     , android.view.View viewDivider4
                                     , android.widget.TextView tvHint1
                                     , android.widget.TextView tvHint2
                                ) {
        // Must come first. The component, root and observable field count go to ViewDataBinding
        // before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.rlLeftPanel = rlLeftPanel;
        this.rlRightPanel = rlRightPanel;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.llContent1 = llContent1;
        this.llContent2 = llContent2;
        this.rlItem1 = rlItem1;
        this.rlItem2 = rlItem2;
        this.rlItem3 = rlItem3;
        this.rlItem4 = rlItem4;
        this.rlItem5 = rlItem5;
        this.rlItem6 = rlItem6;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
        this.tvValue9 = tvValue9;
        this.tvValue10 = tvValue10;
        this.tvValue11 = tvValue11;
        this.tvValue12 = tvValue12;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider4 = viewDivider4;
        this.tvHint1 = tvHint1;
        // Every field is final and set here once; a null argument leaves its field null.
        this.tvHint2 = tvHint2;
    }

}
