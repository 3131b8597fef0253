/*
 * Binds a list of LocalMedia to grid cells, adding one extra cell after the last picture while the
 * list is below selectMax. The position equal to the list size marks that extra cell, so a full
 * list has no such position and shows pictures only. Delete buttons remove from the list and tell
 * RecyclerView which rows changed. Adding pictures is left to adapterListener and a later change
 * of the list.
 */
package com.fennovo.module_helper.picselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fennovo.module_helper.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures with a trailing "add" cell while fewer than selectMax are picked. The
 * adapter works on the list it is given, so removals here show in the caller's list too.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.GridViewHolder> {

    /** View type of the trailing "add" cell. */
    public static final int TYPE_CAMERA = 1;
    /** View type of a picked picture. */
    public static final int TYPE_PICTURE = 2;

    /** Told when the "add" cell is tapped. */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /** Told when a picked picture is tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public Context context;
    public LayoutInflater inflater;
    /**
     * Raw list whose items must be LocalMedia, since bindItem casts each one.
     */
    public List mediaList = new ArrayList();
    /**
     * Nine unless setSelectMax changes it; a new value shows once the adapter is notified.
     */
    public int selectMax = 9;
    public OnAddPicClickListener adapterListener;
    public OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setAdapterListener(OnAddPicClickListener listener) {
        this.adapterListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List list) {
        // Keeps the given list itself, not a copy, and notifies nothing; the caller must notify
        // the adapter for the grid to change.
        this.mediaList = list;
    }

    public List getList() {
        return mediaList;
    }

    /** The layout of one cell. */
    public int getItemLayoutId() {
        return R.layout.helper_item_filter_image;
    }

    @Override
    public int getItemCount() {
        // E.g. with selectMax 9, 4 pictures give 5 cells, the last being the add cell, and 9 give
        // 9 cells; a list above selectMax shows all its items and no add cell.
        return mediaList.size() < selectMax ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position mediaList.size() is the add cell, and getItemCount offers it only while
        // the list is below selectMax.
        return position == mediaList.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; bindItem decides what it shows.
        return new GridViewHolder(inflater.inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * The "add" cell shows the add image and asks adapterListener; a picture cell shows the
     * picture, removes itself on its delete button, and tells itemClickListener when tapped.
     */
    public void bindItem(GridViewHolder holder, int position) {
        // The add cell reuses the picture layout: the image becomes the add icon and the delete
        // button is hidden but keeps its space.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.imageView.setImageResource(R.drawable.helper_add_image);
            holder.imageView.setOnClickListener(v -> {
                if (adapterListener != null) {
                    adapterListener.onAddPicClick();
                }
            });
            holder.deleteView.setVisibility(View.INVISIBLE);
            return;
        }
        // Shown again because a recycled holder may last have bound the add cell.
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(v -> {
            // Read at tap time rather than the bound position, since earlier deletions shift rows
            // without rebinding every cell; NO_POSITION during a layout change is ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mediaList.size()) {
                mediaList.remove(index);
                notifyItemRemoved(index);
                // Rebinds the rows from index on so their stored positions and the add cell
                // refresh.
                notifyItemRangeChanged(index, mediaList.size());
            }
        });
        LocalMedia media = (LocalMedia) mediaList.get(position);
        String path;
        // A compressed file wins, then a cropped one, then the original; cut and compressed
        // together use the compressed path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        // centerCrop fills the cell; ALL keeps both the source and the resized image in Glide's
        // disk cache.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loaded with the cell's context, so Glide ties the request to the screen holding the
        // grid.
        Glide.with(holder.itemView.getContext()).load(path).apply(options).into(holder.imageView);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The listener gets the tap-time position as is, which is NO_POSITION while the
                // row is being removed.
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /** One grid cell: the picture, its delete button and its check box. */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View deleteView;
        public CheckBox checkBox;

        public GridViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.ll_del);
            checkBox = itemView.findViewById(R.id.cb_check);
        }
    }
}
