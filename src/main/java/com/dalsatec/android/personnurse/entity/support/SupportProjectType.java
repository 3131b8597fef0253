/*
 * One titled group holding a list of SupportProjectTypeDetail. The list is stored and returned by
 * reference, so adding to the result of getCategories changes this object's list; it is null until
 * set.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One tab of the support-project screen: its title (content) and the categories listed under it.
 */
public class SupportProjectType implements Serializable {
    public String content;
    public ArrayList<SupportProjectTypeDetail> categories;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<SupportProjectTypeDetail> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<SupportProjectTypeDetail> categories) {
        this.categories = categories;
    }
}
