/*
 * Extends HomeNotificationView and declares no methods of its own.
 */
package ui.home;

public interface NotificationView extends HomeNotificationView {
}
