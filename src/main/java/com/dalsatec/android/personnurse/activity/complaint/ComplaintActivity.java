/*
 * Lets the user write a complaint reason, attach up to three images, call a contact number and
 * submit the complaint for the order given in the intent. The intent supplies the order id, the
 * complaint id and salerPhone. Tapping the add-photo action asks for the media permission and
 * opens a multi-select gallery. onActivityResult then appends the chosen images to selectedMedia,
 * which the grid adapter displays. Submit checks the reason and the attachments, then passes both
 * to ComplaintModifyPresenter. Its success callback returns the complaint id to the caller and
 * closes the screen.
 */
package com.dalsatec.android.personnurse.activity.complaint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import lib.nurse.app.module.presenter.complaint.ComplaintModifyPresenter;
import util.StringUtils;
import util.ToastUtils;
import lib.nurse.app.module.ui.MediaSelectAdapter;
import g.n.a.b.i.ImageSelectAdapter;
import lib.nurse.app.module.ui.mvp.complaint.ComplaintModifyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交、修改投诉-界面逻辑
 */

public class ComplaintActivity extends BaseActivity implements ComplaintModifyView {
    @BindView(R.id.recycler)
    public RecyclerView mRecyclerView;
    public FullyGridLayoutManager layoutManager;
    public MediaSelectAdapter adapter;
    /**
     * Upper bound on attached images. It is passed to the grid adapter, and, minus what the grid
     * already holds, to the gallery picker.
     */
    public int maxSelectNum = 3;
    /**
     * One list is shared by the preview click handler, submit and the adapter. Gallery results are
     * appended to it and never replace it.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    @BindView(R.id.rl_2_view1)
    public EditText reason;
    /**
     * getStringExtra leaves this and complaintId null when the caller passed no such extra; both
     * go unchanged to the presenter on submit.
     */
    public String orderId;
    public String complaintId;
    //保存服务进度中的联系人电话
    public String salerPhone;

    // 评论投诉相关的提示文案
    @BindString(R.string.supportorderdetail_submit_empty_tip1)
    public String reasonEmptyTip1;
    @BindString(R.string.supportorderdetail_submit_empty_tip2)
    public String reasonEmptyTip2;
    @BindString(R.string.supportorderdetail_submit_succ)
    public String submitSuccTip;
    @BindString(R.string.supportorderdetail_submit_fail)
    public String submitFailTip;
    @BindString(R.string.supportorderdetail_submit_error)
    public String submitErrorTip;
    // 评论投诉相关的presenter
    public ComplaintModifyPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complaint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,getResources().getString(R.string.complaint),0);
        titleDividerStub.setVisibility(View.GONE);
        // The keys orderid, complaintid and saler_phone match the extras that
        // ComplaintDetailActivity puts when it opens this screen.
        orderId = getIntent().getStringExtra("orderid");
        complaintId = getIntent().getStringExtra("complaintid");
        salerPhone = getIntent().getStringExtra("saler_phone");
        initWidget();
        presenter = new ComplaintModifyPresenter(this, this);
    }

    /**
     * Handed to MediaSelectAdapter, which calls onAddPhotoClick for its add-photo action.
     */
    public ImageSelectAdapter.OnAddPhotoListener permissionCallback = new ImageSelectAdapter.OnAddPhotoListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPhotoClick() {
            // Storage permission (from Android 13, image access) is requested on every add-photo
            // tap; the gallery opens only when it is granted, otherwise a refusal toast is shown.
            RxPermissions permissions = new RxPermissions(ComplaintActivity.this);
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            }
            // requestEach emits one Permission result per requested name, so accept runs once here
            // for the single permission.
            permissions.requestEach(permission)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                openGallery3();
                            } else {
                                String refuse = getResources().getString(R.string.main_refuse);
                                ToastUtils.show(refuse);
                            }
                        }
                    });
        }
    };

    /**
     * 初始化Widget
     */
    public final void initWidget() {
        // Four columns, vertical. The layout manager is kept in a field because openGallery3 reads
        // its item count to size the next pick.
        layoutManager = new FullyGridLayoutManager(ComplaintActivity.this, 4,
                GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MediaSelectAdapter(ComplaintActivity.this, permissionCallback);
        // The adapter gets selectedMedia here, and onActivityResult hands it the same list again
        // after each append.
        adapter.setData(selectedMedia);
        adapter.setMaxSelectNum(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnImageItemListener(new ImageSelectAdapter.OnImageItemListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Any exception from the lookup or the preview, such as a position outside
                // selectedMedia, ends in a retry toast instead of a crash.
                try {
                    if (selectedMedia.size() > 0) {
                        // 点击其中一项
                        LocalMedia media = selectedMedia.get(position);
                        int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                        switch (mediaType) {
                            case 1:
                                // 预览图片
                                PictureSelector.create(ComplaintActivity.this).externalPicturePreview(position, selectedMedia);
                                break;
                            case 2:
                                // 预览视频
                                PictureSelector.create(ComplaintActivity.this).externalPictureVideo(media.getPath());
                                break;
                            case 3:
                                // 预览音频
                                PictureSelector.create(ComplaintActivity.this).externalPictureAudio(media.getPath());
                                break;
                            default:
                        }
                    }
                }catch (Exception e) {
                    ToastUtils.show("异常请重试");
                }
            }
        });
    }

    /**
     * Opens an image-only, multi-select gallery under request code CHOOSE_REQUEST. The allowance
     * is maxSelectNum minus (item count − 1). For example, with the grid holding 2 items, 3 − (2 −
     * 1) = 2 more images may be chosen, and at least 1 must be picked.
     */
    public final void openGallery3() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum - (layoutManager.getItemCount()-1))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request with RESULT_OK is handled, so a cancelled pick leaves the
        // selection as it was.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if(resultCode == RESULT_OK) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // New picks are added after the earlier ones rather than replacing them.
                selectedMedia.addAll(list);
                adapter.setData(selectedMedia);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both the row and its inner view trigger the same submit.
     */
    @OnClick({R.id.rl_4, R.id.rl_4_view1})
    public void submit() {
        String reasonString = reason.getText().toString();
        // The reason is checked before the attachments, so an empty reason is reported even when
        // no image is chosen. At least one image is required before anything is sent.
        if (StringUtils.isEmpty(reasonString)) {
            ToastUtils.show(reasonEmptyTip1);
        } else if (selectedMedia.isEmpty()) {
            ToastUtils.show(reasonEmptyTip2);
        } else {
            showProgress(true);
            presenter.submitComplaint(selectedMedia, orderId, reasonString, complaintId);
        }
    }

    @OnClick(R.id.rl_3_view2)
    public void dial() {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call by
        // itself.
        if (StringUtils.isEmpty(salerPhone)) {
            ToastUtils.show("号码为空");
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + salerPhone));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestDone(String reqId) {
    }

    /**
     * Returns the presenter's complaint id with RESULT_OK, so a caller that started this screen
     * for a result can reload that complaint.
     */
    @Override
    public void onSubmitSuccess(String reqId, String complaintId) {
        ToastUtils.show(submitSuccTip);
        //回传complaintId
        Intent intent = new Intent();
        intent.putExtra("complaintid", complaintId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSubmitFail(String reqId, final String msg) {
        // Posted with runOnUiThread so the toast is shown on the main thread, whichever thread
        // delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(submitFailTip + msg);
            }
        });
    }

    @Override
    public void onSubmitError(String reqId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(submitErrorTip);
            }
        });
    }
}
