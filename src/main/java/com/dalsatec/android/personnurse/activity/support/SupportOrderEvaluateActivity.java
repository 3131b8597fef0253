/*
 * Lets a user rate and review a support order. It shows the order's picture, product and provider,
 * read from the serializable "order" extra. It collects a star score from five checkboxes, a text
 * review, an anonymous-or-named choice and up to nine images, then hands them to
 * OrderEvaluatePresenter on submit. Images come from PictureSelector after a permission request,
 * return through onActivityResult under request code 188 and are appended to selectedMedia, the
 * same list the grid adapter displays. onCreate builds the grid before reading the order and then
 * fills the bound views with its data.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.support.YangOrderData;
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import g.n.a.b.e.u.OrderEvaluatePresenter;
import g.n.a.b.h.ImageUrlUtils;
import common.nurse.app.core.util.Logger;
import util.StringUtils;
import util.ToastUtils;
import g.n.a.b.i.ImageSelectAdapter;
import g.n.a.b.i.h.s.EvaluateView;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：服务评价
 */
public class SupportOrderEvaluateActivity extends BaseActivity implements EvaluateView {
    /**
     * Order summary views, filled by initData when an order is present.
     */
    @BindView(R.id.iv_order_img)
    public ImageView mOrderImage;
    @BindView(R.id.tv_order_name)
    public TextView mOrderName;
    @BindView(R.id.tv_order_provide)
    public TextView mOrderProvide;

    /**
     * Five star checkboxes. The click handlers keep the checked boxes contiguous from the first,
     * so the count of checked boxes is the score.
     */
    @BindView(R.id.cb_evaluate_1)
    public CheckBox mEvaluate1;
    @BindView(R.id.cb_evaluate_2)
    public CheckBox mEvaluate2;
    @BindView(R.id.cb_evaluate_3)
    public CheckBox mEvaluate3;
    @BindView(R.id.cb_evaluate_4)
    public CheckBox mEvaluate4;
    @BindView(R.id.cb_evaluate_5)
    public CheckBox mEvaluate5;

    @BindView(R.id.et_supportorderevaluate_content)
    public EditText mSupportOrderEvaluateContent;

    /**
     * Grid of chosen images, backed by imageAdapter.
     */
    @BindView(R.id.rl_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_isAnonymous)
    public TextView mTvIsAnonymous;
    /**
     * Besides laying out the grid, its item count sets how many more images the gallery may
     * return.
     */
    public FullyGridLayoutManager gridLayoutManager;
    public ImageSelectAdapter imageAdapter;

    /**
     * Receives the submission; this activity is passed in as the view for its callbacks.
     */
    public OrderEvaluatePresenter evaluatePresenter;
    /**
     * Null when the extra is missing; then no order data is shown and submit stops after the
     * content check.
     */
    public YangOrderData order;
    /**
     * Limit given to the adapter and used again in openPictureSelector.
     */
    public int maxSelectNum = 9;
    /**
     * The one list instance given to the adapter, appended to on each gallery result and passed to
     * the presenter on submit.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    // 是否匿名
    public boolean isAnonymous = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_supportorderevaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.supportorderevaluate_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        // Runs before the order is read; it sets up the grid and adapter, which need the bound
        // RecyclerView but no order data.
        initWidget();

        evaluatePresenter = new OrderEvaluatePresenter(this, this);
        // getSerializableExtra returns null when no "order" extra was sent, and the cast expects a
        // YangOrderData.
        order = (YangOrderData) getIntent().getSerializableExtra("order");
        initData();

        initView();
    }

    /**
     * Only unchecks the higher stars. Box 1 keeps whatever state the tap toggled it to, so tapping
     * an already checked first star leaves a score of 0.
     */
    @OnClick(R.id.cb_evaluate_1)
    public void cb_evaluate_1(View view) {
        mEvaluate2.setChecked(false);
        mEvaluate3.setChecked(false);
        mEvaluate4.setChecked(false);
        mEvaluate5.setChecked(false);
    }

