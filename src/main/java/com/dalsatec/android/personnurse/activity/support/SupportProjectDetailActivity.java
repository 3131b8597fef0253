/*
 * Shows one service product with its name, price, sales, duration, distance and provider, an
 * introduction, a picture banner and one sample evaluation. Buttons open an order screen or the
 * full evaluation list. onCreate takes the project and type objects from the Intent, titles the
 * screen from them and asks the presenter for the product detail by project id. The presenter
 * answers through showProductDetail, which keeps the result for the order screen and hands it to
 * bindProductInfo and showEvaluate. The two click handlers forward the stored objects to the next
 * screens.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.support.EvaluateData;
import com.dalsatec.android.personnurse.entity.support.EvaluateUser;
import com.dalsatec.android.personnurse.entity.support.ProductData;
import com.dalsatec.android.personnurse.entity.support.ProductDetailData;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;
import com.dalsatec.android.personnurse.entity.support.SupportProjectTypeDetail;
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager;
import com.dalsatec.android.personnurse.view.banner.Banner;
import com.dalsatec.android.personnurse.view.banner.GlideImageLoader;
import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import lib.nurse.app.base.adapter.ImageAdapter;
import lib.nurse.app.base.presenter.support.SupportProjectDetailPresenter;
import lib.nurse.app.base.ui.view.support.SupportProjectDetailView;
import g.n.a.b.h.ImageUrlUtils;
import util.StringUtils;

import java.util.ArrayList;

/**
 * 详情页
 */

