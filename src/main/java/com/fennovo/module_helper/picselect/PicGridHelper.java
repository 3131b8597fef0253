/*
 * Builds and runs a media-picker grid on a RecyclerView. setup picks a plain or video adapter,
 * binds it to the shared mediaList in a column grid, and routes taps: media cells open a
 * full-screen preview, and the add cell runs a storage-permission check. The result of that check
 * reaches the caller's PermissionCallback. validateMediaSize later inspects the first picked item
 * to set how many items may be chosen and which media kind. The context must be an Activity,
 * because the preview and permission code cast it. setup must run before validateMediaSize, which
 * uses the adapter.
 */
package com.fennovo.module_helper.picselect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import imageengine.ImageEngineFactory;

import permission.PermissionHelper;

import fileutils.FileSizeUtils;

public class PicGridHelper {
    public Context context;
    public RecyclerView recyclerView;
    public FullyGridLayoutManager layoutManager;
    public GridImageAdapter adapter;

    /**
     * Despite its name, this value is given to the adapter as the maximum number of selectable
     * items, not as a grid span; the grid width comes from columnCount.
     */
    public int spanCount = 4;
    public int columnCount = 3;
    /**
     * Raw list handed to the adapter through setList and read by the preview and the empty-list
     * observer; its elements must be LocalMedia, since both cast them.
     */
    public List mediaList = new ArrayList();

    public PermissionHelper permissionUtil = new PermissionHelper();
    /**
     * Media kind allowed for further picks; validateMediaSize narrows it to images when the first
     * item is an image.
     */
    public int selectMode = SelectMimeType.ofAll();


    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    public PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public PicGridHelper(Context context) {
        this.context = context;
    }

    /**
     * mimeType must be non-null, because startsWith is called on it; an empty string, as the
     * observer passes, gives the plain adapter. A null view returns the helper unchanged.
     */
    public PicGridHelper setup(final RecyclerView chatRecycleView, final int columnCount, String mimeType) {
        if (chatRecycleView == null) return this;
        this.recyclerView = chatRecycleView;

        if (mimeType.startsWith("video")) {
            adapter = createVideoAdapter();
        } else {
            adapter = createAdapter();
        }

        // When a move or removal leaves mediaList empty, setup runs again with 4 columns and an
        // empty mime type, so a video grid falls back to the plain adapter after its last item is
        // deleted.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                if (mediaList.isEmpty()) {
                    setup(recyclerView, 4, "");
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                if (mediaList.isEmpty()) {
                    setup(recyclerView, 4, "");
                }
            }

            @Override
            public void onChanged() {
                super.onChanged();
            }
        });


        // Zero or a negative value keeps the previous column count, 3 by default.
        if (columnCount > 0)
            this.columnCount = columnCount;
        layoutManager = new FullyGridLayoutManager(context, this.columnCount, RecyclerView.VERTICAL, false);
        chatRecycleView.setLayoutManager(layoutManager);
        if (adapter != null) {
            adapter.setAdapterListener(adapterListener);
            adapter.setList(mediaList);
            adapter.setSelectMax(spanCount);
            chatRecycleView.setAdapter(adapter);

            adapter.setOnItemClickListener((position, v) -> {
                previewMedia(position, v);
            });

        }
        return this;
    }

    /**
     * Any exception here, such as a bad index or a context that is not an Activity, is caught and
     * turned into a retry toast.
     */
    private void previewMedia(int position, View v) {
        try {
            if (mediaList.size() > 0) {
                LocalMedia media = (LocalMedia) mediaList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());

                // Video and audio open a one-item preview of just the tapped media at index 0;
                // images page through the whole list starting at the tapped position; other types
                // do nothing.
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                    case PictureConfig.TYPE_AUDIO:
                        ArrayList<LocalMedia> selectList = new ArrayList<>();
                        selectList.add(media);
                        PictureSelector.create((Activity) context)
                                .openPreview()
                                .setImageEngine(ImageEngineFactory.getInstance())
                                .startActivityPreview(0, false, selectList);
                        break;

                    case PictureConfig.TYPE_IMAGE:
                        PictureSelector.create((Activity) context)
                                .openPreview()
                                .setImageEngine(ImageEngineFactory.getInstance())
                                .startActivityPreview(position, false, (ArrayList<LocalMedia>) mediaList);
                        break;
                }
            }
        } catch (Exception e) {
            ToastUtils.showToast(context, "异常请重试");
        }
    }

    public List getMediaList() {
        return mediaList;
    }

    public GridImageAdapter createAdapter() {
        return new GridImageAdapter(context);
    }

    public GridImageAdapter createVideoAdapter() {
        return new VideoGridImageAdapter(context);
    }

    /**
     * Only the first item decides. A video or audio file up to 300, or an image up to 20, in the
     * unit FileSizeUtils returns for argument 3, passes and reconfigures the adapter; a larger one
     * returns false and changes nothing. For example, a 25-unit image fails, while a 12-unit one
     * resets the limit to spanCount and restricts picks to images. A null or empty list, a null
     * first item or any other type passes.
     */
    public boolean validateMediaSize(List mediaList) {
        boolean isPass = true;
        if (mediaList != null && mediaList.size() > 0) {
            LocalMedia media = (LocalMedia) mediaList.get(0);
            if (media == null) return true;
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mimeType) {
                case PictureConfig.TYPE_VIDEO:
                case PictureConfig.TYPE_AUDIO:

                    double v = FileSizeUtils.getFileSize(context, media.getPath(), 3);
                    if (v <= 300) {
                        adapter.setSelectMax(1);
                        selectMode = SelectMimeType.ofAll();
                    } else
                        isPass = false;
                    break;

                case PictureConfig.TYPE_IMAGE:
                    double size = FileSizeUtils.getFileSize(context, media.getPath(), 3);
                    if (size <= 20) {
                        adapter.setSelectMax(spanCount);
                        selectMode = SelectMimeType.ofImage();
                    } else isPass = false;
                    break;
            }
        }
        return isPass;
    }

    /**
     * Handed to the adapter in setup and run when the add cell is tapped. Below Android 13, a
     * missing permission with a callback set reports denial at once without prompting. Otherwise
     * the permission is requested and only a grant is forwarded, so a refusal reaches neither
     * callback method.
     */
    public GridImageAdapter.OnAddPicClickListener adapterListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // From Android 13 the legacy storage permission is never granted; media access is
            // requested by the picker itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissionCallback != null) permissionCallback.onPermissionGranted();
                return;
            }

            if (!permissionUtil.hasPermission((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && permissionCallback != null) {
                permissionCallback.onPermissionDenied();
                return;
            }

            permissionUtil.requestPermissions((Activity) context, new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        if (permissionCallback != null) permissionCallback.onPermissionGranted();

                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    };


}
