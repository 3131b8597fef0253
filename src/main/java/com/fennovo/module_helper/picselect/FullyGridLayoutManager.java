/*
 * Measures the RecyclerView from its items' sizes instead of taking the space offered, except
 * along a dimension whose spec is EXACTLY. onMeasure walks every adapter position and calls
 * measureItem, which fetches a view from the recycler, measures it, stores its size with margins
 * in itemSizes and recycles it. itemSizes is one scratch array shared across all positions and
 * calls.
 */
package com.fennovo.module_helper.picselect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    public int[] itemSizes = new int[2];
    public final RecyclerView.State state = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }


    // Sums item sizes along the scroll axis so the grid can wrap its whole content.
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            // Under an UNSPECIFIED parent spec, MATCH_PARENT and WRAP_CONTENT children are
            // measured UNSPECIFIED and take their preferred size, while a fixed layout size is
            // used exactly.
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSizes);
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                // Only the first item of each span group adds along the scroll axis, so each row
                // or column counts once, sized by its first item: vertical, span 4, six items 200
                // tall gives height 400 from items 0 and 4.
                if (i % span == 0) {
                    width = width + itemSizes[0];
                }
                // The cross-axis size comes from item 0 alone.
                if (i == 0) {
                    height = itemSizes[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + itemSizes[1];
                }
                if (i == 0) {
                    width = itemSizes[0];
                }
            }
        }
        // AT_MOST and UNSPECIFIED both keep the summed size, even beyond an AT_MOST limit; with no
        // items the sum is 0.
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        setMeasuredDimension(width, height);
    }

    /**
     * Does nothing when position is not below getItemCount(). The previous values stay in measuredSize
     * and are added again. Exceptions are printed and swallowed.
     */
    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredSize) {
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    // Margins are included so the stored size is the space the child occupies in
                    // the grid.
                    measuredSize[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    measuredSize[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
