/*
 * Base screen that the other activities extend. It locks portrait orientation, styles the status
 * bar and registers the activity with ActivityStack. When a subclass returns a layout id from
 * getContentLayoutId, it wraps that layout in a common frame with a stub-built title bar. It owns
 * one progress dialog that is created lazily and reused, and one popupWindow slot shared by the
 * confirm, simple confirm and image popups. Each popup builder dismisses whatever the slot holds
 * before filling it, and dims the window with dimWindow until resetWindowAlpha restores it. The
 * *OnUiThread helpers post toast and progress work to the main thread so background callbacks can
 * use them.
 */
package com.billy.android.swipe.childrennurse.old.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.lorlerex.activity.CheckPermissionsActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.core.base.common.module.feature.adapter.ImagesPagerAdapter;
import stack.ActivityStack;
import util.ToastUtils;
import app.dialog.ProgressDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic Activity for app.
 */
public class Base2Activity extends CheckPermissionsActivity {

    /**
     * Title bar stubs, looked up only by setupTitleBar; they stay null until it runs, and
     * setupTitleBarListeners dereferences them.
     */
    public ViewStub leftTitleStub;
    public ViewStub rightTitleStub;
    public ViewStub middleTitleStub;
    public ViewStub dividerStub;
    public RelativeLayout titleRoot;

    /**
     * Created once by createProgressDialog and then reused, so the blocking flag captured by its
     * key listener is the one from the first call.
     */
    public ProgressDialog progressDialog;
    /**
     * Single slot shared by the confirm, simple confirm and image popups; dismissPopup nulls it
     * after closing.
     */
    public PopupWindow popupWindow;

    /**
     * Set the default title bar background color.
     */
    public void setDefaultTitleBarBackground() {
        setTitleBarBackground(R.color.tip_background);
    }


