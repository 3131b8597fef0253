/*
 * Looks up the views of the health evaluation screen inside a root view, stores them into fields
 * of HealthEvalActivty, and routes clicks on seven of them to the activity's methods. The
 * constructor does all the binding in one pass, and unbind later reverses it. Each view that gets
 * a listener is also kept in a field of this class, so unbind can detach the listener. unbind can
 * run only once: it clears the target reference first, and a second call throws
 * IllegalStateException.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class HealthEvalActivty_ViewBinding implements Unbinder {
  public HealthEvalActivty target;

  /**
   * These fields exist only so unbind can remove click listeners. Three of them (history, friend
   * assistance, infos) have no matching field on the activity.
   */
  public View viewAge;

  public View viewHeight;

  public View viewWeight;

  public View viewAdvisement;

  public View viewHistoryEvaluate;

  public View viewFriendAssistance;

  public View viewInfos;

  /**
   * Required lookups in ButterKnife's Utils throw if an id is missing from source or has the wrong
   * type, so a layout that lacks any of these views fails here rather than later.
   */
  public HealthEvalActivty_ViewBinding(final HealthEvalActivty target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.flowlayout_tag, "field 'flTag'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_show_big_title, "field 'mRecyclerView'", RecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    // The age view serves as both a field and a click target, so it is found once and then cast.
    // The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'mAge' and method 'updateUserInfo'");
    target.mAge = Utils.castView(view, R.id.tv_age, "field 'mAge'", TextView.class);
    viewAge = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateUserInfo();
      }
    });
    // Height and weight bind the same way as age, and also call updateUserInfo.
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'mHeight' and method 'updateUserInfo'");
    target.mHeight = Utils.castView(view, R.id.tv_height, "field 'mHeight'", TextView.class);
    viewHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'mWeight' and method 'updateUserInfo'");
    target.mWeight = Utils.castView(view, R.id.tv_weight, "field 'mWeight'", TextView.class);
    viewWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateUserInfo();
      }
    });
    target.mVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVip'", ImageView.class);
    // The advisement image is the only click target here that calls clickAdvise.
    view = Utils.findRequiredView(source, R.id.iv_advisement, "field 'advisement' and method 'clickAdvise'");
    target.advisement = Utils.castView(view, R.id.iv_advisement, "field 'advisement'", ImageView.class);
    viewAdvisement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdvise();
      }
    });
    target.portal = Utils.findRequiredViewAsType(source, R.id.iv_portal, "field 'portal'", CircleImageView.class);
    // The history row has no field on the activity; it is bound only for its click, which calls
    // goToHistory.
    view = Utils.findRequiredView(source, R.id.rl_history_evaluate, "method 'goToHistory'");
    viewHistoryEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_friend_assistance, "method 'friendAssistance'");
    viewFriendAssistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.friendAssistance();
      }
    });
    // The infos block is the fourth view that calls updateUserInfo, alongside age, height and
    // weight.
    view = Utils.findRequiredView(source, R.id.ll_infos, "method 'updateUserInfo'");
    viewInfos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateUserInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the check below makes a repeated
    // unbind fail instead of nulling twice.
    HealthEvalActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.flTag = null;
    target.mRecyclerView = null;
    target.mName = null;
    target.mAge = null;
    target.mHeight = null;
    target.mWeight = null;
    target.mVip = null;
    target.advisement = null;
    target.portal = null;

    // Removing each listener drops the captured activity reference held by the view; the view
    // field is nulled afterwards.
    viewAge.setOnClickListener(null);
    viewAge = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewAdvisement.setOnClickListener(null);
    viewAdvisement = null;
    viewHistoryEvaluate.setOnClickListener(null);
    viewHistoryEvaluate = null;
    viewFriendAssistance.setOnClickListener(null);
    viewFriendAssistance = null;
    viewInfos.setOnClickListener(null);
    viewInfos = null;
  }
}