    /**
     * Each handler from here on forces every star up to its own on and the rest off. For example,
     * tapping box 3 leaves boxes 1 to 3 checked, so submit counts 3.
     */
    @OnClick(R.id.cb_evaluate_2)
    public void cb_evaluate_2(View view) {
        mEvaluate1.setChecked(true);
        mEvaluate2.setChecked(true);
        mEvaluate3.setChecked(false);
        mEvaluate4.setChecked(false);
        mEvaluate5.setChecked(false);
    }

    @OnClick(R.id.cb_evaluate_3)
    public void cb_evaluate_3(View view) {
        mEvaluate1.setChecked(true);
        mEvaluate2.setChecked(true);
        mEvaluate3.setChecked(true);
        mEvaluate4.setChecked(false);
        mEvaluate5.setChecked(false);
    }

    @OnClick(R.id.cb_evaluate_4)
    public void cb_evaluate_4(View view) {
        mEvaluate1.setChecked(true);
        mEvaluate2.setChecked(true);
        mEvaluate3.setChecked(true);
        mEvaluate4.setChecked(true);
        mEvaluate5.setChecked(false);
    }

    @OnClick(R.id.cb_evaluate_5)
    public void cb_evaluate_5(View view) {
        mEvaluate1.setChecked(true);
        mEvaluate2.setChecked(true);
        mEvaluate3.setChecked(true);
        mEvaluate4.setChecked(true);
        mEvaluate5.setChecked(true);
    }

    public final void initData() {
        if (null != order) {
            // Any exception while building the URL or starting the Glide load is swallowed,
            // leaving the image view as laid out; the placeholder shows until the bitmap arrives.
            try {
                String imgUrl = ImageUrlUtils.getImageUrl(order.getPic());
                RequestOptions imgReqOpt = new RequestOptions();
                imgReqOpt.placeholder(R.drawable.defaultimg);
                Glide.with(this)
                        .asBitmap()
                        .load(imgUrl)
                        .apply(imgReqOpt)
                        .into(mOrderImage);
            } catch (Exception e) {
            }
            // Text is set only for non-empty values; otherwise the layout's default text stays.
            if(!StringUtils.isEmpty(order.getProductName())) {
                mOrderName.setText(order.getProductName());
            }
            if(!StringUtils.isEmpty(order.getOrganizationName())) {
                mOrderProvide.setText(order.getOrganizationName());
            }
        }
    }

    public final void initView() {
        // Starts anonymous, with the same blue styling tv_isAnonymous applies for true, so the
        // flag and the look agree before the first toggle.
        isAnonymous = true;
        mTvIsAnonymous.setTextColor(getResources().getColor(R.color.textcolor59));
        mTvIsAnonymous.setBackgroundResource(R.drawable.background_blue);
    }

    public final void initWidget() {
        //创建一个grid类型的布局管理器
        gridLayoutManager = new FullyGridLayoutManager(this, 3,
                FullyGridLayoutManager.VERTICAL, false);
        // Three columns, vertical and not reversed.
        mRecyclerView.setLayoutManager(gridLayoutManager);
        //创建对应的adapter
        imageAdapter = new ImageSelectAdapter(this, onAddPicClickListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(maxSelectNum);
        //将适配器和数据绑定，这里直接绑定listitem的照片地址信息
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageSelectAdapter.OnImageItemListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position is used unchanged as an index into selectedMedia.
                if (getSelectedMedia(SupportOrderEvaluateActivity.this).size() > 0) {
                    LocalMedia media = (LocalMedia) getSelectedMedia(SupportOrderEvaluateActivity.this).get(position);
                    // pictureToVideo maps the media's type string to a kind code; only codes 1 to
                    // 3 open a preview, and any other code does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(SupportOrderEvaluateActivity.this).externalPicturePreview(position, getSelectedMedia(SupportOrderEvaluateActivity.this));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SupportOrderEvaluateActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(SupportOrderEvaluateActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    public ImageSelectAdapter.OnAddPhotoListener onAddPicClickListener = new ImageSelectAdapter.OnAddPhotoListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPhotoClick() {
            RxPermissions permissions = new RxPermissions(SupportOrderEvaluateActivity.this);
            // The gallery opens only once storage write access (from Android 13, image access) is
            // granted; on refusal a short toast appears and nothing else happens.
            String permissionName = "android.permission.WRITE_EXTERNAL_STORAGE";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionName = "android.permission.READ_MEDIA_IMAGES";
            }
            // requestEach emits one Permission per requested name; with a single name, the lambda
            // runs once per tap.
            permissions.requestEach(permissionName)
                .subscribe((Consumer<Permission>) permission -> {
                    if(permission.granted){
                        onStoragePermissionGranted(SupportOrderEvaluateActivity.this);
                    }else{
                        Toast.makeText(SupportOrderEvaluateActivity.this, getResources().getString(R.string.main_refuse),
                                Toast.LENGTH_SHORT).show();
                    }
                });
        }
    };

