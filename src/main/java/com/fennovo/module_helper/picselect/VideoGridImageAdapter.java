/*
 * Grid adapter for video and audio picks. It uses a layout with a play icon, creates a
 * VideoViewHolder for every cell, and binds each media cell with a delete button, a thumbnail and
 * a click handler. The add cell forwards taps to the inherited adapterListener. bindItem casts
 * holders to VideoViewHolder, which is valid because onCreateViewHolder creates no other type.
 */
package com.fennovo.module_helper.picselect;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennovo.module_helper.R;

import java.io.File;

public class VideoGridImageAdapter extends GridImageAdapter{

    public VideoGridImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.helper_item_filter_image_4_video;
    }

    @Override
    public void bindItem(GridViewHolder holder, int position) {
        // view type 1 is the "add picture" cell
        if (getItemViewType(position) == 1) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapterListener != null) {
                        adapterListener.onAddPicClick();
                    }
                }
            });
            // The add cell has nothing to delete, so its delete button is hidden while still
            // taking up its layout space.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time because earlier deletions shift rows
                    // after binding. NO_POSITION means the row is already leaving, so the tap is
                    // ignored. notifyItemRangeChanged then rebinds the rows that followed.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, mediaList.size());
                        Log.i("delete position:", index + "--->remove after:" + mediaList.size());
                    }
                }
            });

            LocalMedia media = ((LocalMedia) mediaList.get(position));
            String pictureType = media.getMimeType();

            // For an item that is both cut and compressed, the first test fails and the second one
            // picks the compressed path.
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            PictureMimeType.isHasImage(media.getMimeType());

            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }

            // Every media cell, audio included, hides the checkbox and shows the play icon.
            holder.checkBox.setVisibility(View.GONE);
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            videoHolder.videoPlay.setVisibility(View.VISIBLE);
            // Audio has no frame to load, so a fixed placeholder drawable is shown. Any other type
            // is loaded by Glide from the chosen path, center-cropped and cached on disk.
            if (PictureMimeType.isHasAudio(pictureType)) {
                holder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                try {
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f7f7f7).diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(holder.itemView.getContext())
                            .load(path)
                            .apply(options)
                            .into(holder.imageView);
                } catch (Exception ex) {

                }

            }

            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the current adapter position rather than the position at bind
                        // time, so taps stay correct after deletions shift rows.
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, view);
                    }
                });
            }

        }
    }

    public class VideoViewHolder extends GridImageAdapter.GridViewHolder {
        public ImageView videoPlay;// 视频播放按钮

        public VideoViewHolder(View itemView) {
            super(itemView);
            videoPlay = (ImageView) itemView.findViewById(R.id.video_play);
        }
    }

    /**
     * viewType is ignored, so the add cell is inflated from the same video layout as the media
     * cells.
     */
    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(getItemLayoutId(), parent, false);
        return new VideoViewHolder(view);
    }
}
