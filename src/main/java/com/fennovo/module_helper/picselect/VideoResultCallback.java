/*
 * Adds the chosen video to the owner's media list and refreshes the adapter when the owner's size
 * check passes, otherwise showing the h_file_tip1 toast.
 */
package com.fennovo.module_helper.picselect;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;

public class VideoResultCallback implements OnResultCallbackListener<LocalMedia> {

    public final PicGridFeedBackHelper owner ;

    public VideoResultCallback(PicGridFeedBackHelper owner){
        this.owner = owner;
    }
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        try{
            // Unlike the image callback, setup runs inside the try, so its exceptions are
            // swallowed too; it passes 1 and "video".
            owner.setup(owner.recyclerView,1,"video");
            if(owner.validateMediaSize(result)){
                owner.mediaList.addAll(result);
                owner.adapter.setList(owner.mediaList);
                owner.adapter.notifyDataSetChanged();
            }else{
                ToastUtils.showToast(owner.context,owner.context.getResources().getString(com.fennovo.module_helper.R.string.h_file_tip1));
            }
        }catch (Exception e){

        }

    }

    /**
     * Cancelling leaves the list and grid unchanged.
     */
    @Override
    public void onCancel() {

    }
}
