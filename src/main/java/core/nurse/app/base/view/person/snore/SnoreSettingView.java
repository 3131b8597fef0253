/*
 * content is the server's message, or null when the response had no body.
 */
package core.nurse.app.base.view.person.snore;

/** The snore level screen: the server's answer to a level change. */
public interface SnoreSettingView {
    void onSnoreClassResult(String content);
}
