/*
 * Each default forwards with the same tag, so an implementing screen writes only the four named
 * methods. onComplete maps to onUpdateSuccess, which therefore runs at the end of every request,
 * whether it succeeded, failed or errored.
 */
package callback;

/**
 * A screen that receives no-data replies under its own method names; each ResponseListener call
 * is handed on to the matching one.
 */
public interface NoBodyView extends ResponseListener {

    void onDeleteSuccess(String tag, String message);

    void onRequestFail(String tag, String message);

    void onNetError(String tag);

    void onUpdateSuccess(String tag);

    @Override
    default void onSuccess(String tag, String message) {
        onDeleteSuccess(tag, message);
    }

    @Override
    default void onFail(String tag, String message) {
        onRequestFail(tag, message);
    }

    @Override
    default void onError(String tag) {
        onNetError(tag);
    }

    @Override
    default void onComplete(String tag) {
        onUpdateSuccess(tag);
    }
}
