/*
 * A GridLayoutManager that sizes its RecyclerView to fit every item by measuring each adapter item
 * in onMeasure. measureChild borrows a view from the recycler, measures it with padding and
 * margins, writes its size into the shared measuredSizes array and gives the view back. onMeasure
 * sums one item per group of spanCount along the orientation and takes the first item's size
 * across it. An EXACTLY spec overrides either total.
 */
package com.dalsatec.android.personnurse.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch width and height written by measureChild and read by onMeasure; it keeps the
     * previous item's values whenever a measurement is skipped.
     */
    public int[] measuredSizes = new int[2];
    /**
     * This is a separate State of its own, not the one passed to onMeasure.
     */
    public final RecyclerView.State state = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayou) {
        super(context, spanCount, orientation, reverseLayou);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int wMode = View.MeasureSpec.getMode(widthSpec);
        int hMode = View.MeasureSpec.getMode(heightSpec);

        int measuredWidth = View.MeasureSpec.getSize(widthSpec);
        int measuredHeight = View.MeasureSpec.getSize(heightSpec);

        // With zero items the loop is skipped, and both sizes stay 0 unless the spec is EXACTLY.
        int count = super.getItemCount();
        int spanCount = super.getSpanCount();

        int width = 0, height = 0;
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);

            if (getOrientation() == GridLayoutManager.HORIZONTAL) {
                // Only the first item of each group of spanCount adds to the length, so each group
                // is taken to be as long as its first item. For example, 7 items with span 3,
                // vertical, each 100 px high: items 0, 3 and 6 give a height of 300.
                if (i % spanCount == 0) {
                    width += measuredSizes[0];
                }
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height += measuredSizes[1];
                }
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }
        }
        // An EXACTLY spec wins; under AT_MOST or UNSPECIFIED the summed size is used as is, with
        // no clamp to the given size.
        if (wMode == View.MeasureSpec.EXACTLY) {
            width = measuredWidth;
        }
        if (hMode == View.MeasureSpec.EXACTLY) {
            height = measuredHeight;
        }

        setMeasuredDimension(width, height);
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredSize) {
        // Out-of-range positions, and any exception while fetching or measuring, leave
        // measuredSize untouched; the exception is only printed.
        if (position < getItemCount()) {
            try {
                View child = recycler.getViewForPosition(position);
                if (child != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                    child.measure(childWidthSpec, childHeightSpec);

                    // Margins are added so the stored size is the space the item takes in the
                    // grid.
                    measuredSize[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    measuredSize[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

                    // Gives the borrowed view back to the recycler so layout can reuse it.
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
