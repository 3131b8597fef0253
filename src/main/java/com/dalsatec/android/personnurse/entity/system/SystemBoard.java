/*
 * Serializable board entry with type, id, content, a single image string and an images list. Its
 * start and end dates are plain strings that this class never parses or compares.
 */
package com.dalsatec.android.personnurse.entity.system;

import java.io.Serializable;
import java.util.ArrayList;

public class SystemBoard implements Serializable{
    private String type;

    private String id;
    private String content;
    private String image;
    private String startDate;
    private String endDate;
    private ArrayList<String> images;

    public String getContent() {
        return content;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }
}
