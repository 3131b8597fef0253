/*
 * Shows a health-evaluation screen: a profile header with avatar, name, age, height, weight, VIP
 * badge and a BMI tag, a paged list of health-item services, and one suggested-article image. On
 * every resume the list reloads from page 1 through HealthEvalPresenter, and the response arrives
 * in onHealthEval, which fills the header, the list and the article. Scrolling to the end requests
 * the next page with isRefresh false, so rows are appended rather than replaced. The edit dialog
 * builds its own birthday and gender pickers and submits through the presenter, and onUserInfo
 * receives the result. The fields userInfo, page, isRefresh, gender and the dialog's input views
 * are shared across these steps.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.activity.friendassistance.FriendAssistanceActivity;
import com.dalsatec.android.v3.entity.healtheval.EvaluateCheckData;
import com.dalsatec.android.v3.entity.healtheval.HealthEval;
import com.dalsatec.android.v3.entity.healtheval.HealthItemService;
import com.dalsatec.android.v3.entity.healtheval.HealthItemServices;
import com.dalsatec.android.v3.entity.healtheval.UserInfo;
import com.dalsatec.android.v3.entity.person.HealthevalUserInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateUtils;
import util.StringUtils;
import utils.ToastUtil;
import g.n.a.b.h.ImageUrlUtils;
import app.main.core.feature.adapter.HealthMenuAdapter;
import app.main.core.feature.mvp.presenter.HealthEvalPresenter;
import app.main.core.feature.mvp.presenter.HealthItemPresenter;
import app.main.core.feature.ui.view.callback.HealthEvalCallback;
import app.main.core.feature.ui.view.callback.ReportView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Serves as the view for both presenters, which each receive this activity twice, and as the
 * pull-to-refresh listener.
 */
public class HealthEvalActivty extends Base1Activity implements HealthEvalCallback, SwipeRefreshLayout.OnRefreshListener, ReportView {

    @BindView(R.id.rv_show_big_title)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LayoutInflater layoutInflater;

    public HealthEvalPresenter presenter;
    public HealthMenuAdapter adapter;
    public OptionsPickerView alertDialog;

    public HealthItemPresenter itemPresenter;
    //  健康评估用户信息
    @BindView(R.id.iv_portal)
    public CircleImageView portal;
    @BindView(R.id.tv_name)
    public TextView mName;
    @BindView(R.id.tv_age)
    public TextView mAge;
    @BindView(R.id.tv_height)
    public TextView mHeight;
    @BindView(R.id.tv_weight)
    public TextView mWeight;
    @BindView(R.id.iv_vip)
    public ImageView mVip;
    /**
     * Shows the first article's thumbnail; tapping it opens articleUrl through clickAdvise.
     */
    @BindView(R.id.iv_advisement)
    public ImageView advisement;
    /**
     * Holds a single BMI tag that renderBmi rebuilds each time it runs.
     */
    @BindView(R.id.flowlayout_tag)
    public TagFlowLayout flTag;

    /**
     * Set from the first article in onHealthEval; while it is null or empty, tapping the article
     * image only shows a toast.
     */
    public String articleUrl;
    /**
     * Both pickers are null until the edit dialog first opens, and each opening builds them again
     * inside that dialog.
     */
    public TimePickerView birthdayPicker;
    public OptionsPickerView genderPicker;
    /**
     * Replaced by renderUserInfo on every onHealthEval, load-more pages included, and may become
     * null. Created on demand in onUserInfo. The dialog and the pickers read their initial values
     * from it.
     */
    public UserInfo userInfo;
    /**
     * These four views are assigned only when the edit dialog is initialized. onUserInfo and the
     * picker callbacks write to or read from them.
     */
    public TextView birthdayText;
    public TextView genderText;
    public EditText heightInput;
    public EditText weightInput;
    /**
     * Gender code sent on submit. It is seeded from userInfo when the dialog opens and set to
     * "MALE" or "FEMALE" by the gender picker. Submit refuses to proceed while it is empty.
     */
    public String gender;
    /**
     * Order matters: index 0 maps to "MALE" and index 1 to "FEMALE" in showGenderPicker.
     */
    public List<String> genderList = new ArrayList<>();
    /**
     * 是否刷新
     */
    public boolean isRefresh = true;

