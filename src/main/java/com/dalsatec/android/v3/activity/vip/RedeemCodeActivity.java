/*
 * Lets a user redeem a code for VIP membership and then shows their member header. onCreate reads
 * isVip and vip_end_date from the launching intent, builds a VipPresenter and, for existing
 * members, asks it for the questionnaire status. refreshView shows one of two headers based on
 * those two fields. The open button sends the typed code to presenter.openVip, and the OpenVipView
 * callbacks onOpenVipSuccess and onOpenVipFail update the fields and show a result dialog. Several
 * dialogs lead to QuestionnaireActivity, either directly or through a follow-up prompt.
 */
package com.dalsatec.android.v3.activity.vip;

import com.dalsatec.android.personnurse.activity.vip.RightKnowActivity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.activity.questionnaire.QuestionnaireActivity;
import com.dalsatec.android.v3.data.vip.OpenVipRsp;

import g.n.a.b.h.ImageUrlUtils;
import util.StringUtils;
import util.ToastUtils;
import common.nurse.app.v3.presenter.vip.VipPresenter;
import app.user.UserSession;
import common.nurse.app.v3.view.contract.vip.OpenVipView;
import common.nurse.app.v3.view.limit.RedeemCodeInputLimit;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.text.MessageFormat;

public class RedeemCodeActivity extends Base1Activity implements OpenVipView
{
    @BindView(R.id.et_input_vip_code)
    public LimitLengthEditext etInputRedeemCode;

    @BindView(R.id.rl_head)
    public RelativeLayout rlHeadRedeemCode;

    @BindView(R.id.rl_head_myvip)
    public RelativeLayout rlHeadMyVip;

    @BindView(R.id.tv_vip_end_date)
    public TextView tvVipEndDate;

    @BindView(R.id.cv_head)
    public CircleImageView circleImageView;

    @BindView(R.id.tv_name_and_hello)
    public TextView tvNameHello;

    /**
     * Membership state read by refreshView. It stays false and null until onCreate reads the
     * intent extras or onOpenVipSuccess sets it.
     */
    public boolean isVip = false;
    public String vipEndDate;

