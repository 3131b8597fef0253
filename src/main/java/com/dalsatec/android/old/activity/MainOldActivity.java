/*
 * Shows the elder-mode home screen: a greeting, today's weather, last night's sleep summary, an
 * admin health tip with voice playback, and a list of messages, all filled through presenter
 * callbacks. onCreate builds the three presenters, the message adapter and the refresh listener.
 * Every onResume calls onRefresh, which clears the tip and asks the main and index presenters to
 * reload. Their results come back through onIndexData, onWeatherData, onUserInfo and stopRefresh.
 * The tip audio state is shared by startTipVoice, stopTipVoice, the completion listener and
 * onPause, and tipsPlaying decides which one a tap on the notice icon triggers.
 */
package com.dalsatec.android.old.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.old.entity.AdminTips;
import com.dalsatec.android.old.entity.CustomerData;
import com.dalsatec.android.old.entity.IndexData;
import com.dalsatec.android.old.entity.MessageData;
import com.dalsatec.android.old.entity.SleepData;
import com.dalsatec.android.old.entity.WeatherData;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.person.PersonSettingActivity;
import com.dalsatec.android.v3.entity.person.UserBasicInfo;
import com.dalsatec.android.personnurse.entity.person.UserInfo;
import com.dalsatec.android.v3.view.CircularProgressView;

import app.location.core.model.LocationInfo;
import app.nurse.main.old.adapter.MessageAdapter;
import app.nurse.main.old.presenter.ContactPresenter;
import app.nurse.main.old.presenter.MainPresenter;
import app.nurse.main.old.ui.view.IndexView;
import app.nurse.main.old.ui.view.MainView;
import common.nurse.app.core.util.Logger;
import common.core.app.base.util.PreferenceHelper;
import util.StringUtils;
import location.amap.client.api.LocationListener;
import g.n.a.e.f.k.IndexPresenter;
import app.user.UserSession;
import g.n.a.e.j.d.g.PersonInfoView;

import io.rong.imlib.model.Conversation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 功能描述: 老人模式 主要页面
 */
