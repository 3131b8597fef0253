/*
 * Extends the RongIM ConversationFragment to customise a chat screen, and also serves as its
 * location provider. setHost has to run before the gallery, permission, phone-popup and location
 * paths, because they all read the stored context and pageListener. Tapping plugin position 0
 * requests storage or image permission through RxPermissions, then opens PictureSelector for up to
 * nine images. sendSelectedImages turns a list of picked media into the base class's image-result
 * call. initFragment reads the target, title and portrait URL from the conversation URI and
 * reports them to the listener. Location requests go to the listener, and the result comes back
 * through handleLocationResult.
 */
package com.dalsatec.android.old.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.dalsatec.android.personnurse.activity.person.CustomerServiceActivity;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.person.ServiceUser;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import common.base.app.ui.page.listener.PageListener;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.util.Logger;
import utils.PhoneUtils;
import util.StringUtils;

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
     * Set by setHost. Below, it is cast to CustomerServiceActivity or BaseActivity, so the
     * gallery, permission and phone paths need it to be one of those.
     */
    public Context context;
    public PageListener pageListener;
    /**
     * targetId, title and url are filled from the conversation URI in initFragment; url falls back
     * to the session user's portrait.
     */
    public String targetId;
    public String title;
    public String url;

    public void setHost(Context context, PageListener pageListener) {
        this.context = context;
        this.pageListener = pageListener;
    }

    /**
     * 发送选中的图片
     */
    public void sendSelectedImages(List<LocalMedia> medias) {
        // Any exception while building or sending the map is caught and ignored, so nothing is
        // sent and nothing is reported.
        try {
            // A null or empty list sends nothing.
            if (medias != null && medias.size() > 0) {
                LinkedHashMap<String, Integer> cacheImageUrl = new LinkedHashMap<>();
                for (int i = 0; i < medias.size(); i++) {
                    cacheImageUrl.put("file://" + medias.get(i).getPath(), 1);
                }
                // Every batch is passed with isOrigin set to true.
                super.onImageResult(cacheImageUrl, true);
            }
        } catch (Exception e) {
        }
    }

    public final void openGallery2() {

        // context must be a CustomerServiceActivity or this cast throws ClassCastException; the
        // selection comes back under request code 188.
        PictureSelector.create((CustomerServiceActivity) context)
                .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .forResult(188);//结果回调onActivityResult code
    }

    public void requestStoragePermission() {

        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // From API 33 (TIRAMISU) on, READ_MEDIA_IMAGES is requested instead of
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        // requestEach emits one Permission per requested name, so with this single name the
        // consumer runs once per request.
        new RxPermissions((CustomerServiceActivity) context)
                .requestEach(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The gallery opens only after storage permission (from Android 13,
                            // image access) is granted. A refusal shows a toast instead.
                            onStoragePermissionGranted(CustomConversationFragment.this);
                        } else {
                            Toast.makeText(getHostContext(CustomConversationFragment.this), getResources().getString(R.string.main_refuse), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * These static helpers let the anonymous callbacks reach the instance; each one just forwards
     * to host.
     */
    public static void onStoragePermissionGranted(CustomConversationFragment host) {
        host.openGallery2();
    }

    /**
     * Returns the context stored by setHost, or null if it was never set.
     */
    public static Context getHostContext(CustomConversationFragment host) {
        return host.context;
    }

    @Override
    public void initFragment(Uri uri) {
        // The base class runs first, then the query parameters are read; a null URI leaves
        // targetId, title and url unchanged.
        super.initFragment(uri);

        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            title = uri.getQueryParameter("title");
            url = uri.getQueryParameter("url");

            // When the URI gives no url, the portrait of the session user matching targetId is
            // used; if there is no such user, url keeps the value read from the URI.
            if (StringUtils.isEmpty(url)) {
                ServiceUser user = AppSession.getInstance().getUser(targetId);
                if (user != null) {
                    url = user.getPortrait();
                }
            }

            // The resolved values are reported only when a listener is set.
            if (null != pageListener) {
                pageListener.onConversationInfo(targetId, title, url);
            }
        }
    }

    public void setConversationClickListener() {
        // Registers a RongIM conversation click listener; every callback except onMessageClick
        // only logs and returns false.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                Logger.e("onUserPortraitClick");
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                Logger.e("onUserPortraitLongClick");
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, final Message message) {

                Logger.e("onMessageClick");

                try {
                    // Only TextMessage content whose text PhoneUtils.isPhone accepts is handled
                    // here; anything else, or any exception, falls through to return false.
                    if (message != null && message.getContent() != null) {
                        MessageContent content = message.getContent();
                        if (content != null && content instanceof TextMessage) {
                            TextMessage message1 = (TextMessage) content;
                            String text = message1.getContent();

                            if (PhoneUtils.isPhone(text)) {
                                ((BaseActivity) getHostContext(CustomConversationFragment.this)).showPhonePopup(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final String mobile = text;
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + mobile);
                                        intent.setData(data);
                                        startActivity(intent);
                                        ((BaseActivity) getHostContext(CustomConversationFragment.this)).dismissFullPopup();
                                    }
                                });
                                // Returns true so the click counts as handled once the popup is
                                // shown.
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                Logger.e("onMessageLongClick");
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                Logger.e("onMessageLinkClick");
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the click listener and this location provider are set through RongIM's static or
        // singleton setters on each onCreate.
        setConversationClickListener();
        RongIM.getInstance().setLocationProvider(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Button btn = (Button) findViewById(view, R.id.rc_action_bar_ok);
        return view;
    }

    @Override
    public void onImageResult(LinkedHashMap<String, Integer> selectedImageUriList, boolean isOrigin) {
        super.onImageResult(selectedImageUriList, isOrigin);
    }

    @Override
    public void onPluginClicked(IPluginModule iPluginModule, int position) {
        Logger.e("onPluginClicked position = " + position);
        // Position 0 is taken over by the permission-then-gallery flow; every other position keeps
        // the base behaviour.
        if (position == 0) {
            requestStoragePermission();
        } else {
            super.onPluginClicked(iPluginModule, position);
        }
    }

    @Override
    public void onStartLocation(Context context, LocationCallback locationCallback) {
        Logger.e("onStartLocation");
        // The callback argument is not used; the location comes back through handleLocationResult
        // instead. pageListener must be set, or this throws NullPointerException.
        pageListener.startLocation();
    }

    public void handleLocationResult(Intent data) {
        if (data != null) {
            // Missing lat or lng extras read as 0, and missing poi or thumb extras read as null; a
            // null Intent sends no location.
            double lati = data.getDoubleExtra("lat", 0);
            double longi = data.getDoubleExtra("lng", 0);
            String poi = data.getStringExtra("poi");
            Uri imgUri = data.getParcelableExtra("thumb");
            super.onLocationResult(lati, longi, poi, imgUri);
        }
    }
}