    /**
     * Created in onCreate with this activity as its view; both openVip and
     * queryQuestionnaireStatus go through it.
     */
    public VipPresenter presenter;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_redeem_code;
    }

    @Override
    public void initView()
    {
        super.initView();
        initTitle(1, getString(R.string.v3_vip_title), 0);
        setTitleBarColor(R.color.vip_bar_color);
        titleRightView.setVisibility(View.GONE);

        // Header visibility is set from the current isVip before the input filter is attached.
        // refreshView runs again at the end of onCreate, once the intent extras have been read.
        refreshView();
        initInputLimit();
    }

    /**
     * Shows one of two headers. Members see rl_head_myvip with avatar, greeting and end date;
     * everyone else sees rl_head with the code input.
     */
    public final void refreshView()
    {
        if (isVip)
        {
            rlHeadRedeemCode.setVisibility(View.GONE);
            rlHeadMyVip.setVisibility(View.VISIBLE);
            // 加载头像
            try
            {
                // Any exception while resolving the URL or building the Glide request is caught
                // and ignored, so the greeting and end date below are still filled in. The
                // defaulthead drawable shows until the image arrives.
                String headUrl = ImageUrlUtils.getImageUrl(UserSession.getInstance().getHeadUrl());
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.defaulthead);
                RequestBuilder<Bitmap> glideRequest = Glide.with(this).asBitmap();
                glideRequest.load(headUrl);
                glideRequest.apply(options);
                glideRequest.into(circleImageView);

            }
            catch (Exception e)
            {}

            // MessageFormat puts the session name in place of {0}; a null name is formatted as the
            // text null.
            String string = MessageFormat.format("{0}先生/女士，您好", UserSession.getInstance().getName());
            tvNameHello.setText(string);

            // The end date is shown only when present. Splitting on a space keeps the first token,
            // so a value "A B" shows "A" plus the expiry suffix. An all-space value splits into an
            // empty array, which the length check skips, leaving the previous text in place.
            if (!(StringUtils.isEmpty(vipEndDate)))
            {
                String[] stringArr = vipEndDate.split(" ");
                if (stringArr != null && stringArr.length > 0)
                {
                    tvVipEndDate.setText(stringArr[0] + "到期");
                }
            }
        }
        else
        {
            // Non-members see only the code-entry header; the member views keep whatever they last
            // held.
            rlHeadRedeemCode.setVisibility(View.VISIBLE);
            rlHeadMyVip.setVisibility(View.GONE);
        }
    }

    /**
     * 根据问卷填写状态弹出对应提示
     */
    @Override
    public void onQuestionnaireStatus(String value)
    {
        // Matching ignores case. NOT_COMPLETE and NOT_FILL_IN share the unfinished prompt and
        // COMPLETE shows the change prompt. Any other value, including null, shows nothing,
        // because equalsIgnoreCase returns false for null.
        if ("NOT_COMPLETE".equalsIgnoreCase(value))
        {// 问卷未完成
            showUnfinishedQuestionnaireDialog();
        }
        else if ("NOT_FILL_IN".equalsIgnoreCase(value))
        {// 问卷未填写
            showUnfinishedQuestionnaireDialog();
        }
        else if ("COMPLETE".equalsIgnoreCase(value))
        {// 问卷已完成
            showChangeQuestionnaireDialog();
        }
    }

    /**
     * 问卷已完成时的提示弹窗，点击右侧按钮跳转到问卷调查页面
     */
    public final void showChangeQuestionnaireDialog()
    {
        // Built on showChooseDialog, so the left button only closes and the right one opens
        // QuestionnaireActivity. The dialog is closed after the new activity is started.
        String message = getString(R.string.v3_vip_question_change_tip);
        showChooseDialog(message, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 跳转到问卷调查页
                Intent intent = new Intent(RedeemCodeActivity.this, QuestionnaireActivity.class);
                startActivity(intent);
                closeDialog();
            }
        });
    }

    /**
     * No Vip弹窗
     */
    public final void showNoVipDialog()
    {
        // Only non-members get this dialog; for a member the check-VIP click does nothing visible.
        if (!isVip)
        {
            showStyledDialog(this, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, R.layout.v3_dialog_no_vip, R.style.DialogNoTranslucentTheme, new BaseActivity.DialogInitializer()
            {

                @Override
                public void initialize(View view, final Dialog dialog)
                {
                    Button doSomething = (Button) view.findViewById(R.id.bt_no_vip);
                    doSomething.setOnClickListener(new View.OnClickListener()
                    {

                        @Override
                        public void onClick(View v)
                        {
                            closeDialog();
                        }
                    });

                }
            });
        }

    }

    public final void initInputLimit()
    {
        // Adds the filter once per initView call; what it accepts is defined in
        // RedeemCodeInputLimit.
        etInputRedeemCode.addFilter(new RedeemCodeInputLimit());
    }

    @OnClick({R.id.bt_open_redeemcode, R.id.tv_check_vip, R.id.tv_vip_know})
    public void onViewClick(View view)
    {
        int id = view.getId();
        switch (id)
        {
            case R.id.bt_open_redeemcode:// 使用兑换码开通会员
                // An empty code shows a toast and returns before any progress indicator or
                // request. Otherwise the text is passed to openVip as typed, with no trimming
                // here.
                String inputCode = etInputRedeemCode.getText().toString();
                if (StringUtils.isEmpty(inputCode))
                {
                    ToastUtils.show("兑换码为空");
                    return;
                }
                // Progress is shown before the request is sent.
                showProgress(true);
                presenter.openVip(inputCode);
                break;
            case R.id.tv_check_vip:// 查看会员信息
                showNoVipDialog();
                break;
            case R.id.tv_vip_know:// 查看会员知情权
                // Opens the RightKnowActivity imported from the personnurse package, with no
                // extras.
                Intent intent = new Intent(this, RightKnowActivity.class);
                startActivity(intent);
                break;
        }
    }

    // 无问卷弹窗
    public final void showNoQuestionDialog()
    {
        // The left button opens QuestionnaireActivity and the right one only closes. This is the
        // reverse of showChooseDialog's placement, which is why this method uses
        // showTwoActionDialog.
        String message = getString(R.string.v3_vip_no_question_tip);

        View.OnClickListener leftClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(RedeemCodeActivity.this, QuestionnaireActivity.class));
                closeDialog();

            }
        };

        View.OnClickListener rightClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                closeDialog();
            }
        };

        showTwoActionDialog(message, leftClickListener, rightClickListener);
    }

    public final void showUnfinishedQuestionnaireDialog()
    {
        // Shown for both NOT_COMPLETE and NOT_FILL_IN; the right button opens
        // QuestionnaireActivity and then closes the dialog.
        String message = getString(R.string.v3_vip_question_unfinish_tip);

        showChooseDialog(message, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(RedeemCodeActivity.this, QuestionnaireActivity.class));
                closeDialog();
            }
        });

    }

    /**
     * Uses the v3_dialog_choose layout: tv_error_tip gets the message and bt_left always just
     * closes. bt_right runs the caller's listener directly, so that listener must close the dialog
     * itself.
     */
    public final void showChooseDialog(String msg, final View.OnClickListener rightClickListener)
    {
        showStyledDialog(this, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, R.layout.v3_dialog_choose, R.style.DialogNoTranslucentTheme, new BaseActivity.DialogInitializer()
        {

            @Override
            public void initialize(View view, final Dialog dialog)
            {
                TextView tvTip = (TextView) view.findViewById(R.id.tv_error_tip);
                tvTip.setText(msg);

                Button left = (Button) view.findViewById(R.id.bt_left);
                Button right = (Button) view.findViewById(R.id.bt_right);

                left.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        closeDialog();
                    }
                });

                right.setOnClickListener(rightClickListener);
            }
        });
    }

    /**
     * Same layout as showChooseDialog, but both buttons take caller listeners, so each listener
     * has to call closeDialog.
     */
    public final void showTwoActionDialog(String msg, final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener)
    {
        showStyledDialog(this, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, R.layout.v3_dialog_choose, R.style.DialogNoTranslucentTheme, new BaseActivity.DialogInitializer()
        {

            @Override
            public void initialize(View view, final Dialog dialog)
            {
                TextView tvTip = (TextView) view.findViewById(R.id.tv_error_tip);
                tvTip.setText(msg);

                Button left = (Button) view.findViewById(R.id.bt_left);
                Button right = (Button) view.findViewById(R.id.bt_right);

                left.setOnClickListener(leftClickListener);

                right.setOnClickListener(rightClickListener);
            }
        });
    }

    /**
     * 弹窗提示开通失败
     */
    public final void showVipFailDialog()
    {
        // Reuses the no-VIP layout and overwrites its tv_error_tip with v3_vip_fail, so the
        // failure text replaces whatever the layout defines there.
        showStyledDialog(this, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, R.layout.v3_dialog_no_vip, R.style.DialogNoTranslucentTheme, new BaseActivity.DialogInitializer()
        {

            @Override
            public void initialize(View view, final Dialog dialog)
            {
                Button doSomething = (Button) view.findViewById(R.id.bt_no_vip);
                TextView tvError = (TextView) view.findViewById(R.id.tv_error_tip);
                tvError.setText(getString(R.string.v3_vip_fail));


                doSomething.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        closeDialog();
                    }
                });

            }
        });
    }

    /**
     * 开通会员成功弹窗
     */
    public final void showVipSuccessDialog()
    {
        showStyledDialog(this, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, R.layout.v3_dialog_vip_succ, R.style.DialogNoTranslucentTheme, new BaseActivity.DialogInitializer()
        {

            @Override
            public void initialize(View view, final Dialog dialog)
            {
                TextView tvHello = (TextView) view.findViewById(R.id.tv_open_hello);
                // The escaped backslash in the source yields a single backslash character between
                // the two titles, and MessageFormat leaves it unchanged.
                String hello = MessageFormat.format("亲爱的{0}先生\\女士：", UserSession.getInstance().getName());
                tvHello.setText(hello);

                Button doSomething = (Button) view.findViewById(R.id.bt_vip_succ);

                // iv_dialog_delete
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_dialog_delete);
                imageView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Closing with the delete icon does not end the flow: this dialog is
                        // closed and the no-questionnaire prompt opens in its place.
                        closeDialog();
                        showNoQuestionDialog();
                    }
                });

                doSomething.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        // The main button goes straight to QuestionnaireActivity and then closes
                        // the dialog.
                        startActivity(new Intent(RedeemCodeActivity.this, QuestionnaireActivity.class));
                        closeDialog();
                    }
                });

            }
        });
    }

    /**
     * 开通成功
     */
    @Override
    public void onOpenVipSuccess(OpenVipRsp.DataBean dataBean)
    {
        // State is updated before refreshView so the member header shows the returned end date;
        // the success dialog then opens over it.
        this.vipEndDate = dataBean.getVipEndDate();
        this.isVip = true;
        refreshView();
        showVipSuccessDialog();
    }

    /**
     * 开通失败
     */
    @Override
    public void onOpenVipFail(OpenVipRsp.DataBean dataBean)
    {
        // The returned data is not read; only the failure dialog is shown, and isVip stays
        // unchanged.
        showVipFailDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The hasExtra guards keep the field defaults when the launcher leaves out an extra.
        if (getIntent().hasExtra("isVip"))
        {
            isVip = getIntent().getBooleanExtra("isVip", false);
        }

        if (getIntent().hasExtra("vip_end_date"))
        {
            vipEndDate = getIntent().getStringExtra("vip_end_date");
        }

        // The presenter has to exist before queryQuestionnaireStatus below and before any click
        // reaches onViewClick.
        presenter = new VipPresenter(this, this);

        // Only existing members are asked for their questionnaire status.
        if (isVip)
        {
            presenter.queryQuestionnaireStatus();
        }

        // Redraws the header now that isVip and vipEndDate hold the intent values.
        refreshView();
    }
}
