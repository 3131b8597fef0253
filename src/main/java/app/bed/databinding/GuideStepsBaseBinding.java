/*
 * Abstract holder of ten typed view references: six ImageViews, three TextViews and a
 * RecyclerView. Each is kept in a public final field that the constructor assigns once, after
 * ViewDataBinding receives the component, root and local field count.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuideStepsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstStepIcon;
    @NonNull
    public final ImageView secondStepIcon;
    @NonNull
    public final ImageView smallIcon1;
    @NonNull
    public final ImageView smallIcon2;
    @NonNull
    public final ImageView smallIcon3;
    @NonNull
    public final ImageView thirdStepIcon;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final RecyclerView stepList;

    /**
     * The parameter order puts thirdStepIcon after the three small icons, not next to the other
     * step icons. A subclass must follow this order, and since the six ImageView arguments share
     * one type, a slip compiles without error.
     */
    public GuideStepsBaseBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount
            , ImageView firstStepIcon, ImageView secondStepIcon, ImageView smallIcon1, ImageView smallIcon2, ImageView smallIcon3, ImageView thirdStepIcon, TextView title1, TextView title2, TextView title3, RecyclerView stepList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStepIcon = firstStepIcon;
        this.secondStepIcon = secondStepIcon;
        this.smallIcon1 = smallIcon1;
        this.smallIcon2 = smallIcon2;
        this.smallIcon3 = smallIcon3;
        this.thirdStepIcon = thirdStepIcon;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.stepList = stepList;
    }
}
