/*
 * Lombok's @Getter and @Setter generate a getter and setter pair for each of the four public
 * string fields, which all start null.
 */
package com.dalsatec.android.old.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A health tip the service staff leave for the user on the home screen: its text, a voice
 * recording of it (video holds the recording's address) and whether the user has heard it
 * (isRead "YES").
 */
@Getter
@Setter
public class AdminTips implements Serializable {

    public String id;
    public String content;
    public String video;
    public String isRead;
}
