/*
 * Supplies the shared frame for the app's fragments: onCreateView inflates a common base layout
 * once, fills its content stub with the subclass layout from getLayoutId, binds ButterKnife fields
 * to that content, then calls restoreState, initViews and initData in that order. Subclasses may
 * then call setupTitleBar to fill three title-bar stubs and route their clicks to the title click
 * hooks. A lazily created LoadingDialog is shared through showProgressDialog and
 * dismissProgressDialog. onResume and onPause call the visibility hooks and, when a stored
 * preference allows it, report page start and end to JAnalytics under the subclass's canonical
 * class name.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.dalsatec.android.swipe.childrennurse.R;

import common.core.app.base.util.PreferenceHelper;
import util.ToastUtils;
import dialog.LoadingDialog;

/**
 * Base fragment with a title bar, a loading dialog and page analytics.
 */

public abstract class BaseFragment extends Fragment {

    /**
     * Captured in onCreate, handed to parseArguments, and cleared in onDestroy.
     */
    public Bundle mArguments;

    /**
     * Inflated once and reused: later onCreateView calls return this same view after detaching it
     * from its old parent, so restoreState, initViews and initData do not run again for it.
     */
    public View mRootView;
    /**
     * Holds the ButterKnife binding made against the content layout only; onDestroy releases it.
     */
    public Unbinder mUnbinder = null;
    /**
     * Set in onAttach and nulled in onDetach, so it is null outside the attached span; onPause,
     * onResume and the progress dialog all read it.
     */
    public Context mContext;

    /**
     * The three title stubs stay null until setupTitleBar looks them up; setTitleBarRight and
     * bindTitleBarListeners rely on that lookup.
     */
    public ViewStub mTitleLeftStub;
    public ViewStub mTitleRightStub;
    public ViewStub mTitleMiddleStub;

    /**
     * Created lazily by showProgressDialog and kept for the rest of the fragment's life.
     */
    public LoadingDialog mProgressDialog;

    public String mTypeCode = "10";

    public void initViews(View view) {
    }

    public void initData() {
    }

    /**
     * Subclasses must return a real layout resource, since onCreateView puts this id into the
     * content stub and inflates it.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Non-blocking variant: a touch outside the dialog cancels it.
     */
    public void showLoading() {
        showProgressDialog(false);
    }

    /**
     * give a chance to restore temporary data
     */
    public void restoreState(Bundle savedInstanceState) {
    }

    public void parseArguments(Bundle arguments) {
    }

    /**
     * Needs mRootView, so it runs after onCreateView, and only once per view because a ViewStub
     * can be inflated only once. For the left and right slots, 1 inflates the stub's own layout
     * and sets the back or close icon, any other non-zero value is a layout resource to inflate,
     * and 0 leaves the slot empty. A String middleSource fills the default middle layout's title
     * text; an Integer is a layout resource; null or another type leaves the middle empty.
     * Example: setupTitleBar(1, "Home", 0) gives a back icon and the title Home with no right
     * part.
     */
    public void setupTitleBar(int leftLayoutId, Object middleSource, int rightLayout) {
        mTitleLeftStub = mRootView.findViewById(R.id.titlebar_left);
        mTitleRightStub = mRootView.findViewById(R.id.titlebar_right);
        mTitleMiddleStub = mRootView.findViewById(R.id.titlebar_middle);

        if (leftLayoutId == 1) { //back
            mTitleLeftStub.inflate();
            mRootView.findViewById(R.id.iv_title_left).setBackgroundResource(R.drawable.back1);
        } else if (leftLayoutId != 0) {
            mTitleLeftStub.setLayoutResource(leftLayoutId);
            mTitleLeftStub.inflate();
        }

        if (rightLayout == 1) { //close
            mTitleRightStub.inflate();
            mRootView.findViewById(R.id.iv_titlebar_right).setBackgroundResource(R.drawable.close_fork);
        } else if (rightLayout != 0) {
            mTitleRightStub.setLayoutResource(rightLayout);
            mTitleRightStub.inflate();
        }

        if (middleSource != null && middleSource instanceof String) {
            mTitleMiddleStub.inflate();
            TextView title_txt = mRootView.findViewById(R.id.title_txt);
            title_txt.setText((String) middleSource);
        } else if (middleSource != null && middleSource instanceof Integer) {
            mTitleMiddleStub.setLayoutResource((Integer) middleSource);
            mTitleMiddleStub.inflate();
        }

        // Listeners are attached only after inflation, because bindTitleBarListeners treats a stub
        // with no parent as one that has been inflated.
        bindTitleBarListeners();
    }

    /**
     * Does nothing until setupTitleBar has run, and changes each part only if the inflated right
     * layout contains it; a zero resId or strId keeps the current image or text while visibility
     * is still applied.
     */
    public void setTitleBarRight(int resId, boolean enableImg, int strId, int textColorId, boolean enableTxt) {
        if (mTitleRightStub != null) {
            ImageView iv_titlebar_right = mRootView.findViewById(R.id.iv_titlebar_right);
            if (iv_titlebar_right != null) {
                if (enableImg) {
                    iv_titlebar_right.setVisibility(View.VISIBLE);
                    if (resId != 0) {
                        iv_titlebar_right.setImageResource(resId);
                    }
                } else {
                    iv_titlebar_right.setVisibility(View.GONE);
                }
            }
            TextView tv_titlebar_right = mRootView.findViewById(R.id.tv_titlebar_right);
            if (tv_titlebar_right != null) {
                if (enableTxt) {
                    tv_titlebar_right.setVisibility(View.VISIBLE);
                    if (strId != 0) {
                        tv_titlebar_right.setText(strId);
                    }
                    if (textColorId != 0) {
                        tv_titlebar_right.setTextColor(textColorId);
                    }
                } else {
                    tv_titlebar_right.setVisibility(View.GONE);
                }
            }
        }
    }

