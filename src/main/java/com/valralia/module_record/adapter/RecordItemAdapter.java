/*
 * Binds history records to list rows, choosing the layout per the item's code: a shortened date, a
 * subtitle with the value and unit substituted for "--", and a status label graded by
 * HealthIndexCalculator. Text, unit and color arrays are built once in the constructor and shared
 * by all bind methods through one kind index (0 to 5) and per-kind level-to-slot tables. A delete
 * mode flag is copied onto each item as data is added or replaced, setAllShowDel switches every
 * item at once, and each row's checkbox writes its state back into its item.
 */
package com.valralia.module_record.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valralia.module_record.R;
import com.valralia.module_record.entity.RecordHistoryItem;

import app.health.index.HealthIndexCalculator;
import common.nurse.app.core.util.Logger;
import app.util.DateUtils;

import onTabSwitch.DeletableItems;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecordItemAdapter extends BaseQuickAdapter<RecordHistoryItem, BaseViewHolder> implements DeletableItems {

    public String[] bpStatusTexts;
    public String[] glucoseStatusTexts;
    public String[] oxygenStatusTexts;
    public String[] uricStatusTexts;
    public String[] weightStatusTexts;
    /**
     * Six text colors; per-kind index tables below pick a slot from the calculator's level.
     */
    public int[] levelColors;
    /**
     * Background drawables in the same slot order as levelColors, so a slot gives matching text
     * and background.
     */
    public int[] levelBackgrounds;
    public int[] bpLevelIndices;
    public int[] glucoseLevelIndices;
    public int[] oxygenLevelIndices;
    public int[] uricLevelIndices;
    public int[] weightLevelIndices;
    public Context context;
    public String[] subtitles;
    public String[] unitTexts;
    /**
     * Overwritten in convert from each item before binding; bindSimpleValue reads this field, not
     * its own gender parameter, for uric acid grading.
     */
    public String gender;

    /**
     * Current delete mode; new or replaced items are stamped with it so their rows match the
     * visible ones.
     */
    public boolean showDel = false;


    /**
     * Used by addData to stamp the current delete mode on one incoming item.
     */
    private void applyShowDelToItem(RecordHistoryItem item) {
        item.setShowDel(showDel);
    }

    @Override
    public void addData(Collection<? extends RecordHistoryItem> newData) {
        // Stamping happens before super.addData so the new rows are bound in the current mode.
        newData.stream().forEach(item -> applyShowDelToItem(item));
        super.addData(newData);
    }

    /**
     * Resources are loaded here, so every array is ready before the first convert.
     */
    public RecordItemAdapter(Context context, int item_layout) {
        super(item_layout, new ArrayList<>());
        this.context = context;
        initResources();
    }

    public RecordItemAdapter(Context context) {
        this(context, R.layout.record_adapter_record_no_expand);
    }

    @Override
    public void convert(BaseViewHolder helper, RecordHistoryItem item) {
        // Reformats the stored timestamp by dropping the seconds; the input must match the first
        // pattern.
        helper.setText(R.id.tv_date, DateUtils.reformatDate(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        TextView status_tv = helper.findView(R.id.tv_status);
        TextView subtitle_tv = helper.findView(R.id.tv_subtitle);

        String code = item.getCode();
        Logger.d("convert code = " + code);

        // Must run before the switch, since the uric acid branch reads this field.
        gender = item.getGender();

        // The checkbox may be absent from the chosen item layout, so it is looked up without
        // failing.
        CheckBox cb_del = helper.getViewOrNull(R.id.cb_del);
        if (cb_del != null) {
            cb_del.setVisibility(item.isShowDel() ? View.VISIBLE : View.GONE);
            // Clearing the listener first stops setChecked on a recycled view from firing the
            // previous item's listener and writing into the wrong item.
            cb_del.setOnCheckedChangeListener(null);
            cb_del.setChecked(item.isDelNow());
            cb_del.setOnCheckedChangeListener((buttonView, isChecked) -> onDelCheckedChanged(item, buttonView, isChecked));
        }

        // The code must be non-null. Unmatched codes leave subtitle and status as the recycled
        // view last showed them.
        switch (code) {
            case "systolicPressure": {
                bindBloodPressure(helper,
                        subtitle_tv,
                        status_tv,
                        0,
                        item.getSystolicPressure(),
                        item.getDiastolicPressure(),
                        null);
                break;
            }
            case "bloodOxygen": {

                bindSimpleValue(helper,
                        subtitle_tv,
                        status_tv,
                        3,
                        item.getBloodOxygen(),
                        null);

                break;
            }

            // Both glucose codes share kind index 2; the last argument picks the before-meal
            // (true) or after-meal (false) prefix and grading.
            case "preprandialBloodGlucose": {

                bindGlucose(helper,
                        subtitle_tv,
                        status_tv,
                        2,
                        item.getPreprandialBloodGlucose(),
                        "",
                        true);
                break;
            }
            case "postprandialBloodGlucose": {
                bindGlucose(helper,
                        subtitle_tv,
                        status_tv,
                        2,
                        item.getPostprandialBloodGlucose(),
                        "",
                        false);
                break;
            }
            case "uricAcid": {

                bindSimpleValue(helper,
                        subtitle_tv,
                        status_tv,
                        4,
                        item.getUricAcid(),
                        null);

                break;
            }
            case "weight": {
                bindWeight(helper,
                        subtitle_tv,
                        status_tv,
                        5,
                        item.getWeight(),
                        item.getHeight(),
                        item.getAge()
                );
                break;
            }
        }
    }

    /**
     * Saves the checkbox state in the item so the selection survives row recycling.
     */
    public static void onDelCheckedChanged(RecordHistoryItem item, CompoundButton buttonView, boolean isChecked) {
        item.setDelNow(isChecked);
    }

    /**
     * Switching delete mode clears any earlier selection.
     */
    public static void resetItem(boolean showDel, RecordHistoryItem item) {
        item.setShowDel(showDel);
        item.setDelNow(false);
    }

    /**
     * Arrays are indexed by kind 0 to 5 in the same order as subtitles and unitTexts; the status
     * arrays are indexed by the level HealthIndexCalculator returns.
     */
    public void initResources() {
        levelColors = new int[]{
                context.getResources().getColor(R.color.status_1_level),
                context.getResources().getColor(R.color.status_2_level),
                context.getResources().getColor(R.color.status_3_level),
                context.getResources().getColor(R.color.status_4_level),
                context.getResources().getColor(R.color.status_5_level),
                context.getResources().getColor(R.color.status_6_level),
        };
        levelBackgrounds = new int[]{
                R.drawable.bg_r4_padding_t2l8r8b2_level1,
                R.drawable.bg_r4_padding_t2l8r8b2_level2,
                R.drawable.bg_r4_padding_t2l8r8b2_level3,
                R.drawable.bg_r4_padding_t2l8r8b2_level4,
                R.drawable.bg_r4_padding_t2l8r8b2_level5,
                R.drawable.bg_r4_padding_t2l8r8b2_level6
        };
        // Map each status level to an index into levelColors / levelBackgrounds
        bpLevelIndices = new int[]{0, 1, 2, 3, 4, 5};
        glucoseLevelIndices = new int[]{0, 1, 2, 3};
        oxygenLevelIndices = new int[]{0, 1};
        // Uric acid level 0 uses slot 1 and level 1 uses slot 3, skipping the first color.
        uricLevelIndices = new int[]{1, 3};
        weightLevelIndices = new int[]{0, 1, 2, 3};

        unitTexts = new String[]{
                context.getResources().getString(R.string.input_danwei_xueya),
                context.getResources().getString(R.string.input_danwei_xinlv),
                context.getResources().getString(R.string.input_danwei_xuetang),
                context.getResources().getString(R.string.input_danwei_xueyang),
                context.getResources().getString(R.string.input_danwei_niaosuan),
                context.getResources().getString(R.string.input_danwei_weight)
        };

        subtitles = new String[]{
                context.getString(R.string.input_subtitle_xueya)
                , context.getString(R.string.input_subtitle_xinlv)
                , context.getString(R.string.input_subtitle_xuetang)
                , context.getString(R.string.input_subtitle_xueyang)
                , context.getString(R.string.input_subtitle_niaosuan)
                , context.getString(R.string.input_subtitle_weight)
        };
        unitTexts = new String[]{
                context.getString(R.string.input_danwei_xueya)
                , context.getString(R.string.input_danwei_xinlv)
                , context.getString(R.string.input_danwei_xuetang)
                , context.getString(R.string.input_danwei_xueyang)
                , context.getString(R.string.input_danwei_niaosuan)
                , context.getString(R.string.input_danwei_weight)
        };
        bpStatusTexts = new String[]{
                context.getResources().getString(R.string.xueya0_status),
                context.getResources().getString(R.string.xueya1_status),
                context.getResources().getString(R.string.xueya2_status),
                context.getResources().getString(R.string.xueya3_status),
                context.getResources().getString(R.string.xueya4_status),
                context.getResources().getString(R.string.xueya5_status)
        };

        glucoseStatusTexts = new String[]{
                context.getResources().getString(R.string.xuetang0_status),
                context.getResources().getString(R.string.xuetang1_status),
                context.getResources().getString(R.string.xuetang2_status),
                context.getResources().getString(R.string.xuetang3_status)
        };

        oxygenStatusTexts = new String[]{
                context.getResources().getString(R.string.xueyang0_status),
                context.getResources().getString(R.string.xueyang1_status)
        };

        uricStatusTexts = new String[]{
                context.getResources().getString(R.string.niaosuan0_status),
                context.getResources().getString(R.string.niaosuan1_status)
        };

        weightStatusTexts = new String[]{
                context.getResources().getString(R.string.weight0_status),
                context.getResources().getString(R.string.weight1_status),
                context.getResources().getString(R.string.weight2_status),
                context.getResources().getString(R.string.weight3_status)
        };
    }

    /**
     * Resets every item's flags, then redraws all rows, since each visible row may change.
     */
    public void setAllShowDel(boolean showDel) {
        this.showDel = showDel;
        getData().stream().forEach(item -> resetItem(showDel, item));
        notifyDataSetChanged();
    }

    /**
     * A value of -1 means not measured. Example: 120 and 80 format as "120/80" plus the unit, 120
     * and -1 as "120/--" plus the unit, and that text replaces "--" in the subtitle.
     */
    public void bindBloodPressure(BaseViewHolder helper, TextView subtitle_tv, TextView status_tv, int index, float systolicPressure, float diastolicPressure, String gender) {

        // Only kind 0 is drawn; other indices leave the row untouched.
        if (index == 0) {
            // With both values missing, the unchanged template subtitle is shown.
            if (systolicPressure == -1 && diastolicPressure == -1) {
                subtitle_tv.setText(subtitles[index]);
            }

            String value = MessageFormat.format("{0}/{1}" + unitTexts[index]
                    , systolicPressure != -1 ? systolicPressure : "--"
                    , diastolicPressure != -1 ? diastolicPressure : "--");
            if (systolicPressure != -1 || diastolicPressure != -1) {
                subtitle_tv.setText(subtitles[index].replace("--", value));
            }

            // A level of -1 hides the label; any other level must fit within bpStatusTexts and
            // bpLevelIndices.
            int level = HealthIndexCalculator.getBloodPressureLevel(systolicPressure, diastolicPressure);
            if (level != -1) {
                status_tv.setVisibility(View.VISIBLE);
                status_tv.setText(bpStatusTexts[level]);
                status_tv.setTextColor(levelColors[bpLevelIndices[level]]);
                status_tv.setBackgroundResource(levelBackgrounds[bpLevelIndices[level]]);
            } else {
                status_tv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The value is joined as a float, so 5.6 shows "5.6" and 6 shows "6.0", before the unit. A
     * before-meal or after-meal prefix is added only when a value exists.
     */
    public void bindGlucose(BaseViewHolder helper, TextView subtitle_tv, TextView status_tv, int index, float value, String gender, boolean isfk) {
        if (value == -1) {
            subtitle_tv.setText(subtitles[index]);
        }
        String str = "";
        if (isfk) {
            if (value != -1) {
                str = context.getResources().getString(R.string.linechart_kongfu) + subtitles[index].replace("--", value + unitTexts[index]);
            } else {
                str = subtitles[index];
            }
        } else {
            if (value != -1) {
                str = context.getResources().getString(R.string.linechart_canhou) + subtitles[index].replace("--", value + unitTexts[index]);
            } else {
                str = subtitles[index];
            }
        }
        // This final setText decides the subtitle for both missing and present values.
        subtitle_tv.setText(str);
        // Grading depends on the before-meal flag, so one value can receive different levels in
        // the two tabs.
        int level = HealthIndexCalculator.getGlucoseLevel(value, isfk);
        if (level != -1) {
            status_tv.setVisibility(View.VISIBLE);
            status_tv.setText(glucoseStatusTexts[level]);
            status_tv.setTextColor(levelColors[glucoseLevelIndices[level]]);
            status_tv.setBackgroundResource(levelBackgrounds[glucoseLevelIndices[level]]);
        } else {
            status_tv.setVisibility(View.GONE);
        }
    }

    /**
     * The value is truncated to an int for display, so 97.6 shows as "97". Only kinds 3 and 4 set
     * a status; other kinds leave the label as it was.
     */
    public void bindSimpleValue(BaseViewHolder helper, TextView subtitle_tv, TextView status_tv, int index, float value, String gender) {
        if (value == -1) {
            subtitle_tv.setText(subtitles[index]);
        }

        if (value != -1) {
            subtitle_tv.setText(subtitles[index].replace("--", (int) value + unitTexts[index]));
        }

        if (index == 3) {
            int level = HealthIndexCalculator.getSpo2Level(value);
            if (level != -1) {
                status_tv.setVisibility(View.VISIBLE);
                status_tv.setText(oxygenStatusTexts[level]);
                status_tv.setTextColor(levelColors[oxygenLevelIndices[level]]);
                status_tv.setBackgroundResource(levelBackgrounds[oxygenLevelIndices[level]]);
            } else {
                status_tv.setVisibility(View.GONE);
            }
        } else if (index == 4) {
            // Uses the gender stored by convert for this item.
            int level = HealthIndexCalculator.getGenderLevel(value, this.gender);
            if (level != -1) {
                status_tv.setVisibility(View.VISIBLE);
                status_tv.setText(uricStatusTexts[level]);
                status_tv.setTextColor(levelColors[uricLevelIndices[level]]);
                status_tv.setBackgroundResource(levelBackgrounds[uricLevelIndices[level]]);
            } else {
                status_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only kind 5 is drawn. The weight is shown as a float, such as "60.5", and graded from
     * weight, height and age together.
     */
    public void bindWeight(BaseViewHolder helper, TextView subtitle_tv, TextView status_tv, int index, float value, float height, int age) {
        if (index == 5) {
            if (value == -1) {
                subtitle_tv.setText(subtitles[index]);
            }

            if (value != -1) {
                subtitle_tv.setText(subtitles[index].replace("--", value + unitTexts[index]));
            }

            int level = HealthIndexCalculator.getBmiGrade(value, height, age);
            if (level != -1) {
                status_tv.setVisibility(View.VISIBLE);
                status_tv.setText(weightStatusTexts[level]);
                status_tv.setTextColor(levelColors[weightLevelIndices[level]]);
                status_tv.setBackgroundResource(levelBackgrounds[weightLevelIndices[level]]);
            } else {
                status_tv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setNewInstance(List<RecordHistoryItem> data) {
        // Stamps the current delete mode before the list replaces the adapter's data, so replaced
        // rows match the current mode.
        data.stream().forEach(item -> applyShowDelToListItem(item));
        super.setNewInstance(data);
    }

    /**
     * Same stamping as applyShowDelToItem, used for full list replacement.
     */
    private void applyShowDelToListItem(RecordHistoryItem item) {
        item.setShowDel(showDel);
    }
}
