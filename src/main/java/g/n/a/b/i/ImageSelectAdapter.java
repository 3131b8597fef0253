/*
 * Thin subclass of GridImageAdapter that wires the screen's add-photo callback in at construction
 * and gives the list setter another name.
 */
package g.n.a.b.i;

import android.content.Context;

import com.fennovo.module_helper.picselect.GridImageAdapter;

import java.util.List;

/**
 * The picture grid of a form (work order, complaint, evaluation): the picked pictures and, while
 * fewer than the maximum are picked, an "add" cell that asks the screen to pick more.
 */
public class ImageSelectAdapter extends GridImageAdapter {

    /** Told when the "add" cell is tapped. */
    public interface OnAddPhotoListener {
        void onAddPhotoClick();
    }

    /** Told when a picked picture is tapped. */
    public interface OnImageItemListener extends GridImageAdapter.OnItemClickListener {
    }

    public ImageSelectAdapter(Context context, final OnAddPhotoListener listener) {
        super(context);
        // The method reference reads listener now, so a null listener throws here.
        setAdapterListener(listener::onAddPhotoClick);
    }

    /**
     * Replaces the grid's contents through setList.
     */
    public void setData(List list) {
        setList(list);
    }
}
