/*
 * A ViewFlipper that shows one notice string per child, each inflated from the item layout. The
 * constructor sets the children to switch every 2000 ms with push-up in and out animations and
 * gives the view 5 dp padding.
 */
package com.dalsatec.android.personnurse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

public class LuckyNoticeView extends ViewFlipper {
    public Context context;
    public List<String> notices;

    public LuckyNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setNotices(List<String> notices) {
        // Keeps the caller's list by reference and rebuilds every child from it: a null list
        // throws at size(), and an empty one leaves no children. Each child's tag is its index in
        // the list.
        this.notices = notices;

        removeAllViews();
        for (int i = 0; i < this.notices.size(); i++) {
            View inflate = inflate(context, R.layout.item_lucky_notice_view, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_lucky_notice);
            textView.setText(this.notices.get(i));
            inflate.setTag(i);
            addView(inflate);
        }
    }

    /**
     * Converts dp to pixels for the current display and truncates, so 5 dp at density 2.0 gives 10
     * px.
     */
    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final void initView(Context context) {
        this.context = context;
        setFlipInterval(2000);
        int p = dpToPx(5);
        setPadding(p, p, p, p);
        setInAnimation(AnimationUtils.loadAnimation(this.context, R.anim.push_up_in));
        setOutAnimation(AnimationUtils.loadAnimation(this.context, R.anim.push_up_out));
    }
}
