/*
 * One page of the follow screen, in one of two forms chosen by formType: phone plus password, or
 * phone plus a texted verification code. Both forms pick an organisation and then a relation type
 * from pickers whose lists are fetched on demand through FollowPresenter, which answers through
 * onOrgsLoaded and onKinsfolkTypesLoaded. The picked ids are kept in orgId and kinsfolkTypeId and
 * sent with followByPassword or followByCode. An organisation must be picked before relation types
 * can load, and picking a new one clears them. A handler ticks once a second to count down the
 * resend label after a code is sent.
 */
package com.billy.android.swipe.childrennurse.activity.follow;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.billy.android.swipe.childrennurse.activity.BaseActivity;
import com.billy.android.swipe.childrennurse.activity.fragment.BaseFragment;
import com.billy.android.swipe.childrennurse.data.follow.GetKinsfolkTypeRsp;
import com.dalsatec.android.personnurse.data.follow.GetOrgByUserPhoneRsp;
import com.billy.android.swipe.childrennurse.presenter.follow.FollowPresenter;
import com.billy.android.swipe.childrennurse.ui.view.FollowDataView;
import com.billy.android.swipe.childrennurse.ui.view.FollowView;
import nurse.client.android.app.core.ui.picker.WheelPickerDialog;
import util.StringUtils;
import util.ToastUtils;
import com.dalsatec.android.personnurse.view.wheel.WheelView;
import com.dalsatec.android.swipe.childrennurse.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AddFollowFragment extends BaseFragment implements FollowView, FollowDataView {
    /**
     * 0 shows the code form, the second set of views, and 1 the password form, the first set; the
     * picker listeners also read it to choose which label to fill.
     */
    private int formType;
    /**
     * Names shown by the relation picker, index-aligned with kinsfolkTypes so a picked index maps
     * to its id; an empty list means the next tap on a relation row fetches the types again.
     */
    private ArrayList<String> kinsfolkTypeNames = new ArrayList<>();
    /**
     * Names for the organisation picker, index-aligned with orgs; an empty list means the next tap
     * on an organisation row fetches them.
     */
    private ArrayList<String> orgNames = new ArrayList<>();
    private ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> kinsfolkTypes = new ArrayList<>();
    private ArrayList<GetOrgByUserPhoneRsp.OrgData> orgs = new ArrayList<>();
    /**
     * Ids of the current picks, empty until a picker selection sets them; both forms read the same
     * two fields.
     */
    private String kinsfolkTypeId = "";
    private String orgId = "";
    private FollowPresenter presenter;

    @BindView(R.id.rl_follow_1)
    RelativeLayout mRelativeLayout1;
    @BindView(R.id.rl_follow_2)
    RelativeLayout mRelativeLayout2;

    @BindView(R.id.tv_follow_phone)
    EditText mFollowPhone;
    @BindView(R.id.tv_follow_password)
    EditText mFollowPassword;
    @BindView(R.id.tv_orgid)
    TextView mOrg;
    @BindView(R.id.tv_kinsfolktype)
    TextView mKinsfolktype;

    @BindView(R.id.tv_orgid2)
    TextView mOrg2;
    @BindView(R.id.tv_kinsfolktype2)
    TextView mKinsfolktype2;

    @BindView(R.id.tv_follow_phone2)
    EditText mFollowPhone2;
    @BindView(R.id.tv_follow_code)
    EditText mFollowCode;
    @BindView(R.id.getverifycode)
    TextView mGetverifycode;

    /**
     * The fragment manager recreates the page through this constructor; formType then comes back
     * from the arguments in initView.
     */
    public AddFollowFragment() {
    }

    /**
     * Used when building the pager; formType also goes into the arguments, so initView can restore
     * it after the system rebuilds the page with the empty constructor.
     */
    public AddFollowFragment(int formType) {
        super();
        this.formType = formType;
        Bundle arguments = new Bundle();
        arguments.putInt("formType", formType);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_addfollow;
    }

    @Override
    public void initView(View container) {
        super.initView(container);
        if (getArguments() != null) {
            formType = getArguments().getInt("formType");
        }
        // Form 0 shows the second layout and hides the first; any other value shows the first.
        if (formType == 0) {
            mRelativeLayout2.setVisibility(View.VISIBLE);
            mRelativeLayout1.setVisibility(View.GONE);
        } else {
            mRelativeLayout1.setVisibility(View.VISIBLE);
            mRelativeLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Password form: checks each field in turn and shows a toast for the first that fails, so
     * nothing is sent until all pass. The organisation and relation are checked by their labels,
     * while the values sent are the ids the pickers stored.
     */
    @OnClick(R.id.btn_follow1)
    public void btn_follow1(View view) {
        ((BaseActivity) context).hideKeyboard();
        String phone = mFollowPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(getResources().getString(R.string.follow_phone_null));
            return;
        }
        String password = mFollowPassword.getText().toString();
        if (!StringUtils.isValidCharacters(password)) {
            ToastUtils.show(getResources().getString(R.string.character_tip));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(getResources().getString(R.string.follow_password_null));
            return;
        }
        if (StringUtils.isEmpty(mOrg.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.follow_orgid_null));
            return;
        }
        if (StringUtils.isEmpty(mKinsfolktype.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.follow_kinsfolktype_null));
            return;
        }
        presenter.followByPassword(phone, password, kinsfolkTypeId, orgId);
    }

    /**
     * Code form: the same order of checks as the password form, applied to the second set of
     * fields, and it ends with followByCode.
     */
    @OnClick(R.id.btn_follow2)
    public void btn_follow2(View view) {
        ((BaseActivity) context).hideKeyboard();
        String phone = mFollowPhone2.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(getResources().getString(R.string.follow_phone_null));
            return;
        }
        String code = mFollowCode.getText().toString();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(getResources().getString(R.string.follow_code_null));
            return;
        }
        if (StringUtils.isEmpty(mOrg2.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.follow_orgid_null));
            return;
        }
        if (StringUtils.isEmpty(mKinsfolktype2.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.follow_kinsfolktype_null));
            return;
        }
        presenter.followByCode(phone, code, kinsfolkTypeId, orgId);
    }

    /**
     * Only the phone is needed to request a code; this handler neither disables the button nor
     * starts the countdown, which is left to startCountdown.
     */
    @OnClick(R.id.getverifycode)
    public void getverifycode(View view) {
        ((BaseActivity) context).hideKeyboard();
        String phone = mFollowPhone2.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(getResources().getString(R.string.follow_phone_null));
            return;
        }
        presenter.sendVerifyCode(phone);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter receives this fragment as both its FollowView and its FollowDataView, so
        // its results come back to the methods below; the pickers are built right after and start
        // with empty lists.
        presenter = new FollowPresenter(context, this, this);
        initKinsfolkPicker();
        initOrgPicker();
    }

    private WheelPickerDialog kinsfolkTypePicker;

    public void initKinsfolkPicker() {
        // Built once with kinsfolkTypeNames; later loads refill that list and pass it again
        // through setItems before showing the dialog.
        kinsfolkTypePicker = new WheelPickerDialog((Activity) context, kinsfolkTypeNames);
        kinsfolkTypePicker.setOutsideTransparent(true);
        kinsfolkTypePicker.setPickerBackgroundColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        int padding = 40;
        kinsfolkTypePicker.setVerticalPadding(padding);
        kinsfolkTypePicker.setTopBackgroundColor(getResources().getColor(R.color.textcolor_gray));

        kinsfolkTypePicker.setTopLineHeight(1);
        kinsfolkTypePicker.setTitleBackgroundColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        kinsfolkTypePicker.setTitleHeight(18);

        kinsfolkTypePicker.setSubmitTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        kinsfolkTypePicker.setSubmitTextSize(16);
        kinsfolkTypePicker.setCancelTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        kinsfolkTypePicker.setCancelTextSize(16);
        kinsfolkTypePicker.setCenterLineColors(getResources()
                .getColor(com.luck.picture.lib.R.color.black), getResources().getColor(R.color.textcolor_gray));
        WheelView.WheelConfig wheelConfig = new WheelView.WheelConfig();
        wheelConfig.setColor(getResources().getColor(R.color.textcolor_gray));
        wheelConfig.setAlpha(140);
        wheelConfig.setRatio(0.125f);
        kinsfolkTypePicker.setWheelConfig(wheelConfig);
        kinsfolkTypePicker.setTopLineColor(0xFFE1E1E1);
        kinsfolkTypePicker.setVisibleItemCount(7);
        kinsfolkTypePicker.setCycleEnabled(true);

        // index is a position in kinsfolkTypeNames, which lines up with kinsfolkTypes because
        // onKinsfolkTypesLoaded fills both from the same response.
        kinsfolkTypePicker.setOnItemSelectedListener(new WheelPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String data) {
                if (formType == 1) {
                    mKinsfolktype.setText(data);
                } else {
                    mKinsfolktype2.setText(data);
                }
                kinsfolkTypeId = kinsfolkTypes.get(index).getId();
            }
        });
    }

    private OptionsPickerView orgPicker;

    /**
     * The listener writes the chosen name into the organisation label of the form this page shows
     * and stores its id; options1 is the same row in orgNames and in orgs.
     */
    public void initOrgPicker() {
        //条件选择器初始化
        OptionsPickerBuilder pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new organisation has its own relation types: the old ones and the label of
                // the old choice are cleared, so the next tap loads them for this organisation.
                kinsfolkTypeNames.clear();
                mKinsfolktype.setText("");
                mKinsfolktype2.setText("");
                if (formType == 1) {
                    mOrg.setText(orgNames.get(options1));
                } else {
                    mOrg2.setText(orgNames.get(options1));
                }
                orgId = orgs.get(options1).getId();
            }
        });
        pvCustomOptions.setCancelText(getResources().getString(R.string.main_cancel));
        pvCustomOptions.setSubmitText(getResources().getString(R.string.main_confirm));

        // build runs once here; the names go in through setPicker, now while orgNames is still
        // empty and again each time onOrgsLoaded refills it.
        pvCustomOptions.setSelectOptions(getSelectedIndex(mOrg, orgNames));
        orgPicker = pvCustomOptions.build();
        orgPicker.setPicker(orgNames);
    }


    /**
     * Created together with the fragment, so the handler uses the looper of the thread that
     * creates the fragment.
     */
    private FollowHandler countdownHandler = new FollowHandler(this);

    /**
     * Static and holding the fragment only weakly, so a queued tick does not keep a destroyed
     * fragment in memory; a tick that finds the fragment gone does nothing.
     */
    public static class FollowHandler extends Handler {
        public WeakReference<AddFollowFragment> fragmentRef;

        public FollowHandler(AddFollowFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AddFollowFragment fragment = fragmentRef.get();
            if (msg.what == 0 && fragment != null) {
                fragment.tickCountdown();
            }
        }
    }

    /**
     * Seconds left before the resend label is enabled again; startCountdown sets it to 60 and each
     * tick lowers it by one.
     */
    private int countdown;

    /**
     * Each tick shows the remaining count and, while it is above zero, schedules the next tick one
     * second later and lowers the count. Starting from 60 the label shows 60, 59 and so on down to
     * 0, and is then replaced by the plain text and enabled: 61 ticks across 60 seconds.
     */
    public void tickCountdown() {
        String getVerifyCode = getResources().getString(R.string.get_verify_code_again);
        mGetverifycode.setText(getVerifyCode + "(" + countdown + ")");
        if (countdown > 0) {
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
            countdown--;
        } else {
            mGetverifycode.setText(getResources().getString(R.string.get_verify_code_again));
            mGetverifycode.setEnabled(true);
        }
    }

    @Override
    public void onKinsfolkTypesLoaded(ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> kinsfolkTypesList) {
        // Both lists are cleared first, so a null or empty result leaves no names, and the next
        // tap on a relation row asks the server again instead of opening the picker.
        kinsfolkTypes.clear();
        kinsfolkTypeNames.clear();
        if (kinsfolkTypesList != null && kinsfolkTypesList.size() > 0) {
            // The response list itself becomes kinsfolkTypes, so its positions match the names
            // built below.
            kinsfolkTypes = kinsfolkTypesList;
            int i = 0;
            for (; i < kinsfolkTypesList.size(); i++) {
                // Concatenating with an empty string turns a null name into the text null instead
                // of failing.
                kinsfolkTypeNames.add(kinsfolkTypesList.get(i).getKinsTypeName() + "");
            }
            if (kinsfolkTypePicker != null) {
                kinsfolkTypePicker.setItems(kinsfolkTypeNames);
                // The picker opens as soon as the data arrives, completing the tap that asked for
                // it.
                kinsfolkTypePicker.showPicker();
            }

        }
    }

    @Override
    public void startCountdown() {
        // Queues the first tick and disables the button, so no second code can be requested until
        // the count reaches zero and tickCountdown enables it again.
        countdownHandler.sendEmptyMessage(0);
        mGetverifycode.setEnabled(false);
        countdown = 60;
    }

    /**
     * Shows the cached relation types if there are any. Otherwise it loads them for the picked
     * organisation, and the load callback opens the picker; with no organisation picked it only
     * shows a toast.
     */
    @OnClick(R.id.rl_kinsfolktype)
    public void rl_kinsfolktype(View view) {
        ((BaseActivity) context).hideKeyboard();

        if (kinsfolkTypePicker != null) {
            if (kinsfolkTypeNames.size() > 0) {
                kinsfolkTypePicker.showPicker();
            } else {
                if (!StringUtils.isEmpty(orgId)) {
                    presenter.loadKinsfolkTypes(orgId);
                } else {
                    ToastUtils.show(getResources().getString(R.string.follow_orgid_pre));
                }
            }
        }
    }

    /**
     * Same flow as rl_kinsfolktype for the second set of views; both rows share one picker and one
     * list.
     */
    @OnClick(R.id.rl_kinsfolktype2)
    public void rl_kinsfolktype2(View view) {
        ((BaseActivity) context).hideKeyboard();
        if (kinsfolkTypePicker != null) {
            if (kinsfolkTypeNames.size() > 0) {
                kinsfolkTypePicker.showPicker();
            } else {
                if (!StringUtils.isEmpty(orgId)) {
                    presenter.loadKinsfolkTypes(orgId);
                } else {
                    ToastUtils.show(getResources().getString(R.string.follow_orgid_pre));
                }
            }
        }
    }

    /**
     * Shows the cached organisations, or else fetches them for the phone typed in this form, and
     * onOrgsLoaded then opens the picker. A loaded list is reused on later taps even if the phone
     * is changed.
     */
    @OnClick(R.id.rl_orgid)
    public void rl_orgid(View view) {
        ((BaseActivity) context).hideKeyboard();
        if (orgPicker != null) {
            if (orgNames.size() > 0) {
                orgPicker.show();
            } else {
                ((BaseActivity) context).hideKeyboard();
                String phone = mFollowPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(getResources().getString(R.string.follow_phone_null));
                    return;
                }
                presenter.loadOrgs(phone);
            }
        }
    }

    /**
     * Same flow for the code form, reading the phone from mFollowPhone2.
     */
    @OnClick(R.id.rl_orgid2)
    public void rl_orgid2(View view) {
        ((BaseActivity) context).hideKeyboard();
        if (orgPicker != null) {
            if (orgNames.size() > 0) {
                orgPicker.show();
            } else {
                ((BaseActivity) context).hideKeyboard();
                String phone = mFollowPhone2.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(getResources().getString(R.string.follow_phone_null));
                    return;
                }
                presenter.loadOrgs(phone);
            }
        }
    }

    @Override
    public void onOrgsLoaded(ArrayList<GetOrgByUserPhoneRsp.OrgData> orgList) {
        // Cleared first, so a null or empty result leaves no names, and the next tap on an
        // organisation row fetches them again.
        orgNames.clear();
        orgs.clear();
        if (orgList != null && orgList.size() > 0) {
            // The response list replaces orgs, keeping its positions aligned with orgNames for the
            // picker's options1 index.
            orgs = orgList;
            int i = 0;
            for (; i < orgList.size(); i++) {
                orgNames.add(orgList.get(i).getName() + "");
            }
            if (orgPicker != null) {
                orgPicker.setPicker(orgNames);
                orgPicker.show();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Drops any queued tick so the countdown stops with the fragment; any exception from
            // this call is ignored.
            countdownHandler.removeMessages(0);
        } catch (Exception e) {

        }
    }
}
