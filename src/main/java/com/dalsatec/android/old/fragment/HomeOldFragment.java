/*
 * Drives the elderly user's home screen. It binds views, then creates three presenters and a
 * location helper in initData, and renders whatever those presenters push back through the
 * MainView, IndexView, PersonInfoView and LocationCallback callbacks. Each resume and each
 * swipe-to-refresh runs onRefresh, which clears the cached tip and asks the presenters to reload
 * user info and index data. onIndexData then fills the sleep figures, the admin tip, the messages
 * and the recommended products. The tip's audio plays through a MediaPlayer and an
 * AnimationDrawable toggled by mVoicePlaying, and onPause always stops it.
 */
package com.dalsatec.android.old.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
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

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.old.activity.PersonInfoActivity;
import com.dalsatec.android.old.activity.SleepScoreActivity;
import com.dalsatec.android.old.entity.AdminTips;
import com.dalsatec.android.old.entity.CustomerData;
import com.dalsatec.android.old.entity.IndexData;
import com.dalsatec.android.old.entity.MessageData;
import com.dalsatec.android.old.entity.SleepData;
import com.dalsatec.android.old.entity.WeatherData;
import com.dalsatec.android.old.utils.LocationHelper;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.smartpension.entity.smarthome.ProductsData;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.person.PersonSettingActivity;
import com.dalsatec.android.v3.entity.person.UserBasicInfo;
import com.dalsatec.android.personnurse.entity.person.UserInfo;
import com.dalsatec.android.v3.view.CircularProgressView;

import app.location.core.model.LocationInfo;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.nurse.main.old.adapter.MessageAdapter;
import app.nurse.main.old.presenter.ContactPresenter;
import app.nurse.main.old.presenter.MainPresenter;
import app.nurse.main.old.ui.view.IndexView;
import app.nurse.main.old.ui.view.MainView;
import common.nurse.app.core.util.Logger;
import common.core.app.base.util.PreferenceHelper;
import util.StringUtils;
import com.nurse.app.core.ui.view.support.LocationCallback;
import app.nurse.common.smart.adapter.ServiceAdapter;
import g.n.a.e.f.k.IndexPresenter;
import app.user.UserSession;
import g.n.a.e.j.d.g.PersonInfoView;

import io.rong.imlib.model.Conversation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * 老人端首页
 */
