/*
 * Wraps one userId passed to the constructor; no accessor exists, so the value is fixed at
 * construction.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

public class AttentionSort implements Serializable {
    private String userId;

    public AttentionSort(String userId) {
        this.userId = userId;
    }
}
