/*
 * Attaches a PersonArchivesActivity's view fields to the views with matching resource ids inside a
 * given source view, and wires click handlers on two of those views to the activity's methods. The
 * constructor does all the lookups and listener setup at once. unbind reverses it: it nulls every
 * field it filled and detaches both listeners. unbind is meant to run once after construction; a
 * second call throws.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owner can release every view reference this binding placed on the
 * activity with a single call.
 */
public class PersonArchivesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  public PersonArchivesActivity target;

  /**
   * Kept so unbind can remove the click listener from this view, since the listener captures the
   * activity.
   */
  public View viewRlResponse;

  /**
   * The health report view has no field on the activity, so this reference is the only way unbind
   * can reach it to detach its listener.
   */
  public View viewHealthReport;

  /**
   * The source is the root view searched by id; every view listed here must exist in it or
   * construction fails partway.
   */
  public PersonArchivesActivity_ViewBinding(final PersonArchivesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and puts
    // the quoted description in the message. Removing or retyping a view in the layout therefore
    // stops binding at the matching line.
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'mPersonName'", TextView.class);
    target.mPersonPhone = Utils.findRequiredViewAsType(source, R.id.person_phone, "field 'mPersonPhone'", TextView.class);
    target.mPersonGender = Utils.findRequiredViewAsType(source, R.id.person_gender, "field 'mPersonGender'", TextView.class);
    target.mPersonAge = Utils.findRequiredViewAsType(source, R.id.person_age, "field 'mPersonAge'", TextView.class);
    target.mPersonAddress = Utils.findRequiredViewAsType(source, R.id.person_address, "field 'mPersonAddress'", TextView.class);
    target.mPersonGuardian = Utils.findRequiredViewAsType(source, R.id.person_guardian, "field 'mPersonGuardian'", TextView.class);
    target.mFamilyDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_family_doctor_name, "field 'mFamilyDoctorName'", TextView.class);
    target.mCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'mCommunityName'", TextView.class);
    target.mPersonImage = Utils.findRequiredViewAsType(source, R.id.center_photo, "field 'mPersonImage'", CircleImageView.class);
    target.mPersonOlderType = Utils.findRequiredViewAsType(source, R.id.tv_person_older_type, "field 'mPersonOlderType'", TextView.class);
    target.mPersonDisabilityClass = Utils.findRequiredViewAsType(source, R.id.tv_person_disability_class, "field 'mPersonDisabilityClass'", TextView.class);
    target.mPersonNursing = Utils.findRequiredViewAsType(source, R.id.tv_person_nursing, "field 'mPersonNursing'", TextView.class);
    target.mPersonSyndrome = Utils.findRequiredViewAsType(source, R.id.tv_person_syndrome, "field 'mPersonSyndrome'", TextView.class);
    target.mPersonChronicDisease = Utils.findRequiredViewAsType(source, R.id.tv_person_chronic_disease, "field 'mPersonChronicDisease'", TextView.class);
    target.mBreathing = Utils.findRequiredViewAsType(source, R.id.tv_breathing, "field 'mBreathing'", TextView.class);
    target.mHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mHeartRate'", TextView.class);
    target.mSleepScore = Utils.findRequiredViewAsType(source, R.id.tv_sleep_score, "field 'mSleepScore'", TextView.class);
    target.mBedTime = Utils.findRequiredViewAsType(source, R.id.tv_bed_time, "field 'mBedTime'", TextView.class);
    target.mIntelligentBedding = Utils.findRequiredViewAsType(source, R.id.iv_intelligent_bedding, "field 'mIntelligentBedding'", ImageView.class);
    target.mIntelligentBeddingTip = Utils.findRequiredViewAsType(source, R.id.iv_intelligent_bedding_tip, "field 'mIntelligentBeddingTip'", ImageView.class);
    target.mIntelligentBeddingTxtTip = Utils.findRequiredViewAsType(source, R.id.tv_intelligent_bedding_tip, "field 'mIntelligentBeddingTxtTip'", TextView.class);
    target.mRlIntelligentBedding = Utils.findRequiredViewAsType(source, R.id.rl_intelligent_bedding, "field 'mRlIntelligentBedding'", RelativeLayout.class);
    target.mSleepReport = Utils.findRequiredViewAsType(source, R.id.ll_sleep_report, "field 'mSleepReport'", LinearLayout.class);
    target.mSleepNoReport = Utils.findRequiredViewAsType(source, R.id.rl_sleep_no_report, "field 'mSleepNoReport'", RelativeLayout.class);
    target.mAlarmProcess = Utils.findRequiredViewAsType(source, R.id.iv_alarm_process, "field 'mAlarmProcess'", ImageView.class);
    target.mLlAlarmProcess = Utils.findRequiredViewAsType(source, R.id.ll_alarm_process, "field 'mLlAlarmProcess'", LinearLayout.class);
    target.mRlAlarmProcess = Utils.findRequiredViewAsType(source, R.id.rl_alarm_process, "field 'mRlAlarmProcess'", RelativeLayout.class);
    // Found first and cast separately because the same view serves both a field and a click
    // method, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.rl_response, "field 'mRlReaponse' and method 'rl_response'");
    target.mRlReaponse = Utils.castView(view, R.id.rl_response, "field 'mRlReaponse'", RelativeLayout.class);
    viewRlResponse = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a double tap calls rl_response only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rl_response(clickedView);
      }
    });
    target.mProcessTip = Utils.findRequiredViewAsType(source, R.id.tv_process_tip, "field 'mProcessTip'", TextView.class);
    // Bound as a plain View, so no type check applies beyond the view existing.
    target.mViewHomeItem = Utils.findRequiredView(source, R.id.view_home_item, "field 'mViewHomeItem'");
    target.mLlServiceRecord = Utils.findRequiredViewAsType(source, R.id.ll_service_record, "field 'mLlServiceRecord'", LinearLayout.class);
    target.mRlPersonServiceRecord = Utils.findRequiredViewAsType(source, R.id.rl_person_service_record, "field 'mRlPersonServiceRecord'", RelativeLayout.class);
    // The view variable is reused here; this view only gets a click method, so nothing is assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.ll_health_report, "method 'rl_health_detail'");
    viewHealthReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rl_health_detail(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PersonArchivesActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise hit the null listener-view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call fails at the check above even if this one stops
    // partway.
    this.target = null;

    // Nulling the view fields stops the activity from keeping the old view hierarchy reachable
    // after unbinding.
    target.mPersonName = null;
    target.mPersonPhone = null;
    target.mPersonGender = null;
    target.mPersonAge = null;
    target.mPersonAddress = null;
    target.mPersonGuardian = null;
    target.mFamilyDoctorName = null;
    target.mCommunityName = null;
    target.mPersonImage = null;
    target.mPersonOlderType = null;
    target.mPersonDisabilityClass = null;
    target.mPersonNursing = null;
    target.mPersonSyndrome = null;
    target.mPersonChronicDisease = null;
    target.mBreathing = null;
    target.mHeartRate = null;
    target.mSleepScore = null;
    target.mBedTime = null;
    target.mIntelligentBedding = null;
    target.mIntelligentBeddingTip = null;
    target.mIntelligentBeddingTxtTip = null;
    target.mRlIntelligentBedding = null;
    target.mSleepReport = null;
    target.mSleepNoReport = null;
    target.mAlarmProcess = null;
    target.mLlAlarmProcess = null;
    target.mRlAlarmProcess = null;
    target.mRlReaponse = null;
    target.mProcessTip = null;
    target.mViewHomeItem = null;
    target.mLlServiceRecord = null;
    target.mRlPersonServiceRecord = null;

    // The anonymous listeners hold the activity, so they are removed before the view references
    // are dropped.
    viewRlResponse.setOnClickListener(null);
    viewRlResponse = null;
    viewHealthReport.setOnClickListener(null);
    viewHealthReport = null;
  }
}