    /**
     * Dismiss popup
     */
    public void dismissPopup() {
        // Does nothing when the popup is not showing, so the delayed alpha reset is only scheduled
        // for a popup that was actually closed here.
        if (popupWindow != null && popupWindow.isShowing()) {
            // Focus is dropped before dismiss, and the field is cleared so the builders and
            // showers see an empty slot.
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            popupWindow = null;
            // Alpha is restored 150 ms after dismissal, so the dim set by dimWindow is undone
            // however the popup was closed through here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetWindowAlpha();
                }
            }, 150L);
        }
    }

    /**
     * Key events of the progress dialog; subclasses return true to consume one.
     *
     * @return whether the key event was consumed
     */
    public boolean onProgressKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Do nothing
        return false;
    }

    /**
     * Show toast
     *
     * @param msg A string resource identifier.
     */
    public void showToastResource(int msg) {
        // msg is a resource id, not text; use showToast for strings.
        ToastUtils.showResource(this, msg);
    }

    /**
     * Show toast
     *
     * @param msg text
     */
    public void showToast(String msg) {
        ToastUtils.show(this,msg);
    }

    /**
     * Show progressDialog
     */
    public void showProgressDialog(final boolean blocking) {
        // Each step is guarded by isFinishing so no dialog is created or shown on an activity that
        // is going away.
        if (!isFinishing()) {

            if (progressDialog == null && !isFinishing()) {
                createProgressDialog(blocking);
            }
            if (progressDialog != null) {
                progressDialog.setCanceledOnTouchOutside(!blocking); // dismiss the dialog when screen touched if not blocking
                if (progressDialog != null && !progressDialog.isShowing()) {
                    // The layout is set again on every show, because showProgressDialogWithMessage
                    // may have swapped in a different layout on the same dialog object.
                    progressDialog.setContentView(R.layout.dialog_progress_view);
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * Same flow as showProgressDialog, but uses the layout that has a message view and makes that
     * view visible. If the dialog is already showing, neither the layout nor the message changes.
     */
    public void showProgressDialogWithMessage(final boolean blocking, String message) {
        if (!isFinishing()) {

            if (progressDialog == null && !isFinishing()) {
                createProgressDialog(blocking);
            }
            if (progressDialog != null) {
                progressDialog.setCanceledOnTouchOutside(!blocking); // dismiss the dialog when screen touched if not blocking
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.setContentView(R.layout.dialog_progress_view1);
                    TextView text =progressDialog.findViewById(R.id.message);
                    text.setText(message);
                    text.setVisibility(View.VISIBLE);
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * blocking is captured by the key listener. For example, if the first call passes true and a
     * later call passes false, touching outside starts closing the dialog, but the back key is
     * still not consumed by this listener.
     */
    public void createProgressDialog(final boolean blocking) {
        progressDialog = ProgressDialog.create(this);
        if (blocking) {
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A blocking dialog consumes no key here; returning false leaves each key to the
                // dialog's own handling.
                if (blocking) {
                    return false;
                }
                // Subclasses get the first look at keys through onProgressKey; if they consume
                // nothing, back closes the dialog.
                if (onProgressKey(dialog, keyCode, event)) {
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Show confirm popup with prompt and dismiss the popup window if click cancel button
     *
     * @param confirmListener YesToConfirm button's listener
     * @param tip             tip to show
     */
    public void showConfirmPopup(final View.OnClickListener confirmListener, String tip, String title, final boolean hideCancel) {
        // Any exception from building or showing is swallowed, so a failed popup leaves the screen
        // unchanged apart from any dimming already applied.
        if (isFinishing()) {
            return;
        }
        try {
            // The build step replaces any popup already in the slot and dims the window before the
            // popup is shown.
            buildConfirmDialog(confirmListener, tip, title, hideCancel);
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.dialog_anim);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // Focus is set after showing so the popup's root view receives the back key
                // handled in buildConfirmDialog.
                popupWindow.setFocusable(true);
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Show simple confirm popup; the back key dismisses it
     *
     * @param confirmListener YesToConfirm button's listener
     */
    public void showSimpleConfirmPopup(final View.OnClickListener confirmListener, String tip, String title, final boolean hideCancel) {
        // Same show sequence as showConfirmPopup, but builds from buildSimpleConfirmDialog, which
        // wires only the OK button and the back key.
        if (isFinishing()) {
            return;
        }
        try {
            buildSimpleConfirmDialog(confirmListener, tip, title, hideCancel);
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.dialog_anim);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
            }
        } catch (Exception ignore) {
        }

    }

    public void finishActivity() {
        finish();
    }

    /**
     * Show the progress dialog, not blocking
     */
    public void showProgress() {
        showProgressDialog(false);
    }


    /**
     * Hide the keyboard
     */
    public void hideKeyboard() {
        // Uses the decor view's window token; hideKeyboardNow does the same but cannot be
        // overridden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Hide the keyboard
     */
    public final void hideKeyboardNow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Hide the keyboard using the peeked decor view
     */
    public void hideKeyboardFromDecor() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the decor view has not been created yet, and in that case
        // nothing is hidden.
        View v = getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the keyboard and progress dialog are cleared
        // afterwards.
        super.onBackPressed();
        hideKeyboardNow();
        dismissProgressDialog();
    }

    /**
     * Get content layout id
     *
     * @return Layout Id
     */
    public int getContentLayoutId() {
        // Returning 0 means the subclass sets its own content view; a positive layout id is
        // inflated into the common frame by onCreate.
        return 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getContentLayoutId() > 0) {
            // The frame layout must be set before the stub lookup; the content stub is then
            // replaced by the subclass layout, and ButterKnife binds after that so the subclass
            // views exist.
            setContentView(R.layout.old_activity_base);

            final ViewStub contentStub = (ViewStub) findViewById(R.id.lay_content);
            contentStub.setLayoutResource(getContentLayoutId());
            contentStub.inflate();
            ButterKnife.bind(this);
        }

        // The bar is configured on every screen with the tip_background color; onDestroy calls destroy
        // on the same object.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.keyboardEnable(true);
        bar.fitsSystemWindows(true);
        bar.statusBarColor(R.color.tip_background);
        bar.statusBarDarkFont(true);
        bar.init();
        // Paired with removeActivity in onDestroy, so the stack holds each live instance once.
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboardNow();
        // Releases the ImmersionBar state configured in onCreate.
        ImmersionBar.with(this).destroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity here and the event still goes on to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing hides the soft keyboard so it does not stay open over the next screen.
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Fills popupWindow with a full-screen, focusable popup. The OK button gets the caller's
     * listener as-is and does not dismiss anything itself, so the caller closes the popup with
     * dismissPopup. Cancel and the back key both call dismissPopup.
     */
    public void buildConfirmDialog(final View.OnClickListener confirmListener, String promptText, String title, final boolean hideCancel) {

        if (popupWindow != null) {
            dismissPopup();
        }

        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        // The root view has to be focusable in touch mode to receive the key events handled below.
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        TextView tvPromptText = (TextView) view.findViewById(R.id.summary);

        tvPromptText.setText(promptText);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        // A null or empty title hides the title view rather than showing a blank line.
        if (title == null || title.equals("")) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        Button idCancel = (Button) view.findViewById(R.id.id_cancel);
        // Cancel is only hidden; its listener is still attached.
        if(hideCancel){
            idCancel.setVisibility(View.GONE);
        }
        idCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });

        View idOk = view.findViewById(R.id.id_ok);
        idOk.setOnClickListener(confirmListener);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissPopup();
                    return true;
                }
                return false;
            }
        });
        // Dims the activity window to 0.4 alpha; dismissPopup restores it 150 ms after closing.
        dimWindow();
    }

    /**
     * Same popup mechanics as buildConfirmDialog, but uses a different layout and only looks up
     * the OK button; the other arguments do not affect the view.
     */
    public void buildSimpleConfirmDialog(final View.OnClickListener confirmListener, String promptText, String title, final boolean hideCancel) {

        if (popupWindow != null) {
            dismissPopup();
        }

        View view = getLayoutInflater().inflate(R.layout.old_dialog_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        View idOk = view.findViewById(R.id.id_ok);
        idOk.setOnClickListener(confirmListener);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissPopup();
                    return true;
                }
                return false;
            }
        });
        dimWindow();
    }

    /**
     * Alpha on the window attributes affects the whole activity window, not just one view.
     */
    public void resetWindowAlpha() {
        WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
    }

    public void dimWindow() {
        WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();
        layoutParams.alpha = 0.4f;
        getWindow().setAttributes(layoutParams);
    }

    // Adds click listeners to the title bar items inflated by setupTitleBar

    public final void setupTitleBarListeners() {
        // An inflated ViewStub is removed from its parent, so a null parent means that part of the
        // title bar exists and its view can be found by id.
        if (leftTitleStub.getParent() == null) {// already inflated
            findViewById(R.id.titlebar_left_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLeftTitleClick();
                }
            });
        }

        if (rightTitleStub.getParent() == null) {
            findViewById(R.id.titlebar_right_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightTitleClick();
                }
            });
        }

        if (middleTitleStub.getParent() == null) {
            findViewById(R.id.titlebar_middle_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMiddleTitleClick();

                }
            });
        }
    }

    /**
     * Default left action closes the screen; subclasses override it to change this.
     */
    public void onLeftTitleClick() {
        // titlebar's left view clicked
        finish();
    }

    public void onRightTitleClick() {
        // titlebar's right view clicked
    }

    /**
     * Final and empty, so a middle title click does nothing in every subclass.
     */
    public final void onMiddleTitleClick() {
    }


    /**
     * A null title leaves the current text. Lookup or cast failures, for example when no title
     * text view was inflated, are swallowed.
     */
    public void setTitleAndLoading(String title, boolean showLoading) {
        try {
            if (title != null) {
                ((TextView) findViewById(R.id.title_txt)).setText(title);
            }
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.loading_anim);
            if (progressBar != null) {
                progressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Needs the frame layout from onCreate, since the stubs are looked up in it. left: 1 inflates
     * the stub's default layout, 0 inflates nothing, and any other value is used as a layout id.
     * right: both 0 and 1 inflate nothing. middle: a String inflates the default layout and sets
     * its text, an Integer is used as a layout id, and anything else inflates nothing. Example:
     * (1, "Settings", 0) gives the default left view and a text title, with no right view.
     */
    public void setupTitleBar(int left, Object middleObj, int right) {

        leftTitleStub = (ViewStub) findViewById(R.id.titlebar_left);
        rightTitleStub = (ViewStub) findViewById(R.id.titlebar_right);
        middleTitleStub = (ViewStub) findViewById(R.id.titlebar_middle);
        dividerStub = (ViewStub) findViewById(R.id.titlebar_divider);

        // The divider is inflated on every call, regardless of which parts are chosen.
        dividerStub.inflate(); //bottom line over each title

        switch (left) {
            case 1:
                leftTitleStub.inflate();
                break;
            case 0:
                break;
            default:
                leftTitleStub.setLayoutResource(left);
                leftTitleStub.inflate();
                break;
        }

        if (right != 1 && right != 0) {
            rightTitleStub.setLayoutResource(right);
            rightTitleStub.inflate();
        }

        if (middleObj != null && middleObj instanceof String) {
            middleTitleStub.inflate();
            TextView txt = (TextView) findViewById(R.id.title_txt);
            txt.setText((String) middleObj);

        } else if (middleObj != null && middleObj instanceof Integer) {
            middleTitleStub.setLayoutResource((Integer) middleObj);
            middleTitleStub.inflate();
        }

        // Listeners are attached last, once the chosen stubs have been inflated.
        setupTitleBarListeners();
    }

    public void setTitleBarBackground(final int resId) {
        // The title root is looked up each call and cached in titleRoot.
        titleRoot = (RelativeLayout) findViewById(R.id.ll_title_root);
        titleRoot.setBackgroundResource(resId);
    }



    /**
     * May be called from any thread; the toast is posted to the main thread.
     */
    public void showToastOnUiThread(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    public void showProgressOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress();
            }
        });
    }

    public void dismissProgressDialogOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        });
    }

    public void dismissProgressDialog() {
        // Does nothing once the activity is finishing, or when the dialog was never created or is
        // hidden.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Adapter of the latest image popup; it is replaced on each call that receives a non-empty
     * list.
     */
    public ImagesPagerAdapter imagesAdapter;

    /**
     * Full-screen image pager in the shared popupWindow slot. Tapping the images container closes
     * it. With a null or empty list, the pager gets no adapter.
     */
    public void showImagesPopup(Context context, ArrayList<String> list) {
        if (isFinishing()) {
            return;
        }
        try {
            if (popupWindow != null) {
                dismissPopup();
            }

            View view = getLayoutInflater().inflate(R.layout.dialog_images, null);
            ViewPager rvList = (ViewPager) view.findViewById(R.id.rv_images_list);
            if (list != null && list.size() > 0) {
                imagesAdapter = new ImagesPagerAdapter(context, list);
                rvList.setAdapter(imagesAdapter);
                rvList.setCurrentItem(0);
                // The offscreen limit equals the list size, so every page stays alive; for
                // example, 5 images keep all 5 pages loaded.
                rvList.setOffscreenPageLimit(list.size());
            }

            view.findViewById(R.id.ll_images).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopup();
                }
            });
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // This popup also restores alpha as soon as it is dismissed, including an outside
            // touch; closing it through dismissPopup resets alpha again 150 ms later.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    resetWindowAlpha();
                }
            });
            //点击其他地方消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.dialog_anim);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
            }
            // Dimming happens after showing here, while the confirm popups dim during their build
            // step.
            dimWindow();
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns the index of the first entry equal to the selector's current text, or 0 when nothing
     * matches, which is the same as a match on the first entry. Example: text "B" with [A, B, C]
     * gives 1.
     */
    public int findSelectedIndex(TextView tvSelector, List<String> dataSet) {
        for (int i = 0; i < dataSet.size(); i++) {
            if (tvSelector.getText().toString().equals(dataSet.get(i))) {
                return i;
            }
        }
        return 0;
    }
}
