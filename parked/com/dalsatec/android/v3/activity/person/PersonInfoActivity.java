/*
 * Shows and edits the signed-in user's profile: avatar, name, phone, ID number, gender, height,
 * weight, birth date, and a region plus street address. initData fills the form from UserSession.
 * Avatar and region changes come back through onActivityResult, from the gallery (request 188) and
 * the address picker (request 103), and are kept in mediaList and the four AddressArea fields.
 * submitInfo checks the fields in a fixed order and passes everything to
 * IndexPresenter.updateUserInfo, with region codes falling back to the session values when nothing
 * was picked. saveUserInfo writes the chosen gender into the session and persists it before
 * handing over to the base class.
 */
package com.dalsatec.android.v3.activity.person;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import common.nurse.app.core.util.DateFormatUtil;
import g.n.a.b.h.ImageUrlUtils;
import g.n.a.e.f.k.IndexPresenter;
import app.user.UserSession;
import g.n.a.e.j.d.g.PersonInfoView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import utils.PhoneUtils;
import util.StringUtils;
import utils.ToastUtil;
import com.dalsatec.android.personnurse.activity.support.SelectAddressDetailActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.person.AddressArea;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.entity.person.UserBasicInfo;
import com.dalsatec.android.v3.entity.person.UserInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements PersonInfoView so the IndexPresenter built in onCreate can call back into this
 * activity; onUserInfoLoaded, onUserBasicInfoLoaded, onSaveSuccess and onBindBedLoaded are left
 * empty, so this screen takes nothing from those callbacks.
 */
public class PersonInfoActivity extends Base1Activity implements PersonInfoView
{
    @BindView(R.id.iv_my_image)
    public CircleImageView mCircleImageView;

    @BindView(R.id.et_person_phone)
    public EditText mPersonPhone;

    @BindView(R.id.et_person_realname)
    public EditText mPersonRealName;

    @BindView(R.id.et_person_idnumber)
    public EditText mPersonIdNum;

    @BindView(R.id.et_person_address)
    public EditText mPersonAddress;

    /**
     * Read-only region text: it is disabled in onCreate and written only by initData and the
     * address-picker result, and submitInfo rejects the form while it is blank.
     */
    @BindView(R.id.tv_person_address1)
    public TextView mPersonAddress1;

    @BindView(R.id.rg_gender)
    public RadioGroup rgGender;

    @BindView(R.id.et_person_height)
    public EditText mPersonHeight;

    @BindView(R.id.et_person_weight)
    public EditText mPersonWeight;

    /**
     * Despite the name, holds a formatted birth date taken from the session or the date picker,
     * and submitInfo sends this text as the age argument.
     */
    @BindView(R.id.tv_person_age)
    public TextView mPersonAge;

