/*
 * Stand-in for the flow tag layout library (com.zhy.view.flowlayout): the flow layout whose tags come from a TagAdapter and can be selected by tapping.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Wraps each adapter view in a TagView. A tap toggles the tag's selection, allowing at most
 * maxSelectCount selected tags (-1, the default: no limit; 1: the tap moves the selection), then
 * tells the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    /** Told about taps on a tag; the return value is not used by the layout. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selectedView = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The library's max_select attribute is not read here, so the limit comes only from
     * setMaxSelectCount.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selectedView.clear();
        if (adapter != null) {
            adapter.attach(this);
        }
        changeAdapter();
    }

    /** Positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedView);
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        // The selection is rebuilt from the adapter's preselected positions every time, and
        // nothing is saved across configuration changes, unlike the library, which keeps the
        // chosen positions in its saved instance state.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            MarginLayoutParams params = tagParams instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagParams)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (tagParams != null && !(tagParams instanceof MarginLayoutParams)) {
                params.width = tagParams.width;
                params.height = tagParams.height;
            }
            tagView.setLayoutParams(params);
            tag.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tagView.addView(tag);
            addView(tagView);
            if (preChecked.contains(i)) {
                tagView.setChecked(true);
                selectedView.add(i);
            }
            final int position = i;
            tagView.setOnClickListener(v -> onTagTapped(tagView, position));
        }
    }

    /**
     * Only the OnTagClickListener hears of a tap, while the library also tells an OnSelectListener
     * and calls the adapter's onSelected or unSelected.
     */
    private void onTagTapped(TagView tagView, int position) {
        if (tagView.isChecked()) {
            tagView.setChecked(false);
            selectedView.remove(position);
        } else if (maxSelectCount == 1 && selectedView.size() == 1) {
            int previous = selectedView.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selectedView.clear();
            tagView.setChecked(true);
            selectedView.add(position);
        } else if (maxSelectCount <= 0 || selectedView.size() < maxSelectCount) {
            tagView.setChecked(true);
            selectedView.add(position);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView, position, this);
        }
    }
}
