/*
 * A one-method callback that takes the position of the tapped banner page.
 */
package lib.nurse.app.base.ui.view;

/**
 * Listener for taps on a banner page; Banner.setOnBannerClickListener takes it.
 */
public interface PermissionView {
    void onBannerClick(int position);
}
