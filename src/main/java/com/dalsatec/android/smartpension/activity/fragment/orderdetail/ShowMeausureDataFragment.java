/*
 * Shows one measurement card for a measure-type code (bs, cho, hr, ua or bp) on an order's detail
 * page. The code is kept in the arguments Bundle so it survives the fragment being rebuilt.
 * initData picks the background, name and unit. showMeasureData then chooses a layout from the
 * first bean's progress status and the type, and fills it. A DEFAULT status shows one reading: a
 * pair in style 1 for bs and bp, a single value in style 2 otherwise. Any other status compares a
 * before and an after reading, in style 3 for bs and bp and in style 1 for the rest. unit is only
 * set once initData has run.
 */
package com.dalsatec.android.smartpension.activity.fragment.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.smartpension.data.measuredata.OrderDetailRsp.DataBeanXXXXX.HealthyDataExtendReportBean.HealthyDatasBean;
import com.dalsatec.android.swipe.childrennurse.R;

import util.StringUtils;

import java.util.List;

/**
 * 显示体征数据
 */
public class ShowMeausureDataFragment extends BaseFragment {

    @BindView(R.id.iv_bg)
    public ImageView rlBg;

    @BindView(R.id.rl_style_1)
    public RelativeLayout rlStyle1;

    @BindView(R.id.rl_style_2)
    public RelativeLayout rlStyle2;

    @BindView(R.id.rl_style_3)
    public LinearLayout rlStyle3;

    @BindView(R.id.tv_name)
    public TextView name;

    /**
     * Only the five listed codes change the card. Any other value leaves the layout's own image
     * and name, and no unit.
     */
    public String measureType;

    /**
     * Appended directly after every shown value. It stays empty until initData matches a code.
     */
    public String unit = "";

    @Override
    public int getLayoutId() {
        return R.layout.smart_frag_card;
    }

    public ShowMeausureDataFragment(String measureType) {
        this.measureType = measureType;
        // Stored under the key measureType, the same key parseArguments reads back.
        Bundle arguments = new Bundle();
        arguments.putString("measureType", measureType);
        setArguments(arguments);
    }

    /**
     * The fragment manager recreates the page through this constructor; measureType then comes back
     * from the arguments in parseArguments.
     */
    public ShowMeausureDataFragment() {
    }

    @Override
    public void parseArguments(Bundle arguments) {
        // When there are no arguments, measureType keeps whatever value it already had.
        if (arguments != null) {
            measureType = arguments.getString("measureType");
        }
    }

    @Override
    public void initData() {
        super.initData();
        if ("bs".equals(measureType)) {
            rlBg.setImageResource(R.drawable.bg_blood_surgar);
            name.setText(getString(R.string.smart_measure_bs));

            unit = "mmol/L";
        } else if ("cho".equals(measureType)) {
            rlBg.setImageResource(R.drawable.bg_cho);
            name.setText(getString(R.string.smart_measure_cho));
            unit = "mmol/L";
        } else if ("hr".equals(measureType)) {
            rlBg.setImageResource(R.drawable.bg_heart_rate);
            name.setText(getString(R.string.smart_measure_hr));
            // A count per minute, so a value of 72 is shown as 72次/分钟.
            unit = "次/分钟";
        } else if ("ua".equals(measureType)) {
            rlBg.setImageResource(R.drawable.bg_ua);
            name.setText(getString(R.string.smart_measure_ua));
            unit = "umol/L";
        } else if ("bp".equals(measureType)) {
            rlBg.setImageResource(R.drawable.bg_blood_presure);
            name.setText(getString(R.string.smart_measure_bp));
            unit = "mmHg";
        }
    }

