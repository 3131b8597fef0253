/*
 * A ViewPager and a horizontal row of dots are stacked inside a FrameLayout, both built in code in
 * the constructor. The setters only store configuration; nothing is shown until start() installs a
 * new ImagePagerAdapter over the images list and rebuilds the dots, so setImages and the style
 * setters must be called before start(). Auto play runs on one main-thread Handler: nextPage
 * reposts itself, and touch, releaseBanner and detaching all remove it. Page-change events first
 * recolour the dots and are then forwarded to the caller's listener.
 */
package com.dalsatec.android.personnurse.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lib.nurse.app.base.ui.view.PermissionView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture carousel: a pager of images with a row of dots marking the current one. Pictures
 * (URLs or drawable ids) are loaded by the image loader when start() builds the pages.
 * startAutoPlay() moves to the next picture every few seconds, wrapping to the first after the
 * last; touching the banner pauses that until the finger lifts. releaseBanner() stops it.
 */
public class Banner extends FrameLayout {

    /** bannerStyle: no indicator. */
    public static final int NOT_INDICATOR = 0;
    /** bannerStyle: a row of dots. */
    public static final int CIRCLE_INDICATOR = 1;
    /** indicatorGravity: dots at the bottom left, centre or right. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    /**
     * Three seconds between automatic page changes; the same delay restarts the cycle after a
     * touch ends.
     */
    private static final long AUTO_PLAY_DELAY_MS = 3000;

    private final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so nextPage runs on the UI thread whichever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The adapter reads this list directly, so start() should follow any setImages call to rebuild
     * the pages and dots.
     */
    private final List<Object> images = new ArrayList<>();
    private GlideImageLoader imageLoader;
    private PermissionView onBannerClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = CENTER;
    /**
     * Set by startAutoPlay and cleared by releaseBanner; nextPage and the touch handling do
     * nothing while it is false.
     */
    private boolean autoPlay;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            // With zero or one picture there is nothing to rotate, so the chain stops here and is
            // not reposted.
            if (autoPlay && count > 1) {
                // Wraps with modulo: with 4 pictures, page 3 moves to (3 + 1) % 4 = 0, the first.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                // Reposting itself keeps the cycle going until the runnable is removed from the
                // handler or autoPlay turns false.
                handler.postDelayed(this, AUTO_PLAY_DELAY_MS);
            }
        }
    };

    public Banner(Context context) {
        // Delegates with null attributes so that both constructors share one setup.
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // The default placement is bottom centre; buildIndicator later replaces the gravity and
        // margins according to indicatorGravity.
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The internal listener keeps the dots in step even when no outside listener is set.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The dots are recoloured before the outside listener hears of the change.
                updateIndicator(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * NOT_INDICATOR hides the dots, CIRCLE_INDICATOR shows them.
     */
    public void setBannerStyle(int bannerStyle) {
        // Read only by buildIndicator, so the change shows at the next start().
        this.bannerStyle = bannerStyle;
    }

    /**
     * LEFT, CENTER or RIGHT along the bottom edge.
     */
    public void setIndicatorGravity(int indicatorGravity) {
        // Also read only in buildIndicator; any value other than LEFT or RIGHT ends up centred.
        this.indicatorGravity = indicatorGravity;
    }

    /**
     * Accepted for the callers' setup; the pages always slide.
     */
    public void setBannerAnimation(int bannerAnimation) {
    }

    public void setImages(List<?> imageList) {
        // Replaces the pictures rather than appending; a null list leaves the banner with no
        // pictures.
        images.clear();
        if (imageList != null) {
            // The elements are copied into this banner's own list, so later changes to the
            // caller's list do not reach it.
            images.addAll(imageList);
        }
    }

    public void setImageLoader(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setOnBannerClickListener(PermissionView listener) {
        this.onBannerClickListener = listener;
    }

    /**
     * Builds the pages and the indicator from the pictures set so far.
     */
    public void start() {
        // A fresh adapter each time, so calling start() again after setImages rebuilds every page.
        pager.setAdapter(new ImagePagerAdapter());
        buildIndicator();
        // Colours the dots for the page already shown, since no onPageSelected fires for it.
        updateIndicator(pager.getCurrentItem());
    }

    public void startAutoPlay() {
        autoPlay = true;
        // Removing the pending step first keeps only one queued, so repeated calls do not speed up
        // the rotation.
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, AUTO_PLAY_DELAY_MS);
    }

    /**
     * Stops auto play and drops every pending page change.
     */
    public void releaseBanner() {
        autoPlay = false;
        // The null token clears every runnable and message on this handler, not only nextPage.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        // Touch handling only matters while auto play is on; otherwise events pass straight
        // through.
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_DOWN) {
                // Putting a finger down cancels the pending step, so the page cannot move under
                // the finger.
                handler.removeCallbacks(nextPage);
            } else if (action == android.view.MotionEvent.ACTION_UP
                    || action == android.view.MotionEvent.ACTION_CANCEL) {
                // Removing before reposting keeps exactly one pending step, so each lift restarts
                // the full three-second wait.
                handler.removeCallbacks(nextPage);
                handler.postDelayed(nextPage, AUTO_PLAY_DELAY_MS);
            }
        }
        // The event is always passed on, so swiping and page clicks keep working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step when the view leaves the window. autoPlay stays true, so rotation
        // resumes through startAutoPlay or a touch that ends.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        // The row is hidden when the style is NOT_INDICATOR or there are 0 or 1 images, since a
        // single picture needs no dots.
        if (bannerStyle == NOT_INDICATOR || images.size() <= 1) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        // The cast holds because the constructor added the row to this FrameLayout with
        // FrameLayout params.
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        int horizontal = indicatorGravity == LEFT ? Gravity.LEFT
                : indicatorGravity == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        // dp() converts density-independent units to pixels; on a density-2.0 screen the 10 dp
        // margin is 20 px.
        int margin = dp(10);
        params.setMargins(margin, margin, margin, margin);
        indicator.setLayoutParams(params);
        int size = dp(6);
        // One dot per picture, 6 dp square with 3 dp on either side; updateIndicator supplies the
        // colours.
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
            dotParams.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, dotParams);
        }
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each call builds a new oval for every dot: the selected one is opaque white and the
            // others are white with alpha 0x88. A position past the dot count leaves every dot
            // dim.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(int value) {
        // Math.round gives the nearest pixel: 3 dp at density 1.5 is 4.5, which rounds to 5.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the key, so an identity comparison
            // matches each page to its view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Without a loader the page is an empty ImageView, which is still clickable.
            if (imageLoader != null) {
                imageLoader.displayImage(images.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) {
                        // The position was captured when the page was built, so it matches the
                        // picture's index in images.
                        onBannerClickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, so the container holds only the pages
            // the pager keeps alive.
            container.removeView((View) object);
        }
    }
}
