package com.dalsatec.android.v3.fragment.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.personnurse.activity.complaint.MyAfterServiceActivity;
import com.dalsatec.android.personnurse.activity.person.PersonDataSubmitActivity;
import com.dalsatec.android.personnurse.activity.realtimedata.RealTimeDataActivity;
import com.dalsatec.android.personnurse.conversation.ConversationListActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.MainActivity;
import com.dalsatec.android.v3.activity.follow.MyAttentionActivity;
import com.dalsatec.android.v3.activity.healtheval.HistoricalAssessmentActivity;
import com.dalsatec.android.v3.activity.healtheval.VipReportActivity;
import com.dalsatec.android.v3.activity.message.MessageAllActivity;
import com.dalsatec.android.v3.activity.person.MyOrderActivity;
import com.dalsatec.android.v3.activity.person.MyServiceActivity;
import com.dalsatec.android.v3.activity.person.PersonArchivesActivity;
import com.dalsatec.android.v3.activity.person.PersonInfoActivity;
import com.dalsatec.android.v3.activity.person.PersonSettingActivity;
import com.dalsatec.android.v3.activity.person.PersonSnoreActivity;
import com.dalsatec.android.v3.activity.person.RestActivity;
import com.dalsatec.android.v3.activity.wakeupcall.WakeUpCallActivity;
import com.dalsatec.android.v3.data.message.GetPushNotificationRsp;
import com.dalsatec.android.personnurse.entity.message.PushNotification;
import com.dalsatec.android.v3.entity.person.UserBasicInfo;
import com.dalsatec.android.v3.entity.person.UserInfo;

import g.n.a.b.h.ImageUrlUtils;
import app.user.UserSession;
import com.dalsatec.android.personnurse.presenter.message.MessagePresenter;
import g.n.a.e.f.k.IndexPresenter;
import router.ActivityRouter;
import common.nurse.core.module.ui.view.message.UnreadCountView;
import g.n.a.e.j.d.g.PersonInfoView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * 首页 -- 我的 界面
 */
