/*
 * Shows a deprecated carousel of four bundled images that plays automatically. onCreate sets up
 * the title bar and then calls initView, which fills the image list, attaches a page-change
 * logger, and configures, starts and auto-plays the banner. onDestroy releases the banner.
 */
package com.dalsatec.android.v3.activity.advertise;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalsatec.android.personnurse.view.banner.Banner;
import com.dalsatec.android.personnurse.view.banner.GlideImageLoader;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;

import common.nurse.app.core.util.Logger;
import lib.nurse.app.base.ui.view.PermissionView;

import java.util.ArrayList;

@Deprecated
public class AdvertiseActivity extends Base1Activity implements PermissionView {

    @BindView(R.id.banner_detail) public Banner mBanner;

    /**
     * Holds drawable resource ids, not images; initView appends to it and onCreate calls initView
     * once, so it ends up with four entries.
     */
    public ArrayList<Integer> bannerImages = new ArrayList<Integer>();

    @Override
    public void onBannerClick(int position) {

    }

    public void initView() {
        bannerImages.add(R.drawable.advertise1);
        bannerImages.add(R.drawable.advertise2);
        bannerImages.add(R.drawable.advertise3);
        bannerImages.add(R.drawable.advertise4);

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Only page selection is logged; the scroll callbacks are left empty.
            @Override
            public void onPageSelected(int position) {
                Logger.e("OnBannerClick 2  mPosition = " + position);
            }
        });
        // 设置轮播模式
        mBanner.setBannerStyle(1);
        // 设置轮播动画效果
        mBanner.setBannerAnimation(6);
        // 设置参与轮播的图片
        mBanner.setImages(bannerImages);
        // 用glide加载图片
        mBanner.setImageLoader(new GlideImageLoader(R.drawable.defaultimg, getApplicationContext()));
        // Called after the style, animation, image list and loader are set; auto-play is started
        // only after this.
        mBanner.start();
        // 启动轮播
        mBanner.startAutoPlay();
        // 设置图片点击监听器
        mBanner.setOnBannerClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_advertise;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, "", 0);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() has already run at this point; an exception from releasing the banner
        // is printed and swallowed so teardown is not interrupted.
        try {
            if (mBanner != null) {
                mBanner.releaseBanner();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
