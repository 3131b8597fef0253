/*
 * Shows and edits the session user's profile form, filled from the UserSession singleton and sent
 * on through IndexPresenter.updateUserInfo. The avatar comes from a gallery pick that needs a
 * permission first, the region comes from SelectAddressDetailActivity, and the birth date comes
 * from a date picker. onActivityResult overwrites the avatar list and the four region fields, and
 * submitInfo reads them, falling back to the session's original avatar path and region codes when
 * nothing was picked. The gender field starts with the session value in initData and changes with
 * the radio group. closeActivity writes it back to the session before clearing the session cache.
 */
package com.dalsatec.android.old.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.support.SelectAddressDetailActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.person.AddressArea;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.entity.person.UserBasicInfo;
import com.dalsatec.android.personnurse.entity.person.UserInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.PhoneUtils;
import util.StringUtils;
import utils.ToastUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import common.nurse.app.core.util.DateFormatUtil;
import g.n.a.b.h.ImageUrlUtils;
import g.n.a.e.f.k.IndexPresenter;
import app.user.UserSession;
import g.n.a.e.j.d.g.PersonInfoView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonInfoActivity extends Base1Activity implements PersonInfoView {
    /**
     * Request code for the region picker; onActivityResult uses it to tell that reply apart from
     * the gallery reply under PictureConfig.CHOOSE_REQUEST.
     */
    private static final int REQUEST_CODE_ADDRESS_SELECT = 103;

    @BindView(R.id.iv_my_image) public CircleImageView mCircleImageView;
    @BindView(R.id.et_person_phone) public EditText mPersonPhone;
    @BindView(R.id.et_person_realname) public EditText mPersonRealName;
    @BindView(R.id.et_person_idnumber) public EditText mPersonIdNum;
    @BindView(R.id.et_person_address) public EditText mPersonAddress;
    @BindView(R.id.tv_person_address1) public TextView mPersonAddress1;
    @BindView(R.id.tv_person_age) public TextView mPersonAge;
    @BindView(R.id.et_person_height) public EditText mPersonHeight;
    @BindView(R.id.et_person_weight) public EditText mPersonWeight;
    @BindView(R.id.rg_gender) public RadioGroup rgGender;
    /**
     * Only dismissDialog touches this here: it closes the popup and drops the reference.
     */
    public PopupWindow popupWindow;
    public IndexPresenter presenter;
    public TimePickerView timePicker;
    /**
     * Holds the session's gender as read, or "MALE"/"FEMALE" once the radio group changes; stays
     * null or empty if the session has none and the user never taps a button.
     */
    public String gender;
    /**
     * The four region levels returned by SelectAddressDetailActivity; each stays null until a pick
     * returns, and submitInfo then falls back to the session's code for that level.
     */
    public AddressArea province;//省
    public AddressArea city;//市
    public AddressArea district;//区
    public AddressArea town;//镇
    /**
     * Avatar to send with the update; initData seeds it with one entry holding the current session
     * avatar path, and a gallery pick replaces the whole list.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.old_activity_personinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getResources().getString(R.string.v3_person_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        presenter = new IndexPresenter(this, this);
        // The region text cannot be typed; it changes only through initData and the region
        // picker's reply.
        mPersonAddress1.setEnabled(false);
        initData();
        initBirthdayPicker();
    }

    @Override
    public void closeActivity() {
        // The radio-group gender goes back into the session first, then the session cache is
        // cleared, and only then does the base class close the screen.
        UserSession.getInstance().setGender(gender);
        UserSession.getInstance().clearCache();
        super.closeActivity();
    }

    /**
     * 初始化年月日控件
     */
    public final void initBirthdayPicker() {
        // Preselects the session birthday when it parses, otherwise the current moment; selectable
        // dates run from 1 January 1960 up to today's date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        final Calendar endDate;
        long now = System.currentTimeMillis() / 1000 * 1000;
        DateFormatUtil.toDate(now);

        if (!StringUtils.isEmpty(UserSession.getInstance().getBirthday())) {
            try {
                // A birthday that fails to parse is ignored, so the picker opens on today instead
                // of failing.
                selectedDate.setTime(DateFormatUtil.parseDate(UserSession.getInstance().getBirthday()));
            } catch (Exception e) {
            }
        }
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1960, 0, 1);
        endDate = Calendar.getInstance();
        // The -1 turns a 1-based month into Calendar's zero-based index, e.g. March as 3 becomes
        // 2.
        endDate.set(DateFormatUtil.getYear(), DateFormatUtil.getMonth() - 1, DateFormatUtil.getDay());

        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is only shown as formatted text; submitInfo later sends that
                // same text as its age value.
                mPersonAge.setText(DateFormatUtil.formatDate(date));
            }

        });

        builder.setDate(selectedDate);
        builder.setRangDate(startDate, endDate);
        builder.setContentTextSize(20);
        // Only year, month and day columns show; the hour, minute and second columns are off.
        builder.setType(new boolean[] {true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(1.6f);
        // Tapping outside does not close the picker, so the user must cancel or confirm.
        builder.setOutSideCancelable(false);
        builder.setCancelText(getResources().getString(R.string.main_cancel));
        builder.setSubmitText(getResources().getString(R.string.main_confirm));

        // Built once here; onClick only shows it.
        timePicker = builder.build();
    }

    @OnClick({R.id.rl_person_1, R.id.rl_person_9, R.id.rl_person_10, R.id.btn_confirm, R.id.rl_person_11, R.id.rl_person_12})
    public void onClick(View view) {
        // Six rows, six actions: avatar, region picker, birth date, submit, and focusing the
        // height or weight field for typing.
        switch (view.getId()) {
            case R.id.rl_person_1:
                pickAvatar();
                break;
            case R.id.rl_person_9:
                hideKeyboard();
                Intent intent = new Intent(this, SelectAddressDetailActivity.class);
                // The current picks, null before any pick, go out under the same four keys that
                // onActivityResult reads back.
                intent.putExtra("select_address_1", province);
                intent.putExtra("select_address_2", city);
                intent.putExtra("select_address_3", district);
                intent.putExtra("select_address_4", town);
                startActivityForResult(intent, REQUEST_CODE_ADDRESS_SELECT);
                break;
            case R.id.rl_person_10:
                // Guards the case where the picker was not built, so the tap does nothing.
                if (null != timePicker) {
                    timePicker.show();
                }
                break;
            case R.id.btn_confirm:
                submitInfo();
                break;
            case R.id.rl_person_11:
                showKeyboard(mPersonHeight);
                break;
            case R.id.rl_person_12:
                showKeyboard(mPersonWeight);
                break;
            default:
                break;
        }
    }

    @Override
    public void submitInfo() {
        PersonInfoView.super.submitInfo();
        hideKeyboard();

        // Checks run in form order and stop at the first failure with a toast, so only one error
        // shows at a time and nothing reaches the presenter.
        String phone = mPersonPhone.getText().toString();
        if (!PhoneUtils.isPhone(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.phonenum_error));
            return;
        }
        String realName = mPersonRealName.getText().toString();
        if (StringUtils.isEmpty(realName)) {
            ToastUtil.showToast(getResources().getString(R.string.personinfo_realname_input_null));
            return;
        }
        if (StringUtils.isEmpty(mPersonAge.getText().toString().trim())) {
            ToastUtil.showToast(getResources().getString(R.string.personinfo_age_input_null));
            return;
        }
        if (StringUtils.isEmpty(mPersonHeight.getText().toString().trim())) {
            ToastUtil.showToast(getResources().getString(R.string.personinfo_height_input_null));
            return;
        }
        // The limit applies to the raw, untrimmed text: "175" passes, while "1750" or " 175" (four
        // characters) shows the tip.
        if (mPersonHeight.getText().toString().length() > 3) {
            ToastUtil.showToast(getResources().getString(R.string.personinfo_height_input_tip));
            return;
        }
        if (StringUtils.isEmpty(mPersonWeight.getText().toString().trim())) {
            ToastUtil.showToast(getResources().getString(R.string.personinfo_weight_input_null));
            return;
        }
        if (mPersonWeight.getText().toString().length() > 3) {
            ToastUtil.showToast(getResources().getString(R.string.personinfo_weight_input_tip));
            return;
        }
        // An empty region text means neither the session nor the picker supplied any region name.
        if (StringUtils.isEmpty(mPersonAddress1.getText().toString().trim())) {
            ToastUtil.showToast(getResources().getString(R.string.personinfo_address_area_input_null));
            return;
        }
        if (StringUtils.isEmpty(mPersonAddress.getText().toString().trim())) {
            ToastUtil.showToast(getResources().getString(R.string.personinfo_address_input_null));
            return;
        }

        String address = mPersonAddress.getText().toString();
        String areaName = mPersonAddress1.getText().toString();
        String idnumber = mPersonIdNum.getText().toString();
        // Each level prefers a fresh pick and otherwise reuses the session's stored code, so an
        // untouched region resubmits the saved codes.
        String province = this.province != null?this.province.getCode(): UserSession.getInstance().getProvinceCode();
        String city = this.city != null?this.city.getCode(): UserSession.getInstance().getCityCode();
        String district = this.district != null?this.district.getCode(): UserSession.getInstance().getDistrictCode();
        String town = this.town != null?this.town.getCode(): UserSession.getInstance().getTownCode();
        String height = mPersonHeight.getText().toString();
        String weight = mPersonWeight.getText().toString();
        // age carries the birth date text shown in mPersonAge, not a computed number of years.
        String age = mPersonAge.getText().toString();

        // selectedMedia holds either the seeded session avatar entry or the gallery pick, and
        // gender may still be the session's own spelling.
        presenter.updateUserInfo(phone,realName,idnumber, selectedMedia,province,city
                ,district, town,address,gender,height,weight,age);
    }
    /**
     * These four callbacks of PersonInfoView are left empty, so loads and failures reported to
     * this screen change nothing.
     */
    @Override
    public void onBindBedLoaded(GetBindBedRsp.BindBedData bindBedData) {

    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {

    }

    @Override
    public void onUserBasicInfoLoaded(UserBasicInfo info) {

    }

    @Override
    public void onLoadFailed() {

    }
    /**
     * 初始化数据
     */
    public final void initData() {
        // Glide loads the session avatar with the default head as placeholder; an exception while
        // setting this up is swallowed so the rest of the form still fills.
        try {
            String head = ImageUrlUtils.getImageUrl(UserSession.getInstance().getAvatar());
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaulthead);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
            requestBuilder.load(head);
            requestBuilder.apply(options);
            requestBuilder.into(mCircleImageView);
        }catch (Exception e){

        }
        // Seeding the list means a submit without a new pick still sends one avatar entry, the
        // existing path.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(UserSession.getInstance().getAvatar());//保存原来的头像
        selectedMedia.add(localMedia);
        // A null session value leaves the field empty instead of showing the text "null".
        mPersonRealName.setText(UserSession.getInstance().getRealName() == null ? "" : ""+UserSession.getInstance().getRealName());
        mPersonPhone.setText(UserSession.getInstance().getPhone() == null ? "" : ""+UserSession.getInstance().getPhone());
        mPersonIdNum.setText(UserSession.getInstance().getIdNumber() == null ? "" : ""+UserSession.getInstance().getIdNumber());
        mPersonAddress.setText(UserSession.getInstance().getAddress() == null ? "" : ""+UserSession.getInstance().getAddress());
        // The four session region names are joined with no separator into one line.
        mPersonAddress1.setText(UserSession.getInstance().getProvinceName() + UserSession.getInstance().getCityName() +
                UserSession.getInstance().getDistrictName() + UserSession.getInstance().getTownName());

        // Assigns gender from the session and, if non-empty, checks a button: "male" in any case
        // selects male, every other value selects female.
        if (!StringUtils.isEmpty(gender = UserSession.getInstance().getGender())) {
            rgGender.check("male".equalsIgnoreCase(gender) ? R.id.rb_male : R.id.rb_female);
        }
        // The listener is attached only after the preselection above, so that check leaves gender
        // with the session's spelling instead of rewriting it.
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_male) {
                    gender = "MALE";
                } else if (checkedId == R.id.rb_female) {
                    gender = "FEMALE";
                }
            }
        });
        // Height, weight and birthday are filled only when the session value is non-empty.
        if (!StringUtils.isEmpty(UserSession.getInstance().getHeight())) {
            mPersonHeight.setText(UserSession.getInstance().getHeight());
        }
        if (!StringUtils.isEmpty(UserSession.getInstance().getWeight())) {
            mPersonWeight.setText(UserSession.getInstance().getWeight());
        }
        if (!StringUtils.isEmpty(UserSession.getInstance().getBirthday())) {
            mPersonAge.setText(UserSession.getInstance().getBirthday());
        }
    }
    /**
     * Asks for one runtime permission and opens the gallery only when it is granted.
     */
    public void pickAvatar() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Storage permission (from Android 13, image access) is needed before the gallery can be
        // read; a refusal only shows a toast and opens nothing.
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        // requestEach emits one Permission result for each permission asked, here exactly one.
        rxPermissions.requestEach(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            openGallery();
                        } else {
                            Toast.makeText(PersonInfoActivity.this, getResources().getString(R.string.main_refuse), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Image-only picker in multiple-selection mode but bounded to exactly one image (minimum and
     * maximum 1), four per row; the result returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public final void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void dismissDialog() {
        // Acts only while a popup is showing; the reference is cleared after dismissing, so a
        // second call does nothing and onPopupDismissed runs once per popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            popupWindow = null;
            onPopupDismissed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery reply is handled only on RESULT_OK; a cancelled pick keeps both the preview and
        // selectedMedia unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            try {
                String urlPath = result.get(0).getPath();
                File picture = new File(urlPath);
                // The preview updates only if the file exists and decodes; otherwise the old image
                // stays on screen, yet the pick still replaces selectedMedia below.
                if (picture.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(urlPath);
                    if (null != bitmap) {
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.defaulthead);
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
                        requestBuilder.load(bitmap);
                        requestBuilder.apply(options);
                        requestBuilder.into(mCircleImageView);
                    }
                }
            }catch (Exception e){
            }
            // Replaces the seeded session avatar entry with the pick, so submitInfo sends the new
            // image.
            selectedMedia.clear();
            selectedMedia.addAll(result);
        }
        // Any non-null reply counts here, whatever the resultCode; all four levels are
        // overwritten, with null for any level the reply lacks.
        if (requestCode == REQUEST_CODE_ADDRESS_SELECT && null != data){
            String address = "";
            province = (AddressArea) data.getSerializableExtra("select_address_1");
            city = (AddressArea) data.getSerializableExtra("select_address_2");
            district = (AddressArea) data.getSerializableExtra("select_address_3");
            town = (AddressArea) data.getSerializableExtra("select_address_4");
            // Names of present levels are joined in order without separators, e.g. province "A",
            // city "B", district "C" and no town give "ABC".
            if (null != province && !StringUtils.isEmpty(province.getName())){
                address += province.getName();
            }
            if (null != city && !StringUtils.isEmpty(city.getName())){
                address += city.getName();
            }
            if (null != district && !StringUtils.isEmpty(district.getName())){
                address += district.getName();
            }
            if (null != town && !StringUtils.isEmpty(town.getName())){
                address += town.getName();
            }
            mPersonAddress1.setText(address);
        }

    }
}