    /**
     * The list must hold at least one bean, because get(0) throws on an empty list. Only the first
     * two beans are used. The first bean's status alone decides which style is made visible.
     */
    public void showMeasureData(List<HealthyDatasBean> list) {
        HealthyDatasBean bean0;
        bean0 = list.get(0);
        if ("DEFAULT".equals(bean0.getProgressStatus())) {
            if ("bs".equals(measureType) || "bp".equals(measureType)) {
                rlStyle1.setVisibility(View.VISIBLE);
                bindStyle1(bean0, null, rlStyle1);
            } else {
                rlStyle2.setVisibility(View.VISIBLE);
                bindStyle2(bean0, rlStyle2);
            }
        } else {
            // In a before/after comparison, bs and bp need two values per side, so they use the
            // four-slot style 3.
            if ("bs".equals(measureType) || "bp".equals(measureType)) {
                rlStyle3.setVisibility(View.VISIBLE);
                HealthyDatasBean bean1 = null;
                // With a single bean, bean1 stays null and the bind method leaves the missing side
                // blank or untouched.
                if (list.size() > 1) {
                    bean1 = list.get(1);
                }
                bindStyle3(bean0, bean1, rlStyle3);
            } else {
                // For example, for cho with beans whose statuses are [X, BEFORE], both beans go to
                // bindStyle1. There they are swapped so that the BEFORE bean fills the before
                // slot.
                HealthyDatasBean bean1 = null;
                if (list.size() > 1) {
                    bean1 = list.get(1);
                }
                rlStyle1.setVisibility(View.VISIBLE);
                bindStyle1(bean0, bean1, rlStyle1);
            }
        }
    }