public class MainOldActivity extends MainOldBaseActivity implements IndexView, MainView, LocationListener, SwipeRefreshLayout.OnRefreshListener, PersonInfoView {
    /**
     * Presenters are created in onCreate with this activity passed as both the context and the
     * view callback.
     */
    public MainPresenter mainPresenter;
    public IndexPresenter indexPresenter;
    public ContactPresenter contactPresenter;
    /**
     * Backs the message list; onIndexData gives it an empty list rather than keeping old items
     * when the index has no messages.
     */
    public MessageAdapter messageAdapter;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_name)
    public TextView mName;
    @BindView(R.id.iv_weather_type)
    public ImageView mWeatherType;
    @BindView(R.id.tv_weather)
    public TextView mWeather;
    @BindView(R.id.sleepProgressBar)
    public CircularProgressView mCircularProgressView;
    @BindView(R.id.tv_yesterday_sleep_score)
    public TextView mSleepScore;
    @BindView(R.id.tv_heart_rate)
    public TextView mHeartRate;
    @BindView(R.id.tv_breath)
    public TextView mBreath;
    @BindView(R.id.tv_bedtime)
    public TextView mBedTime;
    @BindView(R.id.rl_has_report)
    public RelativeLayout mRlHasReport;
    @BindView(R.id.rl_no_report)
    public RelativeLayout mRlNoReport;
    @BindView(R.id.tv_tips_context)
    public TextView mTipsContext;
    @BindView(R.id.iv_health_notice)
    public ImageView mIvHealthNotice;
    @BindView(R.id.ll_message)
    public LinearLayout mLlMessage;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    /**
     * Set on the first location fix so later fixes are ignored; nothing in this class resets it.
     */
    public boolean located = false;
    /**
     * Filled by onLocationReceived; only the address is passed on to the presenter here.
     */
    public String address = "";
    public String latitude = "";
    public String longitude = "";
    /**
     * The tip from the last index load; onRefresh clears it before reloading, and startTipVoice
     * reads it for the mark-read call and the audio URL.
     */
    public AdminTips adminTips;
    /**
     * True while the tip voice is on; the notice icon click calls startTipVoice or stopTipVoice
     * depending on this flag.
     */
    public boolean tipsPlaying = false;
    public AnimationDrawable tipsAnimation;
    /**
     * Created lazily by startTipVoice, then released and nulled by stopTipVoice, so each start
     * after a stop builds a new player.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void onLocationReceived(LocationInfo location) {
        try {
            if (null != location && !located) {
                located = true;
                Double longi = location.getLatitude();// 纬度
                Double lati = location.getLongitude();// 经度
                DecimalFormat df = new DecimalFormat("0.000000");
                latitude = df.format(longi);
                longitude = df.format(lati);
                address = location.getAddress();
                address = address.substring(0, address.length() - 1);
                mainPresenter.reportLocation(address);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onUserInfo(UserInfo item) {
        if (item != null) {
            // 本地存值
            UserSession.getInstance().saveUserInfo(item);
            mName.setText(getResources().getString(R.string.old_welcome_name, UserSession.getInstance().getUserName()));
        }
    }

    /**
     * Left empty: this screen does nothing with basic info or bed binding results.
     */
    @Override
    public void onUserBasicInfo(UserBasicInfo item) { }

    @Override
    public void onBedBound(GetBindBedRsp.BindBedData bindBedData) { }

    @Override
    public void onIndexData(IndexData data) {
        if (data != null) {
            String hasSleepData = data.getHasSleepData();
            if (!StringUtils.isEmpty(hasSleepData) && hasSleepData.equals("YES")) {
                mRlHasReport.setVisibility(View.VISIBLE);
                mRlNoReport.setVisibility(View.GONE);
                SleepData sleepData = data.getSleepData();
                if (sleepData != null) {
                    // A grade of 0 is still shown. Only a negative grade is skipped, which leaves
                    // the ring and score from the previous load; a grade of 85 sets the ring to 85
                    // and the text to "85".
                    if (sleepData.getSleepGrade() >= 0) {
                        mCircularProgressView.setProgress(sleepData.getSleepGrade());
                        mSleepScore.setText(sleepData.getSleepGrade() + "");
                    }
                    if (!StringUtils.isEmpty(sleepData.getAvgHeartRate())) {
                        mHeartRate.setText(sleepData.getAvgHeartRate());
                    } else {
                        mHeartRate.setText(getResources().getString(R.string.old_sleepscore_data_null));
                    }
                    if (!StringUtils.isEmpty(sleepData.getAvgBreathRate())) {
                        mBreath.setText(sleepData.getAvgBreathRate());
                    } else {
                        mBreath.setText(getResources().getString(R.string.old_sleepscore_data_null));
                    }
                    if (!StringUtils.isEmpty(sleepData.getSleepDurationTime())) {
                        mBedTime.setText(sleepData.getSleepDurationTime());
                    } else {
                        mBedTime.setText(getResources().getString(R.string.old_sleepscore_data_null));
                    }
                }
            } else {
                mRlHasReport.setVisibility(View.GONE);
                mRlNoReport.setVisibility(View.VISIBLE);
            }
            // Stored even when null; startTipVoice then skips both the mark-read call and the
            // audio and only animates the icon.
            adminTips = data.getAdminTips();
            if (adminTips != null) {
                if (!StringUtils.isEmpty(adminTips.getContent())) {
                    mTipsContext.setText(adminTips.getContent());
                }
                // 设置声音喇叭图标状态
                if (!StringUtils.isEmpty(adminTips.getIsRead()) && adminTips.getIsRead().equals("YES")) {
                    mIvHealthNotice.setImageResource(R.drawable.tip_voice3);
                } else {
                    mIvHealthNotice.setImageResource(R.drawable.tip_voice1);
                }
            }
            ArrayList<MessageData> list = data.getList();
            // An empty list replaces the old data, so stale messages disappear when the response
            // has none.
            if (null != list && list.size() > 0) {
                messageAdapter.setData(list);
                mLlMessage.setVisibility(View.VISIBLE);
            } else {
                messageAdapter.setData(new ArrayList<>());
                mLlMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_main;
    }

    /**
     * Must run after mainPresenter is created. Failures are printed and ignored so onCreate can
     * continue.
     */
    public final void initPresenter() {
        try {
            mainPresenter.initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title, String urlPortrait) {
        if ((context == null) || TextUtils.isEmpty(targetId) || (conversationType == null)) {
            Logger.error("startConversation. context, targetId or conversationType can not be empty!!!");
            return;
        }
        String packageName = context.getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + packageName).buildUpon().appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.US)).appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).appendQueryParameter("url", urlPortrait).build();
        Intent intent = new Intent("android.intent.action.VIEW1", uri);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    /**
     * 开始播放声音
     */
    public void startTipVoice() {
        if (adminTips != null && (StringUtils.isEmpty(adminTips.getIsRead()) || !adminTips.getIsRead().equals("YES"))) {
            mainPresenter.markTipsRead(adminTips.getId());
        }

        tipsPlaying = true;
        mIvHealthNotice.setImageResource(R.drawable.tip_voice);
        // The cast relies on tip_voice being an animation-list drawable.
        tipsAnimation = (AnimationDrawable) mIvHealthNotice.getDrawable();
        if (null != tipsAnimation) {
            tipsAnimation.start();
        }
        if (null != adminTips) {
            String url = adminTips.getVideo();
            try {
                if (mediaPlayer == null) {
                    mediaPlayer = android.media.MediaPlayer.create(this, Uri.parse(url));
                    mediaPlayer.start();
                }
                mediaPlayer.setOnCompletionListener(new TipsCompletionListener());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 结束播放
     */
    public void stopTipVoice() {
        tipsPlaying = false;
        if (null != tipsAnimation) {
            tipsAnimation.stop();
            mIvHealthNotice.setImageResource(R.drawable.tip_voice3);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adminTips = null;
                mainPresenter.refresh();
                indexPresenter.loadIndex();
            }
        }, 1);
    }

    @Override
    public void onMessageRemoved(int position) {
        try {
            messageAdapter.removeItem(position);
            messageAdapter.notifyDataSetChanged();
            if (null != messageAdapter.getData() && messageAdapter.getData().size() > 0) {
                mLlMessage.setVisibility(View.VISIBLE);
            } else {
                mLlMessage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void stopRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onWeatherData(WeatherData data) {
        if (data != null) {
            int wid = mainPresenter.getWeatherIcon(data.getWid());
            mWeatherType.setImageResource(wid);
            String temperature = getResources().getString(R.string.old_weather_today) + data.getInfo() + "\n" + data.getTemperature() + "℃";
            mWeather.setText(temperature);
        }
    }

    @Override
    public void onMessageChanged(MessageData message, boolean value, int position) {
        if (message != null) {
            mainPresenter.updateMessage(message.getId(), value + "", position);
        }
    }

    @Override
    public void onCustomerData(CustomerData data) {
        if (data != null) {
            contactPresenter.startChat(data.getSaleUserId() + "");
            startConversation(this, Conversation.ConversationType.PRIVATE, data.getSaleUserId(), data.getNickName(), data.getPortrait());
        }
    }

    @OnClick({R.id.tv_name, R.id.sleepProgressBar, R.id.iv_setting, R.id.iv_health_notice, R.id.btn_contact_services})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                Intent intent = new Intent(this, PersonInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_setting:
                startActivity(new Intent(this, PersonSettingActivity.class));
                break;
            case R.id.btn_contact_services:
                contactPresenter.contactService();
                break;
            case R.id.iv_health_notice:
                if (!tipsPlaying) {
                    startTipVoice();
                } else {
                    stopTipVoice();
                }
                break;
            case R.id.sleepProgressBar:
                startActivity(new Intent(this, SleepScoreActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新数据
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTipVoice();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainPresenter = new MainPresenter(this, this);
        indexPresenter = new IndexPresenter(this, this);
        contactPresenter = new ContactPresenter(this, this);
        initPresenter();
        // 融云
        if (PreferenceHelper.getInstance(this).getInt("set_rong", 0) == 1) {
            mainPresenter.connectRong();
        }
        // 创建消息通知
        messageAdapter = new MessageAdapter(this, this, R.layout.old_adapter_message, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(messageAdapter);
        // 刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);

        setCallback(this);
        mName.setText(getResources().getString(R.string.old_welcome_name, UserSession.getInstance().getUserName()));

        mCircularProgressView.setColors(R.color.background304, R.color.background305);
    }

    /**
     * When the media finishes, this resets the flag, the icon and the player through stopTipVoice.
     */
    public final class TipsCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stopTipVoice();
        }
    }
}
