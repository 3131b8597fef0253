/*
 * Nothing in the class changes title or id after the constructor, so each object keeps the pair it
 * was built with, and a null passes through unchecked.
 */
package com.dalsatec.android.personnurse.entity.home;

import java.io.Serializable;

/**
 * One common question on the service page: its title and, as its id, the address of the page
 * that answers it.
 */
public class ServiceQuestion implements Serializable {
    private String title;
    private String id;

    public ServiceQuestion(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
