/*
 * All four link-sharing entry points differ only in their icon argument and end in shareText.
 * shareText joins title, content and url into one plain-text ACTION_SEND wrapped in a chooser.
 * shareImage writes the bitmap into MediaStore and sends the returned content URI as an image
 * stream with read permission granted. For the two WeChat platforms it targets the WeChat package
 * directly when that package is installed. Every call needs a live Activity, since the intents are
 * started from it.
 */
package g.n.a.e.i;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares links and pictures through the system share sheet. A link goes out as text (title,
 * content and the url); a picture is put into the device's picture library and sent from there.
 * The icon arguments name the picture a share card would show; the share sheet sends text and
 * files only, so they are not sent.
 */
public class ShareHelper {
    /**
     * The package that isInstalled checks and that setPackage targets in shareImage.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Shares url with title and content; iconRes is the drawable of the share card.
     */
    public static void shareWebPage(int iconRes, String url, Activity activity, String title, String content) {
        shareText(activity, title, content, url);
    }

    /**
     * Shares url with title and content; iconUrl is the picture of the share card.
     */
    public static void shareWebPage(String iconUrl, String url, Activity activity, String title, String content) {
        shareText(activity, title, content, url);
    }

    /**
     * Shares url with title and content; imgUrl is the picture of the share card.
     */
    public static void share(String imgUrl, String url, Activity activity, String title, String content) {
        shareText(activity, title, content, url);
    }

    /**
     * Shares url with title and content; iconRes is the drawable of the share card.
     */
    public void share(int iconRes, String url, Activity activity, String title, String content) {
        // Unlike the other overloads this one is an instance method, so it needs a ShareHelper
        // object.
        shareText(activity, title, content, url);
    }

    /**
     * Shares bitmap. For WeChat and WeChat Moments the picture goes straight to WeChat when it is
     * installed; otherwise the share sheet lets the user choose. Nothing is sent when the picture
     * library refuses the picture.
     */
    public static void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA platform) {
        // The current time makes the title unique per call; insertImage returns the new content
        // URI as text, or null.
        String stored = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        if (stored == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
        // Lets the receiving app read the stored picture.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Other platforms, or a missing app, fall back to the chooser, so this branch only aims at
        // a package that was found installed.
        if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) && isInstalled(activity, WECHAT_PACKAGE)) {
            send.setPackage(WECHAT_PACKAGE);
            activity.startActivity(send);
        } else {
            activity.startActivity(Intent.createChooser(send, null));
        }
    }

    private static void shareText(Activity activity, String title, String content, String url) {
        StringBuilder text = new StringBuilder();
        // Empty or null parts are skipped and the rest are joined by newlines; title "A", content
        // null and url "u" give A, a newline, then u.
        append(text, title);
        append(text, content);
        append(text, url);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The title doubles as the chooser heading.
        activity.startActivity(Intent.createChooser(send, title));
    }

    private static void append(StringBuilder text, String part) {
        if (part != null && !part.isEmpty()) {
            // A newline goes only between parts, never before the first.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part);
        }
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // becomes false.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
