/*
 * Shows a web page inside the app. onCreate sets up zoom, storage and encoding, then loads the
 * address from the "url" extra, or from the intent data if that extra is missing. The nested
 * classes share the activity's fields. The view client uses currentUrl to keep http(s) links in
 * the view and send other schemes to outside apps. The chrome client drives the progress bar and
 * fills an empty title, and the download listener hands files to any app that can open them.
 */
package com.dalsatec.android.personnurse.conversation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import io.rong.common.RLog;
import io.rong.common.RongWebView;
import io.rong.imkit.tools.RongWebviewActivity;

public class CustomRongWebviewActivity extends BaseActivity {
    public RongWebView webView;
    public ProgressBar progressBar;
    public RongWebviewActivity.OnTitleReceivedListener titleListener;
    public String currentUrl;
    public TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.rc_ac_webview;
    }

    /**
     * Returns true when at least one installed activity matches the intent; an empty list means
     * startActivity would throw.
     */
    public boolean isIntentResolvable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        boolean resolvable = packageManager.queryIntentActivities(intent, 0).size() > 0;
        return resolvable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        webView = (RongWebView) this.findViewById(R.id.rc_webview);
        progressBar = (ProgressBar) this.findViewById(R.id.rc_web_progressbar);
        titleView = (TextView) this.findViewById(R.id.rc_action_bar_title);
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Older releases skip setDisplayZoomControls; elsewhere pinch zoom stays on while the
        // on-screen zoom buttons are hidden.
        if (android.os.Build.VERSION.SDK_INT > 11) {
            webView.getSettings().setDisplayZoomControls(false);
        }
        webView.getSettings().setSupportZoom(true);
        webView.setWebViewClient(new RongWebViewClient());

        webView.setWebChromeClient(new RongWebChromeClient());
        webView.setDownloadListener(new RongDownloadListener());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // From Lollipop on, HTTPS pages may not load plain HTTP resources; earlier releases have
        // no such setting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        Uri uri = intent.getData();

        // The url extra wins over the intent data; with neither, nothing loads and currentUrl
        // stays null. Setting currentUrl before loading lets shouldOverrideUrlLoading tell the
        // start page from a new link.
        if (url != null) {
            if (getResources().getBoolean(R.bool.rc_set_java_script_enabled)) {
                if (url.startsWith("file://")) {
                    webView.getSettings().setJavaScriptEnabled(false);
                } else {
                    webView.getSettings().setJavaScriptEnabled(true);
                }
            }
            currentUrl = url;
            webView.loadUrl(url);
            if (titleView != null && !TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        } else {
            if (uri != null) {
                currentUrl = uri.toString();
                webView.loadUrl(uri.toString());
            }
        }
        initTitleBar(1, title + "", 0);
        titleDividerStub.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history, and only on the first page does the key reach the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class RongWebViewClient extends WebViewClient {

        /**
         * Any certificate error shows a dialog, and both buttons cancel the load, so the page
         * never goes on past the error.
         */
        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CustomRongWebviewActivity.this);
            builder.setMessage(R.string.rc_notification_error_ssl_cert_invalid);
            builder.setPositiveButton(R.string.rc_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setNegativeButton(R.string.rc_dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // With no currentUrl, the link loads here and is recorded. A link equal to currentUrl
            // returns false, so the WebView loads it itself. Any other link is handled here and
            // returns true.
            if (currentUrl != null) {
                if (!currentUrl.equals(url)) {
                    if (url.toLowerCase().startsWith("http://")
                            || url.toLowerCase().startsWith("https://")) {
                        currentUrl = url;
                        webView.loadUrl(url);
                    } else {
                        // Other schemes, such as tel: or mailto:, go to an outside app. If none is
                        // installed, the exception is only logged and the page stays as it was.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        try {
                            startActivity(i);
                        } catch (Exception e) {
                            RLog.e("RongWebviewActivity", "not apps install for this intent =" + e.toString());
                            RLog.e("RongWebviewActivity", "RongWebviewClient", e);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            } else {
                currentUrl = url;
                webView.loadUrl(url);
                return true;
            }
        }
    }

    public class RongWebChromeClient extends WebChromeClient {
        public RongWebChromeClient() {

        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            // When the page closes its window, the activity finishes, unless it is already
            // finishing.
            if (!isFinishing()) {
                finish();
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any lower value shows it again, so each new load brings it
            // back.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page title is used only while the bar text is empty. A title from the extra is
            // therefore never replaced, and the first page's title stays for later pages.
            if (titleView != null && TextUtils.isEmpty(titleView.getText())) {
                titleView.setText(title);
            }
            // titleListener gets every title when it has been set from outside.
            if (titleListener != null) {
                titleListener.onTitleReceived(title);
            }
        }
    }

    public class RongDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The URL is opened with ACTION_VIEW; if no app can take it, the download is dropped
            // without notice.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (isIntentResolvable(CustomRongWebviewActivity.this, intent)) {
                startActivity(intent);
                if ("file".equals(uri.getScheme()) && uri.toString().endsWith(".txt")) {
                    finish();
                }
            }
        }
    }
}