    /**
     * One-based number of the page last requested.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.v3_act_health_eval_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTitleBar(1, getString(R.string.health_eval_tip), 0);
        titleDividerStub.setVisibility(View.GONE);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Both presenters receive this activity as context and as callback target.
        presenter = new HealthEvalPresenter(this, this);
        itemPresenter = new HealthItemPresenter(this, this);
        layoutInflater = this.getLayoutInflater();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Starts with no data; renderItemServices fills it.
        adapter = new HealthMenuAdapter(this, R.layout.adapter_health_menu, null);
        // Load-more moves to the next page and clears isRefresh, so the response is appended. For
        // example, page 1 becomes a request for page 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page = page + 1;
                isRefresh = false;
                loadPage(page);
            }
        });
        // Tapping a service only asks itemPresenter to resolve it. The evaluation screen opens
        // from openEvaluate, which receives the chosen service back.
        adapter.setOnServiceClickListener(new HealthMenuAdapter.OnServiceClickListener() {
            @Override
            public void onServiceClick(HealthItemService service) {
                showProgress(true);
                itemPresenter.selectService(service);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Display labels for the gender picker. Their positions match the codes assigned in
        // showGenderPicker.
        genderList.add("男");
        genderList.add("女");
    }

    /**
     * Records the page and requests it with a fixed page size of 10, both sent as strings. For
     * example, loadPage(3) sends "3" and "10".
     */
    public final void loadPage(int childPage) {
        showProgress(true);
        this.page = childPage;
        presenter.requestHealthEval(childPage + "", "10");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and onResume both restart at page 1. isRefresh is set here so page 1
        // replaces the list instead of being appended to it.
        isRefresh = true;
        loadPage(1);
    }

