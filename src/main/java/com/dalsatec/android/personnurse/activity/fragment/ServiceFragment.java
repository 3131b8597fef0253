/*
 * Shows a screen with two pages, a service page and a record page, and switches between them only
 * through radio buttons; a title icon opens the conversation list. initViews builds the page list
 * and adapter first and then wires the click listeners. Every listened click goes through onClick
 * into onIdClicked, which moves the pager and checks the matching radio button so the two stay in
 * step. initView uses mViewPager directly, so the bound views must already be in place when
 * initViews runs.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.servicefunction.MyServiceFragment;
import com.dalsatec.android.personnurse.conversation.ConversationListActivity;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.viewpager)
    public FixedViewPager mViewPager;
    @BindView(R.id.rg_service_healthchange)
    public RadioGroup mRadioGroup;
    @BindView(R.id.iv_title_right)
    public ImageView mTitleRight;
    /**
     * Page list shared with the adapter: index 0 is the service page and index 1 the record page,
     * and this order must match the indices used in onIdClicked.
     */
    public List<BaseFragment> fragments;
    public MyServiceFragment myServiceFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        initView();
        bindClickListeners(view);
    }

    @Override
    public void onClick(View v) {
        onIdClicked(v.getId());
    }

    /**
     * Passing false to setCurrentItem jumps to the page without a scroll animation. Checking the
     * radio group as well keeps the button state right when the click came from elsewhere. Any
     * other id does nothing.
     */
    public void onIdClicked(int Id) {
        if (Id == R.id.rb_service_myservice) {
            mViewPager.setCurrentItem(0, false);
            mRadioGroup.check(R.id.rb_service_myservice);
        } else if (Id == R.id.rb_service_healthchange) {
            mViewPager.setCurrentItem(1, false);
            mRadioGroup.check(R.id.rb_service_healthchange);
        } else if (Id == R.id.iv_title_right) {
            startActivity(new Intent(mContext, ConversationListActivity.class));
        }
    }

    /**
     * Each findViewById result is used at once, so all four ids must exist in the layout or this
     * throws a NullPointerException.
     */
    public final void bindClickListeners(View view) {
        view.findViewById(R.id.rb_service_myservice).setOnClickListener(this);
        view.findViewById(R.id.rb_service_healthchange).setOnClickListener(this);
        view.findViewById(R.id.iv_title_left).setOnClickListener(this);
        view.findViewById(R.id.iv_title_right).setOnClickListener(this);

    }

    public final void initView() {
        fragments = new ArrayList<BaseFragment>();
        myServiceFragment = new MyServiceFragment();
        fragments.add(myServiceFragment);
        fragments.add(new RecordFragment());

        ServiceFragmentPagerAdapter adapter = new ServiceFragmentPagerAdapter(getChildFragmentManager());
        // With only two pages, a limit of 1 keeps both pages alive once they have been created.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        // Swiping between pages is disabled; pages change only through the radio buttons
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Reads the enclosing fragment's list, so the list must be filled before the adapter is
     * attached.
     */
    public class ServiceFragmentPagerAdapter extends FragmentPagerAdapter {

        public ServiceFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Returns 0 if the adapter is asked for its size before the list exists.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
