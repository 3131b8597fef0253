/*
 * Binds the record card fragment to its layout with Butter Knife and clears those bindings again.
 * The constructor finds the card's views on the fragment and routes clicks on two image views to
 * addRecord. It then copies six colours and six strings from resources onto the fragment, which
 * the fragment later gathers into its arrays. unbind nulls the view fields and detaches both
 * listeners; a second call throws.
 */
package com.dalsatec.android.v3.fragment.main.record;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class RecordItemFragement_ViewBinding implements Unbinder {
    public RecordItemFragement target;

    /**
     * Kept so unbind can remove the click listeners, which capture the fragment.
     */
    public View contentBgView;

    public View addRecordView;

    public RecordItemFragement_ViewBinding(RecordItemFragement target, View source) {
        this.target = target;

        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
        // This view serves both as the contentBg field and as a click source, so it is looked up
        // once and then cast.
        View view = Utils.findRequiredView(source, R.id.iv_content_bg, "field 'contentBg' and method 'addRecord'");
        target.contentBg = Utils.castView(view, R.id.iv_content_bg, "field 'contentBg'", ImageView.class);
        contentBgView = view;
        // Debounced so rapid repeat taps start the entry screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addRecord();
            }
        });
        // The add icon calls the same addRecord method as the background, so either tap gives the
        // same result.
        view = Utils.findRequiredView(source, R.id.iv_add_record, "field 'addRecord' and method 'addRecord'");
        target.addRecord = Utils.castView(view, R.id.iv_add_record, "field 'addRecord'", ImageView.class);
        addRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addRecord();
            }
        });
        target.tvMdate = Utils.findRequiredViewAsType(source, R.id.tv_show_tip, "field 'tvMdate'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subTitle'", TextView.class);

        // ContextCompat.getColor resolves the colour through the context on every API level,
        // unlike the older Resources call.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.bloodPreShadow = ContextCompat.getColor(context, R.color.blood_pre_shadow);
        target.heartRateShadow = ContextCompat.getColor(context, R.color.heart_rate_shadow);
        target.bloodSugarShadow = ContextCompat.getColor(context, R.color.blood_sugar_shadow);
        target.bloodOxygenShadow = ContextCompat.getColor(context, R.color.blood_oxygen_shadow);
        target.nusuanShadow = ContextCompat.getColor(context, R.color.nusuan_shadow);
        target.weightShadow = ContextCompat.getColor(context, R.color.weight_shadow);

        // These strings and the colours above are read once here; the fragment's initView copies
        // them into its title and shadow arrays.
        target.bloodPre = res.getString(R.string.v3_report_blood_pres);
        target.heartRate = res.getString(R.string.v3_report_heart_rate);
        target.bloodSugar = res.getString(R.string.v3_report_blood_sugar);
        target.bloodOxygen = res.getString(R.string.v3_report_blood_oxygen);
        target.niaosuan = res.getString(R.string.v3_report_niaosuan);
        target.weight = res.getString(R.string.v3_report_weight);
    }

    @Override
    public void unbind() {
        // Copied locally so this.target can be cleared first while the fields are nulled through
        // the local.
        RecordItemFragement target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the colour and string values stay on the fragment.
        target.cardView = null;
        target.contentBg = null;
        target.addRecord = null;
        target.tvMdate = null;
        target.subTitle = null;

        // Detaching the listeners breaks the link from the views back to the fragment.
        contentBgView.setOnClickListener(null);
        contentBgView = null;
        addRecordView.setOnClickListener(null);
        addRecordView = null;
    }
}
