/*
 * Abstract holder of a LinearLayout, a RadioGroup, three RadioButtons and a FixedViewPager, each
 * kept in a public final field that the constructor sets once. It has no other methods; a subclass
 * passes the views in parameter order after the ViewDataBinding arguments.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.FixedViewPager;

public abstract class RadioPagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final FixedViewPager viewPager;

    /**
     * The three RadioButton arguments share a type, so only their position ties radioButton1 to
     * radioButton3 to the right views.
     */
    public RadioPagerBinding(Object _bindingComponent, View _root,
                             int _localFieldCount
            , LinearLayout container, RadioGroup radioGroup, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, FixedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radioGroup = radioGroup;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.viewPager = viewPager;
    }
}