    /**
     * Ends the pull-to-refresh spinner. The null check keeps this safe if the view is not bound.
     */
    @Override
    public void stopRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Every return to this screen, including coming back from the evaluation or history screens,
     * reloads page 1 and replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }


    /**
     * Handles the response to a submitted edit. Empty or "0" values in the header show "--". The
     * null check covers only the header, while lines below read the response unconditionally. The
     * local userInfo is then updated, BMI is recomputed from the merged values, and the dialog is
     * closed.
     */
    @Override
    public void onUserInfo(HealthevalUserInfo userInfo) {
        if (userInfo != null) {
            // An age of "0" counts as unknown, so the header shows "--" followed by the age unit.
            if (!StringUtils.isEmpty(userInfo.getAge()) && !userInfo.getAge().equals("0")) {
                mAge.setText(userInfo.getAge() + getResources().getString(R.string.health_eval_age_unit));
            } else {
                mAge.setText("--" + getResources().getString(R.string.health_eval_age_unit));
            }
            if (!StringUtils.isEmpty(userInfo.getHeight()) && !userInfo.getHeight().equals("0")) {
                mHeight.setText(getResources().getString(R.string.health_eval_height_tip) + userInfo.getHeight() +
                        getResources().getString(R.string.health_eval_height_unit));
            } else {
                mHeight.setText(getResources().getString(R.string.health_eval_height_tip) + "--" +
                        getResources().getString(R.string.health_eval_height_unit));
            }
            if (!StringUtils.isEmpty(userInfo.getWeight()) && !userInfo.getWeight().equals("0")) {
                mWeight.setText(getResources().getString(R.string.health_eval_weight_tip) + userInfo.getWeight() +
                        getResources().getString(R.string.health_eval_weight_unit));
            } else {
                mWeight.setText(getResources().getString(R.string.health_eval_weight_tip) + "--" +
                        getResources().getString(R.string.health_eval_weight_unit));
            }
        }
        // 更新本地存储的数据
        if (this.userInfo == null) {
            this.userInfo = new UserInfo();
        }
        // The birthday comes from the dialog's text view, not from the response, so the dialog
        // must have been initialized before this runs.
        String birthday = birthdayText.getText().toString();
        this.userInfo.setBirthDay(birthday);
        this.userInfo.setHeight(userInfo.getHeight());
        this.userInfo.setWeight(userInfo.getWeight());
        this.userInfo.setGender(userInfo.getGender());
        // 体重指数
        renderBmi(this.userInfo.getWeight(), this.userInfo.getHeight());


        // Closes the dialog with the same call its cancel and close buttons use. A rejected submit
        // never reaches here, so the dialog stays open.
        dismissPopup();
    }

    @Override
    public void openEvaluate(EvaluateCheckData data, HealthItemService selectService) {
        // Both objects travel as extras under these two keys, which the evaluation screen must
        // read by the same names.
        Intent intent = new Intent(this, EvaluateUnderstandingActivity.class);
        intent.putExtra("healthitemservice", selectService);
        intent.putExtra("health_check_data", data);
        startActivity(intent);
    }


    @Override
    public void onHealthEval(HealthEval healthEval) {
        if (healthEval != null) {
            renderUserInfo(healthEval.getUserInfo(), healthEval.isFirst());
            renderItemServices(healthEval.getItemServices());

            // Reads only the first article. If the list is null or empty, get(0) throws, the
            // exception is caught, and articleUrl keeps its previous value.
            try {
                final HealthEval.Article article = healthEval.getArticles().get(0);
                if (article != null) {
                    articleUrl = article.getUrl();
                    String tumbUrl = article.getTumbUrl();
                    RequestOptions options = new RequestOptions();
                    // The placeholder shows until the thumbnail loads, and it stays if loading
                    // fails.
                    options.placeholder(R.drawable.slow_ill_high_blood_fat);
                    com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(this).asBitmap();
                    builder.load(tumbUrl);
                    builder.apply(options);
                    builder.into(advisement);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Skipped while the list view or adapter is missing. The result depends on isRefresh and on
     * whether the page has any rows.
     */
    public final void renderItemServices(HealthItemServices healthItemServices) {
        if (mRecyclerView != null && adapter != null) {
            // A null or empty first page hides the whole list. An empty load-more page keeps the
            // rows loaded so far and ends the load-more footer.
            if (healthItemServices != null && healthItemServices.getList() != null && healthItemServices.getList().size() != 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                // For example, after a refresh with 10 rows, a load-more page with 4 rows leaves
                // 14 rows shown.
                if (isRefresh) {
                    adapter.setList(healthItemServices.getList());
                } else {
                    adapter.addData(healthItemServices.getList());
                }
                // The last page ends load-more so no further pages are requested. Otherwise the
                // footer resets and another load can fire.
                if (healthItemServices.isLastPage()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            } else if (isRefresh) {
                mRecyclerView.setVisibility(View.GONE);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * 点击建议事件
     */
    @OnClick(R.id.iv_advisement)
    public void clickAdvise() {
        // Opens the article in WebViewActivity, passing the URL under the "webview_url" key.
        if (StringUtils.isEmpty(articleUrl)) {
            ToastUtil.showToast("暂无跳转");
        } else {
            Intent intent = new Intent();
            intent.setClass(this, WebViewActivity.class);
            intent.putExtra("webview_url", articleUrl);
            startActivity(intent);
        }
    }


    /**
     * Assigns the field even when the argument is null, and in that case leaves the header as it
     * was. The first flag is accepted here but never read.
     */
    public final void renderUserInfo(UserInfo userInfo, boolean first) {
        this.userInfo = userInfo;
        if (userInfo != null) {
            // Any failure while loading the avatar is swallowed, so the placeholder remains.
            try {
                String imageUrl = ImageUrlUtils.getImageUrl(userInfo.getPortrait());
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.defaultheadimg);
                com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(this).asBitmap();
                builder.load(imageUrl);
                builder.apply(options);
                builder.into(portal);
            } catch (Exception e) {

            }
            // An empty name leaves the previous name on screen, unlike the numeric fields, which
            // fall back to "--".
            if (!StringUtils.isEmpty(userInfo.getName())) {
                mName.setText(userInfo.getName());
            }
            if (!StringUtils.isEmpty(userInfo.getAge()) && !userInfo.getAge().equals("0")) {
                mAge.setText(userInfo.getAge() + getResources().getString(R.string.health_eval_age_unit));
            } else {
                mAge.setText("--" + getResources().getString(R.string.health_eval_age_unit));
            }
            if (!StringUtils.isEmpty(userInfo.getHeight()) && !userInfo.getHeight().equals("0")) {
                mHeight.setText(getResources().getString(R.string.health_eval_height_tip) + userInfo.getHeight() +
                        getResources().getString(R.string.health_eval_height_unit));
            } else {
                mHeight.setText(getResources().getString(R.string.health_eval_height_tip) + "--" +
                        getResources().getString(R.string.health_eval_height_unit));
            }
            if (!StringUtils.isEmpty(userInfo.getWeight()) && !userInfo.getWeight().equals("0")) {
                mWeight.setText(getResources().getString(R.string.health_eval_weight_tip) + userInfo.getWeight() +
                        getResources().getString(R.string.health_eval_weight_unit));
            } else {
                mWeight.setText(getResources().getString(R.string.health_eval_weight_tip) + "--" +
                        getResources().getString(R.string.health_eval_weight_unit));
            }
            // Only the exact, case-sensitive value "VIP" gets the first icon. Any other non-empty
            // value gets the second, and an empty value leaves the icon unchanged.
            if (!StringUtils.isEmpty(userInfo.getVip())) {
                if (userInfo.getVip().equals("VIP")) {
                    mVip.setImageResource(R.drawable.v3_people_vip);
                } else {
                    mVip.setImageResource(R.drawable.v3_people_vip1);
                }
            }

            // 体重指数
            renderBmi(userInfo.getWeight(), userInfo.getHeight());
        }
    }

    /**
     * 渲染体重指数
     */
    public final void renderBmi(String weightStr, String heightStr) {
        // Runs only when both values are present and height is not the literal "0". Otherwise the
        // tag from the last successful call stays.
        if (!StringUtils.isEmpty(weightStr) && !StringUtils.isEmpty(heightStr) && !heightStr.equals("0")) {
            float weight = Float.parseFloat(weightStr);
            float height = Float.parseFloat(heightStr) / 100;
            // Height is entered in centimetres and divided by 100 above, so 170 and 65 give 65 /
            // (1.7 * 1.7) ≈ 22.5. Float.parseFloat throws on non-numeric text. A height of "0" means
            // unset and is skipped above, but other text that parses to zero still gives a zero
            // divisor, so bmi becomes Infinity or NaN. NaN fails every branch below, and the tag
            // keeps its default text.
            final float bmi = weight / (height * height);
            List<String> list = new ArrayList<>();
            // The list has one entry, so the adapter builds exactly one tag, and its text is
            // replaced below by a category.
            list.add("体重指数");
            TagAdapter tagAdapter = new TagAdapter<String>(list) {
                @Override
                public View d(FlowLayout parent, int pos, String tag) {
                    RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.show_relativelayout,
                            flTag, false);
                    // Bands: 18.4 or below is low, above 18.4 and below 24 is normal, 24 up to but
                    // not including 28 is heavy, and 28 or above is obese. Example: 22.5 is normal
                    // and 26.0 is heavy. An infinite BMI falls into the last band.
                    if (bmi <= 18.4) {
                        relativeLayout.setBackgroundResource(R.drawable.tab_item_background_low);
                        tag = "体重偏低";
                    } else if (bmi > 18.4 && bmi < 24) {
                        relativeLayout.setBackgroundResource(R.drawable.tab_item_background);
                        tag = "体重正常";
                    } else if (bmi >= 24 && bmi < 28) {
                        relativeLayout.setBackgroundResource(R.drawable.tab_item_background_hight);
                        tag = "体重偏重";
                    } else if (bmi >= 28) {
                        relativeLayout.setBackgroundResource(R.drawable.tab_item_background_over_hight);
                        tag = "体重肥胖";
                    }
                    TextView tv = relativeLayout.findViewById(R.id.tv_show);
                    tv.setText(tag);
                    return relativeLayout;
                }
            };
            flTag.setAdapter(tagAdapter);
            // Tapping the tag opens the explanation dialog. Returning false does not consume the
            // tag click.
            flTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    showAlertDialog("体重指数", "体重指数简称BMI，一个用身高和体重来估算是否肥胖的指标。 公式示例：体质指数(BMI)=体重(50kg)/身高 (1.6m)^2 =19.5。\n" +
                            "中国成人居民BMI衡量标准是约等于18.4，小于等于18.4为偏低，18.5-23.9为正常，24-27.9为偏重，大于等于28为肥胖。肥胖可以导致人体代谢异常，增加心、肝、肺等重要器官的负担，是高血压、冠心病、脑卒中、糖尿病等的重要危险因素，还会增加肿瘤的发生几率。");
                    return false;
                }
            });
        }
    }

    /**
     * 显示说明弹窗
     */
    public final void showAlertDialog(final String title, final String contentText) {
        // Uses an options picker with a custom layout and no selection listener as a plain message
        // dialog. build assigns the field before show, so the confirm button can dismiss it. Each
        // call replaces the field. Tapping outside closes the dialog, and the back key does not.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, null);
        pickerBuilder.setLayoutRes(R.layout.alert_info, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // 填充title 及内容
                TextView titleTv = v.findViewById(R.id.tv_title);
                TextView content = v.findViewById(R.id.tv_msg);
                titleTv.setText(title);
                content.setText(contentText);
                // 点击按钮
                v.findViewById(R.id.bt_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                    }
                });
            }
        });

        pickerBuilder.isDialog(true);
        pickerBuilder.setOutSideCancelable(true);
        alertDialog = pickerBuilder.build();
        alertDialog.setKeyBackCancelable(false);
        alertDialog.show();
    }

    /**
     * 寻求亲友帮助
     */
    @OnClick(R.id.iv_friend_assistance)
    public void friendAssistance() {
        // Opens the friend-assistance screen with no extras.
        startActivity(new Intent(this, FriendAssistanceActivity.class));
    }

    /**
     * 去查看历史
     */
    @OnClick(R.id.btn_history)
    public void goToHistory() {
        // Opens the assessment history screen with no extras.
        startActivity(new Intent(this, HistoricalAssessmentActivity.class));
    }


    /**
     * Bound to four views, so tapping the name, the age, or either of the other two views opens
     * the same edit dialog.
     */
    @OnClick({R.id.btn_additional_information, R.id.view_clone1, R.id.tv_name, R.id.tv_age})
    public void updateUserInfo() {
            // Inside initialize, alertDialog is the Dialog parameter, which shadows the activity's
            // alertDialog field of the same name.
            showDialog(this, Gravity.CENTER, R.layout.v3_dialog_evaluate_baseinfo, R.style.DialogTheme1, new BaseActivity.DialogInitializer() {
                @Override
                public void initialize(final View contentView, final Dialog alertDialog) {

                    // These fields are reassigned on each opening, so they always point at the
                    // newest dialog's views.
                    weightInput = contentView.findViewById(R.id.et_weight);
                    heightInput = contentView.findViewById(R.id.et_height);
                    birthdayText = contentView.findViewById(R.id.tv_birthday);
                    genderText = contentView.findViewById(R.id.tv_gender);

                    contentView.findViewById(R.id.rl_weight).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            showKeyboard(weightInput);
                        }
                    });
                    contentView.findViewById(R.id.rl_height).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showKeyboard(heightInput);
                        }
                    });

                    // Prefill treats "0" as blank. The gender text shows 男 only for "male" in any
                    // case, and any other non-empty code shows 女. With no profile loaded, every
                    // input starts empty.
                    if (userInfo != null) {
                        weightInput.setText(userInfo.getWeight() != null && !userInfo.getWeight().equals("0") ? userInfo.getWeight() : "");
                        heightInput.setText(userInfo.getHeight() != null && !userInfo.getHeight().equals("0") ? userInfo.getHeight() : "");
                        birthdayText.setText(StringUtils.isEmpty(userInfo.getBirthDay()) ? "" : userInfo.getBirthDay());
                        genderText.setText(!StringUtils.isEmpty(userInfo.getGender()) ? ("male".equalsIgnoreCase(userInfo.getGender()) ? "男" : "女") : "");
                        // Seeding the code here lets submit succeed without reopening the gender
                        // picker.
                        gender = userInfo.getGender();
                    }
                    RelativeLayout rlDialog = contentView.findViewById(R.id.rl_dialog);
                    // The pickers are built after userInfo is read, so they preselect its values.
                    // They are anchored to this dialog's layout so they appear inside it.
                    showBirthdayPicker(rlDialog);
                    showGenderPicker(rlDialog);
                    contentView.findViewById(R.id.rl_birthday).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideSoftInput(HealthEvalActivty.this, v);
                            if (birthdayPicker != null) {
                                birthdayPicker.show();
                            }
                        }
                    });
                    contentView.findViewById(R.id.rl_gender).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideSoftInput(HealthEvalActivty.this, v);
                            if (genderPicker != null) {
                                genderPicker.show();
                            }
                        }
                    });

                    ImageView dialogDelete = contentView.findViewById(R.id.iv_dialog_delete);

                    dialogDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideSoftInput(HealthEvalActivty.this, contentView);
                            dismissPopup();
                        }
                    });

                    contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideSoftInput(HealthEvalActivty.this, v);
                            dismissPopup();
                        }
                    });
                    contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideSoftInput(HealthEvalActivty.this, v);
                            String weightInputText = weightInput.getText().toString();
                            String heightInputText = heightInput.getText().toString();
                            String birthday = birthdayText.getText().toString();
                            // Checks run in this order and stop at the first failure: birthday,
                            // height, weight, gender, then text length.
                            if (StringUtils.isEmpty(birthday)) {
                                ToastUtil.showToast(HealthEvalActivty.this, getResources().getString(R.string.health_eval_birthday_null));
                                return;
                            }
                            if (StringUtils.isEmpty(heightInputText)) {
                                ToastUtil.showToast(HealthEvalActivty.this, getResources().getString(R.string.health_eval_height_null));
                                return;
                            }
                            if (StringUtils.isEmpty(weightInputText)) {
                                ToastUtil.showToast(HealthEvalActivty.this, getResources().getString(R.string.health_eval_weight_null));
                                return;
                            }
                            if (StringUtils.isEmpty(gender)) {
                                ToastUtil.showToast(HealthEvalActivty.this, getResources().getString(R.string.health_eval_gender));
                                return;
                            }
                            // Length counts characters, not magnitude. For example, "170" passes,
                            // while "1700" and "99.5" both fail with four characters.
                            if (heightInputText.length() > 3) {
                                ToastUtil.showToast(HealthEvalActivty.this, "身高值不能超过3位数");
                                return;
                            }
                            if (weightInputText.length() > 3) {
                                ToastUtil.showToast(HealthEvalActivty.this, "体重值不能超过3位数");
                                return;
                            }

                            // Submitting leaves the dialog open. It closes in onUserInfo when the
                            // presenter reports back.
                            presenter.submitUserInfo(weightInputText, heightInputText, birthday, gender);
                        }
                    });
                }
            });
    }

    public final void showGenderPicker(ViewGroup rlDialog) {
        // Preselects index 1 only when the stored code equals "FEMALE" ignoring case. Any other
        // value, or no profile, preselects index 0.
        int select = 0;
        if (userInfo != null && "FEMALE".equalsIgnoreCase(userInfo.getGender())) {
            select = 1;
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int index, int index2, int index3, View v) {
                genderText.setText(genderList.get(index));
                // Index 0 becomes "MALE" and index 1 becomes "FEMALE". Any other index changes the
                // label but leaves gender unchanged.
                switch (index) {
                    case 0:
                        gender = "MALE";
                        break;
                    case 1:
                        gender = "FEMALE";
                        break;
                }
            }
        });
        builder.setSelectOptions(select);
        builder.setCancelText(getResources().getString(R.string.main_cancel));
        builder.setSubmitText(getResources().getString(R.string.main_confirm));
        builder.setDecorView(rlDialog);
        genderPicker = builder.build();
        genderPicker.setPicker(genderList);
    }

    public final void showBirthdayPicker(ViewGroup childrens) {

        // Despite its name, this calendar becomes the start of the range, set below to 1 January
        // 1900 (Calendar months count from 0).
        Calendar selectedDate = Calendar.getInstance();
        Calendar selectedDateTo = null;
        // The initial position comes from the stored birthday. Without one, selectedDateTo stays
        // null.
        if (userInfo != null && !StringUtils.isEmpty(userInfo.getBirthDay())) {
            selectedDateTo = DateUtils.parse(userInfo.getBirthDay());
        }
        selectedDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted into the dialog's text, which submit and onUserInfo
                // later read.
                birthdayText.setText(DateUtils.format(date));
            }
        });
        builder.setDate(selectedDateTo);
        builder.setBgColor(getResources().getColor(R.color.transparent));
        builder.setTextColorCenter(getResources().getColor(R.color.black));
        // Selectable dates run from 1 January 1900 to the moment the picker is built.
        builder.setRangDate(selectedDate, endDate);
        builder.setContentTextSize(20);
        // Shows only year, month and day columns, with the time columns hidden and the labels
        // empty.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(1.6f);
        builder.isDialog(false);
        builder.setCancelText(getResources().getString(R.string.main_cancel));
        builder.setSubmitText(getResources().getString(R.string.main_confirm));
        builder.setCancelColor(getResources().getColor(R.color.black));
        builder.setSubmitColor(getResources().getColor(R.color.black));
        // Anchors the picker inside the dialog's layout instead of the activity window.
        builder.setDecorView(childrens);
        birthdayPicker = builder.build();
    }
}
