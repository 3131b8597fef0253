/*
 * Groups three lists that are shown together: articles, notifications and services. Each list is a
 * public field that stays null until it is set, so a caller should check for null before
 * iterating.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import com.dalsatec.android.v3.entity.homepage.ArticleData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通知与文章
 */
public class NotificationAndArticle implements Serializable{
    public ArrayList<ArticleData> article;//文章
    /**
     * The accessors use the same spelling, notfication, so a rename has to change the field and
     * both accessors together.
     */
    public ArrayList<NotificationData> notfication;//通知
    public ArrayList<ServiceData> service;

    public ArrayList<ServiceData> getService() {
        return service;
    }

    public void setService(ArrayList<ServiceData> service) {
        this.service = service;
    }

    public ArrayList<ArticleData> getArticle() {
        return article;
    }

    public ArrayList<NotificationData> getNotfication() {
        return notfication;
    }

    public void setArticle(ArrayList<ArticleData> article) {
        this.article = article;
    }

    public void setNotfication(ArrayList<NotificationData> notfication) {
        this.notfication = notfication;
    }
}
