/*
 * Shows live readings (rate, breathing, fretting, turnover) for the left and right sides of a bed
 * device. onCreate builds three presenters and starts the connection presenter. A bind-bed result
 * then arrives in onBindBed, which stores the device id and endpoint, zeroes both sides, picks the
 * visible side panels and asks BedPresenter to connect. onTopicList matches deviceId against each
 * topic's "Devicename" to give AlarmPresenter its topic and request data, and the per-value
 * callbacks write into the bound TextViews. Any device-state report opens a popup offering a
 * device-info update or a reconnect, and onDestroy disconnects the bed presenter.
 */
package com.dalsatec.android.personnurse.activity.realtimedata;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.bed.BindBedActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;

import common.app.core.base.mvp.presenter.AlarmPresenter;
import common.app.core.base.mvp.presenter.DataPresenter;
import bedpresenter.BedPresenter;
import common.nurse.app.core.util.Logger;
import app.report.PrefsUtils;
import util.StringUtils;
import common.nurse.app.core.ui.bed.view.DeviceDataListener;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import lib.health.app.base.ui.bed.vital.VitalSignListener;
import dialog.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the view and listener for the presenters; its public view fields are filled and cleared
 * by RealTimeDataActivity_ViewBinding, so every write checks them for null first.
 */
public class RealTimeDataActivity extends Base1Activity implements RealTimeDataView, VitalSignListener, DeviceDataListener
{
    /*
     * 各个布局
     */
    @BindView(R.id.rl_bed_left)
    public RelativeLayout mBedLeft;

    /**
     * Left-side readings, written by setLeftValues and by the single-value setLeft* callbacks.
     */
    @BindView(R.id.tv_rate_left)
    public TextView mRateLeft;

    @BindView(R.id.tv_breathing_left)
    public TextView mBreathingLeft;

    @BindView(R.id.tv_fretting_left)
    public TextView mFrettingLeft;

    @BindView(R.id.tv_turnover_left)
    public TextView mTurnoverLeft;

    /**
     * Right-side panel, shown or hidden by the bed mode in onBindBed.
     */
    @BindView(R.id.rl_bed_right)
    public RelativeLayout mBedRight;

    @BindView(R.id.tv_rate_right)
    public TextView mRateRight;

    @BindView(R.id.tv_breathing_right)
    public TextView mBreathingRight;

    @BindView(R.id.tv_fretting_right)
    public TextView mFrettingRight;

    @BindView(R.id.tv_turnover_right)
    public TextView mTurnoverRight;

    // popup
    public PopupWindow mTipPopupWindow;

    /**
     * Returns the field unchecked, so callers depend on onCreate having assigned it.
     */
    private AlarmPresenter getDataPresenter()
    {
        return mDataPresenter;
    }

    private BedPresenter getBedPresenter()
    {
        return mBedPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // All three presenters are created in onCreate, before any callback or click handler can
        // reach them through the getters.
        mBedPresenter = new BedPresenter(this, this);
        mConnectionPresenter = new DataPresenter(this, this);
        mDataPresenter = new AlarmPresenter(this, this);
        // 启动UDP
        mConnectionPresenter.start();
        // The wifi tip is shown once, right after the connection presenter starts.
        DialogUtil.showTip(this, getString(R.string.bindbed_bed_tip_about_wifi));
    }

