/*
 * Lets a user file a service work order with a service type, a name, a problem description and up
 * to nine images, submitted through WorkOrderCreatePresenter. The service user passed in the
 * serviceuser extra supplies the device, bed side and service ids sent with the order. It is also
 * the person reached by onContactService, which opens a private chat and closes the screen. Images
 * flow from the add-photo cell through a permission request and the picture picker into
 * onActivityResult, which appends them to selectList. The grid adapter shows that same list and
 * opens a viewer on tap.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.person.ServiceUser;
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import app.nurse.android.core.presenter.workorder.WorkOrderCreatePresenter;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.util.Logger;
import util.StringUtils;
import util.ToastUtils;

import g.n.a.b.i.ImageSelectAdapter;
import app.nurse.android.core.widget.contract.workorder.ContactServiceListener;

import io.reactivex.functions.Consumer;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WorkOrderCreateActivity extends BaseActivity implements ContactServiceListener {
    @BindView(R.id.recycler)
    public RecyclerView mRecyclerView;
    @BindView(R.id.et_service_type)
    public EditText mETServiceType;
    @BindView(R.id.et_service_name)
    public EditText mETServiceName;
    @BindView(R.id.et_service_problem)
    public EditText mETServiceProblem;
    public WorkOrderCreatePresenter presenter;
    /**
     * Upper limit on attached images. It goes to the grid adapter in full and to the picker minus
     * what is already chosen.
     */
    public int maxSelectNum = 9;
    public FullyGridLayoutManager layoutManager;
    /**
     * Shared with the grid adapter: onActivityResult appends picks to it and btn_submit sends it.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public ImageSelectAdapter adapter;
    public ImageSelectAdapter.OnAddPhotoListener permissionCallback = new ImageSelectAdapter.OnAddPhotoListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPhotoClick() {
            RxPermissions rxPermissions = new RxPermissions(WorkOrderCreateActivity.this);
            // Storage permission (from Android 13, image access) is requested on every add-photo
            // tap. When it is refused, a toast is shown and the picker does not open.
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            }
            rxPermissions.requestEach(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            openPictureSelector();
                        } else {
                            Toast.makeText(WorkOrderCreateActivity.this,
                                getResources().getString(R.string.main_refuse), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        }
    };
    /**
     * deviceId, bedSide and serviceId come from the serviceuser extra. They stay null when the
     * extra is absent, and those nulls go to the presenter.
     */
    public String deviceId;
    public String bedSide;
    public ServiceUser serviceUser;
    public String serviceId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workorder_create;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.servicecreate_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        initWidget();
        Intent intent = getIntent();
        serviceUser = (ServiceUser) intent.getSerializableExtra("serviceuser");
        if (serviceUser != null) {
            deviceId = serviceUser.getDeviceId();
            bedSide = serviceUser.getBedSide();
            serviceId = serviceUser.getServiceId();
        }
        // The type field is display-only, so the user cannot edit it.
        mETServiceType.setEnabled(false);
        presenter = new WorkOrderCreatePresenter(this, this);
    }

    public final void initWidget() {
        layoutManager = new FullyGridLayoutManager(WorkOrderCreateActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ImageSelectAdapter(this, permissionCallback);
        adapter.setData(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageSelectAdapter.OnImageItemListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps do nothing while no image has been chosen.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The media kind picks the viewer. 1 previews the images starting at the
                    // tapped one, 2 plays the item's path as video and 3 as audio; any other value
                    // does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(WorkOrderCreateActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(WorkOrderCreateActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(WorkOrderCreateActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    public final void openPictureSelector() {
        PictureSelector.create(WorkOrderCreateActivity.this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxSelectNum - (layoutManager.getItemCount() - 1))
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 提交
     *
     * @param view view
     */
    @OnClick(R.id.btn_submit)
    public void btn_submit(View view) {
        // Fields are checked in the order type, name, problem. The first empty one shows its own
        // toast and stops the submit.
        String serviceType = mETServiceType.getText().toString();
        if (StringUtils.isEmpty(serviceType)) {
            ToastUtils.showShort(getResources().getString(R.string.servicecreate_type_null));
            return;
        }

        String serviceName = mETServiceName.getText().toString();
        if (StringUtils.isEmpty(serviceName)) {
            ToastUtils.showShort(getResources().getString(R.string.servicecreate_name_null));
            return;
        }

        String serviceProblem = mETServiceProblem.getText().toString();
        if (StringUtils.isEmpty(serviceProblem)) {
            ToastUtils.showShort(getResources().getString(R.string.servicecreate_problem_null));
            return;
        }

        // User id and token are read from the session at submit time, not stored on the screen.
        presenter.submit(serviceType, serviceName, serviceProblem, selectList,
            deviceId, bedSide,
            AppSession.getInstance().getUserId(), serviceId, AppSession.getInstance().getToken());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Picks are appended, so images from several picker rounds build up in the same list.
            selectList.addAll(images);
            adapter.setData(selectList);
            adapter.notifyDataSetChanged();
        }
        // The superclass still receives every result, including the picker's.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContactService() {
        // Without a service user the call does nothing. Without a service user id a toast explains
        // and the screen stays open.
        if (serviceUser != null) {
            String serviceUserId = serviceUser.getServiceUserId();
            if (StringUtils.isEmpty(serviceUserId)) {
                ToastUtils.showShort(getResources().getString(R.string.customerservice_online_null));
                return;
            }
            startConversation(this, Conversation.ConversationType.PRIVATE, serviceUserId, "" + serviceUser.getServiceName(), "" + serviceUser.getPortrait());
            // The form closes once the chat has been started.
            finish();
        }
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title, String uri) {
        // If any required input is missing, the problem is logged and no chat is opened.
        if (context == null || TextUtils.isEmpty(targetId) || conversationType == null) {
            Logger.error("startConversation. context, targetId or conversationType can not be empty!!!");
            return;
        }

        String packageName = context.getApplicationInfo().packageName;
        Uri conversationUri = Uri.parse("rong://" + packageName).buildUpon()
            .appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.US))
            .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title)
            .appendQueryParameter("url", uri).build();

        Intent intent = new Intent("android.intent.action.VIEW", conversationUri);
        // Starting an activity from a context that is not an Activity needs a new task, so the
        // flag is set only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Limiting the intent to this app's own package means it resolves only inside this app.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
