package app.follow.view;

import java.util.ArrayList;

import loading.LoadingView;
import callback.NoBodyView;

/**
 * NoBodyView receives replies that carry no data; LoadingView receives load start and finish.
 */
public interface KinsfolkTypeView extends NoBodyView, LoadingView {
    /**
     * 关系数据
     */
    void showKinsfolkTypes(ArrayList data);

    /** The edited relation and remark were saved. */
    default void onSaveSuccess() {
    }
}
