/*
 * The layout keeps the adapter, the click listener and a set of selected positions. That set
 * mirrors which TagViews are checked and is changed only by setTagChecked. rebuild runs from
 * setAdapter and from the adapter's notifyDataChanged. It drops all views and the whole selection,
 * then makes the tags again and checks the adapter's presets, which may hold several positions.
 * After that, taps go through onTagTapped, which keeps at most one tag selected.
 */
package com.dalsatec.module_common.view.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow layout of tags: the FlowLayout lays them out in rows, left to right, starting a new row
 * when the next tag does not fit. Each tag from the adapter is wrapped in a checkable TagView. Tapping a tag selects it alone
 * (one tag is selected at a time) unless the click listener's check hook vetoes the change; the
 * click listener is told about every tap after the selection is updated.
 */
public class MyTagFlowLayout extends FlowLayout {

    /**
     * Told about taps on a tag. Before a tap changes the selection, beforeTagCheck and
     * isTagChecked are asked; if either returns true the selection stays as it is.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);

        default boolean beforeTagCheck(TagView child, int position) {
            return false;
        }

        default boolean isTagChecked(TagView child, int position) {
            return false;
        }
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * These positions are indexes into the adapter's items, which match the child indexes because
     * rebuild adds exactly one TagView per item.
     */
    private final Set<Integer> selected = new HashSet<>();

    public MyTagFlowLayout(Context context) {
        this(context, null);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Attaching the layout lets the adapter call rebuild when its selection or data
            // changes.
            adapter.attach(this);
        }
        rebuild();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /**
     * The positions of the selected tags.
     */
    public Set<Integer> getSelectedList() {
        // This returns a copy, so changing it does not touch the selection.
        return new HashSet<>(selected);
    }

    /**
     * Makes one TagView per item and selects the adapter's preset positions.
     */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        // Selections made by taps are lost here; only the adapter's presets come back.
        selected.clear();
        if (adapter == null) {
            return;
        }
        Set<Integer> preset = adapter.getSelectedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            // The tag's margins move to the wrapper because the wrapper is the child that
            // FlowLayout measures and places.
            MarginLayoutParams wrapperParams = new MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (tagParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) tagParams;
                wrapperParams.setMargins(margins.leftMargin, margins.topMargin,
                        margins.rightMargin, margins.bottomMargin);
            }
            // The tag draws with the wrapper's state, so its checked look follows the TagView.
            tag.setDuplicateParentStateEnabled(true);
            // A positive fixed height is kept. Any other value, including match-parent, becomes
            // wrap-content.
            int height = tagParams != null && tagParams.height > 0 ? tagParams.height
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            tagView.addView(tag, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
            addView(tagView, wrapperParams);
            if (preset.contains(i)) {
                setTagChecked(tagView, i, true);
            }
            // The loop index is copied into a final local so the click listener keeps its own
            // position.
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped((TagView) v, position);
                }
            });
        }
    }

    private void onTagTapped(TagView tagView, int position) {
        boolean vetoed = onTagClickListener != null
                && (onTagClickListener.beforeTagCheck(tagView, position)
                || onTagClickListener.isTagChecked(tagView, position));
        if (!vetoed) {
            if (tagView.isChecked()) {
                // Tapping the checked tag unchecks it and leaves nothing selected.
                setTagChecked(tagView, position, false);
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i) instanceof TagView) {
                        // The child index serves as the position here, which holds because every
                        // child is a TagView added in item order.
                        setTagChecked((TagView) getChildAt(i), i, false);
                    }
                }
                setTagChecked(tagView, position, true);
            }
        }
        if (onTagClickListener != null) {
            // The return value is ignored. The listener hears every tap, vetoed or not, after any
            // change to the selection.
            onTagClickListener.onTagClick(tagView, position, this);
        }
    }

    private void setTagChecked(TagView tagView, int position, boolean checked) {
        tagView.setChecked(checked);
        if (checked) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
    }
}