    public void onTitleLeftClick() {
    }

    public void onTitleMiddleClick() {
    }

    public void onTitleRightClick() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments may return null, so parseArguments overrides must accept null.
        mArguments = getArguments();
        parseArguments(mArguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // When the view is created again, as after returning from the back stack, the cached view
        // may still sit in its previous container; removing it first avoids adding a view that
        // already has a parent.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup)mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.activity_base, container, false);

            ViewStub viewStub = mRootView.findViewById(R.id.lay_content);
            viewStub.setLayoutResource(getLayoutId());
            View childView = viewStub.inflate();

            // Binding targets the subclass content view, not the root, so @BindView ids must live
            // in the subclass layout; title-bar views are reached through mRootView instead.
            mUnbinder = ButterKnife.bind(this, childView);

            // Runs only when the view is first built, so a reused view skips restoreState.
            if (null != savedInstanceState) {
                restoreState(savedInstanceState);
            }

            // initViews receives the whole root, so subclasses can also find views from the base
            // layout.
            initViews(mRootView);
            initData();
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mArguments = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    /**
     * 显示一个Toast类型的消息
     * @param msg 消息内容
     */
    public void showToast(String msg) {
        // Shows nothing once detached from the activity; the toast itself goes through ToastUtils,
        // not this fragment's context.
        if (getActivity() != null) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The visibility hooks fire only while the user-visible hint is set.
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
        String canonicalName = getClass().getCanonicalName();
        // Reporting needs the stored int set_jigaung to equal 1 (default 0, so off when unset),
        // the fragment not hidden and the visible hint set; the same test in onResume pairs each
        // onPageStart with an onPageEnd for the same class name, provided hidden state and hint do
        // not change in between.
        if (PreferenceHelper.getInstance(mContext).getInt("set_jigaung", 0) == 1 && !this.isHidden() && getUserVisibleHint()) {
            JAnalyticsInterface.onPageEnd(getActivity(), canonicalName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onUserVisible();
        }
        String canonicalName = getClass().getCanonicalName();
        if (PreferenceHelper.getInstance(mContext).getInt("set_jigaung", 0) == 1 && !this.isHidden() && getUserVisibleHint()) {
            JAnalyticsInterface.onPageStart(getActivity(), canonicalName);
        }
    }

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    public void onLoadFinished() {
    }

    public void onLazyLoad() {
    }

    public void onDataReady() {

    }

    /**
     * 关闭正在加载dialog
     */
    public void dismissProgressDialog() {

        // Does nothing when no dialog exists or it is not showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示等待
     *
     * @param blockingDlg 为true时点击外部不可取消
     */
    public void showProgressDialog(boolean blockingDlg) {
        // The first call fixes the key handling: createProgressDialog captures blockingDlg in its
        // key listener, and later calls only change whether an outside touch cancels. Example:
        // showProgressDialog(false) followed by showProgressDialog(true) still lets the back key
        // dismiss the dialog.
        if (mProgressDialog == null) {
            createProgressDialog(blockingDlg);
        }

        if (mProgressDialog != null) {
            mProgressDialog.setCanceledOnTouchOutside(!blockingDlg);

            if(mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
                // The content layout is applied after show, on every display.
                mProgressDialog.setContentView(R.layout.dialog_progress_view);
            }
        }
    }

    /**
     * Hook for non-blocking dialogs: return true to consume a key before the back-key handling
     * below.
     */
    public boolean onDialogKeyDown(DialogInterface dialog, int keyCode, KeyEvent event){
        return false;
    }

    public void createProgressDialog(final boolean blockingDlg) {
        mProgressDialog = LoadingDialog.create(mContext);
        if (blockingDlg) {
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // 阻塞dlg，不处理按键
                if (blockingDlg) {
                    // Returning false leaves the key to the dialog's own handling.
                    return false;
                }
                if (onDialogKeyDown(dialog, keyCode, event)) {
                    return true;
                }
                // Back dismisses the dialog and is consumed; every other key passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }else{
                    return false;
                }

                return true;
            }
        });
    }

    /**
     * An inflated ViewStub replaces itself in its parent and so has no parent left; only such
     * slots get listeners. Each inflated layout must contain the matching titlebar view id, and
     * all three stubs must already have been looked up by setupTitleBar.
     */
    public final void bindTitleBarListeners() {
        if (mTitleLeftStub.getParent() == null) {
            mRootView.findViewById(R.id.titlebar_left_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleLeftClick();
                }
            });
        }
        if (mTitleRightStub.getParent() == null) {
            mRootView.findViewById(R.id.titlebar_right_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleRightClick();
                }
            });
        }
        if (mTitleMiddleStub.getParent() == null) {
            mRootView.findViewById(R.id.titlebar_middle_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleMiddleClick();
                }
            });
        }
    }
}
