/*
 * Shows the logged-in person's archive: profile data, last night's sleep figures, the state of a
 * bedding alarm with its handling history, and a list of service orders. Every onResume calls
 * requestUserRecord, which asks the UserRecordPresenter for that user's record. The UserRecordView
 * callback onUserRecordLoaded receives the record and passes its parts to updateAlarmStatus,
 * showSleepInfo, showUserInfo and showServiceRecords, in that order. The latest sleep info is kept
 * in a field so the feedback click can send its abnormal id. startGroupChat opens a RongIM group
 * conversation built from group data.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.report.relate.feekback.FeedbackActivity;
import com.dalsatec.android.personnurse.activity.health.HealthDataActivity;
import com.dalsatec.android.personnurse.activity.servicedesc.ServiceDescActivity;
import com.dalsatec.android.personnurse.activity.support.SupportOrderDetailActivity;
import com.dalsatec.android.personnurse.data.person.GetUserRecordRsp;
import com.dalsatec.android.personnurse.entity.homepage.AbnormalRecords;
import com.dalsatec.android.personnurse.entity.homepage.OrCreateGroupData;
import com.dalsatec.android.personnurse.entity.homepage.UserData;
import com.dalsatec.android.personnurse.entity.order.OlderData;
import com.dalsatec.android.personnurse.entity.person.OrderHistory;
import com.dalsatec.android.personnurse.entity.person.WarningServiceData;
import com.dalsatec.android.personnurse.entity.person.YesterdaySleepInfo;
import com.dalsatec.android.personnurse.entity.rong.GroupEx;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;
import com.dalsatec.android.v3.entity.homepage.ListAbnormalRecords;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.common.core.module.presenter.AbnormalRecordPresenter;
import app.nurse.common.core.presenter.person.UserRecordPresenter;
import common.nurse.app.core.session.AppSession;
import g.n.a.b.h.ImageUrlUtils;
import util.StringUtils;
import app.common.core.base.ui.home.view.AbnormalRecordView;
import app.nurse.common.core.ui.view.person.UserRecordView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;

/**
 * Implements UserRecordView for the record callbacks and AbnormalRecordView, whose abnormal-record
 * callbacks below have empty bodies.
 */
