/*
 * Stand-in for the JAnalytics statistics SDK's view identity: the window (screen) a view is in
 * and the view's id within it.
 */
package cn.jiguang.analytics.android.data;

/**
 * Identity of a view for tracking; equal when window name and view id are equal.
 */
public class ViewTag {

    private final String windowName;
    private final String viewId;

    public ViewTag(String windowName, String viewId) {
        this.windowName = windowName;
        this.viewId = viewId;
    }

    public String getWindowName() {
        return windowName;
    }

    public String getViewId() {
        return viewId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewTag)) {
            return false;
        }
        ViewTag that = (ViewTag) o;
        return (windowName == null ? that.windowName == null : windowName.equals(that.windowName))
                && (viewId == null ? that.viewId == null : viewId.equals(that.viewId));
    }

    @Override
    public int hashCode() {
        int result = windowName != null ? windowName.hashCode() : 0;
        return 31 * result + (viewId != null ? viewId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ViewTag{windowName='" + windowName + "', viewId='" + viewId + "'}";
    }
}
