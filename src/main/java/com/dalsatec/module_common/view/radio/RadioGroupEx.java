/*
 * Arranges the group's children in wrapping rows: each child goes to the right of the previous one
 * and starts a new row when it would pass the width, with margins and padding counted. onMeasure
 * sizes the block of rows, and onLayout repeats the same wrap test to place the children, so both
 * must keep one rule. Each row is as tall as its tallest child plus vertical margins.
 */
package com.dalsatec.module_common.view.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class RadioGroupEx extends RadioGroup {

    public RadioGroupEx(Context context) {
        super(context);
    }

    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        int lineHeight = 0;
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // 当前行放不下时换到下一行
            if (xPos + params.leftMargin + child.getMeasuredWidth() + params.rightMargin + getPaddingRight() > r - l) {
                // Example: a group 300 px wide with 10 px side padding and 100 px children without
                // margins; the third child tests 210 + 100 + 10 = 320 > 300, so it moves to x = 10
                // on the next row. A first child too wide for the row also takes this branch, but
                // it adds a height of 0.
                xPos = getPaddingLeft();
                yPos += lineHeight;
                lineHeight = getChildAt(i).getMeasuredHeight() + params.topMargin + params.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
            int cl = xPos + params.leftMargin;
            int ct = yPos + params.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            xPos += params.leftMargin + child.getMeasuredWidth() + params.rightMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // Children are measured first because the loop reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            if (lineWidth + cWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {
                width = Math.max(lineWidth, width);
                lineWidth = cWidth;
                height += lineHeight;
                lineHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            } else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
            }
            // The last row never wraps, so its height and width are added at the final child; with
            // no children only the padding is left.
            if (i == cCount - 1) {
                height += lineHeight;
                width = Math.max(lineWidth, width);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // An EXACTLY spec is used as given; otherwise the computed size is used, even if it
        // exceeds an AT_MOST limit.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width, modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }
}