public class PersonArchivesActivity extends Base1Activity implements
        UserRecordView, AbnormalRecordView {
    @BindView(R.id.rl_person_service_record)
    public RelativeLayout mRlPersonServiceRecord;
    /** The record list last added to mRlPersonServiceRecord, beside the layout's own title. */
    public LinearLayout serviceRecordList;
    /**
     * Created in onCreate. onResume runs after onCreate, so the presenter is already set when
     * requestUserRecord first uses it.
     */
    public UserRecordPresenter presenter;
    @BindView(R.id.person_age)
    public TextView mPersonAge;
    @BindView(R.id.person_guardian)
    public TextView mPersonGuardian;
    @BindView(R.id.person_gender)
    public TextView mPersonGender;
    @BindView(R.id.person_address)
    public TextView mPersonAddress;
    @BindView(R.id.person_phone)
    public TextView mPersonPhone;
    @BindView(R.id.center_photo)
    public CircleImageView mPersonImage;
    @BindView(R.id.tv_process_tip)
    public TextView mProcessTip;
    @BindView(R.id.iv_intelligent_bedding)
    public ImageView mIntelligentBedding;
    @BindView(R.id.iv_intelligent_bedding_tip)
    public ImageView mIntelligentBeddingTip;
    @BindView(R.id.tv_intelligent_bedding_tip)
    public TextView mIntelligentBeddingTxtTip;
    @BindView(R.id.iv_alarm_process)
    public ImageView mAlarmProcess;
    @BindView(R.id.ll_alarm_process)
    public LinearLayout mLlAlarmProcess;
    @BindView(R.id.ll_service_record)
    public LinearLayout mLlServiceRecord;
    @BindView(R.id.person_name)
    public TextView mPersonName;
    @BindView(R.id.rl_alarm_process)
    public RelativeLayout mRlAlarmProcess;
    @BindView(R.id.rl_intelligent_bedding)
    public RelativeLayout mRlIntelligentBedding;
    @BindView(R.id.view_home_item)
    public View mViewHomeItem;
    @BindView(R.id.tv_breathing)
    public TextView mBreathing;
    @BindView(R.id.tv_heart_rate)
    public TextView mHeartRate;
    @BindView(R.id.tv_bed_time)
    public TextView mBedTime;
    @BindView(R.id.tv_sleep_score)
    public TextView mSleepScore;
    @BindView(R.id.rl_response)
    public RelativeLayout mRlReaponse;
    @BindView(R.id.ll_sleep_report)
    public LinearLayout mSleepReport;
    @BindView(R.id.rl_sleep_no_report)
    public RelativeLayout mSleepNoReport;
    @BindView(R.id.tv_community_name)
    public TextView mCommunityName;
    @BindView(R.id.tv_family_doctor_name)
    public TextView mFamilyDoctorName;
    @BindView(R.id.tv_person_older_type)
    public TextView mPersonOlderType;
    @BindView(R.id.tv_person_disability_class)
    public TextView mPersonDisabilityClass;
    @BindView(R.id.tv_person_syndrome)
    public TextView mPersonSyndrome;
    @BindView(R.id.tv_person_nursing)
    public TextView mPersonNursing;
    @BindView(R.id.tv_person_chronic_disease)
    public TextView mPersonChronicDisease;

    /**
     * Sleep info from the most recently loaded record, or null until a record arrives. rl_response
     * reads its abnormal id.
     */
    public YesterdaySleepInfo sleepInfo;

    @Override
    public void onAbnormalRecords(AbnormalRecords abnormalRecords) {
        // 对应老人的所有异常记录信息。
        // 老人档案
    }

    @Override
    public void onAbnormalRecordsEmpty() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_archives;
    }

    @Override
    public void onAbnormalRecordList(ListAbnormalRecords listAbnormalRecords) {
        // 对应老人的所有异常记录信息。
        // 老人档案
    }

    @Override
    public void onAbnormalRecord(AbnormalRecord abnormalRecord) {
        // 老人档案

    }

    /**
     * Rebuilds the alarm handling timeline in mLlAlarmProcess, one inflated item_alarm_process row
     * per history entry. updateAlarmStatus calls it only for the RESPONSED and INPROCESS statuses.
     * RESPONSED rows use the rl_view2/rl_view3 variants, and every other status uses
     * rl_view/rl_view1. In both cases the last row gets the closing variant with 14sp text in the
     * status color, and earlier rows get 12sp text in textcolor48.
     */
    public final void renderProcessHistory(final String status, WarningServiceData data) {
        ArrayList<OrderHistory> mlist = data.getHistory();
        // With no history, the container is shown on a plain background3 colour and returns early.
        // Its existing children are left in place.
        if (mlist == null || mlist.size() <= 0) {
            mLlAlarmProcess.setVisibility(View.VISIBLE);
            int bg = getResources().getColor(R.color.background3);
            mLlAlarmProcess.setBackgroundColor(bg);
            return;
        }
        // 已处理，已结束
        int color = 0;
        // RESPONSED also hides the feedback row mRlReaponse. Any other status leaves color at 0,
        // which is a fully transparent colour.
        if (status.equals("RESPONSED")) {
            color = getResources().getColor(R.color.textcolor49);
            mRlReaponse.setVisibility(View.GONE);
        } else if (status.equals("INPROCESS")) {
            color = getResources().getColor(R.color.background7);
        }
        LinearLayout mHistoryLL = new LinearLayout(this);
        mHistoryLL.setOrientation(LinearLayout.VERTICAL);
        mHistoryLL.removeAllViews();
        for (int i = 0; i < mlist.size(); i++) {
            final View view = View.inflate(this, R.layout.item_alarm_process, null);
            // Example with three RESPONSED entries: row 0 shows rl_view2 with view2_2 hidden, row
            // 1 shows rl_view2 unchanged, and row 2 shows rl_view3 with view3_3 hidden and its
            // text at 14sp in textcolor49.
            if (status.equals("RESPONSED")) {
                view.findViewById(R.id.rl_view).setVisibility(View.GONE);
                view.findViewById(R.id.rl_view1).setVisibility(View.GONE);
                TextView tvContent = view.findViewById(R.id.tv_alarm_process_txt);
                TextView tvTime = view.findViewById(R.id.tv_alarm_process_time);
                String content = mlist.get(i).getContent();
                String time = mlist.get(i).getTime();
                tvContent.setText(content);
                tvTime.setText(time);
                if (i == mlist.size() - 1) {
                    view.findViewById(R.id.rl_view2).setVisibility(View.GONE);
                    view.findViewById(R.id.rl_view3).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view3_3).setVisibility(View.GONE);
                    // A single entry is both first and last, so the closing row also hides
                    // view3_2. The timeline then has neither a top nor a bottom connector.
                    if (i == 0) {
                        view.findViewById(R.id.view3_2).setVisibility(View.GONE);
                    }
                    tvContent.setTextColor(color);
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                } else {
                    view.findViewById(R.id.rl_view2).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.rl_view3).setVisibility(View.GONE);
                    if (i == 0) {
                        view.findViewById(R.id.view2_2).setVisibility(View.GONE);
                        if (mlist.size() == 1) {
                            view.findViewById(R.id.view2_3).setVisibility(View.GONE);
                        }
                    }
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    tvContent.setTextColor(getResources().getColor(R.color.textcolor48));
                }
            } else {
                view.findViewById(R.id.rl_view2).setVisibility(View.GONE);
                view.findViewById(R.id.rl_view3).setVisibility(View.GONE);
                TextView tvContent = view.findViewById(R.id.tv_alarm_process_txt);
                TextView tvTime = view.findViewById(R.id.tv_alarm_process_time);
                String content = mlist.get(i).getContent();
                String time = mlist.get(i).getTime();
                tvContent.setText(content);
                tvTime.setText(time);
                if (i == mlist.size() - 1) {
                    view.findViewById(R.id.rl_view).setVisibility(View.GONE);
                    view.findViewById(R.id.rl_view1).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view1_3).setVisibility(View.GONE);
                    // This is the same single-entry case for the non-RESPONSED variant, which
                    // hides view1_2.
                    if (i == 0) {
                        view.findViewById(R.id.view1_2).setVisibility(View.GONE);
                    }
                    tvContent.setTextColor(color);
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                } else {
                    view.findViewById(R.id.rl_view).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.rl_view1).setVisibility(View.GONE);
                    if (i == 0) {
                        view.findViewById(R.id.view2).setVisibility(View.GONE);
                        if (mlist.size() == 1) {
                            view.findViewById(R.id.view3).setVisibility(View.GONE);
                        }
                    }
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    tvContent.setTextColor(getResources().getColor(R.color.textcolor48));
                }
            }
            // Height 0 with weight 1 splits the timeline's height equally among the rows.
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            mHistoryLL.addView(view);
        }
        // Old rows are removed first, so repeated loads replace the timeline instead of stacking
        // new rows under it.
        mLlAlarmProcess.removeAllViews();
        mLlAlarmProcess.addView(mHistoryLL);
        mLlAlarmProcess.setVisibility(View.VISIBLE);
        mLlAlarmProcess.setBackgroundResource(R.drawable.background_5);
    }

    /**
     * Sets the bedding alarm card from the warning status. A null warning or an empty status hides
     * the card, the process section and the divider. RESPONSED and INPROCESS each get their own
     * icons, background and tip text, render the history, and show the process section. Any other
     * status shows only the card, with the person_alarm_status text, and returns before the sleep
     * abnormal types are considered. onUserRecordLoaded sets the card's visibility again
     * afterwards, based on the report flag.
     */
    public final void updateAlarmStatus(WarningServiceData warningServiceData,
                                        YesterdaySleepInfo sleepInfo) {
        if (warningServiceData != null) {
            String status = warningServiceData.getStatus();
            if (StringUtils.isEmpty(status)) {
                mRlIntelligentBedding.setVisibility(View.GONE);
                mRlAlarmProcess.setVisibility(View.GONE);
                mViewHomeItem.setVisibility(View.GONE);
                return;
            }
            mRlIntelligentBedding.setVisibility(View.VISIBLE);
            int color;
            if (status.equals("RESPONSED")) {
                // 已处理，已结束
                color = getResources().getColor(R.color.textcolor69);
                mIntelligentBeddingTip.setImageResource(R.drawable.icon_warn1);
                mAlarmProcess.setImageResource(R.drawable.response_ok_icon);
                renderProcessHistory(status, warningServiceData);
                mRlIntelligentBedding.setBackgroundResource(R.drawable.background_type_1);
                mProcessTip.setText(getResources().getString(R.string.person_alarm_process1));
                mViewHomeItem.setVisibility(View.VISIBLE);
                mRlAlarmProcess.setVisibility(View.VISIBLE);
            } else if (status.equals("INPROCESS")) {
                mIntelligentBeddingTip.setImageResource(R.drawable.icon_warn);
                color = getResources().getColor(R.color.textcolor53);
                mAlarmProcess.setImageResource(R.drawable.icon_process);
                renderProcessHistory(status, warningServiceData);
                mRlIntelligentBedding.setBackgroundResource(R.drawable.background_type_2);
                mProcessTip.setText(getResources().getString(R.string.person_alarm_process));
                mViewHomeItem.setVisibility(View.VISIBLE);
                mRlAlarmProcess.setVisibility(View.VISIBLE);
            } else {
                mIntelligentBeddingTip.setImageResource(R.drawable.icon_warn2);
                mRlAlarmProcess.setVisibility(View.GONE);
                mViewHomeItem.setVisibility(View.GONE);
                color = getResources().getColor(R.color.textcolor70);
                mRlIntelligentBedding.setBackgroundResource(R.drawable.background_type_3);
                mIntelligentBeddingTxtTip.setText(getResources().getString(R.string.person_alarm_status));
                mIntelligentBeddingTxtTip.setTextColor(color);
                return;
            }
            // Only the two handled statuses reach this point. The abnormal types text replaces the
            // tip only when the sleep info has some; otherwise the earlier tip text stays.
            if (sleepInfo != null && !StringUtils.isEmpty(sleepInfo.getAbnormalTypes())) {
                String abnormalTypes = sleepInfo.getAbnormalTypes();
                mIntelligentBeddingTxtTip.setText("" + abnormalTypes);
                mIntelligentBeddingTxtTip.setTextColor(color);
            }
        } else {
            mRlIntelligentBedding.setVisibility(View.GONE);
            mRlAlarmProcess.setVisibility(View.GONE);
            mViewHomeItem.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no user is logged in, so the screen then keeps whatever it last showed.
     */
    public void requestUserRecord() {
        if (AppSession.getInstance().getLoginUser() != null) {
            presenter.loadUserRecord(AppSession.getInstance().getLoginUser().getUserId(),
                    AppSession.getInstance().getLoginUser().getOrgId());
        }
    }

    /**
     * Builds a vertical list with one clickable item_service_record row per non-null order. It
     * swaps that list into mRlPersonServiceRecord, or hides the section when the list is null or
     * empty.
     */
    public void showServiceRecords(ArrayList<OlderData> mOrder) {
        if (mOrder != null && mOrder.size() > 0) {
            LinearLayout ml = new LinearLayout(this);
            ml.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < mOrder.size(); i++) {
                final OlderData olderData = mOrder.get(i);
                if (olderData != null) {
                    View view = View.inflate(this, R.layout.item_service_record, null);
                    // The first row hides its top connector view2, and the last row hides its
                    // bottom connector view3. The else-if skips the last-row rule when the last
                    // row is also the first, so the size check below hides view3 for a single
                    // order.
                    if (i == 0) {
                        view.findViewById(R.id.view2).setVisibility(View.GONE);
                    } else if (i == mOrder.size() - 1) {
                        view.findViewById(R.id.view3).setVisibility(View.GONE);
                    }
                    // Example: one order. Index 0 hides view2, the else-if is skipped, and this
                    // check hides view3, leaving a row with no connectors.
                    if (mOrder.size() == 1) {
                        view.findViewById(R.id.view3).setVisibility(View.GONE);
                    }
                    ((TextView) view.findViewById(R.id.tv_alarm_process_time)).setText("" + olderData.getServiceTime());
                    ((TextView) view.findViewById(R.id.tv_alarm_process_desc)).setText("" + olderData.getServiceContent());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An order without a service type does nothing on click. The type YI
                            // opens ServiceDescActivity, and any other type opens
                            // SupportOrderDetailActivity. Both receive the order id under the
                            // extra "orderid".
                            if (StringUtils.isEmpty(olderData.getServiceType())) {
                                return;
                            }
                            if (olderData.getServiceType().equals("YI")) {
                                Intent intent = new Intent(PersonArchivesActivity.this, ServiceDescActivity.class);
                                intent.putExtra("orderid", olderData.getOrderId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(PersonArchivesActivity.this, SupportOrderDetailActivity.class);
                                intent.putExtra("orderid", olderData.getOrderId());
                                startActivity(intent);
                            }
                        }
                    });
                    // Each row gets height 0 and weight 1, so the rows share the list's height
                    // equally.
                    view.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                    ml.addView(view);
                }
            }
            // The old list is removed before the new one is added, since this runs on every
            // resume through requestUserRecord(); the layout's title stays.
            mRlPersonServiceRecord.removeView(serviceRecordList);
            serviceRecordList = ml;
            mRlPersonServiceRecord.addView(ml);
            // The section is shown only after the new list is in place.
            mLlServiceRecord.setVisibility(View.VISIBLE);
        } else {
            mLlServiceRecord.setVisibility(View.GONE);
        }
    }


    /**
     * A null sleep info leaves the previous figures as they are. Each value is shown through
     * string concatenation, so a null field appears as "null".
     */
    public final void showSleepInfo(YesterdaySleepInfo sleepInfo) {
        if (sleepInfo != null) {
            mBreathing.setText("" + sleepInfo.getAvgBreathRate());
            mHeartRate.setText("" + sleepInfo.getAvgHeartRate());
            mSleepScore.setText("" + sleepInfo.getSleepGrade());
            mBedTime.setText("" + sleepInfo.getSleepDuration());
            String bedStatus = sleepInfo.getBedStatus();
            // Only the exact status ONLINE gives the online icon. An empty or any other status
            // gives the outline icon.
            if (StringUtils.isEmpty(bedStatus)) {
                mIntelligentBedding.setImageResource(R.drawable.icon_outline);
            } else {
                if (bedStatus.equals("ONLINE")) {
                    mIntelligentBedding.setImageResource(R.drawable.icon_online_man);
                } else {
                    mIntelligentBedding.setImageResource(R.drawable.icon_outline);
                }
            }
        }
    }

    /**
     * Fills the profile section. Text fields are written only when the new value is non-empty, so
     * an empty value keeps the text already shown. Doctor and community always receive a value and
     * fall back to the home_doctor_null text.
     */
    public final void showUserInfo(UserData userInfo) {
        if (userInfo != null) {
            // The portrait is loaded with Glide as a bitmap, with defaulthead as the placeholder.
            // An exception while building the request is caught, so the text fields below are
            // still filled.
            try {
                String imageId = userInfo.getPortrait();
                String url = ImageUrlUtils.getFullUrl(imageId);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.defaulthead);
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
                requestBuilder.load(url);
                requestBuilder.apply(options);
                requestBuilder.into(mPersonImage);
            } catch (Exception e) {

            }
            String userName = userInfo.getUserName();
            if (!StringUtils.isEmpty(userName)) {
                mPersonName.setText(userName);
            }
            String doctor = userInfo.getDoctor();
            if (!StringUtils.isEmpty(doctor)) {
                // When the organisation equals the R.string.name_dalsatec string, the doctor and
                // community are shown as the home_doctor_null text, even if a doctor name is
                // present.
                if (getResources().getString(R.string.name_dalsatec).equals(userInfo.getOrgnation())) {
                    mFamilyDoctorName.setText(getResources().getString(R.string.home_doctor_null));
                } else {
                    mFamilyDoctorName.setText(doctor);
                }

            } else {
                mFamilyDoctorName.setText(getResources().getString(R.string.home_doctor_null));
            }

            // The community shows home_doctor_null when the organisation is empty or equals the
            // name_dalsatec string. Otherwise it shows the organisation itself.
            String orgnation = userInfo.getOrgnation();
            if (!StringUtils.isEmpty(orgnation)) {
                if (!StringUtils.isEmpty(orgnation) && orgnation.equals(getResources()
                        .getString(R.string.name_dalsatec))) {
                    mCommunityName.setText(getResources().getString(R.string.home_doctor_null));
                } else {
                    mCommunityName.setText(orgnation);
                }
            } else {
                mCommunityName.setText(getResources().getString(R.string.home_doctor_null));
            }
            String phone = userInfo.getPhone();
            if (!StringUtils.isEmpty(phone)) {
                mPersonPhone.setText(phone);
            }
            String age = userInfo.getAge();
            if (!StringUtils.isEmpty(age)) {
                mPersonAge.setText(age);
            }
            String address = userInfo.getAddress();
            if (!StringUtils.isEmpty(address)) {
                mPersonAddress.setText(address);
            }
            String orgnationType = userInfo.getOrgnationType();
            if (!StringUtils.isEmpty(orgnationType)) {
                mPersonOlderType.setText(orgnationType);
            }
            String getSelfcareType = userInfo.getSelfcareType();
            if (!StringUtils.isEmpty(getSelfcareType)) {
                mPersonDisabilityClass.setText(getSelfcareType);
            }
            String careLeave = userInfo.getCareLeave();
            if (!StringUtils.isEmpty(careLeave)) {
                mPersonNursing.setText(careLeave);
            }
            String siaCount = userInfo.getDiseaseCount();
            if (!StringUtils.isEmpty(siaCount)) {
                mPersonSyndrome.setText(siaCount);
            }
            String chronic = userInfo.getClinical();
            if (!StringUtils.isEmpty(chronic)) {
                mPersonChronicDisease.setText(chronic);
            }
        }
    }

    /**
     * Receives a loaded record and updates every section. A null record changes nothing on screen.
     */
    @Override
    public void onUserRecordLoaded(GetUserRecordRsp.UserRecordData data) {
        //用户个人信息，
        if (data != null) {
            WarningServiceData warningServiceData = data.getWarningService();
            YesterdaySleepInfo sleepInfo = data.getSleepInfo();
            // Kept so that a later rl_response click can send this record's abnormal id.
            this.sleepInfo = sleepInfo;
            UserData userInfo = data.getUser();
            ArrayList<OlderData> mList = data.getOrder();
            //告警状态
            updateAlarmStatus(warningServiceData, sleepInfo);
            // This runs after updateAlarmStatus and overrides its visibility for the bedding card.
            // The report flag therefore decides whether the card is shown, whatever the alarm
            // status.
            if (data.isHasReport()) {
                mSleepReport.setVisibility(View.VISIBLE);
                mSleepNoReport.setVisibility(View.GONE);
                mRlIntelligentBedding.setVisibility(View.VISIBLE);
            } else {
                mSleepReport.setVisibility(View.GONE);
                mSleepNoReport.setVisibility(View.VISIBLE);
                mRlIntelligentBedding.setVisibility(View.GONE);
            }
            //睡眠信息
            showSleepInfo(sleepInfo);
            //用户信息。
            showUserInfo(userInfo);
            //服务记录
            showServiceRecords(mList);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        initTitleBar(1, getResources().getString(R.string.person_title), 0);
        setTitleTextColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        setBackIcon(R.drawable.back1, true);
        titleDividerStub.setVisibility(View.GONE);
        // The presenter is kept for requestUserRecord, while the AbnormalRecordPresenter is
        // created with this activity as its view and not stored.
        presenter = new UserRecordPresenter(this, this);
        new AbnormalRecordPresenter(this, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The record is requested on every resume, so returning from the detail screens reloads all
     * sections.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestUserRecord();
    }

    /**
     * Caches the group in RongIM and saves a GroupEx copy in AppSession before opening the group
     * conversation. A null data argument does nothing.
     */
    @Override
    public void startGroupChat(OrCreateGroupData data) {
        if (data != null) {
            Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
            String rongGroupId = data.getRongGroupId();
            // 创建组名和userName和异常类型名称 一致
            String userName = data.getUserName();
            String abnormalName = data.getAbnormalName();
            String groupName = StringUtils.concat(userName, abnormalName);
            // A null portrait gives the group no portrait URI. The
            // group name is the user name joined with the abnormal name.
            String portrait = data.getPortrait();
            Group mGroup = new Group(rongGroupId, groupName, portrait == null ? null : Uri.parse(portrait));
            RongIM.getInstance().refreshGroupInfoCache(mGroup);
            // GroupEx stores only the path part of the portrait URI, without its scheme and host,
            // or an empty string when there is no portrait.
            String portraitUri = "";
            if (mGroup.getPortraitUri() != null) {
                portraitUri = mGroup.getPortraitUri().getPath();
            }
            GroupEx groupEx = new GroupEx(mGroup.getId(), mGroup.getName(), portraitUri);
            AppSession.getInstance().saveGroupEx(groupEx);
            RongIM.getInstance().startConversation(this, conversationType, rongGroupId, groupName, null);
        }
    }

    @OnClick(R.id.rl_health_detail)
    public void rl_health_detail(View view) {
        // The logged-in user's id goes under the extra "oldpeopleid". Without a login, the
        // activity starts with no id extra.
        Intent intent = new Intent(this, HealthDataActivity.class);
        if (AppSession.getInstance().getLoginUser() != null) {
            intent.putExtra("oldpeopleid", AppSession.getInstance().getLoginUser().getUserId());
        }
        startActivity(intent);
    }

    @OnClick(R.id.rl_response)
    public void rl_response(View view) {
        // The abnormal id comes from the last loaded sleep info. Before any record has loaded,
        // feedback opens without the "feedbackid" extra.
        Intent intent = new Intent(this, FeedbackActivity.class);
        if (sleepInfo != null) {
            intent.putExtra("feedbackid", sleepInfo.getAbnormalId());
        }
        startActivity(intent);
    }


}
