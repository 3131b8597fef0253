/*
 * Shows and edits the signed-in person's profile: name, sex, birth date, height, weight, address
 * and a building/room choice. onCreate fills the views from BedDataManager, builds the sex,
 * height, weight and birth-date pickers and wires each row to open one of them, then asks the
 * presenter for the apartment list. onApartmentsLoaded turns that list into parallel building and
 * room lists and builds a two-level picker from them. Picker callbacks only write text into the
 * views, and submitRegistration reads that text back, validates it in a fixed order and sends it
 * with UserApi.updatePersonInfo, whose reply goes to the presenter's updateCallback.
 */
package com.billy.android.swipe.childrennurse.old.activity.person;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.entity.login.ChildrenData;
import com.billy.android.swipe.childrennurse.activity.Base2Activity;
import com.billy.android.swipe.childrennurse.old.data.GetApartmentCodeRsp;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.ui.LengthLimitFilter;
import app.childcare.client.android.core.module.data.BedDataManager;
import app.childcare.client.android.core.module.network.UserApi;
import app.childcare.client.android.core.module.presenter.PersonMessagePresenter;
import app.childcare.client.android.core.module.view.PersonMessageView;
import nurse.care.app.core.base.user.UserManager;
import util.StringUtils;
import util.ToastUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Serves as the PersonMessageView for its presenter, which calls onApartmentsLoaded back with the
 * building list.
 */
