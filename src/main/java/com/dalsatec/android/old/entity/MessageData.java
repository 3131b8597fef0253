/*
 * A serializable value whose four public string fields each get a getter and setter from Lombok;
 * createTime is kept as text.
 */
package com.dalsatec.android.old.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A message on the home screen of the large-print interface.
 */
@Getter
@Setter
public class MessageData implements Serializable {

    public String id;
    public String title;
    public String content;
    public String createTime;
}