    /**
     * Fills the two labelled values of style 1. With DEFAULT status it shows bean0's pair: before
     * and after meal for bs, systolic and diastolic for bp. In that case bean1 is ignored and
     * other types leave the values unchanged. With any other status the slots are labelled before
     * and after service and show cho, ua or hr values from the two beans.
     */
    public final void bindStyle1(HealthyDatasBean bean0, HealthyDatasBean bean1,
                            RelativeLayout tvStyle) {
        //Style 1:
        TextView before = (TextView) tvStyle.findViewById(R.id.tv_before_service);
        TextView after = (TextView) tvStyle.findViewById(R.id.tv_after_service);

        TextView beforeData = (TextView) tvStyle.findViewById(R.id.tv_before_service_data);
        TextView afterData = (TextView) tvStyle.findViewById(R.id.tv_after_service_data);
        if ("DEFAULT".equals(bean0.getProgressStatus())) {
            if ("bs".equals(measureType)) {
                before.setText(getString(R.string.smart_blood_sugur_before));
                after.setText(getString(R.string.smart_blood_sugur_after));
                // A missing nested object makes the getter chain throw. The catch only logs, so
                // the views keep whatever text they already held.
                try {
                    beforeData.setText(bean0.getBloodGlucose().getBeforeEatingBloodGlucose() + unit);
                    afterData.setText(bean0.getBloodGlucose().getAfterEatingBloodGlucose() + unit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("bp".equals(measureType)) {
                before.setText(getString(R.string.smart_blood_press_sp));
                after.setText(getString(R.string.smart_blood_press_dp));
                try {
                    beforeData.setText(bean0.getBloodPressure().getSystolicPressure() + unit);
                    afterData.setText(bean0.getBloodPressure().getDiastolicPressure() + unit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            before.setText(getString(R.string.smart_order_detail_beforeservice));
            after.setText(getString(R.string.smart_order_detail_afterservice));
            String afterStr = null;
            // Orders the beans by status: unless bean0 is the BEFORE reading, the two swap. With
            // one bean of a non-BEFORE status, bean0 becomes null and the before slot is blanked
            // below.
            if (!"BEFORE".equals(bean0.getProgressStatus())) {
                HealthyDatasBean bean2 = bean1;
                bean1 = bean0;
                bean0 = bean2;
            }

            if ("cho".equals(measureType)) {
                if (bean0 == null) {
                    beforeData.setText("");
                } else {
                    try {
                        beforeData.setText(bean0.getCholesterol().getCholesterol() + unit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bean1 != null) {
                    try {
                        afterStr = bean1.getCholesterol().getCholesterol();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("ua".equals(measureType)) {
                if (bean0 == null) {
                    beforeData.setText("");
                } else {
                    try {
                        beforeData.setText(bean0.getUricAcid().getUricAcid() + unit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bean1 != null) {
                    try {
                        afterStr = bean1.getUricAcid().getUricAcid();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("hr".equals(measureType)) {
                if (bean0 == null) {
                    beforeData.setText("");
                } else {
                    try {
                        beforeData.setText(bean0.getHeartRate().getNormalHeartRate() + unit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bean1 != null) {
                    try {
                        afterStr = bean1.getHeartRate().getNormalHeartRate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // afterStr stays null when there is no after bean, the type is not cho, ua or hr, or a
            // getter throws. This check keeps the after slot from showing the unit alone.
            if (StringUtils.isEmpty(afterStr)) {
                afterData.setText("");
            } else {
                afterData.setText(afterStr + unit);
            }
        }
    }

    /**
     * Shows one value with its unit for cho, hr or ua. For bs and bp, data stays null.
     */
    public final void bindStyle2(HealthyDatasBean bean0, RelativeLayout tvStyle) {
        String data = null;
        //Style 2:
        if ("cho".equals(measureType)) {
            try {
                data = bean0.getCholesterol().getCholesterol();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("hr".equals(measureType)) {
            try {
                data = bean0.getHeartRate().getNormalHeartRate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("ua".equals(measureType)) {
            try {
                data = bean0.getUricAcid().getUricAcid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing value still shows the unit. Data 5.2 with mmol/L gives 5.2mmol/L, and null
        // gives just mmol/L.
        String tips = (data == null ? "" : data) + unit;
        ((TextView) tvStyle.findViewById(R.id.tv_style2_data)).setText(tips);
    }

    /**
     * Fills the four-value comparison layout for bs or bp. The before group shows bean0's pair and
     * the after group shows bean1's pair, after the same BEFORE-first swap as bindStyle1. bean0
     * must be non-null on entry, because its status is read before the swap. A null bean after the
     * swap leaves its group's values unchanged.
     */
    public final void bindStyle3(HealthyDatasBean bean0, HealthyDatasBean bean1,
                            LinearLayout tvStyle) {
        String beforeStr;
        String afterStr;
        if (!"BEFORE".equals(bean0.getProgressStatus())) {
            HealthyDatasBean bean2 = bean1;
            bean1 = bean0;
            bean0 = bean2;
        }
        TextView beforeTitle1 = (TextView) tvStyle.findViewById(R.id.tv_status1_style3);
        TextView beforeTitle2 = (TextView) tvStyle.findViewById(R.id.tv_status2_style3);
        TextView beforeData1 = (TextView) tvStyle.findViewById(R.id.tv_data1_style3);
        TextView beforeData2 = (TextView) tvStyle.findViewById(R.id.tv_data2_style3);
        TextView afterTitle1 = (TextView) tvStyle.findViewById(R.id.tv_after_status1_style3);
        TextView afterTitle2 = (TextView) tvStyle.findViewById(R.id.tv_after_status2_style3);
        TextView afterData1 = (TextView) tvStyle.findViewById(R.id.tv_after_data1_style3);
        TextView afterData2 = (TextView) tvStyle.findViewById(R.id.tv_after_data2_style3);
        if ("bs".equals(measureType)) {
            beforeTitle1.setText(getString(R.string.smart_blood_sugur_before));
            beforeTitle2.setText(getString(R.string.smart_blood_sugur_after));
            afterTitle1.setText(getString(R.string.smart_blood_sugur_before));
            afterTitle2.setText(getString(R.string.smart_blood_sugur_after));
            // One try covers both beans, so a failure while reading bean0 also skips filling
            // bean1's group.
            try {
                if (bean0 != null) {
                    beforeStr = bean0.getBloodGlucose().getBeforeEatingBloodGlucose();
                    afterStr = bean0.getBloodGlucose().getAfterEatingBloodGlucose();
                    beforeData1.setText(beforeStr + unit);
                    beforeData2.setText(afterStr + unit);
                }

                if (bean1 != null) {
                    beforeStr = bean1.getBloodGlucose().getBeforeEatingBloodGlucose();
                    afterStr = bean1.getBloodGlucose().getAfterEatingBloodGlucose();
                    afterData1.setText(beforeStr + unit);
                    afterData2.setText(afterStr + unit);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("bp".equals(measureType)) {
            beforeTitle1.setText(getString(R.string.smart_blood_press_sp));
            beforeTitle2.setText(getString(R.string.smart_blood_press_dp));
            afterTitle1.setText(getString(R.string.smart_blood_press_sp));
            afterTitle2.setText(getString(R.string.smart_blood_press_dp));
            try {
                if (bean0 != null) {
                    beforeStr = bean0.getBloodPressure().getSystolicPressure();
                    afterStr = bean0.getBloodPressure().getDiastolicPressure();
                    beforeData1.setText(beforeStr + unit);
                    beforeData2.setText(afterStr + unit);
                }
                if (bean1 != null) {
                    beforeStr = bean1.getBloodPressure().getSystolicPressure();
                    afterStr = bean1.getBloodPressure().getDiastolicPressure();
                    afterData1.setText(beforeStr + unit);
                    afterData2.setText(afterStr + unit);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
