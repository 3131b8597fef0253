/*
 * Shows a sleep diary entry for a chosen date and lets the user edit and resubmit it. onCreate
 * reads the date, diary id and saved content from the intent, caps three text fields at 200
 * characters, and prefills the radio groups, text fields and bedtime tags through
 * fillDiaryContent. It then binds listeners that let a second tap on a checked radio button clear
 * it. submit requires at least one filled input, turns each choice into "1" or an empty string,
 * rebuilds dairyContent, and passes its string form with the date and id to DiarySubmitter. A
 * successful save returns RESULT_OK and closes the screen.
 */
package com.dalsatec.report.relate.sleeprecord;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity;
import com.dalsatec.report.relate.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import ui.binding.SleepFeedbackBindingBase;
import util.Logger2;
import util.StringUtils;
import util.ToastUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 睡眠日记详情和编辑页面
 */
public class SleepRecordActivity extends KsRealBaseActivity<SleepFeedbackBindingBase> implements SleepRecordView {

  /** 选择日期 */
  public String date;
  /** 日记id */
  public String diaryId;

  /** 用户选择的日记内容，及初始化内容 */
  public DairyContent dairyContent;

  /**
   * Must be set before the flow layout asks the adapter for tag views, which is why onCreate
   * assigns it before calling fillDiaryContent.
   */
  public LayoutInflater inflater;

  public DiarySubmitter presenter;

  /** 记录提交的date */
  public String submittedDate = "";

  /**
   * Position of the checked day-status button, or -1 when none is checked; it is compared with the
   * tapped child's position to detect a repeat tap.
   */
  public int dayStatusIndex = -1;
  public int wakeStatusIndex = -1;

  /**
   * Runs after the radio button's own click has already checked it. A tap on the recorded index
   * clears the whole group and resets the index to -1; any other index is recorded. Example: tap 1
   * records 1, tap 1 again leaves nothing checked and -1, then tap 2 records 2.
   */
  private void onWakeStatusChecked(int index, View v) {
    if (index == wakeStatusIndex) {
      getBinding().rgWakeStatus.clearCheck();
      wakeStatusIndex = -1;
    } else {
      wakeStatusIndex = index;
    }
  }

  /**
   * Same toggle as onWakeStatusChecked, applied to rgRecoverLevel and dayStatusIndex.
   */
  private void onDayStatusChecked(int index, View v) {
    Logger2.d("index = " + index + ", rlCurrentSelectedIndex = " + dayStatusIndex);
    if (index == dayStatusIndex) {
      // 维持一个变量，二次点击设置未选中状态
      getBinding().rgRecoverLevel.clearCheck();
      dayStatusIndex = -1;
    } else {
      dayStatusIndex = index;
    }
  }

  /**
   * Installs the tag adapter before the null check, so the six tags appear even when no content
   * was passed. Each radio group then takes the first non-empty field: good, then not bad, then
   * tired for the day; good, then tired, then bad on waking. The matching index is stored so that
   * a later tap on the same button clears it, which works only when the index equals that button's
   * child position.
   */
  public final void fillDiaryContent() {
    TagAdapter<String> flowAdapter = createFlowAdapter();
    getBinding().flowlayoutBeforeSleep.setAdapter(flowAdapter);
    getBinding().flowlayoutBeforeSleep.setMaxSelectCount(-1);
    if (dairyContent == null) {
      return;
    }
    // 白天状态
    if (!StringUtils.isEmpty(dairyContent.getDayStatus().getGood())) {
      // 非空字符串
      getBinding().rgRecoverLevel.check(R.id.rb_daystatus_good);
      dayStatusIndex = 0;
    } else if (!StringUtils.isEmpty(dairyContent.getDayStatus().getNod())) {
      getBinding().rgRecoverLevel.check(R.id.rb_daystatus_notbad);
      dayStatusIndex = 1;
    } else if (!StringUtils.isEmpty(dairyContent.getDayStatus().getTired())) {
      getBinding().rgRecoverLevel.check(R.id.rb_daystatus_tired);
      dayStatusIndex = 2;
    }

    // 白天状态备注
    getBinding().etDayStatus.setText(dairyContent.getDayStatus().getRemark());
    // 睡前活动
    getBinding().etBeforeSleepOther.setText(dairyContent.getBedtimeActivity().getRemark());
    getBinding().etOther.setText(dairyContent.getOther().getRemark());
    // 起床状态
    if (!StringUtils.isEmpty(dairyContent.getWakingSensation().getGood())) {
      getBinding().rgWakeStatus.check(R.id.rb_wake_status_good);
      wakeStatusIndex = 0;
    } else if (!StringUtils.isEmpty(dairyContent.getWakingSensation().getTired())) {
      getBinding().rgWakeStatus.check(R.id.rb_wake_status_tired);
      wakeStatusIndex = 1;
    } else if (!StringUtils.isEmpty(dairyContent.getWakingSensation().getBad())) {
      getBinding().rgWakeStatus.check(R.id.rb_wake_status_bad);
      wakeStatusIndex = 2;
    }

    // An empty set leaves the adapter with no preselected tags.
    Set<Integer> st = collectBedtimeActivities();
    if (st.size() > 0) {
      flowAdapter.setSelectedList(st);
    }
    getBinding().etBeforeSleepOther.setText(dairyContent.getBedtimeActivity().getRemark());
  }