public class HomeOldFragment extends BaseFragment implements MainView, IndexView,
        LocationCallback, SwipeRefreshLayout.OnRefreshListener, PersonInfoView {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_name)
    public TextView mName;                            // 昵称
    @BindView(R.id.iv_weather_type)
    public ImageView mWeatherType;                    // 天气类型
    @BindView(R.id.tv_weather)
    public TextView mWeather;                            // 天气
    //睡眠数据
    @BindView(R.id.sleepProgressBar)
    public CircularProgressView mCircularProgressView; // 昨晚睡眠分数
    @BindView(R.id.tv_yesterday_sleep_score)
    public TextView mSleepScore;                        //昨晚睡眠分数
    @BindView(R.id.tv_heart_rate)
    public TextView mHeartRate;                        // 平均心率
    @BindView(R.id.tv_breath)
    public TextView mBreath;                            // 平均呼吸
    @BindView(R.id.tv_bedtime)
    public TextView mBedTime;                            // 在床时长
    //健康提醒
    @BindView(R.id.rl_has_report)
    public RelativeLayout mRlHasReport;                // 有睡眠数据
    @BindView(R.id.rl_no_report)
    public RelativeLayout mRlNoReport;                // 无睡眠数据
    //有提示信息
    @BindView(R.id.rl_health_tips)
    public RelativeLayout mRlHealthTip;                // 健康提示
    @BindView(R.id.tv_tips_context)
    public TextView mTipsContext;                        // 提醒信息
    @BindView(R.id.iv_health_notice)
    public ImageView mIvHealthNotice;                    // 语音播报
    //消息中心
    @BindView(R.id.ll_message)
    public LinearLayout mLlMessage;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    // 推荐服务
    @BindView(R.id.ll_recommendlist)
    public LinearLayout mLlRecommendList;
    @BindView(R.id.rv_recommendlist)
    public RecyclerView mRecommendService;

    /**
     * Created in initData with this fragment passed in; onIndexData replaces its data and
     * onMessageRemoved trims it.
     */
    public MessageAdapter mMessageAdapter;
    /**
     * Non-null only while a tip clip is loaded. startHealthVoice creates it only when it is null,
     * and stopHealthVoice releases it and sets it back to null.
     */
    public MediaPlayer mMediaPlayer;
    /**
     * Taken from the notice icon after the animated drawable is set. stopHealthVoice treats
     * non-null as the sign that an animation was started.
     */
    public AnimationDrawable mAnimDrawable;
    /**
     * Created in initData. Activity results are forwarded to it, and its location service is
     * unbound in onDestroy.
     */
    public LocationHelper mLocationHelper;
    /**
     * Whatever value this holds when initData runs is the value handed to LocationHelper.init.
     */
    public Activity mActivity;
    /**
     * Handles user info, messages, tips, weather icons, location reports and the Rong connection.
     * It must exist before loadHomeData, startHealthVoice or any message callback runs.
     */
    public MainPresenter mPresenter;
    public IndexPresenter mDataPresenter;
    public ContactPresenter mContactPresenter;
    public ServiceAdapter mRecommendAdapter;
    /**
     * Set on the first non-null location and never reset here, so only one location is formatted
     * and reported per fragment instance.
     */
    public boolean mLocated = false;
    public String mAddress = "";
    /**
     * Tip from the latest index data. onRefresh clears it, so until the next onIndexData arrives,
     * startHealthVoice skips both marking the tip read and playing it.
     */
    public AdminTips mAdminTips;
    /**
     * True between startHealthVoice and stopHealthVoice; onClick uses it to choose which of the
     * two to call.
     */
    public boolean mVoicePlaying = false;
    /**
     * Chooses between setNewData and addData in showRecommendProducts. The only assignment in this
     * class sets it to true, so products are replaced on each load.
     */
    public boolean mReplaceData = true;

    public void showLoading() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.old_fragment_home;
    }

    // 停止刷新
    @Override
    public void stopRefresh() {
        // unbind nulls the bound views, so a presenter reply that arrives after the view is gone
        // leaves the layout untouched.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    // 加载首页数据
    private void loadHomeData() {
        // Any exception from initData is printed and swallowed, so the rest of fragment setup
        // (message list, listeners, recommend list) still runs.
        try {
            mPresenter.initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  仅普通老人用户显示推荐服务
     **/
    public void updateRecommendVisibility() {
        UserSession session = UserSession.getInstance();
        // Objects.equals accepts a null user type, and that case hides the section rather than
        // throwing.
        if (Objects.equals(session.getUserType(), "NORMAL_OLDER")) {
            mLlRecommendList.setVisibility(View.VISIBLE);
        } else {
            mLlRecommendList.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化首页推荐服务
     */
    public void initRecommendList() {
        // Starts with no data; showRecommendProducts fills it later.
        mRecommendAdapter = new ServiceAdapter(mContext, R.layout.smart_item_home_recommendservice, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecommendService.setLayoutManager(linearLayoutManager);
        mRecommendService.setAdapter(mRecommendAdapter);
        // The load-more listener does nothing; showRecommendProducts calls loadMoreEnd after each
        // fill, so no further page is requested.
        mRecommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
        // Applies the user-type rule once at setup, before any products arrive.
        updateRecommendVisibility();
    }

    /**
     * 显示首页部分数据: 健康建议/睡眠质量详情/语音提示
     * @param indexData - 首页数据
     */
    @Override
    public void onIndexData(IndexData indexData) {
        // Null data leaves every section showing what it showed before.
        if (indexData == null) {
            return;
        }
        //是否有昨晚睡眠数据
        String has = indexData.getHasSleepData();
        // Only the exact string "YES" shows the report. Null, empty or any other value shows the
        // no-report layout.
        if (!StringUtils.isEmpty(has) && has.equals("YES")) {
            mRlHasReport.setVisibility(View.VISIBLE);
            mRlNoReport.setVisibility(View.GONE);
            SleepData sData = indexData.getSleepData();
            if (sData != null) {
                int sleepScore = sData.getSleepGrade();
                // A negative grade, for example -1, leaves the previous progress and score text in
                // place.
                if (sleepScore >= 0) {
                    mCircularProgressView.setProgress(sleepScore);
                    mSleepScore.setText(sleepScore + "");
                }
                // 睡眠详情中的平均心率
                String avgHeartRate = sData.getAvgHeartRate();
                // Missing values show the shared placeholder string. The same rule applies to the
                // breath rate and time-in-bed values below.
                if (!StringUtils.isEmpty(avgHeartRate)) {
                    mHeartRate.setText(avgHeartRate);
                } else {
                    mHeartRate.setText(getResources().getString(R.string.old_sleepscore_data_null));
                }
                // 睡眠详情中的平均呼吸
                String avgBreathRate = sData.getAvgBreathRate();
                if (!StringUtils.isEmpty(avgBreathRate)) {
                    mBreath.setText(avgBreathRate);
                } else {
                    mBreath.setText(getResources().getString(R.string.old_sleepscore_data_null));
                }
                // 睡眠详情中的在床时长
                String onBedTime = sData.getSleepDurationTime();
                if (!StringUtils.isEmpty(onBedTime)) {
                    mBedTime.setText(onBedTime);
                } else {
                    mBedTime.setText(getResources().getString(R.string.old_sleepscore_data_null));
                }
            }
        } else {
            mRlHasReport.setVisibility(View.GONE);
            mRlNoReport.setVisibility(View.VISIBLE);
        }
        // This is overwritten even with null, and in that case the tip text and icon keep their
        // earlier contents.
        mAdminTips = indexData.getAdminTips();
        // 显示管理者对用户的护理建议
        if (mAdminTips != null) {
            if (!StringUtils.isEmpty(mAdminTips.getContent())) {
                mTipsContext.setText(mAdminTips.getContent());
            }
            // Resets any scrolling done by the touch handler, so new content is shown from its
            // first line.
            mTipsContext.setScrollY(0);
            // A read tip gets the static tip_voice3 icon; an unread or unknown tip gets
            // tip_voice1.
            if (!StringUtils.isEmpty(mAdminTips.getIsRead()) && mAdminTips.getIsRead().equals("YES")) {
                mIvHealthNotice.setImageResource(R.drawable.tip_voice3);
            } else {
                mIvHealthNotice.setImageResource(R.drawable.tip_voice1);
            }
        }
        ArrayList<MessageData> list = indexData.getList();
        // 消息通知
        if (list != null && list.size() > 0) {
            mMessageAdapter.setData(list);
            mLlMessage.setVisibility(View.VISIBLE);
        } else {
            // An empty list is set rather than leaving the old one, so messages from a previous
            // load disappear along with the section.
            mMessageAdapter.setData(new ArrayList<MessageData>());
            mLlMessage.setVisibility(View.GONE);
        }
        // 推荐商品列表
        ArrayList<ProductsData> productsData = indexData.getProducts();
        // Called even when the product list is null; showRecommendProducts then hides the section.
        showRecommendProducts(productsData);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * 显示推荐服务列表
     * @param productsData - 推荐列表数据
     */
    public void showRecommendProducts(ArrayList<ProductsData> productsData) {
        // Runs before any early return, so the refresh spinner stops even when there is nothing to
        // show.
        stopRefresh();
        // Guards calls that arrive before initRecommendList has run or after the views are
        // unbound.
        if (mRecommendService == null || mRecommendAdapter == null || mLlRecommendList == null) {
            return;
        }
        if (productsData == null || productsData.size() == 0) {
            mLlRecommendList.setVisibility(View.GONE);
            mRecommendService.setVisibility(View.GONE);
            return;
        }
        mLlRecommendList.setVisibility(View.VISIBLE);
        mRecommendService.setVisibility(View.VISIBLE);
        if (mReplaceData) {
            mRecommendAdapter.setNewData(productsData);
        } else {
            mRecommendAdapter.addData(productsData);
        }
        // Tells the adapter there are no more pages, matching the empty load-more listener.
        mRecommendAdapter.getLoadMoreModule().loadMoreEnd();
        // Runs last and can override the visibility set above. For example, a user whose type is
        // not NORMAL_OLDER sees the section hidden even with three products loaded.
        updateRecommendVisibility();
    }

    /**
     * 启动聊天界面
     *
     * @param context           应用上下文。
     * @param conversationType  会话类型。
     * @param targetId          目标 Id。根据不同的 conversationType，可能是聊天 id、讨论组 id、群组 id、聊天室 id。
     * @param title             聊天的标题
     * @param image             头像地址
     */
    public void startConversation(Context context, io.rong.imlib.model.Conversation.ConversationType conversationType, String targetId, String title, String image){
        // Logs the problem and opens nothing when context, target id or conversation type is
        // missing.
        if(context == null || TextUtils.isEmpty(targetId) || conversationType == null) {
            Logger.error("startConversation. context, targetId or conversationType can not be empty!!!");
            return;
        }
        String appName = context.getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + appName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
.appendQueryParameter("url", image).build();
        // The custom action string plus the URI decide which activity in this app receives the
        // intent.
        Intent intent = new Intent("android.intent.action.VIEW1", uri);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Restricts intent resolution to this application's own package.
        intent.setPackage(appName);
        context.startActivity(intent);
    }

    /**
     * 语音播放开始
     */
    public void startHealthVoice() {
        // 语音播放有新的起始时，后台标志已读
        if (mAdminTips != null) {
            // Sends a read mark when isRead is empty or not "YES". mAdminTips is not updated here,
            // so each start before the next index load sends the request again.
            if ((StringUtils.isEmpty(mAdminTips.getIsRead()) || !mAdminTips.getIsRead().equals("YES"))) {
                // 未读时通知后台标志已读
                mPresenter.markTipsRead(mAdminTips.getId());
            }
        }
        mVoicePlaying = true;
        // Swaps in the animated drawable so that getDrawable below returns an AnimationDrawable
        // for the cast.
        mIvHealthNotice.setImageResource(R.drawable.tip_voice);
        mAnimDrawable = (AnimationDrawable) mIvHealthNotice.getDrawable();
        if (mAnimDrawable != null) {
            mAnimDrawable.start();
        }
        if (mAdminTips != null) {
            String videoPath = mAdminTips.getVideo();
            try {
                // A player is created only when none exists, and stopHealthVoice nulls it, so each
                // start after a stop loads the clip again. MediaPlayer.create returns null when it
                // cannot prepare the URI; the resulting exception is swallowed, leaving the
                // animation running until the next tap or onPause.
                if (mMediaPlayer == null) {
                    Uri uri = Uri.parse(videoPath);
                    mMediaPlayer = MediaPlayer.create(mContext, uri);
                    mMediaPlayer.start();
                }
                // When the clip ends, playback stops through stopHealthVoice.
                mMediaPlayer.setOnCompletionListener(new PlaybackCompletionListener());
            } catch (Exception e) {
            }
        }
    }

    // 停止语音播放
    public void stopHealthVoice() {
        mVoicePlaying = false;
        // The icon is reset only if an animation was started, so calling this from onPause before
        // any playback leaves the icon untouched.
        if (mAnimDrawable != null) {
            mAnimDrawable.stop();
            mIvHealthNotice.setImageResource(R.drawable.tip_voice3);
        }
        if (mMediaPlayer != null) {
            // stop, then release, then null, so the next start builds a fresh player instead of
            // reusing a released one.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onMessageRemoved(int position) {
        // An out-of-range position throws inside this block, and the empty catch swallows it,
        // leaving the list and section unchanged.
        try {
            mMessageAdapter.removeItem(position);
            mMessageAdapter.notifyDataSetChanged();
            // Section visibility follows how many messages remain: removing the last one hides it.
            if (mMessageAdapter.getData() != null && mMessageAdapter.getData().size() > 0) {
                mLlMessage.setVisibility(View.VISIBLE);
            } else {
                mLlMessage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onWeatherData(WeatherData weatherData) {
        if (weatherData != null) {
            // 转换天气图标
            int resId = mPresenter.getWeatherIcon(weatherData.getWid());
            mWeatherType.setImageResource(resId);
            // 转换天气
            String weatherStr = getResources().getString(R.string.old_weather_today) + weatherData.getInfo()
                    + "\n" + weatherData.getTemperature() + "\u2103";
            mWeather.setText(weatherStr);
        }
    }

    @Override
    public void onBedBound(GetBindBedRsp.BindBedData bindBedData) {
    }

    @Override
    public void onUserBasicInfo(UserBasicInfo userdata) {
    }

    @Override
    public void onUserInfo(UserInfo userdata) {
        if (userdata != null) {
            // The session is updated first, so getNickName below returns the new nickname.
            UserSession.getInstance().setUserInfo(userdata);
            mName.setText(getResources().getString(R.string.old_welcome_name, UserSession.getInstance().getNickName()));
        }
    }

    /**
     * 消息标志已读或删除消息
     * @param data 消息数据
     * @param read 状态标志
     * @param position 集合的位置
     */
    @Override
    public void onMessageChanged(MessageData data, boolean read, int position) {
        if (data != null) {
            // The boolean is sent as the string "true" or "false", and position is carried along
            // so the presenter can report it back through onMessageRemoved.
            mPresenter.updateMessage(data.getId(), "" + read, position);
        }
    }

    @Override
    public void initData() {
        // The presenters are created before loadHomeData because it calls mPresenter.initData.
        super.initData();
        mLocationHelper = new LocationHelper();
        mLocationHelper.init(mContext, mActivity);
        mPresenter = new MainPresenter(mContext, this);
        mDataPresenter = new IndexPresenter(mContext, this);
        mContactPresenter = new ContactPresenter(mContext, this);
        loadHomeData();
        // 是否开启融云
        PreferenceHelper prefHelper = PreferenceHelper.getInstance(mContext);
        // The Rong connection is opened only when the stored "set_rong" value is 1; a missing key
        // counts as 0.
        int rongYun = prefHelper.getInt("set_rong", 0);
        if (rongYun == 1) {
            mPresenter.connectRong();
        }
        mMessageAdapter = new MessageAdapter(mContext, this, R.layout.old_adapter_message, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMessageAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLocationHelper.setCallback(this);
        mName.setText(getResources().getString(R.string.old_welcome_name,
                UserSession.getInstance().getNickName()));
        // 健康提醒支持滚动
        mTipsContext.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The parent is told not to intercept while a finger is down or moving over the tip text,
        // so scrolling the text does not trigger swipe-to-refresh. Returning false lets
        // ScrollingMovementMethod still handle the event.
        mTipsContext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Lifting the finger lets the parent intercept again.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Runs last, after the name and listeners are set, so showRecommendProducts's null guard
        // no longer returns early.
        initRecommendList();
    }

    @Override
    public void onRefresh() {
        // The Handler is created on the calling thread, and the 1 ms post defers the reload until
        // after the current onResume or refresh callback has returned.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Resets the product mode and drops the old tip before new data arrives.
                mReplaceData = true;
                mAdminTips = null;
                // 用户信息
                mPresenter.refresh();
                // 首页数据
                mDataPresenter.loadIndexData();
            }
        }, 1);
    }

    @Override
    public void onCustomerData(CustomerData customerData) {
        if (customerData != null) {
            // The sale user id goes to the presenter as a string and is also passed on directly to
            // open the private chat screen.
            mContactPresenter.startChat(customerData.getSaleUserId() + "");
            startConversation(mContext, Conversation.ConversationType.PRIVATE, customerData.getSaleUserId(),
                    customerData.getNickName(), customerData.getPortrait());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results that the location helper may have requested, such as settings screens.
        if(mLocationHelper != null) {
            mLocationHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.tv_name, R.id.iv_setting, R.id.sleepProgressBar, R.id.iv_health_notice, R.id.btn_contact_services})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                // 个人信息
                startActivity(new Intent(mContext, PersonInfoActivity.class));
                break;
            case R.id.iv_setting:
                // 个人设置
                startActivity(new Intent(mContext, PersonSettingActivity.class));
                break;
            case R.id.sleepProgressBar: // 睡眠详情
                startActivity(new Intent(mContext, SleepScoreActivity.class));
                break;
            case R.id.iv_health_notice:
                // 语音播报
                if (!mVoicePlaying) {
                    startHealthVoice();
                } else {
                    stopHealthVoice();
                }
                break;
            case R.id.btn_contact_services:
                // 联系服务
                mContactPresenter.contactService();
                break;
            default: break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the location service only if initData ran and created the helper.
        if (mLocationHelper != null) {
            mLocationHelper.unbindLocationService();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio and animation whenever the fragment leaves the foreground.
        stopHealthVoice();
    }

    @Override
    public void onLocationReceived(LocationInfo location) {
        try {
            if (location != null) {
                // Only the first fix is processed; later fixes are ignored.
                if (!mLocated) {
                    mLocated = true;
                    // 定位的中心坐标
                    Double lat = location.getLatitude();
                    Double lon = location.getLongitude();
                    // 保留6位小数
                    DecimalFormat df = new DecimalFormat("0.000000");
                    mLocationHelper.latitude = df.format(lat);
                    df = new DecimalFormat("0.000000");
                    mLocationHelper.longitude = df.format(lon);
                    // 去掉地址的最后一个字符
                    mAddress = location.getAddress();
                    // Drops the final character, so "abcX" becomes "abc". An empty or null address
                    // throws here; the catch swallows it, and because mLocated is already true, no
                    // report is ever sent.
                    mAddress = mAddress.substring(0, mAddress.length() - 1);
                    mPresenter.reportLocation(mAddress);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads user info and index data.
        onRefresh();
    }

    //语音播放完成监听
    public final class PlaybackCompletionListener implements
            MediaPlayer.OnCompletionListener {

        /**
         * Called by MediaPlayer when the tip clip finishes playing.
         */
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            stopHealthVoice();
        }
    }
}
