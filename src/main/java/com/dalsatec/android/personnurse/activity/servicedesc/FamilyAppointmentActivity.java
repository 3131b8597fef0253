/*
 * Lets a signed-in user book a family service. onCreate builds the presenter and the date picker,
 * and onResume then asks the presenter for service items and doctors, so the presenter must exist
 * before the first resume. The two load callbacks replace the item lists and rebuild the option
 * pickers. Each picker's selection writes the visible label and its matching id (doctorId with
 * teamId, or projectId) in the same step. The submit handler checks only the shown labels and
 * date, then passes the ids and the date text to the presenter.
 */
package com.dalsatec.android.personnurse.activity.servicedesc;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.order.DoctorItem;
import com.dalsatec.android.personnurse.entity.order.OrderItem;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.appointment.FamilyAppointmentPresenter;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.ui.LengthLimitFilter;
import common.nurse.app.core.ui.contract.appointment.FamilyAppointmentView;
import common.nurse.app.core.util.DateFormatUtil;
import util.StringUtils;
import util.ToastUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class FamilyAppointmentActivity extends BaseActivity implements FamilyAppointmentView {

    @BindView(R.id.tv_family_service_target)
    public EditText mFamilyServiceTarget;

    @BindView(R.id.tv_family_service_doctor)
    public TextView mFamilyServiceDoctor;

    @BindView(R.id.tv_family_service_project)
    public TextView mFamilyServiceProject;   //项目名称

    @BindView(R.id.tv_service_date)
    public TextView mFamilyServiceDate;

    @BindView(R.id.et_service_special_instruction)
    public EditText mFamilyServiceSpecialInstruction;

    /**
     * Holds the moment the activity was created; the date picker opens on this value.
     */
    public Calendar calendar = Calendar.getInstance();
    public TimePickerView datePicker;
    public OptionsPickerView projectPicker;
    public OptionsPickerView doctorPicker;

    /**
     * These ids start empty and only the option picker listeners set them, in the same step that
     * sets the label. So a non-empty label, which is what submit checks, means its id has been
     * set.
     */
    public String projectId = "";
    public String doctorId = "";
    public String teamId = "";
    /**
     * The load callbacks replace these lists. The picker listeners index into them by position, so
     * each must keep the same order as the labels given to its picker.
     */
    public ArrayList<OrderItem> orderItems = new ArrayList<>();
    public ArrayList<DoctorItem> doctorItems = new ArrayList<>();
    public FamilyAppointmentPresenter appointmentPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_familyappointment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,
                getResources().getString(R.string.family_service_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        appointmentPresenter = new FamilyAppointmentPresenter(this, this);
        initDatePicker();

        // With no session user the name field keeps its layout text.
        if (AppSession.getInstance().getUser() != null) {
            mFamilyServiceTarget.setText(AppSession.getInstance().getUser().getUserName());
        }
        mFamilyServiceTarget.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The entry lengths are capped by integer resources. setFilters replaces any filters
        // declared in the layout.
        mFamilyServiceTarget.setFilters(new InputFilter[]{new LengthLimitFilter(getResources().getInteger(R.integer.people_name_limit), this)});
        mFamilyServiceSpecialInstruction.setMovementMethod(ScrollingMovementMethod.getInstance());
        mFamilyServiceSpecialInstruction.setFilters(new InputFilter[]{new LengthLimitFilter(getResources().getInteger(R.integer.desc_name_limit), this)});

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen reloads both lists and rebuilds
        // the pickers. Doctors are requested only when a session user exists.
        appointmentPresenter.requestServiceItems();
        if (AppSession.getInstance().getUser() != null) {
            appointmentPresenter.requestDoctors(AppSession.getInstance().getUser().getOrgId(), AppSession.getInstance().getUser().getUserId());
        }
    }

    /**
     * Builds the date-time picker once. Its range starts at the current moment and ends at the
     * maximum year, and its listener accepts only future times.
     */
    public final void initDatePicker() {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        // selectable range ends ten years after the current year
        int maxYear = DateFormatUtil.getCurrentYear() + 10;
        // Calendar months start at zero, so month 1 is February. If the current year is Y, the
        // last selectable day is 1 February of Y+10.
        endCal.set(maxYear, 1, 1);
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen time must be strictly later than the moment of confirmation. An
                // earlier or equal time shows a toast and keeps the previous date text.
                if (date.getTime() > new Date().getTime()) {
                    mFamilyServiceDate.setText(DateFormatUtil.formatDate(date));
                } else {
                    ToastUtils.show(getResources().getString(R.string.family_service_date_late));
                }
            }
        });
        pickerBuilder.setDate(calendar);
        pickerBuilder.setRangDate(startCal, endCal);
        // Shows the first five columns and hides the sixth.
        pickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        pickerBuilder.setCancelColor(R.color.textcolor59);
        pickerBuilder.setSubmitColor(R.color.textcolor59);
        pickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        datePicker = pickerBuilder.build();
    }

    /**
     * Checks doctor, then project, then date, and stops at the first empty one with its own toast.
     * The special instruction is optional. Without a session user nothing is sent and no message
     * is shown.
     */
    @OnClick(R.id.btn_appointment)
    public void btn_appointment(View view) {
        String family_service_target = mFamilyServiceTarget.getText().toString();

        String family_service_doctor = mFamilyServiceDoctor.getText().toString();
        if (StringUtils.isEmpty(family_service_doctor)) {
            ToastUtils.show(getResources().getString(R.string.family_service_doctor_null));
            return;
        }

        String family_service_project = mFamilyServiceProject.getText().toString();
        if (StringUtils.isEmpty(family_service_project)) {
            ToastUtils.show(getResources().getString(R.string.family_service_project_null));
            return;
        }

        String family_service_date = mFamilyServiceDate.getText().toString();
        if (StringUtils.isEmpty(family_service_date)) {
            ToastUtils.show(getResources().getString(R.string.family_service_date_null));
            return;
        }
        String family_service_special_instruction = mFamilyServiceSpecialInstruction.getText().toString();
        if (AppSession.getInstance().getUser() != null) {
            appointmentPresenter.requestAppointment(AppSession.getInstance().getUser().getOrgId(), AppSession.getInstance().getUser().getUserId(), doctorId, projectId, family_service_date,
                    family_service_special_instruction, teamId);
        }
    }

    @OnClick(R.id.rl_family_service_target)
    public void rl_family_service_target(View view) {

        showKeyboard(mFamilyServiceTarget);
    }

    @OnClick(R.id.rl_family_service_doctor)
    public void rl_family_service_doctor(View view) {
        hideKeyboardIfVisible();
        // The option pickers stay null until the first non-empty load, so a tap before then does
        // nothing.
        if (doctorPicker != null){
            doctorPicker.show();
        }
    }

    @OnClick(R.id.rl_family_service_project)
    public void rl_family_service_project(View view) {
        hideKeyboardIfVisible();
        if (projectPicker != null){
            projectPicker.show();
        }
    }

    @OnClick(R.id.rl_family_service_date)
    public void rl_family_service_date(View view) {
        hideKeyboardIfVisible();
        if (datePicker != null){
            datePicker.show();
        }
    }

    @OnClick(R.id.rl_service_special_instruction)
    public void rl_service_special_instruction(View view) {
        showKeyboard(mFamilyServiceSpecialInstruction);
    }

    @Override
    public void onDoctorsLoaded(ArrayList<DoctorItem> v) {
        // A null or empty result keeps the previous list and picker.
        if (v != null && v.size() > 0) {
            doctorItems.clear();
            doctorItems = v;
            initPickerDoctor(v);
        }
    }

    @Override
    public void onServiceItemsLoaded(ArrayList<OrderItem> u) {
        if (u != null && u.size() > 0) {
            orderItems.clear();
            orderItems = u;
            initPickerProject(u);
        }
    }

    /**
     * Builds the labels from item names in list order, so the picker's first index maps straight
     * to orderItems. Example: with items [X, Y], choosing the second gives options1 = 1, shows Y's
     * name and sets projectId to Y's id.
     */
    public void initPickerProject(ArrayList<OrderItem> u) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < u.size(); i++) {
            list.add(u.get(i).getName());
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // orderItems is the same list u that onServiceItemsLoaded assigned just before
                // calling here, so the indices line up with the labels.
                mFamilyServiceProject.setText(orderItems.get(options1).getName());
                projectId = orderItems.get(options1).getId();
            }
        });
        pickerBuilder.setCancelColor(R.color.textcolor59);
        pickerBuilder.setSubmitColor(R.color.textcolor59);
        pickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        projectPicker = pickerBuilder.build();
        if (list.size() > 0) {
            projectPicker.setPicker(list);
        }
    }

    public void initPickerDoctor(ArrayList<DoctorItem> u) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < u.size(); i++) {
            list.add(u.get(i).getName());
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mFamilyServiceDoctor.setText(doctorItems.get(options1).getName());
                doctorId = doctorItems.get(options1).getId();
                // The reset keeps a doctor without a team from carrying over the previous doctor's
                // teamId.
                teamId = "";
                if (!StringUtils.isEmpty(doctorItems.get(options1).getTeamId())) {
                    teamId = doctorItems.get(options1).getTeamId();
                }
            }
        });
        pickerBuilder.setCancelColor(R.color.textcolor59);
        pickerBuilder.setSubmitColor(R.color.textcolor59);
        pickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        doctorPicker = pickerBuilder.build();
        if (list.size() > 0) {
            doctorPicker.setPicker(list);
        }
    }
}
