/*
 * Serializable holder of four public string fields; Lombok's @Getter and @Setter generate an
 * accessor pair for each one.
 */
package com.dalsatec.android.old.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerData implements Serializable {

    public String userId;
    public String nickName;
    public String saleUserId;
    public String portrait;


}