    public IndexPresenter presenter;
    /**
     * Starts as the stored session value in whatever case it was saved, and becomes "MALE" or
     * "FEMALE" only when the user changes the radio selection; it stays null or empty if the
     * session had none and the user never picks.
     */
    public String gender;
    /**
     * Region levels returned by the address picker, all null until a pick arrives; they are handed
     * back to the picker as its starting selection, and submitInfo uses a non-null province to
     * decide whether picked codes replace the session codes.
     */
    public AddressArea province;
    public AddressArea city;
    public AddressArea district;
    public AddressArea street;
    /**
     * The confirmation popup currently in use, or null after dismissDialog clears it;
     * createPopupWindow replaces it on every show.
     */
    public PopupWindow popupWindow;
    /**
     * Avatar media passed to updateUserInfo: seeded in initData with one entry for the stored
     * avatar path and replaced wholesale by each gallery selection.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.v3_person_title), R.layout.titlebar_right1);
        initTitleRight(0, false, R.string.v3_person_save, getResources().getColor(R.color.textcolor90), true);
        // Hidden right after being configured, so the title bar shows no save action on this
        // screen.
        titleRightView.setVisibility(View.GONE);
        // Passed this activity for both parameters; as a PersonInfoView it receives the
        // presenter's callbacks.
        presenter = new IndexPresenter(this, this);
        // Disabled so the region text can change only through the address picker opened from
        // rl_person_9.
        mPersonAddress1.setEnabled(false);
        initData();
        initDatePicker();
    }

    public final void initData()
    {
        // Any failure while building or starting the Glide request is swallowed, leaving the
        // avatar view as the layout set it.
        try
        {
            String iconUrl = ImageUrlUtils.getImageUrl(UserSession.getInstance().getAvatar());
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.D0(R.drawable.defaultheadimg);
            RequestBuilder<Bitmap> bitmapTypeRequest =
                    Glide.with(this)
                        .asBitmap();
            bitmapTypeRequest.load(iconUrl);
            bitmapTypeRequest.apply(requestOptions);
            bitmapTypeRequest.into(mCircleImageView);
        }
        catch (Exception e)
        {

        }
        // Seeds mediaList with the current avatar, so a save without a new gallery pick still
        // passes the stored avatar path to updateUserInfo.
        LocalMedia media = new LocalMedia();
        media.setPath(UserSession.getInstance().getAvatar());
        mediaList.add(media);

        // textOf turns a null session value into an empty field.
        mPersonRealName.setText(textOf(UserSession.getInstance().getRealName()));
        mPersonPhone.setText(textOf(UserSession.getInstance().getPhone()));
        mPersonIdNum.setText(textOf(UserSession.getInstance().getIdNumber()));
        mPersonAddress.setText(textOf(UserSession.getInstance().getAddress()));
        // Missing region parts are left out here, as in the picker result path.
        mPersonAddress1.setText(textOf(UserSession.getInstance().getProvinceName()) + textOf(UserSession.getInstance().getCityName()) + textOf(UserSession.getInstance().getCountyName()) + textOf(UserSession.getInstance().getStreetName()));

        gender = UserSession.getInstance().getGender();
        // Only a non-empty stored gender pre-selects a button; any value other than "male" in some
        // case, such as "FEMALE" or an unexpected string, checks female.
        if (!StringUtils.isEmpty(gender))
        {
            rgGender.check("male".equalsIgnoreCase(gender) ? R.id.rb_male : R.id.rb_female);
        }
        // Attached after the initial check, so pre-selecting a button does not rewrite gender; it
        // changes only on a user selection, to "MALE" or "FEMALE".
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (checkedId == R.id.rb_male)
                {
                    gender = "MALE";
                }
                else if (checkedId == R.id.rb_female)
                {
                    gender = "FEMALE";
                }
            }
        });

        // Height, weight and birthday keep whatever the layout shows when the session value is
        // empty.
        if (!StringUtils.isEmpty(UserSession.getInstance().getHeight()))
        {
            mPersonHeight.setText(UserSession.getInstance().getHeight());
        }
        if (!StringUtils.isEmpty(UserSession.getInstance().getWeight()))
        {
            mPersonWeight.setText(UserSession.getInstance().getWeight());
        }
        if (!StringUtils.isEmpty(UserSession.getInstance().getBirthday()))
        {
            mPersonAge.setText(UserSession.getInstance().getBirthday());
        }
    }

    /**
     * String.valueOf would render null as the text "null", which is why null is mapped to the
     * empty string first.
     */
    private static String textOf(Object value)
    {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * One handler serves six views; the binding class routes clicks from each of these IDs here,
     * and any other ID does nothing.
     */
    @OnClick({R.id.rl_person_1, R.id.btn_confirm, R.id.rl_person_9, R.id.rl_person_10, R.id.rl_person_11, R.id.rl_person_12})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_confirm:
                // Both popup buttons only dismiss; the dismiss listener set in createPopupWindow
                // then restores the dimmed background.
                showPopupWindow(new View.OnClickListener()
                { // 确定按钮
                    @Override
                    public void onClick(View v)
                    {
                        popupWindow.dismiss();
                    }
                }, new View.OnClickListener()
                { // 取消按钮
                    @Override
                    public void onClick(View v)
                    {
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.id.rl_person_1:
                // Opening the gallery waits on the storage permission; requestStoragePermission
                // opens it only once the permission is granted.
                requestStoragePermission();
                break;
            case R.id.rl_person_9:
                hideSoftInput();
                Intent intent = new Intent(this, SelectAddressDetailActivity.class);
                // The current picks, possibly null, go out under the same four keys that
                // onActivityResult reads the result back from.
                intent.putExtra("select_address_1", province);
                intent.putExtra("select_address_2", city);
                intent.putExtra("select_address_3", district);
                intent.putExtra("select_address_4", street);
                // 103 is the request code onActivityResult matches to read the picked region.
                startActivityForResult(intent, 103);
                break;
            case R.id.rl_person_10:
                if (datePicker != null)
                {
                    // Opens the birth-date picker built by initDatePicker.
                    datePicker.show();
                }
                break;
            case R.id.rl_person_11:
                // Rows 11 and 12 only focus their field and raise the keyboard; the typed text is
                // read later, in submitInfo.
                showSoftInput(mPersonHeight);
                break;
            case R.id.rl_person_12:
                showSoftInput(mPersonWeight);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 188 matches the forResult code in openGallery6; a cancelled pick leaves both the avatar
        // and mediaList untouched.
        if (requestCode == 188 && resultCode == RESULT_OK)
        {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            try
            {
                // get(0) takes the single image allowed by maxSelectNum(1); an empty list throws
                // and is swallowed by the catch, but mediaList is still replaced below.
                String picPath = selectList.get(0).getPath();
                File file = new File(picPath);
                if (file.exists())
                {
                    // The file is decoded first so only a readable image replaces the shown
                    // avatar; a null bitmap keeps the previous picture.
                    Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                    if (bitmap != null)
                    {
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.D0(R.drawable.defaulthead);
                        RequestBuilder<Bitmap> bitmapTypeRequest =
                                Glide.with(this)
                                    .asBitmap();
                        bitmapTypeRequest.load(bitmap);
                        bitmapTypeRequest.apply(requestOptions);
                        bitmapTypeRequest.into(mCircleImageView);
                    }
                }
            }
            catch (Exception e)
            {

            }

            // Runs even when the preview failed, so the new selection is what updateUserInfo
            // receives.
            mediaList.clear();
            mediaList.addAll(selectList);
        }

        // resultCode is not checked: any returned Intent overwrites all four levels, and a missing
        // extra sets that level to null.
        if (requestCode == 103 && data != null)
        {
            province = (AddressArea) data.getSerializableExtra("select_address_1");
            city = (AddressArea) data.getSerializableExtra("select_address_2");
            district = (AddressArea) data.getSerializableExtra("select_address_3");
            street = (AddressArea) data.getSerializableExtra("select_address_4");

            // Names are joined without separators and null or empty levels are skipped: province
            // A, no city, district C and street D give "ACD".
            String address = "";
            if (province != null && !StringUtils.isEmpty(province.getName()))
            {
                address += province.getName();
            }
            if (city != null && !StringUtils.isEmpty(city.getName()))
            {
                address += city.getName();
            }
            if (district != null && !StringUtils.isEmpty(district.getName()))
            {
                address += district.getName();
            }
            if (street != null && !StringUtils.isEmpty(street.getName()))
            {
                address += street.getName();
            }
            mPersonAddress1.setText(address);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.v3_activity_personinfo;
    }

    /**
     * Checking stops at the first failure and shows a toast, in this order: phone format, real
     * name, birth date, height, weight, region, street address; the ID number is sent without a
     * check.
     */
    @Override
    public void submitInfo()
    {
        super.submitInfo();
        hideSoftInput();

        String phoneNum = mPersonPhone.getText().toString();
        if (PhoneUtils.isPhoneNumber(phoneNum))
        {
            String realName = mPersonRealName.getText().toString();
            if (StringUtils.isEmpty(realName))
            {
                ToastUtil.show(getResources().getString(R.string.personinfo_realname_input_null));
                return;
            }
            if (StringUtils.isEmpty(mPersonAge.getText().toString().trim()))
            {
                ToastUtil.show(getResources().getString(R.string.personinfo_age_input_null));
                return;
            }
            // Emptiness is tested on trimmed text but the three-character limit on untrimmed text,
            // so "1800" and " 180" both get the tip while "180" passes; weight follows the same
            // two rules.
            if (StringUtils.isEmpty(mPersonHeight.getText().toString().trim()))
            {
                ToastUtil.show(getResources().getString(R.string.personinfo_height_input_null));
                return;
            }
            else if (mPersonHeight.getText().toString().length() > 3)
            {
                ToastUtil.show(getResources().getString(R.string.personinfo_height_input_tip));
                return;
            }
            if (StringUtils.isEmpty(mPersonWeight.getText().toString().trim()))
            {
                ToastUtil.show(getResources().getString(R.string.personinfo_weight_input_null));
                return;
            }
            else if (mPersonWeight.getText().toString().length() > 3)
            {
                ToastUtil.show(getResources().getString(R.string.personinfo_weight_input_tip));
                return;
            }
            if (StringUtils.isEmpty(mPersonAddress1.getText().toString().trim()))
            {
                ToastUtil.show(getResources().getString(R.string.personinfo_address_area_input_null));
                return;
            }
            if (StringUtils.isEmpty(mPersonAddress.getText().toString().trim()))
            {
                ToastUtil.show(getResources().getString(R.string.personinfo_address_input_null));
                return;
            }
            else
            {
                String address = mPersonAddress.getText().toString();
                String allAddress = mPersonAddress1.getText().toString();
                String cardNum = mPersonIdNum.getText().toString();

                String provinceCode;
                String cityCode;
                String countyCode;
                String streetCode;
                // When nothing was picked in this session, every level falls back to the stored
                // session code. After a pick, levels left empty by the picker are sent as null.
                if (province != null)
                {
                    provinceCode = province.getCode();
                }
                else
                {
                    provinceCode = UserSession.getInstance().getProvinceCode();
                }
                // province != null is the test for a picker result; because onActivityResult
                // assigns all four levels at once, picking province P and city C with no lower
                // levels sends P, C, null, null.
                if (city != null)
                {
                    cityCode = city.getCode();
                }
                else if (province != null)
                {
                    cityCode = null;
                }
                else
                {
                    cityCode = UserSession.getInstance().getCityCode();
                }
                if (district != null)
                {
                    countyCode = district.getCode();
                }
                else if (province != null)
                {
                    countyCode = null;
                }
                else
                {
                    countyCode = UserSession.getInstance().getCountyCode();
                }
                if (street != null)
                {
                    streetCode = street.getCode();
                }
                else if (province != null)
                {
                    streetCode = null;
                }
                else
                {
                    streetCode = UserSession.getInstance().getStreetCode();
                }
                String height = mPersonHeight.getText().toString();
                String weight =mPersonWeight.getText().toString();
                String age = mPersonAge.getText().toString();
                // Height, weight and the birth-date text are passed exactly as typed or shown,
                // without parsing.
                presenter.updateUserInfo(phoneNum, realName, cardNum, mediaList, provinceCode, cityCode, countyCode, streetCode, address, gender,
                        height, weight, age);
            }
        }
        else
        {
            ToastUtil.show(getResources().getString(R.string.phonenum_error));
        }
    }

    /**
     * 创建确认弹窗
     * 
     * @param viewOnClickListener1
     *            确定按钮点击
     * @param viewOnClickListener2
     *            取消按钮点击
     */
    public void createPopupWindow(View.OnClickListener viewOnClickListener1, View.OnClickListener viewOnClickListener2)
    {

        // A popup still showing is dismissed and dropped before a new one is built, so popupWindow
        // refers only to the newest popup.
        if (popupWindow != null)
        {
            dismissDialog();
        }

        View view = getLayoutInflater().inflate(R.layout.v3_dialog_apply_in, null);
        // Sized to fill the window and focusable, so it receives key and touch input while it is
        // shown.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.findViewById(R.id.btn_cancel).setOnClickListener(viewOnClickListener2);
        view.findViewById(R.id.btn_ok).setOnClickListener(viewOnClickListener1);

        EditText etInvitate = (EditText) view.findViewById(R.id.et_invitate);
        // The background is dimmed when the popup is created and restored by the dismiss listener,
        // so every dismissal undoes it, whichever button or path triggers it.
        dimBackground();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                restoreBackground();
            }
        });
    }

    public void showPopupWindow(View.OnClickListener viewOnClickListener1, View.OnClickListener viewOnClickListener2)
    {
        // Attaching a window to an activity that is finishing can fail, so the request is dropped.
        if (isFinishing())
        {
            return;
        }

        // Any exception from building or showing the popup is swallowed, leaving the screen
        // without a popup.
        try
        {
            // 创建
            createPopupWindow(viewOnClickListener1, viewOnClickListener2);
            // 显示PopupWindow
            View rootview = getWindow().getDecorView();
            // A freshly created popup is not yet showing, so this check passes right after
            // createPopupWindow succeeds.
            if (popupWindow != null && !popupWindow.isShowing())
            {
                popupWindow.setAnimationStyle(R.style.dialog_anim);
                popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
            }
        }
        catch (Exception e)
        {

        }

    }

    @Override
    public void dismissDialog()
    {
        // Only a popup that is showing is dismissed and cleared; one that was created but is not
        // showing stays referenced.
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            popupWindow = null;
            restoreBackground();
        }
    }