  @Override
  public void onError(String message) {
    // Shows a fixed message and ignores the text passed in.
    ToastUtils2.show("提交异常");
  }

  @Override
  public void onComplete(String message) {}

  @Override
  public void onSuccess(String tag, String obj) {
    ToastUtils2.show(obj);
    this.setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onFail(String tag, String obj) {
    // The screen stays open so the user can correct the entry and resubmit.
    ToastUtils2.show(obj);
  }

  @Override
  public int getLayoutId() {
    return R.layout.mrr_activity_sleeprecord_new;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The overload with arguments is not defined in this class; the no-argument overload called
    // further down adds this screen's colours and the submit listener.
    initTitleBar(1, getString(R.string.sleep_eval_tip), com.smartpension.R.layout.bind_titlebar_right);
    setTitleRight(R.drawable.mrr_sleepr_tip, false, 0, 0, false);
    this.initImmersionBar();
    presenter = new DiarySubmitter(this, this);
    if (getIntent().hasExtra("date")) {
      date = getIntent().getStringExtra("date");
    }
    if (getIntent().hasExtra("diaryId")) {
      diaryId = getIntent().getStringExtra("diaryId");
    }
    // 回填用户选择内容
    if (getIntent().hasExtra("content")) {
      dairyContent = (DairyContent) getIntent().getSerializableExtra("content");
      if (dairyContent == null) {
        // 构造默认选中
        dairyContent =
            new DairyContent(
                new DairyContent.BedtimeActivity("", "", "", "", "", "", ""),
                "",
                new DairyContent.DayStatus("", "", "", ""),
                "",
                new DairyContent.WakingSensation("", "", ""),
                new DairyContent.Other(""));
      }
    }

    initTitleBar();
    inflater = getLayoutInflater();

    // 白天状态界面
    InputFilter[] filters = {new InputFilter.LengthFilter(200)};
    getBinding().etDayStatus.setFilters(filters);
    // 睡前活动设置
    InputFilter[] filters1 = {new InputFilter.LengthFilter(200)};
    getBinding().etBeforeSleepOther.setFilters(filters1);
    InputFilter[] filters2 = {new InputFilter.LengthFilter(200)};
    getBinding().etOther.setFilters(filters2);

    // Seeds dayStatusIndex and wakeStatusIndex, which the listeners bound next compare against.
    fillDiaryContent();
    bindTabListeners();
  }

  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .keyboardEnable(true)
        .statusBarColor(R.color.color_9ba1fb)
        .statusBarDarkFont(false)
        .init();
  }

  private void onSubmitClicked(View v) {
    submit();
  }

  /**
   * Reads every input back from the views rather than from dairyContent, so the saved entry
   * reflects what is on screen.
   */
  public void submit() {
    if (!checkInputValid()) {
      ToastUtils2.show("内容不可为空");
      return;
    }
    // Positions 0 to 5 stand for activity, coffee, drink, nightFood, takeMedicine and read, the
    // same order collectBedtimeActivities uses. A selected position becomes "1" and an unselected
    // one an empty string.
    Set<Integer> st = getBinding().flowlayoutBeforeSleep.getSelectedList();
    String activity = st.contains(0) ? "1" : "";
    String coffee = st.contains(1) ? "1" : "";
    String drink = st.contains(2) ? "1" : "";
    String nightFood = st.contains(3) ? "1" : "";
    String takeMedicine = st.contains(4) ? "1" : "";
    String read = st.contains(5) ? "1" : "";
    String remark = getBinding().etBeforeSleepOther.getText().toString().trim();

    // The constructor receives read before takeMedicine, which is a different order from the tag
    // positions above.
    DairyContent.BedtimeActivity bedtimeActivity =
        new DairyContent.BedtimeActivity(
            activity, coffee, drink, nightFood, read, takeMedicine, remark);

    // Only the checked button's flag becomes "1"; with nothing checked, getCheckedRadioButtonId
    // returns -1 and all three flags stay empty.
    String good =
        getBinding().rgRecoverLevel.getCheckedRadioButtonId() == R.id.rb_daystatus_good ? "1" : "";
    String tired =
        getBinding().rgRecoverLevel.getCheckedRadioButtonId() == R.id.rb_daystatus_tired ? "1" : "";
    String nod =
        getBinding().rgRecoverLevel.getCheckedRadioButtonId() == R.id.rb_daystatus_notbad ? "1" : "";
    remark = getBinding().etDayStatus.getText().toString().trim();
    DairyContent.DayStatus dayStatus = new DairyContent.DayStatus(good, nod, tired, remark);

    good = getBinding().rgWakeStatus.getCheckedRadioButtonId() == R.id.rb_wake_status_good ? "1" : "";
    tired = getBinding().rgWakeStatus.getCheckedRadioButtonId() == R.id.rb_wake_status_tired ? "1" : "";
    String bad = getBinding().rgWakeStatus.getCheckedRadioButtonId() == R.id.rb_wake_status_bad ? "1" : "";
    DairyContent.WakingSensation wakingSensation =
        new DairyContent.WakingSensation(good, tired, bad);
    remark = getBinding().etOther.getText().toString().trim();
    DairyContent.Other other = new DairyContent.Other(remark);

    // The second and fourth constructor slots are always empty strings on this screen.
    dairyContent =
        new DairyContent(bedtimeActivity, "", dayStatus, "", wakingSensation, other);
    submittedDate = date;
    // The diary is sent as dairyContent.toString(); diaryId is null when the intent had no diaryId
    // extra.
    presenter.saveDiary(dairyContent.toString(), date, diaryId);
  }

