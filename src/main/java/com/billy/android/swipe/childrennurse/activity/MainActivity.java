/*
 * Home screen. onCreate sets its own layout, binds views with ButterKnife, makes the status bar
 * transparent, creates a HomePresenter and a badge on the message icon, and registers an
 * unread-count receiver on the application context. Each onResume redraws the greeting from
 * UserManager and asks the presenter for the unread count, and broadcasts carrying a count update
 * the badge. Click handlers open messages, the personal centre, and FollowActivity with an
 * activity_id of 1, 2 or 3.
 */
package com.billy.android.swipe.childrennurse.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.activity.follow.FollowActivity;
import com.dalsatec.android.personnurse.activity.message.MessageActivity;
import com.dalsatec.android.personnurse.activity.PrivacyTipActivity;
import com.jauker.widget.BadgeView;
import com.billy.android.swipe.childrennurse.old.activity.person.PersonCenterActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.user.UserManager;
import lib.nurse.app.v3.presenter.HomePresenter;
import util.StringUtils;
import com.nurse.app.core.view.main.home.HomeView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 主界面
 *
 */
public class MainActivity extends PrivacyTipActivity implements HomeView {
    /**
     * Created in onCreate with this activity passed twice, and used in onResume to request the
     * unread count.
     */
    public HomePresenter homePresenter;

    /**
     * Badge anchor: initBadgeView attaches badgeView to this view.
     */
    @BindView(R.id.tv_homepage_message_notificationnum)
    public TextView mNotification;

    public BadgeView badgeView;

    @BindView(R.id.tv_homepage_name)
    public TextView tv_homepage_name;

    @BindView(R.id.iv_people_info)
    public ImageView iv_people_info;

    @BindView(R.id.tv_homepage_tip)//工作台内容展示
    public TextView tv_homepage_tip;

    /**
     * 初始化信息
     */
    public final void initBadgeView() {
        // Must run after ButterKnife.bind, because the badge targets mNotification.
        badgeView = new BadgeView(this);
        //文字大小
        badgeView.setTextSize(1);
        //设置背景
        badgeView.setBackground(getResources().getDrawable(R.drawable.background_red));
        //文字颜色
        badgeView.setTextColor(getResources().getColor(R.color.textcolor14));
        //需要显示的目标View
        badgeView.setTargetView(mNotification);
        //数字偏移horizontal-水平, vertical-垂直
        badgeView.setBadgeMargin(0, 0, 0, 0);
        //Gravity.LEFT-左, Gravity.RIGHT-右
        badgeView.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        //不显示小红点
        updateBadgeCount(0);
    }
    public void updateBadgeCount(int size) {
        // Zero or more sets the badge count; a negative size hides the badge view instead.
        if (size >= 0) {
            badgeView.setBadgeCount(size);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Created and registered in onCreate, unregistered and set to null in onDestroy.
     */
    public MessageCountChangeReceiver messageReceiver;
    /**
     * Inner, non-static class, so onReceive can update this activity's badge.
     */
    public class MessageCountChangeReceiver extends BroadcastReceiver {
        public MessageCountChangeReceiver() {
            super();
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the messagesize extra counts as 0.
            int unReadMessageCount = intent.getIntExtra("messagesize", 0);
            updateBadgeCount(unReadMessageCount);
        }
    }
    /**
     * 刷新页面信息
     */
    @Override
    public void refreshUserInfo() {
        //设置用户信息
        String gender = UserManager.getInstance().getGender();
        // An empty gender leaves the name and avatar unchanged. MALE picks default0 and icon5; any
        // other non-empty value picks default1 and icon7. For a MALE user named Sam, the text is
        // Sam followed by the default0 string; an empty name shows that string alone.
        String name = UserManager.getInstance().getName();
        if (!StringUtils.isEmpty(gender)) {
            if (gender.equals("MALE")) {
                if (!StringUtils.isEmpty(name)) {
                    tv_homepage_name.setText(name + getResources().getString(R.string.homepage_gender_default0));
                } else {
                    tv_homepage_name.setText(getResources().getString(R.string.homepage_gender_default0));
                }
                iv_people_info.setImageResource(R.drawable.personcenter_icon5);

            } else {
                if (!StringUtils.isEmpty(name)) {
                    tv_homepage_name.setText(name + getResources().getString(R.string.homepage_gender_default1));
                } else {
                    tv_homepage_name.setText(getResources().getString(R.string.homepage_gender_default1));
                }
                iv_people_info.setImageResource(R.drawable.personcenter_icon7);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen sets its layout directly after super.onCreate.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        // Unlike Base1Activity and Base2Activity, this calls fitsSystemWindows(false) and transparentStatusBar(), and sets no colour.
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        homePresenter=new HomePresenter(this, this);
        initBadgeView();

        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_message_red_num");
        messageReceiver = new MessageCountChangeReceiver();
        // Registered on the application context, so unregistering in onDestroy has to use the same
        // context.
        getApplicationContext().registerReceiver(messageReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // The null check and reset mean unregisterReceiver runs only for a receiver this activity
        // registered and has not yet removed.
        if (messageReceiver != null) {
            getApplicationContext().unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so user-info changes made in other screens show when returning
        // here.
        refreshUserInfo();


        homePresenter.requestUnreadCount();// 获取未读消息
    }

    /**
     * 右上角快捷按钮
     */
    @OnClick(R.id.rl_homepage_message_notification)
    public void rl_homepage_message_notification(View v) {
        Intent localIntent1 = new Intent(this, MessageActivity.class);//跳转到消息界面
        startActivity(localIntent1);
    }

    /**
     * 个人信息
     */
    @OnClick(R.id.rl_people_info1)
    public void rl_people_info1(View v) {
        Intent localIntent = new Intent(this, PersonCenterActivity.class);//跳转到个人界面
        startActivity(localIntent);
    }

    /**
     * 消息面板,健康提醒
     */
    @OnClick(R.id.rl_homepage_health_elderly)
    public void rl_homepage_health_elderly(View v) {
        //启动跟进事件
        Intent localIntent = new Intent(this, FollowActivity.class);
        // Each home tile opens FollowActivity with a different activity_id: 1 here, 2 for the
        // care-record tile, 3 for the follow tile.
        localIntent.putExtra("activity_id", 1);
        startActivity(localIntent);
    }

    @OnClick(R.id.rl_homepage_care_record)
    public void rl_homepage_care_record(View v) {
        //关怀记录
        Intent Intent = new Intent(this, FollowActivity.class);
        Intent.putExtra("activity_id", 2);
        startActivity(Intent);
    }

    @OnClick(R.id.rl_homepage_follow)
    public void rl_homepage_follow(View view) {
        //跟进事件
        Intent localIntent = new Intent(this, FollowActivity.class);
        localIntent.putExtra("activity_id", 3);
        startActivity(localIntent);
    }

}
