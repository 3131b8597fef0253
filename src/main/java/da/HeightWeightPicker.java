/*
 * Subclasses supply both pickers. The base only adds a callback-free overload, which delegates to
 * the full showPicker with a null callback and passes scrollView through unchanged.
 */
package da;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Picks a height or a weight and writes it into the given text views.
 */
public abstract class HeightWeightPicker {

    /** type 0 picks the height, 1 the weight; callback, when not null, is told the result. */
    public abstract void showPicker(Context context, int type, TextView textViewHeight, TextView textViewWeight,
                                    HeightWeightCallback callback, ViewGroup scrollView);

    /** The older screens' picker, for the height when isHeight, else for the weight. */
    public abstract void showOldPicker(Context context, boolean isHeight, TextView textViewHeight, TextView textViewWeight,
                                       ViewGroup scrollView);

    /** Picks without a callback: the picked value only goes into the text views. */
    public void showPicker(Context context, int type, TextView textViewHeight, TextView textViewWeight, ViewGroup scrollView) {
        // Passing null is allowed because the full method treats a null callback as none, so only
        // the text views receive the value.
        showPicker(context, type, textViewHeight, textViewWeight, null, scrollView);
    }
}
