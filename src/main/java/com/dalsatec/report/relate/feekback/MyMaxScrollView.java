/*
 * ScrollView that can cap its height: a layout attribute read at inflation sets maxHeight, and
 * onMeasure then limits the height spec to it.
 */
package com.dalsatec.report.relate.feekback;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.dalsatec.report.relate.R;

public class MyMaxScrollView extends ScrollView {
    /**
     * Zero or below means no cap; the one-argument constructor leaves it 0 unless the field is
     * set.
     */
    public int maxHeight = 0; //代表 max-height

    public MyMaxScrollView(Context context) {
        super(context);
    }

    public MyMaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyScrollView);

        // match_parent or wrap_content come back as negative values here, which leaves the view
        // uncapped.
        maxHeight = (int) typedArray.getLayoutDimension(
                R.styleable.MyScrollView_maxScrollHeight, maxHeight);

        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mHeightMeasureSpec = heightMeasureSpec;
        // The parent's height spec is replaced outright: with a cap of 300 px, a parent offering
        // exactly 200 px still allows up to 300 px.
        if (maxHeight > 0) {
            mHeightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec);
    }
}
