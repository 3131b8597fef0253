/*
 * Builds a fresh ImageView for each page on demand and removes it when the pager drops the page.
 * The view itself is the page key, so nothing is cached between pages.
 */
package nurse.core.base.common.module.feature.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of the full-screen image viewer: one image per page, loaded from its address.
 */
public class ImagesPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> images;

    public ImagesPagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches its key only if it is the same view that instantiateItem returned.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER keeps the whole image visible at its own aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads in the background and sets the image when it is ready, so the page can
        // appear empty at first.
        Glide.with(context).load(images.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
