/*
 * Shows one card of a six-way record header, chosen by an index set before the view is
 * initialised. initView builds six-entry arrays of shadow colours, titles and images from the
 * bound fields. It then styles the card from the entry at that index. showTip switches between an
 * add icon with a default message and a supplied tip. A click on the background or the add icon
 * opens the record-entry screen with the same index, plus the stored height when the index is 5.
 */
package com.dalsatec.android.v3.fragment.main.record;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;
import com.valralia.module_record.activity.AddNewRecordActivity;

import util.StringUtils;

public class RecordItemFragement extends BaseFragment {
    @BindView(R.id.cardview)
    public CardView cardView;
    @BindView(R.id.iv_content_bg)
    public ImageView contentBg;
    @BindView(R.id.iv_add_record)
    public ImageView addRecord;
    @BindView(R.id.tv_show_tip)
    public TextView tvMdate;

    @BindColor(R.color.blood_pre_shadow)
    public int bloodPreShadow;
    @BindColor(R.color.heart_rate_shadow)
    public int heartRateShadow;
    @BindColor(R.color.blood_sugar_shadow)
    public int bloodSugarShadow;
    @BindColor(R.color.blood_oxygen_shadow)
    public int bloodOxygenShadow;
    @BindColor(R.color.nusuan_shadow)
    public int nusuanShadow;
    @BindColor(R.color.weight_shadow)
    public int weightShadow;
    @BindString(R.string.v3_report_blood_pres)
    public String bloodPre;
    @BindString(R.string.v3_report_heart_rate)
    public String heartRate;
    @BindString(R.string.v3_report_blood_sugar)
    public String bloodSugar;
    @BindString(R.string.v3_report_blood_oxygen)
    public String bloodOxygen;
    @BindString(R.string.v3_report_niaosuan)
    public String niaosuan;
    @BindString(R.string.v3_report_weight)
    public String weight;
    @BindView(R.id.tv_subtitle)
    public TextView subTitle;
    /**
     * The four arrays below are parallel: index i in each describes the same category, so position
     * must be 0 to 5.
     */
    public int[] shadowColors;
    public String[] titles;
    public int[] noShadowImageResIds;
    public int[] addImageResIds;
    public float height;
    public int position;

    /**
     * The colour and string fields must already be filled when this runs, since the arrays copy
     * their values at this point.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        shadowColors = new int[]{
                bloodPreShadow, heartRateShadow, bloodSugarShadow, bloodOxygenShadow, nusuanShadow, weightShadow};
        titles = new String[]{bloodPre, heartRate, bloodSugar, bloodOxygen, niaosuan, weight};
        noShadowImageResIds = new int[]{
                R.drawable.v3_n_blood_no_shadow, R.drawable.v3_n_heartrate_no_shadow
                , R.drawable.v3_n_blood_sugar_no_shadow, R.drawable.v3_n_blood_oxygen
                , R.drawable.v3_n_niaosuan_no_shadow, R.drawable.v3_n_weight_no_shadow
        };
        addImageResIds = new int[]{
                R.drawable.v3_n_blood_p_add, R.drawable.v3_n_heartrate_add
                , R.drawable.v3_n_bloodsugar_add, R.drawable.v3_n_blood_oxygen_add
                , R.drawable.v3_n_nuansuan_add, R.drawable.v3_n_weight_add
        };
        // An out-of-range position throws ArrayIndexOutOfBoundsException in the first helper; the
        // catch prints it and the card keeps its layout defaults for the steps not reached.
        try {
            applyShadowAndIcon();
            applySubTitle();
            setContentBackground();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * position 3 picks the fourth entry, v3_n_blood_oxygen, as the card image.
     */
    public final void setContentBackground() throws Exception {
        contentBg.setImageDrawable(getResources().getDrawable(noShadowImageResIds[position]));
    }

    /**
     * Example: position 2 gives bloodSugarShadow as the shadow colour and v3_n_bloodsugar_add as
     * the icon.
     */
    public final void applyShadowAndIcon() throws Exception {
        int shadowColor = shadowColors[position];
        // Outline shadow colours exist only from API 28, so older devices keep the default shadow
        // and get only the icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.setOutlineAmbientShadowColor(shadowColor);
            cardView.setOutlineSpotShadowColor(shadowColor);
        }
        addRecord.setImageResource(addImageResIds[position]);
    }

    public final void applySubTitle() throws Exception {
        String title = titles[position];
        subTitle.setText(title);
    }

    /**
     * Only read by addRecord, and only forwarded when position is 5.
     */
    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * The null checks skip the update when the views are not bound, before binding or after
     * unbind.
     */
    public void showTip(String tip) {
        if(addRecord != null && tvMdate != null) {
            // With no tip the add icon is shown beside the default message; any tip hides the icon
            // and replaces the message.
            if (StringUtils.isEmpty(tip)) {
                addRecord.setVisibility(View.VISIBLE);
                tvMdate.setText(getString(R.string.v3_report_no_today));
            } else {
                addRecord.setVisibility(View.GONE);
                tvMdate.setText(tip);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_record_head;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Must be set before initView, which reads it to style the card.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Both the background image and the add icon lead here, so tapping anywhere on the card opens
     * the same entry screen.
     */
    @OnClick({R.id.iv_content_bg, R.id.iv_add_record})
    public void addRecord() {
        Intent intent = new Intent(getActivity(), AddNewRecordActivity.class)
                .putExtra("type", position);
        // Index 5 is the last entry of each array, the weight one, and only it also carries the
        // height extra.
        if (position == 5){
            intent.putExtra("height",height);
        }
        startActivity(intent);
    }
}
