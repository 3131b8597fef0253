/*
 * Each item is a plain ImageView built in code, with no layout file, and Glide loads its picture.
 * The list is kept by reference, so the caller must call the adapter's notify methods after
 * changing it.
 */
package lib.nurse.app.base.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.List;

import g.n.a.b.h.ImageUrlUtils;

/**
 * Shows the pictures of an order, a work order or an evaluation (server paths) in a row or grid.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public Context context;
    public List<String> images;

    public ImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // 80 dp in pixels: a density of 2.0 gives 160 px, and the int cast truncates any fraction.
        // The margins below are raw pixels and are not scaled.
        int size = (int) (context.getResources().getDisplayMetrics().density * 80);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(8, 8, 8, 8);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes ImageViews. The stored path goes
        // through ImageUrlUtils.getImageUrl first, and the placeholder shows until the load
        // finishes.
        Glide.with(context).load(ImageUrlUtils.getImageUrl(images.get(position)))
                .placeholder(R.drawable.defaultimg).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list shows no items instead of throwing.
        return images == null ? 0 : images.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
