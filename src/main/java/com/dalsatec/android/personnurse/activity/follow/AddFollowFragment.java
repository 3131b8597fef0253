/*
 * One form page for adding a follow, in one of two modes chosen by type: 0 uses a phone and SMS
 * code (the rl_follow_2 block) and 1 uses a phone and password (the rl_follow_1 block). Tapping
 * the institution row fetches institutions for the entered phone through the presenter, and onOrgs
 * fills the names and opens the picker. Relative types depend on the chosen institution, so their
 * row fetches by orgId and onKinsfolkTypes opens that picker. Submit buttons check the visible
 * texts and send the stored ids, and a sent code starts a 60-second countdown driven by a weakly
 * referencing handler.
 */
package com.dalsatec.android.personnurse.activity.follow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;
import com.dalsatec.android.personnurse.data.follow.GetOrgByUserPhoneRsp;
import com.dalsatec.android.swipe.childrennurse.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import nurse.shared.app.core.presenter.follow.AddFollowPresenter;
import util.StringUtils;
import util.ToastUtils;
import nurse.shared.app.core.view.follow.listener.IFollowDataView;
import nurse.shared.app.core.view.follow.listener.IVerifyCodeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AddFollowFragment extends BaseFragment implements IVerifyCodeView, IFollowDataView {
    /**
     * Password-page widgets have plain names and the fields ending in 2 belong to the code page.
     * Both sets are bound whatever the type.
     */
    @BindView(R.id.tv_follow_phone)
    public EditText mFollowPhone;
    @BindView(R.id.tv_follow_password)
    public EditText mFollowPassword;
    @BindView(R.id.tv_kinsfolktype)
    public TextView mKinsfolktype;
    @BindView(R.id.tv_orgid)
    public TextView mOrg;
    @BindView(R.id.tv_follow_phone2)
    public EditText mFollowPhone2;
    @BindView(R.id.getverifycode)
    public TextView mGetverifycode;
    @BindView(R.id.tv_follow_code)
    public EditText mFollowCode;
    @BindView(R.id.tv_kinsfolktype2)
    public TextView mKinsfolktype2;
    @BindView(R.id.tv_orgid2)
    public TextView mOrg2;
    @BindView(R.id.rl_follow_1)
    public LinearLayout mRelativeLayout1;
    @BindView(R.id.rl_follow_2)
    public LinearLayout mRelativeLayout2;
    public AddFollowPresenter presenter;
    public OptionsPickerView orgPicker;
    public OptionsPickerView kinsfolkPicker;
    /**
     * 0 selects the verification code page and 1 the account and password page. It decides which
     * block is visible and which text views the picker callbacks write to.
     */
    public int type;
    /**
     * Seconds left on the resend countdown. It is set to 60 when a code is sent and lowered once
     * per tick.
     */
    public int ssjs;
    /**
     * Each name list stays index-aligned with its record list, so a picker's selected index picks
     * the matching record. An empty name list makes the next row tap fetch instead of showing the
     * picker.
     */
    public ArrayList<String> kinsfolkTypeNames = new ArrayList<>();
    public ArrayList<String> orgNames = new ArrayList<>();
    public ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> kinsfolkTypes = new ArrayList<>();
    public ArrayList<GetOrgByUserPhoneRsp.OrgData> orgs = new ArrayList<>();
    /**
     * Stays empty until an option is picked. rl_kinsfolktype refuses to fetch relative types while
     * orgId is empty.
     */
    public String kinsfolkTypeId = "";
    public String orgId = "";

    /**
     * The fragment manager recreates the page through this constructor; type then comes back from
     * the arguments in parseArguments.
     */
    public AddFollowFragment() {
    }

    /**
     * Stores type in the arguments as well as the field, so a page rebuilt through the empty
     * constructor gets the same mode.
     */
    public AddFollowFragment(int t) {
        type = t;
        Bundle arguments = new Bundle();
        arguments.putInt("type", t);
        setArguments(arguments);
    }

    @Override
    public void parseArguments(Bundle arguments) {
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_addfollow;
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        if (type == 0) {//验证码
            mFollowPhone2.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A new phone number empties the cached names, so the next row tap fetches
                    // again for that number. orgId and kinsfolkTypeId keep their values here.
                    orgNames.clear();
                    mOrg2.setText("");
                    kinsfolkTypeNames.clear();
                    mKinsfolktype2.setText("");
                }
            });
            mRelativeLayout2.setVisibility(View.VISIBLE);
            mRelativeLayout1.setVisibility(View.GONE);
        } else {//账号密码
            mFollowPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same reset, for the password page's phone field.
                    orgNames.clear();
                    mOrg.setText("");
                    kinsfolkTypeNames.clear();
                    mKinsfolktype.setText("");
                }
            });
            mRelativeLayout1.setVisibility(View.VISIBLE);
            mRelativeLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment is passed as both listener arguments, matching its IVerifyCodeView and
        // IFollowDataView roles.
        presenter = new AddFollowPresenter(mContext, this, this);
        //亲属类型选择
        showKinsfolkTypePicker();
        // 机构名称选择
        showOrgPicker();
    }

    /**
     * Builds the picker once over the live kinsfolkTypeNames list. onKinsfolkTypes later refills
     * that list and hands it to the picker again before showing it.
     */
    public void showKinsfolkTypePicker() {
        OptionsPickerBuilder pvcBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked name goes to this page's text view, and the id comes from the same
                // index of kinsfolkTypes.
                if (type == 1) {
                    mKinsfolktype.setText(kinsfolkTypeNames.get(options1));
                } else {
                    mKinsfolktype2.setText(kinsfolkTypeNames.get(options1));
                }
                kinsfolkTypeId = kinsfolkTypes.get(options1).getId();
            }
        });
        pvcBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pvcBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        kinsfolkPicker = pvcBuilder.build();
        kinsfolkPicker.setPicker(kinsfolkTypeNames);
    }

    public void showOrgPicker() {
        OptionsPickerBuilder pvcBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Relative types are fetched per institution, so a new choice empties the cached
                // names and both relative texts. The next tap on the relative row then fetches for
                // the new orgId.
                kinsfolkTypeNames.clear();
                mKinsfolktype.setText("");
                mKinsfolktype2.setText("");
                if (type == 1) {
                    mOrg.setText(orgNames.get(options1));
                } else {
                    mOrg2.setText(orgNames.get(options1));
                }
                orgId = orgs.get(options1).getId();
            }
        });
        pvcBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pvcBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        orgPicker = pvcBuilder.build();
        orgPicker.setPicker(orgNames);
    }


    @OnClick(R.id.rl_kinsfolktype)
    public void rl_kinsfolktype(View v) {
        ((BaseActivity) mContext).hideKeyboard();
        // A tap does nothing until initData has built the picker. With names cached, the picker
        // opens. With none cached but orgId set, the types are fetched and onKinsfolkTypes opens
        // the picker. With neither, a toast asks for an institution first.
        if (kinsfolkPicker != null) {
            if (kinsfolkTypeNames.size() > 0) {
                kinsfolkPicker.show();
            } else {
                if (!StringUtils.isEmpty(orgId)) {
                    presenter.getKinsfolkTypes(orgId);
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.follow_orgid_pre));
                }
            }
        }
    }

    @OnClick(R.id.rl_kinsfolktype2)
    public void rl_kinsfolktype2(View v) {
        ((BaseActivity) mContext).hideKeyboard();
        // Same flow as rl_kinsfolktype, for the code page's row.
        if (kinsfolkPicker != null) {
            if (kinsfolkTypeNames.size() > 0) {
                kinsfolkPicker.show();
            } else {
                if (!StringUtils.isEmpty(orgId)) {
                    presenter.getKinsfolkTypes(orgId);
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.follow_orgid_pre));
                }
            }
        }
    }

    @OnClick(R.id.rl_orgid)
    public void rl_orgid(View v) {
        ((BaseActivity) mContext).hideKeyboard();
        if (orgPicker != null) {
            if (orgNames.size() > 0) {
                orgPicker.show();
            } else {
                ((BaseActivity) mContext).hideKeyboard();
                // Institutions are looked up by the password page's phone field. An empty phone
                // shows a toast and requests nothing.
                String phone = mFollowPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getResources().getString(R.string.follow_phone_null));
                    return;
                }
                presenter.getOrgsByPhone(phone);
            }
        }
    }

    @OnClick(R.id.rl_orgid2)
    public void rl_orgid2(View v) {
        ((BaseActivity) mContext).hideKeyboard();
        if (orgPicker != null) {
            if (orgNames.size() > 0) {
                orgPicker.show();
            } else {
                ((BaseActivity) mContext).hideKeyboard();
                // The code page reads its own phone field.
                String phone = mFollowPhone2.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getResources().getString(R.string.follow_phone_null));
                    return;
                }
                presenter.getOrgsByPhone(phone);
            }
        }
    }

    @OnClick(R.id.btn_follow1)
    public void btn_follow1(View v) {
        ((BaseActivity) mContext).hideKeyboard();
        String phone = mFollowPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast(getResources().getString(R.string.follow_phone_null));
            return;
        }
        String password = mFollowPassword.getText().toString();
        // The checks run in this order, and the first failure shows its toast and stops: phone,
        // password characters, empty password, institution, relative type. Institution and
        // relative type are judged by their displayed text, while the stored orgId and
        // kinsfolkTypeId are what gets sent.
        if (!StringUtils.isValidCharacters(password)) {
            ToastUtils.showToast(getResources().getString(R.string.character_tip));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showToast(getResources().getString(R.string.follow_password_null));
            return;
        }
        if (StringUtils.isEmpty(mOrg.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.follow_orgid_null));
            return;
        }
        if (StringUtils.isEmpty(mKinsfolktype.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.follow_kinsfolktype_null));
            return;
        }
        presenter.addFollowByPassword(phone, password, kinsfolkTypeId, orgId);
    }

    @OnClick(R.id.btn_follow2)
    public void btn_follow2(View v) {
        ((BaseActivity) mContext).hideKeyboard();
        String phone = mFollowPhone2.getText().toString();
        // Same early-return chain for the code page: phone, code, institution text, relative-type
        // text.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast(getResources().getString(R.string.follow_phone_null));
            return;
        }

        String code = mFollowCode.getText().toString();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showToast(getResources().getString(R.string.follow_code_null));
            return;
        }
        if (StringUtils.isEmpty(mOrg2.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.follow_orgid_null));
            return;
        }
        if (StringUtils.isEmpty(mKinsfolktype2.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.follow_kinsfolktype_null));
            return;
        }
        presenter.addFollowByCode(phone, code, kinsfolkTypeId, orgId);
    }

    @OnClick(R.id.getverifycode)
    public void getverifycode(View v) {
        ((BaseActivity) mContext).hideKeyboard();
        String phone = mFollowPhone2.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast(getResources().getString(R.string.follow_phone_null));
            return;
        }
        // Only the phone is needed here. The button is disabled later by onVerifyCodeSent, not by
        // this tap.
        presenter.sendVerifyCode(phone);
    }

    //开始验证码倒计时
    @Override
    public void onVerifyCodeSent() {
        // The tick is queued rather than run now. When this method runs on the handler's own
        // thread, the tick is handled after the method returns, so it already sees ssjs = 60.
        // Disabling the button blocks new sends until the countdown ends.
        handler.sendEmptyMessage(0);
        mGetverifycode.setEnabled(false);
        ssjs = 60;
    }


    @Override
    public void onOrgs(ArrayList<GetOrgByUserPhoneRsp.OrgData> li) {
        // Both lists are emptied first, so a null or empty result leaves no institutions and no
        // picker opens. The next row tap then fetches again.
        orgNames.clear();
        orgs.clear();
        if (li != null && li.size() > 0) {
            // Keeps the passed list itself as orgs and builds the names in the same order so the
            // indexes line up. "" + name turns a null name into the text null.
            orgs = li;
            for (int i = 0; i < li.size(); i++) {
                orgNames.add("" + li.get(i).getName());
            }
            if (orgPicker != null) {
                orgPicker.setPicker(orgNames);
                orgPicker.show();
            }
        }
    }

    //获取亲属类型回调
    @Override
    public void onKinsfolkTypes(ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> li) {
        // Same handling as onOrgs, for relative types: clear, refill in index order, reload the
        // picker and show it.
        kinsfolkTypes.clear();
        kinsfolkTypeNames.clear();
        if (li != null && li.size() > 0) {
            kinsfolkTypes = li;
            for (int i = 0; i < li.size(); i++) {
                kinsfolkTypeNames.add("" + li.get(i).getKinsTypeName());
            }
            if (kinsfolkPicker != null) {
                kinsfolkPicker.setPicker(kinsfolkTypeNames);
                kinsfolkPicker.show();
            }
        }
    }

    //处理验证码倒计时
    public static class CountdownHandler extends Handler {
        /**
         * Holds the fragment weakly so pending delayed ticks do not keep it alive. Once the
         * fragment is collected, its ticks are dropped.
         */
        public WeakReference<AddFollowFragment> fragmentRef;

        public CountdownHandler(AddFollowFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AddFollowFragment fragment = fragmentRef.get();
            if (msg.what == 0 && fragment != null) {
                fragment.onCountdownTick();
            }
        }
    }

    /**
     * Created together with the fragment, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    public CountdownHandler handler = new CountdownHandler(this);

    /**
     * Trace: at ssjs 60 it shows (60), schedules the next tick and moves to 59. At 1 it shows (1)
     * and moves to 0. The next tick writes (0), then the plain label, and re-enables the button
     * about 60 s after the first tick.
     */
    public void onCountdownTick() {
        String ss = getResources().getString(R.string.get_verify_code_again);
        mGetverifycode.setText(ss + "(" + ssjs + ")");
        if (ssjs > 0) {
            handler.sendEmptyMessageDelayed(0, 1000);
            ssjs--;
        } else {
            mGetverifycode.setText(getResources().getString(R.string.get_verify_code_again));
            mGetverifycode.setEnabled(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Each tick schedules the next, so removing pending what = 0 messages is what ends the
            // chain once the fragment is destroyed.
            handler.removeMessages(0);
        } catch (Exception e) {

        }
    }

}