public class SupportProjectDetailActivity extends BaseActivity implements SupportProjectDetailView {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.banner_detail)
    public Banner mSupportProjectDetailBanner;
    @BindView(R.id.tv_project_distance)
    public TextView mProjectDistance;
    @BindView(R.id.tv_project_price)
    public TextView mProjectPrice;
    @BindView(R.id.tv_project_name)
    public TextView mProjectName;
    @BindView(R.id.tv_project_evaluate)
    public TextView mProjectEvaluate;
    @BindView(R.id.tv_project_salenum)
    public TextView mProjectSalenum;
    @BindView(R.id.tv_project_time)
    public TextView mProjectTime;
    @BindView(R.id.support_service_submit)
    public Button mSuppoetServiceSubmit;
    @BindView(R.id.tv_project_price_1)
    public TextView mProjectPrice1;
    @BindView(R.id.tv_nameofcompany)
    public TextView mNameOfCompany;
    @BindView(R.id.tv_service_instruction)
    public TextView mServiceInstruction;
    @BindView(R.id.rl_service_instruction)
    public RelativeLayout mRlServiceInstruction;
    @BindView(R.id.rl_service_evaluate)
    public RelativeLayout mServiceEvaluate;
    @BindView(R.id.tv_service_evaluate_num)
    public TextView mServiceEvaluateNum;
    @BindView(R.id.ll_evaluate_list)
    public LinearLayout mLlEvaluateList;
    @BindView(R.id.rl_evaluate_watch)
    public RelativeLayout mRlEvaluateWatch;
    public SupportProjectDetailPresenter presenter;
    /**
     * Comes from the launching Intent; when it is null, no detail is requested and the screen
     * keeps its layout defaults.
     */
    public SupportProjectData projectData;
    public SupportProjectTypeDetail typeDetail;
    /**
     * Null until showProductDetail receives a non-null result; the order button sends it as it
     * stands.
     */
    public ProductDetailData productDetail;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_supportprojectdetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectData = (SupportProjectData) getIntent().getSerializableExtra("supportproject_data");
        typeDetail = (SupportProjectTypeDetail) getIntent().getSerializableExtra("supportproject_detail_data");
        // The title falls back from the type's content to the project's category name and then to
        // an empty title.
        if (typeDetail != null && !StringUtils.isEmpty(typeDetail.getContent())) {
            initTitleBar(1, typeDetail.getContent(), 0);
        } else {
            if (projectData != null && !StringUtils.isEmpty(projectData.getCategoryName())) {
                initTitleBar(1, projectData.getCategoryName(), 0);
            } else {
                initTitleBar(1, "", 0);
            }
        }
        // Hides the divider under the title bar, a view held by the base activity.
        titleDividerStub.setVisibility(View.GONE);
        // Pull-to-refresh is turned off; the detail is requested once, below.
        mSwipeRefreshLayout.setEnabled(false);

        // Presenter
        presenter = new SupportProjectDetailPresenter(this, this);
        if (projectData != null) {
            // Concatenation turns the id into the String the presenter takes; the reply arrives in
            // showProductDetail.
            presenter.requestProductDetail("" + projectData.getId());
        }
    }

    /**
     * 商品介绍
     */
    @Override
    public void showProductDetail(ProductDetailData data) {
        // A null result leaves the screen and the stored productDetail untouched.
        if (data != null) {
            productDetail = data;
            bindProductInfo(data);
            showEvaluate(data);

            // The introduction block is hidden when the text is empty rather than shown blank.
            if (!StringUtils.isEmpty(data.getIntroduce())) {
                mServiceInstruction.setText(data.getIntroduce());
                mRlServiceInstruction.setVisibility(View.VISIBLE);
            } else {
                mRlServiceInstruction.setVisibility(View.GONE);
            }
            ArrayList<String> storeDetailPicsList = data.getPics();
            if (storeDetailPicsList != null && storeDetailPicsList.size() > 0) {
                // Each picture path goes through ImageUrlUtils.getImageUrl before it reaches the
                // banner, keeping the original order.
                ArrayList<String> storeDetailPicsNewList = new ArrayList<>();
                for (int i = 0; i < storeDetailPicsList.size(); i++) {
                    storeDetailPicsNewList.add(ImageUrlUtils.getImageUrl(storeDetailPicsList.get(i)));
                }
                Banner banner = mSupportProjectDetailBanner;
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(7);
                banner.setImages(storeDetailPicsNewList);
                banner.setImageLoader(new GlideImageLoader(R.drawable.defaultimg,
                        getApplicationContext()));
                banner.start();
            } else {
                // With no pictures the banner still gets a one-entry list, so it is set up and
                // started with a single page through the same loader and its default image
                // resource.
                ArrayList<String> storeDetailPicsNewList = new ArrayList<>();
                storeDetailPicsNewList.add("");
                Banner banner = mSupportProjectDetailBanner;
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(7);
                banner.setImages(storeDetailPicsNewList);
                banner.setImageLoader(new GlideImageLoader(R.drawable.defaultimg,
                        getApplicationContext()));
                banner.start();
            }
        }
    }

    public void showEvaluate(ProductDetailData data) {
        if (data != null) {
            // Stays 0 when the size text is empty or not an integer, e.g. "12" gives 12 but "12.0"
            // throws and is ignored, which then hides the evaluation block below.
            int size = 0;
            if (!StringUtils.isEmpty(data.getSize())) {
                try {
                    size = Integer.valueOf(data.getSize());
                } catch (Exception e) {
                }
                // The label shows the raw size text between two resource strings even when it did
                // not parse, and keeps its earlier text when the size is empty.
                mServiceEvaluateNum.setText(getResources().getString(R.string.supportorderdetail_evaluatetip1)
                        + data.getSize() + getResources().getString(R.string.supportorderdetail_evaluatetip2));
            }
            EvaluateData evaluate = data.getEvaluate();
            // Only one evaluation, the one from data.getEvaluate(), is rendered, and only when the
            // count parsed to more than zero.
            if (evaluate != null && size > 0) {
                LinearLayout evaluateList = new LinearLayout(this);
                evaluateList.setOrientation(LinearLayout.VERTICAL);
                View view = View.inflate(this, R.layout.item_service_evaluate, null);
                EvaluateUser evaluateUser = evaluate.getUser();
                if (evaluateUser != null) {
                    // 评价人头像
                    CircleImageView evaluator_headimg = (CircleImageView) view.findViewById(R.id.iv_evaluator_headimg);
                    // Any failure while building the avatar request is swallowed, leaving the
                    // image view as inflated.
                    try {
                        String imgUrl = ImageUrlUtils.getImageUrl(evaluateUser.getPortrait());
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.defaulthead);
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
                        requestBuilder.load(imgUrl);
                        requestBuilder.apply(options);
                        requestBuilder.into(evaluator_headimg);
                    } catch (Exception e) {
                    }
                    // 评价人名称
                    TextView evaluator_name = (TextView) view.findViewById(R.id.tv_evaluator_name);
                    if (!StringUtils.isEmpty(evaluateUser.getUserName())) {
                        evaluator_name.setText(evaluateUser.getUserName());
                    }
                }
                // 评分
                TextView evaluate_score = (TextView) view.findViewById(R.id.tv_evaluate_score);
                int score = 0;
                if (!StringUtils.isEmpty(evaluate.getScore())) {
                    evaluate_score.setText(evaluate.getScore() + getResources().getString(R.string.supportproject_score));
                    try {
                        // Non-integer scores such as "4.5" fail here and keep score at 0, so no
                        // star box is checked although the text still shows the score.
                        score = Integer.valueOf(evaluate.getScore());
                    } catch (Exception e) {
                    }
                }
                // 日期
                TextView evaluate_date = (TextView) view.findViewById(R.id.tv_evaluate_date);
                if (!StringUtils.isEmpty(evaluate.getEvaluateTime())) {
                    evaluate_date.setText(evaluate.getEvaluateTime());
                }
                // 评价内容
                TextView evaluate_context = (TextView) view.findViewById(R.id.tv_evaluate_context);
                if (!StringUtils.isEmpty(evaluate.getContent())) {
                    evaluate_context.setText(evaluate.getContent());
                }
                // Checks one box per point, e.g. a score of 3 checks boxes 1 to 3; any score of 5
                // or more checks all five.
                if (score > 0) {
                    CheckBox cb_evaluate_1 = (CheckBox) view.findViewById(R.id.cb_evaluate_1);
                    cb_evaluate_1.setChecked(true);
                }
                if (score > 1) {
                    CheckBox cb_evaluate_2 = (CheckBox) view.findViewById(R.id.cb_evaluate_2);
                    cb_evaluate_2.setChecked(true);
                }
                if (score > 2) {
                    CheckBox cb_evaluate_3 = (CheckBox) view.findViewById(R.id.cb_evaluate_3);
                    cb_evaluate_3.setChecked(true);
                }
                if (score > 3) {
                    CheckBox cb_evaluate_4 = (CheckBox) view.findViewById(R.id.cb_evaluate_4);
                    cb_evaluate_4.setChecked(true);
                }
                if (score > 4) {
                    CheckBox cb_evaluate_5 = (CheckBox) view.findViewById(R.id.cb_evaluate_5);
                    cb_evaluate_5.setChecked(true);
                }
                // 图片列表
                RecyclerView ry_image_list = (RecyclerView) view.findViewById(R.id.rl_image_list);
                FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
                ArrayList<String> pics = evaluate.getPics();
                // The three-column grid is attached only when the evaluation has pictures;
                // otherwise the list gets no adapter.
                if (pics != null && pics.size() > 0) {
                    ImageAdapter imageAdapter = new ImageAdapter(this, pics);
                    ry_image_list.setLayoutManager(gridLayoutManager);
                    ry_image_list.setAdapter(imageAdapter);
                }
                // Full width with zero height and weight 1, so inside the vertical wrapper the
                // item takes the wrapper's spare height.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                evaluateList.addView(view);
                // Clearing first means a repeated response replaces the previous evaluation
                // instead of adding a second one.
                mLlEvaluateList.removeAllViews();
                mLlEvaluateList.addView(evaluateList);
                mLlEvaluateList.setVisibility(View.VISIBLE);
            } else {
                // Hidden when there is no evaluation or the parsed count is 0.
                mLlEvaluateList.setVisibility(View.GONE);
            }
        } else {
            mLlEvaluateList.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a non-null data, which showProductDetail checks before calling. Each field is written
     * only when its text is non-empty, so an empty value leaves the view's earlier text in place.
     */
    public final void bindProductInfo(ProductDetailData data) {
        ProductData productData = data.getProduct();
        if (productData != null) {
            if (!StringUtils.isEmpty(productData.getProductName())) {
                mProjectName.setText(productData.getProductName());
            }
            if (!StringUtils.isEmpty(productData.getAvgScore())) {
                mProjectEvaluate.setText(productData.getAvgScore() + getResources().getString(R.string.supportproject_score));
            }
            if (!StringUtils.isEmpty(productData.getMonthlySales())) {
                mProjectSalenum.setText(getResources().getString(R.string.supportproject_monthly) + productData.getMonthlySales());
            }
            if (!StringUtils.isEmpty(productData.getContinued())) {
                mProjectTime.setText(productData.getContinued() + getResources().getString(R.string.supportproject_time_unit));
            }
            if (!StringUtils.isEmpty(productData.getDistance())) {
                mProjectDistance.setText(productData.getDistance() + getResources().getString(R.string.supportproject_distance_unit));
            }
            if (!StringUtils.isEmpty(productData.getPrice())) {
                mProjectPrice.setText(productData.getPrice());
            }
            if (!StringUtils.isEmpty(productData.getOrgName())) {
                mNameOfCompany.setText(productData.getOrgName());
            }
            // The same price also fills the second price view.
            if (!StringUtils.isEmpty(productData.getPrice())) {
                mProjectPrice1.setText(productData.getPrice());
            }
        }
    }

    // region 监听
    @OnClick(R.id.support_service_submit)
    public void support_service_submit(View v) {
        Intent intent = new Intent(SupportProjectDetailActivity.this, SubmitOrderActivity.class);
        // Passes the type, project and loaded detail under the same keys this screen reads. The
        // detail is null if the response has not arrived yet.
        intent.putExtra("supportproject_detail_data", typeDetail);
        intent.putExtra("supportproject_data", projectData);
        intent.putExtra("supportproject_detail_submit_data", productDetail);
        startActivity(intent);
    }

    @OnClick(R.id.rl_evaluate_watch)
    public void rl_evaluate_watch(View v) {
        Intent intent = new Intent(SupportProjectDetailActivity.this, SupportEvaluateListActivity.class);
        // Only the project object is forwarded to the evaluation list.
        intent.putExtra("supportproject_data", projectData);
        startActivity(intent);
    }

    // endregion
}
