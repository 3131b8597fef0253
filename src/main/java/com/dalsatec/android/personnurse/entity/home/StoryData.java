/*
 * Holds one article's display data, namely its title, text, background image, link and type key
 * and value, all as Strings. No setter or constructor parameter is declared, so code outside the
 * class has no method to change any field, and each field reads null until assigned.
 */
package com.dalsatec.android.personnurse.entity.home;

import java.io.Serializable;

public final class StoryData implements Serializable {

    private String articleType;
    private String articleTypeValue;
    private String backImage;
    private String content;
    private String createTime;
    private String htmlUrl;
    private String id;
    private String title;

    public final String getArticleType() {
        return articleType;
    }

    public final String getArticleTypeValue() {
        return articleTypeValue;
    }

    public final String getBackImage() {
        return backImage;
    }

    public final String getContent() {
        return content;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getHtmlUrl() {
        return htmlUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