  /**
   * Also installs the submit button's click listener, so submit can only be reached through the
   * button after this has run in onCreate.
   */
  public final void initTitleBar() {
    setTitleBarColor(R.color.color_9ba1fb);
    setTitleTextColor(getResources().getColor(R.color.white));
    setBackIcon(com.dalsatec.common.R.drawable.white_back, true);
    titleDivider.setVisibility(View.GONE);
    TwinklingRefreshLayout refresh = findViewById(R.id.over_scroll_view);
    refresh.z();
    getBinding().btSubmit.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onSubmitClicked(v);
          }
        });
  }

  /**
   * Returns true at the first non-empty input, checking day status, day remark, wake status, tags,
   * bedtime remark, then other remark. Text counts only after trimming, so a field holding only
   * spaces fails. Example: if only etOther holds "ok", the first five checks fall through and the
   * last returns true.
   */
  public final boolean checkInputValid() {
    if (getBinding().rgRecoverLevel.getCheckedRadioButtonId() != -1) {
      return true;
    }
    if (!StringUtils.isEmpty(getBinding().etDayStatus.getText().toString().trim())) {
      return true;
    }
    if (getBinding().rgWakeStatus.getCheckedRadioButtonId() != -1) {
      return true;
    }
    if (getBinding().flowlayoutBeforeSleep.getSelectedList().size() > 0) {
      return true;
    }
    if (!StringUtils.isEmpty(getBinding().etBeforeSleepOther.getText().toString().trim())) {
      return true;
    }
    if (!StringUtils.isEmpty(getBinding().etOther.getText().toString().trim())) {
      return true;
    }
    return false;
  }

  /**
   * Reverses the encoding in submit: each non-empty bedtime field adds its tag position. Example:
   * coffee and read set gives {1, 5}. It reads dairyContent without a null check, so callers must
   * ensure it is set, as fillDiaryContent does.
   */
  public final Set collectBedtimeActivities() {
    Set<Integer> st = new HashSet<>();
    if (!StringUtils.isEmpty(dairyContent.getBedtimeActivity().getActivity())) {
      st.add(0);
    }
    if (!StringUtils.isEmpty(dairyContent.getBedtimeActivity().getCoffee())) {
      st.add(1);
    }
    if (!StringUtils.isEmpty(dairyContent.getBedtimeActivity().getDrink())) {
      st.add(2);
    }
    if (!StringUtils.isEmpty(dairyContent.getBedtimeActivity().getNightFood())) {
      st.add(3);
    }
    if (!StringUtils.isEmpty(dairyContent.getBedtimeActivity().getTakeMedicine())) {
      st.add(4);
    }
    if (!StringUtils.isEmpty(dairyContent.getBedtimeActivity().getRead())) {
      st.add(5);
    }
    return st;
  }

  /**
   * The label order fixes what each position in submit and collectBedtimeActivities means, so
   * reordering the list changes which flag each tag saves.
   */
  public final TagAdapter<String> createFlowAdapter() {
    // 初始化标签
    List<String> targets = new ArrayList<>();
    targets.add("运动");
    targets.add("咖啡");
    targets.add("喝酒");
    targets.add("夜宵");
    targets.add("吃药");
    targets.add("看书");

    // 设置适配器，并填充数据
    TagAdapter<String> flowAdapter =
        new TagAdapter<String>(targets) {
          @Override
          public View d(FlowLayout parent, int position, String t) {
            TextView txt = (TextView) inflater.inflate(R.layout.sleep_tab_text, getBinding().flowlayoutBeforeSleep, false);
            txt.setText(t);
            return txt;
          }
        };
    return flowAdapter;
  }

  /**
   * Each child of both radio groups gets a click listener carrying its position; the cast requires
   * every child of these groups to be a RadioButton.
   */
  public final void bindTabListeners() {
    int childCount = getBinding().rgRecoverLevel.getChildCount();
    for (int i = 0; i < childCount; i++) {
      // Copied into a final local so each anonymous listener captures its own position.
      final int index = i;
      RadioButton vChild = (RadioButton) getBinding().rgRecoverLevel.getChildAt(i);
      vChild.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onDayStatusChecked(index, v);
            }
          });
    }
    childCount = getBinding().rgWakeStatus.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final int index = i;
      RadioButton vChild = (RadioButton) getBinding().rgWakeStatus.getChildAt(i);
      vChild.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onWakeStatusChecked(index, v);
            }
          });
    }
  }
}
