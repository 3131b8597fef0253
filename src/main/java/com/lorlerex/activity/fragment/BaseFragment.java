/*
 * Base fragment that wraps each subclass layout in a shared page layout. onCreateView inflates the
 * outer layout, swaps its content stub for getLayoutId(), binds ButterKnife fields to that
 * content, then calls onRestoreState, initView and initData in that order. The created view is
 * cached in rootView and reused on later onCreateView calls. Pause and resume are forwarded to
 * visibility hooks, and one lazily created LoadingDialog serves showLoading, showProgressDialog
 * and dismissProgress.
 */
package com.lorlerex.activity.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smartpension.R;

import util.ToastUtils2;

import dialog.LoadingDialog;

public abstract class BaseFragment extends Fragment {
    public Unbinder unbinder = null;
    public View rootView;
    public String pageCode = "11";
    public Context context;
    public Context mContext;
    public Bundle arguments;
    public LayoutInflater inflater;
    public LoadingDialog progressDialog;

    public ViewStub emptyStub;
    public ViewStub errorStub;
    public ViewStub loadingStub;

    public void showLoading() {
        showProgressDialog(false);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are cached once here and handed to onReadArguments before any view exists.
        arguments = getArguments();
        onReadArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View embedView;
        // A cached rootView is detached from its previous parent, since a view can have only one
        // parent. It is returned without rebinding or re-running the init hooks.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
        } else {
            rootView = inflater.inflate(R.layout.activity_base, container, false);
            this.inflater = inflater;
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.lay_content);
            viewStub.setLayoutResource(getLayoutId());
            embedView = viewStub.inflate();
            // Fields are bound before initView runs, so subclasses can use their @BindView fields
            // there.
            unbinder = ButterKnife.bind(this, embedView);
            if (savedInstanceState != null) {
                onRestoreState(savedInstanceState);
            }
            // initView gets the outer page view, not the embedded content.
            initView(rootView);
            initData();
        }
        return rootView;
    }

    public void onReadArguments(Bundle arguments) {
        // NOP
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        arguments = null;
        // Unbinding waits for the fragment's own destruction rather than its view's, so the cached
        // rootView stays bound between view recreations.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    public void initView(View rootView) {
    }

    public void initData() {
    }

    public void onFirstShow() {
    }

    /* 需要重载以提供layout id */
    public int getLayoutId() {
        // Zero is the default; subclasses override it, since onCreateView inflates whatever id is
        // returned into the stub.
        return 0;
    }

    /**
     * 当Activity暂停时，或者Fragment切换到另一个活动时调用
     * 业务逻辑的重载需要写在这个函数中
     */
    public void onVisiblePause() {
    }

    /**
     * 当Activity起用时，或者主动切换回到此Fragment时调用
     */
    public void onVisibleResume() {
    }

    public void onHide() {
    }

    public void onShow() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The visibility hooks fire only while getUserVisibleHint() is true, so pages whose hint
        // is false skip them.
        if (getUserVisibleHint()) {
            onVisiblePause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisibleResume();
        }
    }

    public void onLazy() {

    }

    /**
     * Toast
     */
    public void showToast(String content) {
        // Skips the toast when the fragment is not attached to an activity.
        if (getActivity() != null) {
            ToastUtils2.show(content);
        }
    }


    /*********************************
     * 等待子类有特定要求，则重载此函数
     ********************************/
    public void createProgressDialog(boolean isCancelAble) {

        // Created with the Context saved in onAttach, which onDetach clears.
        progressDialog = LoadingDialog.create(context);

        if (isCancelAble) {
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // A cancelable dialog leaves keys to default handling. Otherwise the subclass's
                // onDialogKey gets the first say, then Back dismisses the dialog and other keys
                // pass through.
                if (isCancelAble) {
                    return false;
                } else if (onDialogKey(dialogInterface, keyCode, keyEvent)) {
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialogInterface.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        });
    }

    public boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    public void showProgressDialog(boolean isCancelAble) {
        // The dialog is built once, so the key listener keeps the isCancelAble of the first call
        // even when later calls pass another value.
        if (progressDialog == null) {
            createProgressDialog(isCancelAble);
        }

        if (progressDialog != null) {
            // Touching outside the dialog cancels it only when isCancelAble is false; this is set
            // anew on every call.
            progressDialog.setCanceledOnTouchOutside(!isCancelAble);

            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setContentView(R.layout.dialog_progress_view);
            }
        }
    }
}