public class PersonMessageActivity extends Base2Activity implements PersonMessageView {
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.person_message_l1)
    public LinearLayout person_message_l1;
    @BindView(R.id.person_message_l2)
    public LinearLayout person_message_l2;
    @BindView(R.id.person_message_l3)
    public LinearLayout person_message_l3;
    @BindView(R.id.person_message_l4)
    public LinearLayout person_message_l4;
    @BindView(R.id.person_message_l5)
    public LinearLayout person_message_l5;
    @BindView(R.id.person_message_l6)
    public LinearLayout person_message_l6;
    @BindView(R.id.person_message_name)
    public EditText person_message_name;
    @BindView(R.id.person_message_sex)
    public TextView person_message_sex;

    @BindView(R.id.person_message_birth)
    public TextView person_message_birth;
    @BindView(R.id.person_message_height)
    public TextView person_message_height;
    @BindView(R.id.person_message_weight)
    public TextView person_message_weight;

    @BindView(R.id.register_address1)
    public EditText register_address1;

    //选择床位
    @BindView(R.id.person_message_build)
    public TextView person_message_build;

    /**
     * Option texts for the three single-column pickers; the index a picker reports is used
     * directly as an index into its list.
     */
    public List<String> sexOptions = new ArrayList<>();
    public List<String> heightOptions = new ArrayList<>();
    public List<String> weightOptions = new ArrayList<>();

    /**
     * Shared by the birth-picker builder and the birth row's click handler; each parses the
     * current birth text into it first, so the picker opens on the stored date, or on now when the
     * text is empty or fails to parse.
     */
    public Calendar birthCalendar = Calendar.getInstance();

    public OptionsPickerView heightPicker;
    public OptionsPickerView weightPicker;
    public OptionsPickerView sexPicker;
    public OptionsPickerView buildPicker;
    public TimePickerView birthPicker;

    public PersonMessagePresenter presenter;

    /**
     * Parallel lists filled in onApartmentsLoaded: index i in buildNames, roomNames and apartments
     * refers to the same building, and roomNames.get(i) supplies the picker's second column for
     * it.
     */
    public ArrayList<String> buildNames = new ArrayList<String>();
    public ArrayList<ArrayList<String>> roomNames = new ArrayList<ArrayList<String>>();
    public ArrayList<GetApartmentCodeRsp.ApartmentByInviteCodeData> apartments =
            new ArrayList<GetApartmentCodeRsp.ApartmentByInviteCodeData>();
    // roomId 设为选择的roomId
    public String selectedRoomId;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_person_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.tip_background);
        initTitleBar(R.layout.old_include_back, getResources().getString(R.string.person_center_message), 0);
        titleDividerStub.setVisibility(View.GONE);
        presenter = new PersonMessagePresenter(this, this);

        // Runs before initPickers, so the pickers' starting selections and birthCalendar come from
        // the stored values rather than from empty views.
        initData();

        submit.setOnClickListener(v -> submitRegistration());

        // 性别
        person_message_l1.setOnClickListener(v -> {
            hideKeyboard();
            // Reads the current text on every tap, so the wheel opens on the value chosen last
            // rather than on the one present when the picker was built.
            sexPicker.setSelectOptions(findSelectedIndex(person_message_sex, sexOptions));
            sexPicker.show();
        });

        // 生日
        person_message_l2.setOnClickListener(v -> {
            hideKeyboard();

            // Empty text leaves birthCalendar unchanged; a parse failure is only printed and also
            // leaves it unchanged.
            if(!StringUtils.isEmpty(person_message_birth.getText().toString())){
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = simpleDateFormat.parse(person_message_birth.getText().toString());
                    birthCalendar.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            birthPicker.setDate(birthCalendar);
            birthPicker.show();
        });

        // 身高
        person_message_l3.setOnClickListener(v -> {
            hideKeyboard();
            heightPicker.setSelectOptions(findSelectedIndex(person_message_height, heightOptions));
            heightPicker.show();
        });

        // 体重
        person_message_l4.setOnClickListener(v -> {
            hideKeyboard();
            weightPicker.setSelectOptions(findSelectedIndex(person_message_weight, weightOptions));
            weightPicker.show();
        });

        // 体重
        person_message_l5.setOnClickListener(v -> {
            hideKeyboard();
            weightPicker.setSelectOptions(findSelectedIndex(person_message_weight, weightOptions));
            weightPicker.show();
        });

        // 楼栋
        person_message_l6.setOnClickListener(v -> {
            hideKeyboard();
            // buildPicker stays null until onApartmentsLoaded keeps at least one building, so a
            // tap before that does nothing.
            if (buildPicker != null) {
                buildPicker.show();
            }
        });

        initPickers();

        //获取多床位列表
        presenter.loadApartments(UserManager.getInstance().getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including the one straight after onCreate.
        presenter.refresh();
    }

    @Override
    public void onApartmentsLoaded(ArrayList<GetApartmentCodeRsp.ApartmentByInviteCodeData> mApartments) {
        // A null or empty reply returns before clearing, so the lists and any picker from an
        // earlier load stay as they were.
        if (mApartments == null || mApartments.size() <= 0) {
            return;
        }
        // Clearing first makes a repeated load replace the lists instead of appending to them.
        buildNames.clear();
        roomNames.clear();
        apartments.clear();
        // apartments is filled as a new list of only the buildings that are kept below, so it is
        // not the caller's list.
        apartments = new ArrayList<GetApartmentCodeRsp.ApartmentByInviteCodeData>();
        for (int i = 0; i < mApartments.size(); i++) {
            // A null building, or a building with null children, is left out of all three lists,
            // so their indices stay the same.
            if(mApartments.get(i)==null)
                continue;
            ArrayList<ChildrenData> childList = mApartments.get(i).getChildren();
            if(childList==null){
                continue;
            }
            // Concatenating with "" turns the building value into a String; a null building value
            // becomes the text "null".
            buildNames.add(mApartments.get(i).getBuilding() + "");
            apartments.add(mApartments.get(i));
            ArrayList<String> roomList = new ArrayList<>();
            for (int j1 = 0; j1 < childList.size(); j1++) {
                if(childList.get(j1)==null){
                    continue;
                }
                roomList.add(childList.get(j1).getRoom());
            }
            roomNames.add(roomList);
        }

        // buildNames and roomNames grow together, so both are non-empty exactly when at least one
        // building was kept.
        if (buildNames.size() > 0 && roomNames.size() > 0) {
            initBuildPicker(buildNames,roomNames);
        }

        // The picker opens by itself as soon as the list arrives; if this load kept nothing, a
        // picker built by an earlier load is shown instead.
        if(buildPicker!=null) {
            buildPicker.show();
        }
    }

    /**
     * Checks run top to bottom and only the first failure is kept in wrongs; for example an empty
     * sex together with a height of 90 reports the sex message, not the height range. Height must
     * be 100..300 and weight 30..300 inclusive, the same bounds as the picker lists. When nothing
     * fails, the request is sent and no toast is shown.
     */
    public final void submitRegistration() {
        String wrongs = "";
        hideKeyboard();

        String nameStr = person_message_name.getText().toString();
        // The same people_name_limit that initData gives the name field's LengthLimitFilter.
        int person_name_limit = getResources().getInteger(R.integer.people_name_limit);

        if (StringUtils.isEmpty(nameStr)) {
            wrongs = getResources().getString(R.string.user_name_null);

        } else if (nameStr.length() > person_name_limit) {
            wrongs = getResources().getString(R.string.inputmax1) + person_name_limit + getResources().getString(R.string.inputmax2);

        } else if (StringUtils.isEmpty(person_message_sex.getText().toString())) {
            wrongs = getResources().getString(R.string.user_sex_null);

        } else if (StringUtils.isEmpty(person_message_birth.getText().toString())) {
            wrongs = getResources().getString(R.string.account_birthday_null);

        } else if (StringUtils.isEmpty(person_message_height.getText().toString())) {
            wrongs = getResources().getString(R.string.account_height_null);

        } else if (!(Integer.valueOf(person_message_height.getText().toString()) >= 100 &&
                Integer.valueOf(person_message_height.getText().toString()) <= 300)) {
            wrongs = getResources().getString(R.string.account_height_range) + 100 + "-" + 300;

        } else if (StringUtils.isEmpty(person_message_weight.getText().toString())) {
            wrongs = getResources().getString(R.string.account_weight_null);

        } else if (!(Integer.valueOf(person_message_weight.getText().toString()) >= 30 &&
                Integer.valueOf(person_message_weight.getText().toString()) <= 300)) {
            wrongs = getResources().getString(R.string.account_weight_range) + 30 + "-" + 300;

        } else if (StringUtils.isEmpty(register_address1.getText().toString())) {
            wrongs = getResources().getString(R.string.account_address_null);
        }

        if (StringUtils.isEmpty(wrongs)) {
            try {
                // Sex is sent as MALE only when the text equals account_gender0; any other text,
                // including account_gender1, is sent as FEMALE. The result is handled by
                // presenter.updateCallback, not here.
                UserApi.updatePersonInfo(person_message_name.getText().toString(),
                        person_message_sex.getText().toString().equals(getResources().getString(R.string.account_gender0))?"MALE":"FEMALE",
                        person_message_birth.getText().toString(), person_message_height.getText().toString(),
                        person_message_weight.getText().toString(), register_address1.getText().toString(),presenter.updateCallback);
            } catch (Exception e) {
            }
        }

        if (StringUtils.isEmpty(wrongs)) {
            return;
        } else {
            ToastUtils.show(wrongs);
        }
    }

    /**
     * Produces the same yyyy-MM-dd text that the birth row and initPickers parse back, so a chosen
     * date round-trips; e.g. 5 March 2010 becomes "2010-03-05".
     */
    public final String formatBirthDate(Date date) {
        long millis = date.getTime();
        Log.d("getTime()", "choice date millis: " + millis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Fills the option lists and builds the sex, height, weight and birth pickers; each picker's
     * confirm callback writes its value into the matching text view, where submitRegistration
     * later reads it.
     */
    public final void initPickers() {
        // Index 0 is account_gender0, the text that initData shows for MALE and that submit sends
        // as MALE.
        sexOptions.add(getResources().getString(R.string.account_gender0));
        sexOptions.add(getResources().getString(R.string.account_gender1));
        OptionsPickerBuilder optionsPickerBuilder1 = new OptionsPickerBuilder(PersonMessageActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                person_message_sex.setText(sexOptions.get(options1));
            }
        });
        optionsPickerBuilder1.setCancelText(getResources().getString(R.string.main_cancel));
        optionsPickerBuilder1.setSubmitText(getResources().getString(R.string.main_confirm));
        optionsPickerBuilder1.setSelectOptions(findSelectedIndex(person_message_sex, sexOptions));
        sexPicker = optionsPickerBuilder1.build();
        sexPicker.setPicker(sexOptions);

        // 201 entries in which value v sits at index v-100; e.g. "170" is at index 70.
        for (int i = 100; i <= 300; i++) {
            heightOptions.add(i + "");
        }
        OptionsPickerBuilder optionsPickerBuilder2 = new OptionsPickerBuilder(PersonMessageActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                person_message_height.setText(heightOptions.get(options1));
            }
        });
        optionsPickerBuilder2.setCancelText(getResources().getString(R.string.main_cancel));
        optionsPickerBuilder2.setSubmitText(getResources().getString(R.string.main_confirm));
        optionsPickerBuilder2.setSelectOptions(findSelectedIndex(person_message_height, heightOptions));
        heightPicker = optionsPickerBuilder2.build();
        heightPicker.setPicker(heightOptions);

        // 271 entries in which value v sits at index v-30; e.g. "65" is at index 35.
        for (int i = 30; i <= 300; i++) {
            weightOptions.add(i + "");
        }
        OptionsPickerBuilder optionsPickerBuilder3 = new OptionsPickerBuilder(PersonMessageActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                person_message_weight.setText(weightOptions.get(options1));
            }
        });
        optionsPickerBuilder3.setCancelText(getResources().getString(R.string.main_cancel));
        optionsPickerBuilder3.setSubmitText(getResources().getString(R.string.main_confirm));
        optionsPickerBuilder3.setSelectOptions(findSelectedIndex(person_message_weight, weightOptions));
        weightPicker = optionsPickerBuilder3.build();
        weightPicker.setPicker(weightOptions);

        // Both start at now; endDate stays at now, so no date after today can be picked.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if(!StringUtils.isEmpty(person_message_birth.getText().toString())){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat.parse(person_message_birth.getText().toString());
                birthCalendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Calendar months are zero-based, so this sets 1 February 1900 as the earliest date that
        // can be picked.
        startDate.set(1900, 1, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(PersonMessageActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                person_message_birth.setText(formatBirthDate(date));
            }
        });
        // Starts on birthCalendar as parsed just above; later openings call setDate again from the
        // birth row's handler.
        timePickerBuilder.setDate(birthCalendar);
        timePickerBuilder.setRangDate(startDate, endDate);
        // Shows only the year, month and day wheels; the hour, minute and second flags are false.
        boolean[] type = {true, true, true, false, false, false};
        timePickerBuilder.setType(type);
        timePickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        timePickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        birthPicker = timePickerBuilder.build();
    }

    /**
     * Builds a two-column picker whose first column lists buildings and whose second lists the
     * rooms at the same index. On confirm it shows "building#room" (e.g. "3#201") and stores the
     * matching child's id in selectedRoomId; any exception from these lookups, such as an index
     * out of range, shows the choose_build_null toast instead.
     */
    public void initBuildPicker(List<String> buildings,ArrayList<ArrayList<String>> rooms) {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(PersonMessageActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    person_message_build.setText(buildings.get(options1) + "#" + rooms.get(options1).get(option2));
                    selectedRoomId = apartments.get(options1).getChildren().get(option2).getId();
                } catch (Exception e) {
                    ToastUtils.show(getResources().getString(R.string.choose_build_null));
                }
            }
        });
        // The custom layout's tv_finish acts as the confirm button: returnData hands the current
        // wheel positions to the listener above, and the picker then closes.
        optionsPickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildPicker.returnData();
                        buildPicker.dismiss();
                    }
                });
            }
        });
        // Shown as a plain view rather than a dialog; touching outside it cancels it.
        optionsPickerBuilder.isDialog(false);
        optionsPickerBuilder.setOutSideCancelable(true);
        buildPicker = optionsPickerBuilder.build();
        if (buildings != null && buildings.size() > 0 && rooms != null && rooms.size() > 0) {
            buildPicker.setPicker(buildings, rooms);
        }
    }

    /**
     * Copies the stored profile from BedDataManager into the views. Sex is stored as "MALE" or
     * another value and shown as account_gender0 or account_gender1, the reverse of the mapping
     * used on submit.
     */
    public void initData() {
        person_message_name.setText(BedDataManager.getInstance().getName());
        person_message_name.setMovementMethod(ScrollingMovementMethod.getInstance());
        person_message_name.setFilters(new InputFilter[]{new LengthLimitFilter(
                getResources().getInteger(R.integer.people_name_limit), PersonMessageActivity.this)});
        person_message_birth.setText(BedDataManager.getInstance().getBirthday());
        person_message_height.setText(BedDataManager.getInstance().getHeight());
        person_message_weight.setText(BedDataManager.getInstance().getWeight());
        person_message_sex.setText(BedDataManager.getInstance().getSex().equals("MALE")? getResources().getString(R.string.account_gender0): getResources().getString(R.string.account_gender1));
        register_address1.setText(BedDataManager.getInstance().getAddress());
    }
}
