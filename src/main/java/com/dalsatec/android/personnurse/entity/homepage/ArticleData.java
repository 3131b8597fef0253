/*
 * Read-only holder with no constructor and no setters. Its private fields can only be filled from
 * outside the class, by deserialization or reflection; until then every getter returns null.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import java.io.Serializable;

/**
 * One article of the home page's article lists and the recommendations: its id, title, summary,
 * cover image, the page that shows it and its type ("1" to "4") with the type's name.
 */
public class ArticleData implements Serializable {
    private String id;
    private String title;
    private String content;
    private String htmlUrl;
    /**
     * The type is kept as a String, so any check must compare text, and "01" and "1" count as
     * different types.
     */
    private String articleType;
    private String articleTypeValue;
    private String backImage;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getArticleTypeValue() {
        return articleTypeValue;
    }

    public String getBackImage() {
        return backImage;
    }
}
