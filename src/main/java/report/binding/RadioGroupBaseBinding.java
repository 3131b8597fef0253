/*
 * Abstract data-binding base that holds a radio group, its two radio buttons and the root
 * LinearLayout. Unlike the advice and chart bases, the root lives here, so subclasses use the
 * inherited rootLayout.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBaseBinding extends ViewDataBinding {
    // views
    public final RadioButton rbRb;
    public final RadioButton rbYb;
    public final RadioGroup radioGroup;
    public final LinearLayout rootLayout;

    public RadioGroupBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton rbRb
        , RadioButton rbYb
        , RadioGroup radioGroup
        , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rbRb = rbRb;
        this.rbYb = rbYb;
        this.radioGroup = radioGroup;
        this.rootLayout = rootLayout;
    }

}