public class MyFragment extends BaseFragment implements PersonInfoView, UnreadCountView,
                                                        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_my_image)
    public CircleImageView mMyImage;
    @BindView(R.id.tv_my_name)
    public TextView mMyName;
    @BindView(R.id.tv_my_phone)
    public TextView mMyPhone;
    @BindView(R.id.iv_vip)
    public ImageView mIvVip;
    @BindView(R.id.tv_vip_report)
    public TextView mVipReport;
    @BindView(R.id.tv_my_attention)
    public TextView mMyAttention;
    @BindView(R.id.tv_health_report)
    public TextView mHealthReport;
    @BindView(R.id.tv_my_service)
    public TextView mMyService;
    @BindView(R.id.iv_vip_report)
    public ImageView mIvVipReport;
    @BindView(R.id.iv_health_report)
    public ImageView mIvHealthReport;
    @BindView(R.id.tv_msg_num)
    public TextView mMsgNum;

    public IndexPresenter userPresenter;
    public MessagePresenter messagePresenter;

    public MainActivity mainActivity;

    @Override
    public void onFollowCountChanged(int count) {

    }

    @Override
    public void onPushRead(int messageNum, PushNotification pushInfo) {

    }

    @Override
    public void onBedBound(GetBindBedRsp.BindBedData data) {

    }

    @Override
    public void onPushListLoaded(GetPushNotificationRsp.PushNotificationRspData data) {

    }

    @Override
    public void onPushReceived(int messageNum, PushNotification pushInfo) {

    }

    @Override
    public void onPushClicked(PushNotification pushInfo, int messageNum) {

    }

    /**
     * Null userInfo is ignored. Otherwise the info is saved to the session even with no view yet,
     * so a later updateUserViews can still read it.
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            UserSession.getInstance().saveUserInfo(userInfo);
            // With rootView unset, the bound views are not ready yet and touching them would
            // throw.
            if (rootView == null) {
                return;
            }
            updateUserViews();

            // Picks the VIP badge image; the second drawable is used for non-VIP users.
            if (userInfo.isVip()) {
                mIvVip.setImageResource(R.drawable.v3_people_vip);
            } else {
                mIvVip.setImageResource(R.drawable.v3_people_vip1);
            }
        }
    }

    /**
     * Shows the count as plain text; "" + count turns the int into a string, so negative values
     * show as they are.
     */
    public void showAttentionCount(int count) {
        mMyAttention.setText("" + count);
    }

    public void setMainActivity(MainActivity activity) {
        mainActivity = activity;
    }

    /**
     * Fills name, avatar and phone from UserSession, not from any argument, so callers must save
     * user info into the session first.
     */
    public final void updateUserViews() {
        mMyName.setText(UserSession.getInstance().getUserName());
        // A failure while loading the avatar is swallowed so name and phone still get set.
        try {

            String photo = ImageUrlUtils.buildImageUrl(UserSession.getInstance().getHeadImg());
            RequestOptions options = new RequestOptions();
            // The default head image is used while the photo loads or when it fails.
            options.placeholder(R.drawable.defaultheadimg);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(photo);
            requestBuilder.apply(options);
            requestBuilder.into(mMyImage);
        } catch (Exception e) {
            // 头像加载失败时忽略
        }

        mMyPhone.setText(UserSession.getInstance().getPhone());
    }

    /**
     * Passes the count to the host activity, then updates this fragment's badge. Any exception is
     * logged and dropped.
     */
    @Override
    public void updateMessageCount(int messageNum) {
        try {
            if (mainActivity != null) {
                mainActivity.refreshHomeFragment(messageNum);
            }

            // Zero or negative hides the badge. 1 to 99 shows the number, and anything above is
            // capped, e.g. 150 shows "99".
            if (messageNum > 0) {
                if (messageNum > 99) {
                    mMsgNum.setText("99");
                } else {
                    mMsgNum.setText("" + messageNum);
                }
                mMsgNum.setVisibility(View.VISIBLE);
            } else {
                mMsgNum.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null check because a refresh result can arrive before binding or after unbinding.
     */
    @Override
    public void stopRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Null info is ignored. One try block covers every field, so an exception partway through
     * leaves the later counts unchanged.
     */
    @Override
    public void showBasicInfo(UserBasicInfo info) {
        if (info != null) {
            try {
                showUserInfo(info.getUserInfo());

                int vipReport = info.getVipReportCount();
                mVipReport.setText("" + vipReport);
                // The unread marker shows only when at least one report is unread; the total count
                // shows either way.
                if (info.getVipUnReadReportCount() > 0) {
                    mIvVipReport.setVisibility(View.VISIBLE);
                } else {
                    mIvVipReport.setVisibility(View.GONE);
                }

                int healthReport = info.getNormalReportCount();
                mHealthReport.setText("" + healthReport);
                if (info.getNormalUnReadReportCount() > 0) {
                    mIvHealthReport.setVisibility(View.VISIBLE);
                } else {
                    mIvHealthReport.setVisibility(View.GONE);
                }

                mMyService.setText("" + info.getAbnormalRecordCount());
                mMyAttention.setText("" + info.getKinsfolks());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_fragment_my;
    }

    /**
     * Presenters are created here, and onResume relies on them. If onResume ran before initData it
     * would hit null presenters.
     */
    @Override
    public void initData() {
        super.initData();
        userPresenter = new IndexPresenter(context, this);
        messagePresenter = new MessagePresenter(this, getContext());

        // 刷新控件
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        updateUserViews();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    /**
     * Pull-to-refresh reuses the onResume reload. That also runs the base class onResume again;
     * stopRefresh ends the spinner once loading completes.
     */
    @Override
    public void onRefresh() {
        onResume();
    }

    /**
     * Reloads user info and unread count each time the fragment becomes visible, so counts changed
     * on other screens show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 获取用户信息
        userPresenter.loadUserInfo();
        messagePresenter.loadUnreadCount();
    }

    /**
     * Every id listed here must exist in the layout and have a case below; an id without a case
     * does nothing when tapped.
     */
    @OnClick({R.id.iv_notice, R.id.iv_setting, R.id.rl_vip_report, R.id.rl_health_report,
            R.id.rl_watch_all_orders, R.id.rl_my_order1, R.id.rl_my_order2, R.id.rl_my_order3,
            R.id.rl_my_order4, R.id.rl_my_attention, R.id.rl_my_rest, R.id.rl_health_record,
            R.id.rl_my_data_submit, R.id.rl_my_alarm, R.id.rl_my, R.id.rl_my_snoring,
            R.id.rl_my_service, R.id.rl_my_bed1, R.id.rl_my_bed2, R.id.rl_my_bed3,
            R.id.rl_my_bed4})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_notice: // 消息
                startActivity(new Intent(context, MessageAllActivity.class));
                break;
            case R.id.iv_setting: // 设置
                startActivity(new Intent(context, PersonSettingActivity.class));
                break;
            case R.id.rl_my: // 个人信息
                Intent intent = new Intent(context, PersonInfoActivity.class);
                // Flags PersonInfoActivity that it was opened from this screen; the extra name and
                // value must match what that activity reads.
                intent.putExtra("activity_personinfo", 1);
                startActivity(intent);
                break;
            case R.id.rl_vip_report: // VIP报告
                startActivity(new Intent(context, VipReportActivity.class));
                break;
            case R.id.rl_health_report: // 健康报告
                Intent mReportIntent = new Intent(context, HistoricalAssessmentActivity.class);
                // "NORMAL" selects the regular report history rather than the VIP one.
                mReportIntent.putExtra("type", "NORMAL");
                startActivity(mReportIntent);
                break;
            case R.id.rl_watch_all_orders: // 查看全部订单
                // An empty status string asks for orders of every status; the other order rows
                // pass a single status.
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("order_status", ""));
                break;
            case R.id.rl_my_order1: // 即将上门
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("order_status", "TO_ARRIVE"));
                break;
            case R.id.rl_my_order2: // 待确认
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("order_status", "TO_BE_CONFIRM"));
                break;
            case R.id.rl_my_order3: // 已完成
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("order_status", "COMPLETED"));
                break;
            case R.id.rl_my_order4: // 售后
                // After-sales opens its own activity, not MyOrderActivity with a status.
                startActivity(new Intent(context, MyAfterServiceActivity.class));
                break;
            case R.id.rl_health_record: // 健康档案
                startActivity(new Intent(context, PersonArchivesActivity.class));
                break;
            case R.id.rl_my_data_submit: // 数据提交
                startActivity(new Intent(context, PersonDataSubmitActivity.class));
                break;
            case R.id.rl_my_alarm: // 定时唤醒
                startActivity(new Intent(context, WakeUpCallActivity.class));
                break;
            case R.id.rl_my_snoring: // 打鼾
                startActivity(new Intent(context, PersonSnoreActivity.class));
                break;
            case R.id.rl_my_service: // 我的服务
                startActivity(new Intent(context, MyServiceActivity.class));
                break;
            case R.id.rl_my_attention: // 我的关注
                startActivity(new Intent(context, MyAttentionActivity.class));
                break;
            case R.id.rl_my_rest: // 休息
                startActivity(new Intent(context, RestActivity.class));
                break;
            case R.id.rl_my_bed1: // 实时数据
                startActivity(new Intent(context, RealTimeDataActivity.class));
                break;
            case R.id.rl_my_bed2: // 绑定设备
                startActivity(new Intent(context, BindBedActivity.class));
                break;
            case R.id.rl_my_bed3:
                // The target class comes from ActivityRouter at click time, so it can differ
                // between app setups.
                startActivity(new Intent(context, ActivityRouter.getInstance().getActivityClass()));
                break;
            case R.id.rl_my_bed4: // 会话列表
                startActivity(new Intent(context, ConversationListActivity.class));
                break;
        }
    }
}
