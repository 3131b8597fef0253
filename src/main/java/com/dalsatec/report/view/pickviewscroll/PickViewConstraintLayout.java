/*
 * Behaves exactly like ConstraintLayout; it adds only the two constructors, for creation from code
 * and for inflation from XML with its attributes.
 */
package com.dalsatec.report.view.pickviewscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The time-picker card's root; PickViewScrollView hands vertical drags inside it to the picker. */
public class PickViewConstraintLayout extends ConstraintLayout {
    public PickViewConstraintLayout(Context context) {
        super(context);
    }

    public PickViewConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
