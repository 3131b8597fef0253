/*
 * Extends the chat library's conversation fragment so that gallery picking, location and message
 * clicks go through the host activity. bind must be called first: hostContext is cast to
 * ConversationActivity for permissions, the picker and toasts, and to BaseActivity for the phone
 * popup, while activityCallback receives the conversation info and location requests. Clicking the
 * first plugin asks for image access and, if it is granted, opens the picker. The host activity
 * then returns the chosen files through handleSelectedMedia. onCreate makes this fragment the
 * global location provider and installs a listener that offers to dial phone numbers sent as text
 * messages.
 */
package com.billy.android.swipe.childrennurse.conversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import logging.LogUtils;
import utils.PhoneUtils;
import common.app.core.lib.base.ui.callback.ConversationCallback;

import io.reactivex.functions.Consumer;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.LinkedHashMap;
import java.util.List;

public class CustomConversationFragment extends ConversationFragment implements RongIM.LocationProvider {
    /**
     * targetId and title are filled from the conversation URI in initFragment.
     */
    public String targetId;
    public String title;
    public Context hostContext;
    public ConversationCallback activityCallback;

    public CustomConversationFragment() {
    }

    @Override
    public void onImageResult(final LinkedHashMap<String, Integer> photoHashMap, final boolean origin) {
        super.onImageResult(photoHashMap, origin);
    }

    @Override
    public void onPluginClicked(final IPluginModule pluginModule, final int position) {
        LogUtils.e("onPluginClicked position = " + position);
        // Plugin position 0 is replaced by the custom permission and picker flow. Every other
        // position keeps the library's default handling.
        if (position == 0) {
            this.requestGalleryPermission();
        }
        else {
            super.onPluginClicked(pluginModule, position);
        }
    }

    @Override
    public void initFragment(final Uri uri) {
        // The query parameters read below are the "targetId" and "title" that the list fragment's
        // startConversation appends to the URI.
        super.initFragment(uri);
        if (uri != null) {
            this.targetId = uri.getQueryParameter("targetId");
            this.title = uri.getQueryParameter("title");
            // The callback is null-checked because initFragment can run before bind has set it.
            if (this.activityCallback != null) {
                this.activityCallback.onConversationInfo(this.targetId, this.title);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.registerClickListener();
        RongIM.getInstance();
        // The provider is stored statically, so the most recently created fragment replaces any
        // earlier one.
        RongIM.setLocationProvider(this);
    }

    public void onStartLocation(final Context context, final RongIM.LocationProvider.LocationCallback locationCallback) {
        LogUtils.e("onStartLocation");
        activityCallback.onLocationRequested();
    }

    public void bind(final Context hostContext, final ConversationCallback conversationCallback) {
        this.hostContext = hostContext;
        this.activityCallback = conversationCallback;
    }

    public void handleSelectedMedia(final List<LocalMedia> list) {
        // A null or empty selection sends nothing.
        if (list != null && list.size() > 0) {
            final LinkedHashMap<String, Integer> photoHashMap = new LinkedHashMap<String, Integer>();
            for (int i = 0; i < list.size(); ++i) {
                photoHashMap.put("file://" + list.get(i).getPath(), 1);
            }
            // The parent's onImageResult is called directly with origin set to true, bypassing
            // this class's override.
            super.onImageResult(photoHashMap, true);
        }
    }

    public void handleLocationResult(final Intent intent) {
        if (intent != null) {
            // Missing "lat" or "lng" extras default to 0.0.
            super.onLocationResult(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0), intent.getStringExtra("poi"), (Uri) intent.getParcelableExtra("thumb"));
        }
    }

    public void requestGalleryPermission() {
        final RxPermissions rxPermissions = new RxPermissions((ConversationActivity) CustomConversationFragment.this.hostContext);
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        // On API 33 and above, READ_MEDIA_IMAGES is requested instead of WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        }
        // requestEach emits one Permission per requested name, and only one name is requested
        // here.
        rxPermissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            public void accept(final Permission permission) {
                if (permission.granted) {
                    invokeOpenGallery(CustomConversationFragment.this);
                }
                else {
                    Toast.makeText((ConversationActivity) CustomConversationFragment.this.hostContext, CustomConversationFragment.this.getResources().getString(R.string.main_refuse), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void openImagePicker() {
        // Allows 1 to 9 images shown in 4 columns. The result reaches the host activity's
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create((ConversationActivity) this.hostContext).openGallery(PictureMimeType.ofImage()).maxSelectNum(9).minSelectNum(1).imageSpanCount(4).selectionMode(2).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void registerClickListener() {
        // The click listener is set statically on RongIM, so it applies globally and replaces any
        // previously registered one.
        io.rong.imkit.RongIM.setConversationClickListener(new io.rong.imkit.RongIM.ConversationClickListener() {
            public boolean onMessageClick(final Context context, final View view, final Message message) {
                LogUtils.e("onMessageClick");
                // Returning false from these callbacks lets the library apply its default click
                // behaviour.
                if (message == null || message.getContent() == null) {
                    return false;
                }
                try {
                    final MessageContent content = message.getContent();
                    if (!(content instanceof TextMessage)) {
                        return false;
                    }
                    final String text = ((TextMessage) content).getContent();
                    // The popup appears only when the whole text of the message passes
                    // isPhoneNumber.
                    if (!PhoneUtils.isPhoneNumber(text)) {
                        return false;
                    }
                    ((BaseActivity) CustomConversationFragment.this.hostContext).showPhonePopup(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call.
                                    final Intent intent = new Intent("android.intent.action.DIAL");
                                    intent.setData(Uri.parse("tel:" + text));
                                    CustomConversationFragment.this.startActivity(intent);
                                    ((BaseActivity) CustomConversationFragment.this.hostContext).dismissFullPopup();
                                }
                            }
                    );
                    // Returning true marks the click as consumed, so the library does nothing
                    // further with it.
                    return true;
                }
                catch (Exception ex) {
                    // Any exception, such as a ClassCastException when hostContext is not a
                    // BaseActivity, falls back to default handling.
                    return false;
                }
            }

            public boolean onMessageLinkClick(final Context context, final String s, final Message message) {
                LogUtils.e("onMessageLinkClick");
                return false;
            }

            public boolean onMessageLongClick(final Context context, final View view, final Message message) {
                LogUtils.e("onMessageLongClick");
                return false;
            }

            public boolean onUserPortraitClick(final Context context, final Conversation.ConversationType conversationType, final UserInfo userInfo, final String s) {
                LogUtils.e("onUserPortraitClick");
                return false;
            }

            public boolean onUserPortraitLongClick(final Context context, final Conversation.ConversationType conversationType, final UserInfo userInfo, final String s) {
                LogUtils.e("onUserPortraitLongClick");
                return false;
            }
        });
    }

    /**
     * A static bridge used by the permission consumer to open the picker.
     */
    public static void invokeOpenGallery(final CustomConversationFragment arg0) {
        arg0.openImagePicker();
    }

    public static Context getHostContext(final CustomConversationFragment arg0) {
        return arg0.hostContext;
    }
}
