/*
 * Holds one entry of a complaint's record: who wrote it (a type code, a head URL and a name),
 * when, a description, the text and a list of pictures. Records order newest first by their date
 * string, so Collections.sort on a list of them puts the latest entry at index 0.
 */
package com.dalsatec.android.personnurse.entity.complaint;

import java.io.Serializable;
import java.util.List;

/**
 * Ordering looks at date alone, not type or name, and equals is not overridden, so two records
 * with the same date compare as 0 yet stay unequal, and a TreeSet of them keeps only one per date.
 */
public class ComplaintDetailRecord implements Serializable, Comparable<ComplaintDetailRecord> {
    /**
     * The two codes for type, 1 and 0; the constructor and setType accept any string without
     * checking it against them.
     */
    public static final String TYPE_CUSTOMER = "1";
    public static final String TYPE_SALER = "0";
    public String type;
    public String headUrl;
    public String name;
    public String date;
    public String describe;
    public String content;
    public List<String> pictList;

    /**
     * Stores each argument as given, including the list reference, which is shared rather than
     * copied.
     */
    public ComplaintDetailRecord(String type, String headUrl, String name,
                                 String date, String describe, String content, List<String> pictList) {
        this.type = type;
        this.headUrl = headUrl;
        this.name = name;
        this.date = date;
        this.describe = describe;
        this.content = content;
        this.pictList = pictList;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDescribe() {
        return describe;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public List<String> getPictList() {
        return pictList;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictList(List<String> pictList) {
        this.pictList = pictList;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Newest date first
    @Override
    public int compareTo(ComplaintDetailRecord o) {
        // Dates are compared as strings, so the order is by date only when every date uses the
        // same fixed-width format, for example "2020-01-02" against "2020-01-10". Equal dates
        // return 0. A null date
        // throws NullPointerException.
        return o.date.compareTo(this.date);
    }
}
