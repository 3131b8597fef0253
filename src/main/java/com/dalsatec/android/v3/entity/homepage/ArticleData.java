/*
 * Holds one article entry (id, title, author, url, tumbUrl and hit count), each a public String
 * with a getter and setter that pass the value through unchanged.
 */
package com.dalsatec.android.v3.entity.homepage;

import java.io.Serializable;

/**
 * 首页文章数据类
 */

public class ArticleData implements Serializable {
    /**
     * hits is a String, so sorting or arithmetic on it needs a parse, which fails on text that is
     * not a number.
     */
    public String hits;
    public String url;
    public String id;
    public String title;
    public String tumbUrl;
    public String author;

    public String getAuthor() {
        return author;
    }

    public String getHits() {
        return hits;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTumbUrl() {
        return tumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTumbUrl(String tumbUrl) {
        this.tumbUrl = tumbUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
