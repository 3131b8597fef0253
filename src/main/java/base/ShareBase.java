package base;

/**
 * A page that shares a link: takes the link once it is ready, as a web page or as text.
 */
public interface ShareBase {

    void shareUrl(String url, boolean isWebpage);
}
