/*
 * Binds push notification items into list rows for a BaseQuickAdapter. Each row gets a background
 * chosen by position, an icon chosen from the adapter-wide category and the item's type id, an
 * unread badge, a title, content, a creation time and a click handler. Clicks go to the
 * MsgListView listener given at construction, together with the bound position and item. The
 * category is shared by all rows and set through setCategory, so it takes effect only for rows
 * bound after it changes.
 */
package app.notification;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.message.PushNotification;

import util.StringUtils;

import presenter.DailyReportPresenter;
import onTabSwitch.DeletableItems;

import java.util.List;

import message.MsgListView;

public class MsgAdapter extends BaseQuickAdapter
        implements DeletableItems, DailyReportPresenter {
    /**
     * Empty by default, which leaves every row on the default attention icon.
     */
    public String category = "";
    public MsgListView listener;
    public Context context;

    public MsgAdapter(Context context, int layoutResId, List data, MsgListView listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    private void onMessageClicked(final int position, final PushNotification notification, View view) {
        if (listener != null) {
            listener.onMessageClick(position, notification);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object type) {
        // Every item in the data list must be a PushNotification, or this cast throws
        // ClassCastException.
        bindNotification(helper, (PushNotification) type);
    }


    public void bindNotification(BaseViewHolder helper, PushNotification type) {
        // The first item gets its own drawable background and every other row plain white, so the
        // top of the list can be styled apart from the rest. This position is also the one later
        // reported on click.
        int pos = getItemPosition(type);
        if (pos == 0) {
            helper.setBackgroundResource(R.id.ll_msg, R.drawable.v4_bg_r24_tltr_ffffff);
        } else {
            helper.setBackgroundResource(R.id.ll_msg, R.color.white);
        }

        // Pick the notice icon from the message category and its type id.
        int imageRid = R.drawable.v3_msg_notice_attention;
        // Category names are compared ignoring case, but the type id switches below are
        // case-sensitive. A matching category sets a base icon, a known type id then replaces it,
        // and an unknown or null type id keeps the base. For example, category "p_report_push"
        // with type id "NO_REPORT" gives v3_report_type_nori, while an unknown category keeps
        // v3_msg_notice_attention.
        if (!StringUtils.isEmpty(category)) {
            if (category.equalsIgnoreCase("P_ABNORMAL_RECORD")) {
                imageRid = R.drawable.v4_msg_healthchange;
                if (type.getTypeId() != null) {
                    switch (type.getTypeId()) {
                        case "ABNORMAL_TO_KINSFOLK_REMIND":
                            imageRid = R.drawable.v3_report_unhealth_new;
                            break;
                        case "ABNORMAL_FEEDBACK_REMIND":
                            imageRid = R.drawable.v3_report_unhealth_reply;
                            break;
                    }

                }
            } else if (category.equalsIgnoreCase("P_REPORT_PUSH")) {
                imageRid = R.drawable.v4_msg_report;
                if (type.getTypeId() != null) {
                    switch (type.getTypeId()) {
                        case "HEALTH_REPORT_REMIND":
                        case "ARTIFICIAL_REPORT_FAIL_REMIND":
                        case "ANALYSIS_REPORT_FAIL_REMIND":
                        case "ARTIFICIAL_ANALYSIS_REPORT_REMIND":
                            imageRid = R.drawable.v3_report_type_hcheck;
                            break;
                        case "IMMEDIATE_EVALUATION_REMIND":
                        case "IMMEDIATE_EVALUATION_REPORT_FAILURE":
                        case "IMMEDIATE_EVALUATION_GENERATOR_REMIND":
                            imageRid = R.drawable.v3_report_type_jishipinggu;
                            break;
                        case "STRESS_EXPERIENCE_REPORT_FAILURE":
                        case "STRESS_REPORT_GENERATOR_REMIND":
                        case "STRESS_EXPERIENCE_REMIND":
                        case "STRESS_EXPERIENCE_FEEDBACK_MSG":
                        case "STRESS_EXPERIENCE_STOP":
                            imageRid = R.drawable.v3_report_type_stress;
                            break;

                        case "SHORT_REST":
                            imageRid = R.drawable.v3_report_type_rest;
                            break;

                        case "NO_DAY_REPORT":
                        case "NO_REPORT":
                            imageRid = R.drawable.v3_report_type_nori;
                            break;

                        case "DEEP_REPORT_REMIND":
                            imageRid = R.drawable.v3_report_type_deep;
                            break;

                        case "SAME_SOURCE_DAILY_REPORT_REMIND":
                            imageRid = R.drawable.v3_report_type_same_source;
                            break;

                        case "PHARMACY_REPORT_REMIND":
                            imageRid = R.drawable.v3_report_type_yongyao;
                            break;

                        case "DIETARY_QUESTIONNAIRE_REPORT_REMIND":
                            imageRid = R.drawable.v3_report_type_yinshi;
                            break;

                        case "BASIC_QUESTIONNAIRE_REPORT_REMIND":
                            imageRid = R.drawable.v3_report_type_base_jiankang;
                            break;


                    }
                }

            } else if (category.equalsIgnoreCase("P_SLEEP_REMIND")) {
                // Sleep reminders get one icon whatever their type id.
                imageRid = R.drawable.v3_msg_sleepremind;
            } else if (category.equalsIgnoreCase("P_ATTENTION_REMIND")) {
                imageRid = R.drawable.msg_icon_other;
                if (type.getTypeId() != null) {
                    switch (type.getTypeId()) {
                        case "ATTENTION_APPLY_REMIND":
                            imageRid = R.drawable.msg_notice_tobe_attention_succ;
                            break;
                        case "ATTENTION_HANDLE_REFUSE_REMIND":
                            imageRid = R.drawable.msg_notice_attention_fail;
                            break;
                        case "ATTENTION_HANDLE_REMIND":
                            imageRid = R.drawable.msg_notice_attention_succ;
                            break;
                        case "CHANGE_BIND_BEDSIDE_REMIND":
                            imageRid = R.drawable.msg_bedchange;
                            break;
                        case "INTELLEGENCE_SLEEP_REMIND":
                            imageRid = R.drawable.msg_rushuitixing;
                            break;
                        case "USER_VIP_EXPIRES_REMIND":
                            imageRid = R.drawable.msg_vip_end;
                            break;
                    }
                }
            }

        }

        // setGone with false shows the badge, which happens only when isRead is "no" or "UNREAD"
        // in any letter case. A null, empty or other value, such as "yes", hides it.
        if (!StringUtils.isEmptyOrNull(type.getIsRead()) && (type.getIsRead().equalsIgnoreCase("no") || type.getIsRead().equalsIgnoreCase("UNREAD"))) {
            helper.setGone(R.id.tv_msg_unread, false);
        } else {
            helper.setGone(R.id.tv_msg_unread, true);
        }

        // Null content and title become empty strings so the text views are cleared rather than
        // left with text from a recycled row.
        String content = StringUtils.emptyIfNull(type.getContent());

        helper.setText(R.id.tv_title, StringUtils.emptyIfNull(type.getTitle()))
                .setText(R.id.tv_tip, content)
                .setImageResource(R.id.iv_notice_icon, imageRid)
                .setText(R.id.tv_attention_msg_date, type.getCreateTime());
        // The click handler captures the position computed at bind time and reaches the listener
        // only when one was supplied. The clicked view is not passed on.
        helper.findView(R.id.ll_msg).setOnClickListener(v -> onMessageClicked(pos, type, v));
    }

    /**
     * Affects only rows bound after the call, since icons are picked during binding.
     */
    public void setCategory(String category) {
        this.category = category;
    }


}
