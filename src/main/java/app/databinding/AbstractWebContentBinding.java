/*
 * Base binding for a titled web page. It keeps the title text, the back and right icons, the title
 * and content layouts, a notice text and a com.tencent.smtt.sdk WebView as final fields, all set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class AbstractWebContentBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final ImageView ivBack;

    public final ImageView ivRight;

    public final RelativeLayout rlTitle;

    public final RelativeLayout rlContent;

    public final TextView tvNotice;

    public final WebView webView;

    /**
     * Views are stored exactly as passed, with no null checks.
     */
    public AbstractWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle, ImageView ivBack, ImageView ivRight, RelativeLayout rlTitle,
        RelativeLayout rlContent, TextView tvNotice, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.rlTitle = rlTitle;
        this.rlContent = rlContent;
        this.tvNotice = tvNotice;
        this.webView = webView;
    }
}
