/*
 * updateCollectState receives true after a collect and false after a cancel; onCollectChecked
 * receives the reply's data untyped.
 */
package collectview;

/**
 * A page whose article can be collected: told the collect state after collecting or cancelling,
 * and the server's answer to whether the article is collected.
 */
public interface CollectListener {

    void updateCollectState(boolean collected);

    void onCollectChecked(Object data);
}
