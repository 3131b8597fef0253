/*
 * Both lists arrive in one call, so the screen can rebuild the shown and hidden sections together;
 * save outcomes come through the inherited ResponseListener methods.
 */
package view;

import com.valralia.module_record.entity.Record4ManageBean;

import java.util.List;

import callback.ResponseListener;
import loading.LoadingView;

/**
 * The record-item order screen: it gets the shown items in their order and the hidden ones, and
 * the outcome of saving the order as a ResponseListener.
 */
public interface RecordIndexView extends LoadingView, ResponseListener {

    void onRecordIndexResult(List<Record4ManageBean> shown, List<Record4ManageBean> hidden);
}
