/*
 * Hosts the one-to-one chat screen. onCreate builds the title bar, creates a
 * CustomConversationFragment, binds this activity to it as context and callback, and places it in
 * the container view. Image-picker results and request code 100 are passed to the fragment, which
 * turns them into image or location messages. The fragment reports the conversation title back
 * through onConversationInfo, and a non-empty title replaces the title text.
 */
package com.billy.android.swipe.childrennurse.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import androidx.fragment.app.FragmentTransaction;

import util.StringUtils;
import common.app.core.lib.base.ui.callback.ConversationCallback;

import java.util.List;

/**
 * 单聊页面
 */
public class ConversationActivity extends Base1Activity implements ConversationCallback {
  public CustomConversationFragment conversationFragment;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_conversation;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initTitleBar(R.layout.old_include_back, "", 0);
    titleDividerStub.setVisibility(View.GONE);
    this.conversationFragment = new CustomConversationFragment();
    // bind runs before the transaction commits, so the fragment already holds its host context and
    // callback when it starts calling back into this activity.
    this.conversationFragment.bind(this, this);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.container, this.conversationFragment);
    transaction.commit();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // CHOOSE_REQUEST is the request code that the fragment's openImagePicker uses. Only RESULT_OK
    // results are forwarded.
    if (requestCode == PictureConfig.CHOOSE_REQUEST) {
      if (resultCode == RESULT_OK) {
        List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
        this.conversationFragment.handleSelectedMedia(imgs);
      }
    }
    else if (requestCode == 100) {
      this.conversationFragment.handleLocationResult(data);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onLocationRequested() {
  }

  @Override
  public void onConversationInfo(String targetId, String title) {
    if (!StringUtils.isEmpty(title)) {
      setTitleText(title);
    }
    if (StringUtils.isEmpty(targetId)) {
      return;
    }
  }
}
