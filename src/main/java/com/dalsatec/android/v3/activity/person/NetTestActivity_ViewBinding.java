/*
 * Wires NetTestActivity to its layout. Each bound field is looked up by id and cast, failing at
 * once if a view is missing or has the wrong type. The retest layout gets a click listener that
 * forwards to the activity's onClick. unbind reverses all of this and may be called only once.
 */
package com.dalsatec.android.v3.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.GifView;

public class NetTestActivity_ViewBinding implements Unbinder {
  public NetTestActivity target;

  /**
   * Kept so unbind can detach the click listener it set; the activity's own field is simply
   * cleared to null.
   */
  public View retestView;

  public NetTestActivity_ViewBinding(final NetTestActivity target, View source) {
    this.target = target;

    View view;
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gifview, "field 'mGifView'", GifView.class);
    target.mSignalIntensity = Utils.findRequiredViewAsType(source, R.id.tv_signal_intensity, "field 'mSignalIntensity'", TextView.class);
    target.mGifViewSignalIntensity = Utils.findRequiredViewAsType(source, R.id.gifview_signal_intensity, "field 'mGifViewSignalIntensity'", GifView.class);
    target.mUploadSpeed = Utils.findRequiredViewAsType(source, R.id.tv_upload_speed, "field 'mUploadSpeed'", TextView.class);
    target.mGifViewUploadSpeed = Utils.findRequiredViewAsType(source, R.id.gifview_upload_speed, "field 'mGifViewUploadSpeed'", GifView.class);
    target.mDownloadSpeed = Utils.findRequiredViewAsType(source, R.id.tv_download_speed, "field 'mDownloadSpeed'", TextView.class);
    target.mGifViewDownloadSpeed = Utils.findRequiredViewAsType(source, R.id.gifview_download_speed, "field 'mGifViewDownloadSpeed'", GifView.class);
    target.mDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'mDelayTime'", TextView.class);
    target.mGifViewDelayTime = Utils.findRequiredViewAsType(source, R.id.gifview_delay_time, "field 'mGifViewDelayTime'", GifView.class);
    target.mTvNetTestTip = Utils.findRequiredViewAsType(source, R.id.tv_nettest_tip, "field 'mTvNetTestTip'", TextView.class);
    target.mIvNetTestFinish = Utils.findRequiredViewAsType(source, R.id.iv_net_test_finish, "field 'mIvNetTestFinish'", ImageView.class);
    target.mGifView1 = Utils.findRequiredViewAsType(source, R.id.gifview1, "field 'mGifView1'", GifView.class);
    target.mTvNetTestFinish = Utils.findRequiredViewAsType(source, R.id.tv_net_test_finish, "field 'mTvNetTestFinish'", TextView.class);
    // One lookup serves both the field and the click binding, so the cast and the listener act on
    // the same view.
    view = Utils.findRequiredView(source, R.id.rl_retest, "field 'mRlRetest' and method 'onClick'");
    target.mRlRetest = Utils.castView(view, R.id.rl_retest, "field 'mRlRetest'", RelativeLayout.class);
    retestView = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession, so a fast double
    // tap calls onClick, and therefore startTest, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NetTestActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGifView = null;
    target.mSignalIntensity = null;
    target.mGifViewSignalIntensity = null;
    target.mUploadSpeed = null;
    target.mGifViewUploadSpeed = null;
    target.mDownloadSpeed = null;
    target.mGifViewDownloadSpeed = null;
    target.mDelayTime = null;
    target.mGifViewDelayTime = null;
    target.mTvNetTestTip = null;
    target.mIvNetTestFinish = null;
    target.mGifView1 = null;
    target.mTvNetTestFinish = null;
    target.mRlRetest = null;

    // The listener is removed from the view before the reference is dropped, so the view no longer
    // holds the activity through the listener's captured target.
    retestView.setOnClickListener(null);
    retestView = null;
  }
}