    /**
     * Returns the live list, not a copy, so callers see later additions.
     */
    public static List getSelectedMedia(SupportOrderEvaluateActivity activity) {
        return activity.selectedMedia;
    }

    public static void onStoragePermissionGranted(SupportOrderEvaluateActivity activity) {
        activity.openPictureSelector();
    }

    public final void openPictureSelector() {
        // Allowed picks are the limit minus one less than the grid's item count. For example, with
        // a limit of 9 and 4 grid items, the gallery allows 9 - 3 = 6.
        int maxWords = maxSelectNum - (gridLayoutManager.getItemCount() - 1);
        // The request code passed to forResult must equal the case handled in onActivityResult.
        PictureSelector.create(SupportOrderEvaluateActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxWords).minSelectNum(1)// 每行显示个数 int
                .imageSpanCount(4)
                // 选择模式：多选
                .selectionMode(2)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 188:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> sMedia = PictureSelector.obtainMultipleResult(data);
                    // Results are appended, not replaced, and addAll keeps duplicates, so picking
                    // the same image twice lists it twice.
                    selectedMedia.addAll(sMedia);
                    // Setting the same list again and notifying redraws the whole grid.
                    imageAdapter.setList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
        }
        // super runs for every request code, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //服务评价
    @OnClick(R.id.rl_sumbimt_evaluate)
    public void rl_sumbimt_evaluate(View view) {
        hideKeyboard();
        // The score is the count of checked stars, from 0 to 5, sent as a decimal string.
        int score = 0;
        if(mEvaluate1.isChecked()) score += 1;
        if(mEvaluate2.isChecked()) score += 1;
        if(mEvaluate3.isChecked()) score += 1;
        if(mEvaluate4.isChecked()) score += 1;
        if(mEvaluate5.isChecked()) score += 1;

        String content = mSupportOrderEvaluateContent.getText().toString();
        // An empty review shows a toast and stops before anything is sent; a score without text is
        // not submitted.
        if(StringUtils.isEmpty(content)) {
            ToastUtils.show(getResources().getString(R.string.supportorderevaluate_content_input_null));
            return;
        }
        // This local shadows the field of the same name and carries the flag as the string "YES"
        // or "NO".
        String isAnonymous = "NO";
        if(this.isAnonymous) isAnonymous = "YES";
        if(null != order) {
            // Order and product ids come from the intent's order, and the media list is passed as
            // it stands.
            evaluatePresenter.submitEvaluate(order.getOrderId(), content, order.getProductId(), isAnonymous, score + "", selectedMedia);
        }
    }

    //是否匿名评价
    @OnClick(R.id.tv_isAnonymous)
    public void tv_isAnonymous(View view) {
        // Each tap flips the flag and switches between gray styling for false and blue for true,
        // the latter matching initView.
        if(isAnonymous) {
            isAnonymous = false;
            mTvIsAnonymous.setTextColor(getResources().getColor(R.color.textcolor58));
            mTvIsAnonymous.setBackgroundResource(R.drawable.background_gray);
        } else {
            isAnonymous = true;
            mTvIsAnonymous.setTextColor(getResources().getColor(R.color.textcolor59));
            mTvIsAnonymous.setBackgroundResource(R.drawable.background_blue);
        }
        Logger.e("tv_isAnonymous, mIsAnonymous = " + isAnonymous);
    }
}