    /*
     * 初始化状态栏
     */
    @Override
    public void setupStatusBar()
    {
        // Each call only records a setting; init applies them, so it has to stay last.
        com.gyf.immersionbar.ImmersionBar mImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.background33);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_realtimedata;
    }

    /**
     * 隐藏连接设备的提示框
     */
    public void dismissTipPopup()
    {
        // Acts only when a popup exists and is showing. Nulling the field makes createTipPopup
        // build a fresh popup next time instead of returning early.
        if (mTipPopupWindow != null && mTipPopupWindow.isShowing())
        {
            mTipPopupWindow.setFocusable(false);
            mTipPopupWindow.dismiss();
            mTipPopupWindow = null;
            restoreBackground();
        }
    }

    /**
     * Each text is written only if its view is bound and the argument is non-empty, so a null or
     * empty argument keeps the previous text on screen. resetBedValues passes "0" for all four.
     */
    public final void setLeftValues(String rateLeftStr, String breathingLeftStr, String frettingLeftStr, String turnoverLeftStr)
    {
        if (mRateLeft != null && !StringUtils.isEmpty(rateLeftStr))
        {
            mRateLeft.setText(rateLeftStr);
        }
        if (mBreathingLeft != null && !StringUtils.isEmpty(breathingLeftStr))
        {
            mBreathingLeft.setText(breathingLeftStr);
        }
        if (mFrettingLeft != null && !StringUtils.isEmpty(frettingLeftStr))
        {
            mFrettingLeft.setText(frettingLeftStr);
        }
        if (mTurnoverLeft != null && !StringUtils.isEmpty(turnoverLeftStr))
        {
            mTurnoverLeft.setText(turnoverLeftStr);
        }
    }

    /**
     * Same rule as setLeftValues, applied to the right-side views; the parameter names are as
     * declared.
     */
    public final void setRightValues(String rateLeftStr, String breathingLeftStr, String frettingLeftStr, String turnoverLeftStr)
    {
        if (mRateRight != null && !StringUtils.isEmpty(rateLeftStr))
        {
            mRateRight.setText(rateLeftStr);
        }
        if (mBreathingRight != null && !StringUtils.isEmpty(breathingLeftStr))
        {
            mBreathingRight.setText(breathingLeftStr);
        }
        if (mFrettingRight != null && !StringUtils.isEmpty(frettingLeftStr))
        {
            mFrettingRight.setText(frettingLeftStr);
        }
        if (mTurnoverRight != null && !StringUtils.isEmpty(turnoverLeftStr))
        {
            mTurnoverRight.setText(turnoverLeftStr);
        }
    }

    /**
     * 提示框
     */
    public void createTipPopup()
    {
        // Returning early keeps at most one popup instance alive. It is built full size (-1 is
        // MATCH_PARENT for width and height) and focusable.
        if (mTipPopupWindow != null)
        {
            return;
        }
        // 准备布局
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_realtimedata_tip, null);
        mTipPopupWindow = new PopupWindow(view, -1, -1, true);
        mTipPopupWindow.setOutsideTouchable(false); // 不允许点击外面事件消失
        // 设置此参数获得焦点，否则无法点击
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        // 关闭
        view.findViewById(R.id.realtimedata_delete).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissTipPopup();
            }
        });
        // 更新设备信息
        view.findViewById(R.id.btn_update_deviceinfo).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The progress dialog shown here is closed by the next showTipPopup or
                // restartRealTimeData, since both start with dismissProgress.
                getDataPresenter().updateDeviceInfo();
                dismissTipPopup();
                showProgressDialog();
            }
        });
        // 重新连接床垫
        view.findViewById(R.id.btn_reconnect_device).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reads the "IP" preference, with "" as the default, and hands it to
                // BedPresenter.connect.
                String ip = (String) PrefsUtils.getPref(RealTimeDataActivity.this, "IP", "");
                getBedPresenter().connect(ip);
                dismissTipPopup();
            }
        });
        // 返回键关闭弹框
        view.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the back key is consumed; other keys return false and keep their normal
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    dismissTipPopup();
                    return true;
                }
                return false;
            }
        });

        // The background is dimmed when the popup is built, not when it is shown. The dismiss
        // listener undoes this whichever way the popup closes.
        dimBackground();
        mTipPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                restoreBackground();
            }
        });
    }

    /**
     * 显示连接设备的提示框
     */
    public void showTipPopup()
    {
        // Progress is cleared first so it cannot sit on top of the popup. The popup is created if
        // needed, then shown centred over the decor view at offset 0,0, and only if it is not
        // already showing.
        dismissProgress();
        if (isFinishing())
        {
            return;
        }
        // Any exception while creating or showing the popup is swallowed, leaving the screen
        // unchanged.
        try
        {
            createTipPopup();
            if (mTipPopupWindow != null && !mTipPopupWindow.isShowing())
            {
                int gravity = Gravity.CENTER;
                int xPos = 0, yPos = 0;

                mTipPopupWindow.setAnimationStyle(R.style.dialog_anim);
                mTipPopupWindow.showAtLocation(getWindow().getDecorView(), gravity, xPos, yPos);
                mTipPopupWindow.setFocusable(true);
                // 获取popupview的焦点，影响back事件、touch事件等、会一直显示直到popview消失
            }
        } catch (Exception e)
        {
            return;
        }
    }

    public void restartRealTimeData()
    {
        try
        {
            // Called from onTopicList after setTopic, so the presenter already has its topic when
            // the request is made. Any failure is swallowed silently.
            dismissProgress();
            AlarmPresenter dataPresenter = getDataPresenter();
            dataPresenter.requestRealTimeData();
        } catch (Exception e)
        {
        }
    }

    /**
     * 床垫话题接收返回
     */
    @Override
    public void onBindBed(GetBindBedRsp.BindBedData bedData)
    {
        // For a non-null result, the version is passed to BedPresenter before connect is called
        // with the reported IP. A null result instead opens a dialog that can lead to
        // BindBedActivity.
        if (bedData != null)
        {
            // deviceId is what onTopicList later compares names against. The string concatenation
            // turns a null IP or port into the text "null" in the stored preferences.
            deviceId = bedData.getDeviceId();
            PrefsUtils.putPref(this, "deviceip", "" + bedData.getIp());
            PrefsUtils.putPref(this, "Port", "" + bedData.getPort());
            Logger.e("setBindBed, mDeviceId = " + deviceId 
                + ", ip = " + bedData.getIp() 
                + ", port = " + bedData.getPort());
            // 左右床垫情况初始化
            resetBedValues(0);
            resetBedValues(1);
            // 左右床垫情况设置
            // 床垫模式 1左，2右，3双，NOSENSOR无
            if (!StringUtils.isEmpty(bedData.getBedMode()))
            {
                // "1" shows only the left panel, "2" only the right, and "3" or "NOSENSOR" both.
                // An empty or unknown mode leaves visibility as it was.
                if (bedData.getBedMode().equals("NOSENSOR"))
                {
                    mBedLeft.setVisibility(View.VISIBLE);
                    mBedRight.setVisibility(View.VISIBLE);
                } else if (bedData.getBedMode().equals("1"))
                {
                    mBedLeft.setVisibility(View.VISIBLE);
                    mBedRight.setVisibility(View.GONE);
                } else if (bedData.getBedMode().equals("2"))
                {
                    mBedLeft.setVisibility(View.GONE);
                    mBedRight.setVisibility(View.VISIBLE);
                } else if (bedData.getBedMode().equals("3"))
                {
                    mBedLeft.setVisibility(View.VISIBLE);
                    mBedRight.setVisibility(View.VISIBLE);
                }
            }
            // 远程版本
            getBedPresenter().setRealTimeVersion(bedData.getRealTimeVersion());
            // 远程IP地址
            getBedPresenter().connect("" + bedData.getIp());
        } else
        {
            final String nullTip = getString(R.string.bindbed_bed_null_tip);
            final String negativeText = getString(R.string.bindbed_bed_tip_negative);
            final String positiveText = getString(R.string.bindbed_bed_tip_positive);
            // Cancel only closes the dialog; the positive button closes it and opens
            // BindBedActivity so a bed can be bound.
            showCustomDialog(this, Gravity.CENTER, R.layout.dialog_layout,
                    new BaseActivity.DialogInitializer()
                    {
                        @Override
                        public void initialize(View view, Dialog dialog)
                        {
                            TextView summary = (TextView) view.findViewById(R.id.summary);
                            Button btn_cancel = (Button) view.findViewById(R.id.id_ok);
                            Button btn_ok = (Button) view.findViewById(R.id.id_cancel);
                            btn_cancel.setText(negativeText);
                            btn_ok.setText(positiveText);
                            summary.setText(nullTip);
                            btn_cancel.setTextColor(getResources().getColor(R.color.textcolor_gray));
                            btn_ok.setTextColor(getResources().getColor(R.color.tip_background));
                            btn_cancel.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    dismissDialog();
                                }
                            });
                            btn_ok.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    dismissDialog();
                                    startActivity(new Intent(RealTimeDataActivity.this,
                                            BindBedActivity.class));
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Scans the topics in order, and the first entry whose "Devicename" equals deviceId wins.
     * Example: with deviceId "A" and entries [{"Devicename":"B"},{"Devicename":"A"}], the second
     * is chosen and the loop stops. An entry lacking the key throws, is printed and is skipped. If
     * nothing matches, no data is requested.
     */
    @Override
    public void onTopicList(JSONArray response)
    {
        // 比较设备名，得到我们要使用的话题名，来请求获取后续实时数据
        JSONObject topicDevicename = null;
        JSONArray responseJSONArray = new JSONArray();
        for (int i = 0; i < response.length(); i++)
        {
            try
            {
                topicDevicename = response.getJSONObject(i);
                String mDeviceNameTmp = topicDevicename.getString("Devicename");
                if (!StringUtils.isEmpty(mDeviceNameTmp) && !StringUtils.isEmpty(deviceId))
                {
                    if (mDeviceNameTmp.equals(deviceId))
                    {
                        // 获取后续实时话题的名字
                        getDataPresenter().setTopic(topicDevicename);
                        // 实时话题获取
                        restartRealTimeData();
                        break;
                    }
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public String emptyText = "";

    /**
     * The int is shown as decimal text, e.g. 72 becomes "72". Nothing is written once the view
     * field is null, as after unbind.
     */
    @Override
    public void setLeftHeartRate(final int mHeartRate)
    {
        String mHeartRateTmp = mHeartRate + "";
        if (mRateLeft != null && !StringUtils.isEmpty(mHeartRateTmp))
        {
            mRateLeft.setText(mHeartRateTmp);
        }
    }

    public String defaultText = "";

    /**
     * 0 zeroes the left side and 1 the right; any other value is ignored.
     */
    @Override
    public void resetBedValues(int leftRigh)
    {
        if (leftRigh == 0)
        {
            setLeftValues("0", "0", "0", "0");
        } else if (leftRigh == 1)
        {
            setRightValues("0", "0", "0", "0");
        }
    }

    /**
     * The value passed as mCheckState is what appears in the left fretting field.
     */
    @Override
    public void setLeftFretting(final int mCheckState)
    {
        String mCheckStateTmp = mCheckState + "";
        if (mFrettingLeft != null && !StringUtils.isEmpty(mCheckStateTmp))
        {
            mFrettingLeft.setText(mCheckStateTmp);
        }
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo)
    {
    }

    @Override
    public void setLeftTurnover(final int mTurnOverTimes)
    {
        String mTurnOverTimesTmp = mTurnOverTimes + "";
        if (mTurnoverLeft != null && !StringUtils.isEmpty(mTurnOverTimesTmp))
        {
            mTurnoverLeft.setText(mTurnOverTimesTmp);
        }
    }

    @Override
    public void setLeftBreathing(final int mBreatheRate)
    {
        String mBreatheRateTmp = mBreatheRate + "";
        if (mBreathingLeft != null && !StringUtils.isEmpty(mBreatheRateTmp))
        {
            mBreathingLeft.setText(mBreatheRateTmp);
        }
    }

    /**
     * The state value is not read: every report opens the tip popup. runOnUiThread keeps the popup
     * work on the main thread whichever thread calls this.
     */
    @Override
    public void onDeviceState(final int mapState)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // 添加提示弹框
                showTipPopup();
            }
        });
    }

    /**
     * The right-side callbacks follow the left-side pattern, each writing one field only if its
     * view is still bound.
     */
    @Override
    public void setRightFretting(final int mStartState)
    {
        String mStartStateTmp = mStartState + "";
        if (mFrettingRight != null && !StringUtils.isEmpty(mStartStateTmp))
        {
            mFrettingRight.setText(mStartStateTmp);
        }
    }

    @Override
    public void setRightBreathing(final int mBreatheRate)
    {
        String mBreatheRateTmp = mBreatheRate + "";
        if (mBreathingRight != null && !StringUtils.isEmpty(mBreatheRateTmp))
        {
            mBreathingRight.setText(mBreatheRateTmp);
        }
    }

    @Override
    public void setRightHeartRate(final int mHeartRate)
    {
        String mHeartRateTmp = mHeartRate + "";
        if (mRateRight != null && !StringUtils.isEmpty(mHeartRateTmp))
        {
            mRateRight.setText(mHeartRateTmp);
        }
    }

    @Override
    public void setRightTurnover(final int mTurnOverTimes)
    {
        String mTurnOverTimesTmp = mTurnOverTimes + "";
        if (mTurnoverRight != null && !StringUtils.isEmpty(mTurnOverTimesTmp))
        {
            mTurnoverRight.setText(mTurnOverTimesTmp);
        }
    }

    /**
     * Presenters are assigned in onCreate. deviceId stays "" until onBindBed receives bed data.
     */
    public BedPresenter mBedPresenter;
    public DataPresenter mConnectionPresenter;
    public AlarmPresenter mDataPresenter;
    public String deviceId = "";

    @Override
    public void onDestroy()
    {
        // Disconnects the bed presenter connected in onBindBed or from the popup.
        super.onDestroy();
        getBedPresenter().disconnect();
    }

    /**
     * Wired by the view binding through a debouncing click listener.
     */
    @OnClick(R.id.iv_title_left)
    public void iv_title_left(View view)
    {
        finish();
    }
}
