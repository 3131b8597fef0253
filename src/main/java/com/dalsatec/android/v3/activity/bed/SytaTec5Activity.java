/*
 * Runs the SytaTec4Activity screen with the same layout and touch routing, hides the rl_ab view
 * after the parent's setup, and passes its own class name to the control dialog.
 */
package com.dalsatec.android.v3.activity.bed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Reuses SytaTec4Activity's layout and touch handling, and hides the rl_ab area.
 */
public class SytaTec5Activity extends SytaTec4Activity {

    @BindView(R.id.rl_ab)
    public RelativeLayout mRlab;

    @Override
    public int getLayoutResId() {
        return super.getLayoutResId();
    }

    @Override
    public void onTitleRightClick() {
        // Does not call super, so neither parent version of onTitleRightClick runs.
        showControlDialog(SytaTec5Activity.class.getSimpleName(), sytaTecHelper);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRlab.setVisibility(View.GONE);
    }
}
