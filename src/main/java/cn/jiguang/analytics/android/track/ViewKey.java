/*
 * Builds a lookup key from a method name plus either the window name in brackets or [*] for a
 * wildcard, and carries the tracked and clickable flags with it. For example, onClick with window
 * Main gives onClick[Main]; viewName keeps the window name even for a wildcard.
 */
package cn.jiguang.analytics.android.track;

public final class ViewKey {
    public String key;
    public String viewName;
    public boolean wildcard;
    public boolean tracked;
    public boolean clickable;

    public ViewKey(String methodName, String windowName, boolean tracked, boolean clickable, boolean wildcard) {
        this.viewName = windowName;
        if (wildcard) {
            this.key = methodName + "[*]";
            this.wildcard = true;
        } else {
            this.key = methodName + "[" + windowName + "]";
            this.wildcard = false;
        }

        this.tracked = tracked;
        this.clickable = clickable;
    }
}
