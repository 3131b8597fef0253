/*
 * One article entry with an author, body, view count, title, thumbnail and link. Only getters are
 * declared, so every field stays null unless code that writes private fields directly sets it.
 */
package com.dalsatec.drinkcare;

import java.io.Serializable;

public final class DrinkCareArticle implements Serializable {

    private String author;
    private String content;
    /**
     * Kept as a String, so any numeric use needs parsing and must handle null or non-numeric text.
     */
    private String hits;
    private String id;
    private String title;
    private String tumbUrl;
    private String url;

    public final String getAuthor() {
        return this.author;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getHits() {
        return this.hits;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTumbUrl() {
        return this.tumbUrl;
    }

    public final String getUrl() {
        return this.url;
    }

}
