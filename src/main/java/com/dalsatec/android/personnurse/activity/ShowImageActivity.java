/*
 * Shows image URLs, passed in the intent as urls with a start index position, as a swipeable
 * full-screen gallery. onCreate binds the views and calls initViewPageAdapterData, which sets up
 * the inner adapter, moves to the start page and keeps an n/total counter matching the selected
 * page. The adapter inflates one page per URL and loads it with Glide. Tapping an image closes the
 * screen, and so does the back button.
 */
package com.dalsatec.android.personnurse.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DecodeFormat;
import com.dalsatec.android.swipe.childrennurse.R;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import g.n.a.b.h.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity
        implements View.OnClickListener {
    /**
     * 页码
     */
    public TextView pageCounter;
    /**
     * 图片集合
     */
    public List<String> urls = new ArrayList<>();
    /**
     * viewPager
     */
    public PreviewViewPager pager;
    /**
     * 当前位置
     */
    public int position = 0;
    /**
     * 适配器
     */
    public ImagePagerAdapter pagerAdapter;
    /**
     * 回退按键
     */
    public ImageButton backButton;
    /**
     * 布局管理
     */
    public LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_picture_activity_external_preview);
        inflater = LayoutInflater.from(this);
        pageCounter = (TextView) findViewById(R.id.picture_title);
        backButton = (ImageButton) findViewById(R.id.left_back);
        pager = (PreviewViewPager) findViewById(R.id.preview_pager);
        // A missing extra gives start index 0; urls is replaced by the intent's list.
        position = getIntent().getIntExtra("position", 0);
        urls = getIntent().getStringArrayListExtra("urls");
        backButton.setOnClickListener(this);
        initViewPageAdapterData();

    }

    /**
     * 绘制界面
     */
    public final void initViewPageAdapterData() {
        // The counter is 1-based: start index 0 with three URLs shows 1/3.
        pageCounter.setText(position + 1 + "/" + urls.size());
        pagerAdapter = new ImagePagerAdapter();
        pager.setAdapter(pagerAdapter);
        // The page is set before the listener is added, so the start page is labelled by the line
        // above rather than by onPageSelected.
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageCounter.setText(position + 1 + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Registered only on backButton, so any click here closes the gallery.
        finish();
    }

    public class ImagePagerAdapter extends PagerAdapter {

        /**
         * One page per entry in urls.
         */
        public int getCount() {
            return urls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Each page is inflated without being attached, then inserted below.
            View imageLayout = inflater.inflate(R.layout.picture_image_preview, view, false);
            PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.preview_image);
            SubsamplingScaleImageView longImg = (SubsamplingScaleImageView) imageLayout.findViewById(R.id.longImg);
            String pathUrl = ImageUrlUtils.resolveUrl(urls.get(position));
            // When resolveUrl gives null the page is still added, but empty and with no tap
            // handlers.
            if (pathUrl != null) {
                try {
                    // Caches every form on disk, asks for the original size (Integer.MIN_VALUE is
                    // Glide's original-size marker) and decodes as RGB_565, two bytes per pixel
                    // instead of four.
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .format(DecodeFormat.PREFER_RGB_565);

                    RequestManager imageRequestBuilder = Glide.with(ShowImageActivity.this);
                    // These options become defaults of the activity's RequestManager, so later
                    // loads through it use them too.
                    imageRequestBuilder.applyDefaultRequestOptions(options);

                    imageRequestBuilder.load(pathUrl).into(imageView);

                } catch (Exception e) {
                }

                // A tap on either the photo view or the long-image view closes the screen with no
                // enter animation and the a3 exit animation.
                imageView.setOnViewTapListener(new OnViewTapListener() {

                    @Override
                    public void onViewTap(View view, float x, float y) {
                        finish();
                        overridePendingTransition(0, R.anim.a3);
                    }
                });

                longImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                        overridePendingTransition(0, R.anim.a3);
                    }
                });
            }
            // Index 0 puts the page at the front of the container's children.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity matches a page to its key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
