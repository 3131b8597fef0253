/*
 * Stand-in for the flow tag layout library (com.zhy.view.flowlayout): the checkable frame that wraps each tag.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Holds one tag view and its checked state; the state is passed to the tag as its selected
 * state, so selectors in the tag's background show it.
 */
public class TagView extends FrameLayout implements Checkable {
    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            // Marks the tag as selected only, while the library's TagView adds state_checked to
            // its drawable state, so selectors keyed on state_checked do not react here.
            setSelected(checked);
            if (getTagView() != null) {
                getTagView().setSelected(checked);
            }
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