    /**
     * Requires exactly one image (minimum and maximum 1); the result is delivered to
     * onActivityResult under request code 188.
     */
    public final void openGallery6()
    {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()视频.ofVideo()音频.ofAudio()
                .maxSelectNum(1)
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .forResult(188);
    }

    public void requestStoragePermission()
    {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one Permission for each requested permission, so with one permission
        // accept runs once per request.
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>()
        {
            @Override
            public void accept(Permission permission) throws Exception
            {
                if (permission.granted)
                {
                    openGallery6();
                }
                else
                {
                    // On denial only a toast is shown and the gallery stays closed.
                    Toast.makeText(PersonInfoActivity.this, getResources().getString(R.string.main_refuse), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo)
    {

    }

    @Override
    public void onUserBasicInfoLoaded(UserBasicInfo userInfoBo)
    {

    }

    /**
     * Only gender is written here; it is set before save() so the persisted session carries the
     * latest radio choice, and the base implementation runs last.
     */
    @Override
    public void saveUserInfo()
    {
        UserSession.getInstance().setGender(gender);
        UserSession.getInstance().save();
        super.saveUserInfo();
    }

    @Override
    public void onSaveSuccess()
    {

    }

    @Override
    public void onBindBedLoaded(GetBindBedRsp.BindBedData data)
    {

    }

    public TimePickerView datePicker;

    public final void initDatePicker()
    {
        // Starts at the current date; it is replaced by the stored birthday when one exists and
        // parses, and a parse failure keeps the current date.
        Calendar selectedDate = Calendar.getInstance();
        DateFormatUtil.formatTime(System.currentTimeMillis() / 1000 * 1000);
        if (!StringUtils.isEmpty(UserSession.getInstance().getBirthday()))
        {
            try
            {
                selectedDate.setTime(DateFormatUtil.parseDate(UserSession.getInstance().getBirthday()));
            }
            catch (Exception e)
            {

            }
        }

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 here is January and the end month is shifted down
        // by one onto the same scale; the range runs from 1 January 1960 to the date built from
        // DateFormatUtil's year, month and day.
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateFormatUtil.getYear(), DateFormatUtil.getMonth()-1, DateFormatUtil.getDay());

        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                // The formatted date goes into mPersonAge, where submitInfo reads it as the age
                // value.
                mPersonAge.setText(DateFormatUtil.formatDate(date));
            }
        });
        builder.setDate(selectedDate);
        builder.setRangDate(startDate, endDate);
        builder.setContentTextSize(20);
        // The flags are year, month, day, hour, minute and second in that order, so only the date
        // part is shown, which is why the last three labels are empty.
        boolean[] select = {true, true, true, false, false, false};
        builder.setType(select);
        builder.setLabel(getResources().getString(R.string.year_unit),
                getResources().getString(R.string.month_unit),
                getResources().getString(R.string.day_unit),
                "", "", "");
        builder.setLineSpacingMultiplier(1.6f);
        boolean isDialog= false;
        // false keeps the picker as a panel in the activity's window rather than a separate
        // dialog.
        builder.isDialog(isDialog);
        builder.setCancelText(getResources().getString(R.string.main_cancel));
        builder.setSubmitText(getResources().getString(R.string.main_confirm));
        datePicker=builder.build();
    }
}
