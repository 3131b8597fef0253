/*
 * Response for a user's order list: data wraps a total count and a list of OrderForUserData
 * entries, and the wrapper is a non-static inner class tied to its response.
 */
package com.dalsatec.android.smartpension.data.smarthome;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.smartpension.entity.smarthome.OrderForUserData;

import java.io.Serializable;
import java.util.ArrayList;

public class ListOrderForUserRsp extends BaseRsp {
    public ListOrderForUserData data;

    public ListOrderForUserData getData() {
        return data;
    }

    public void setData(ListOrderForUserData data) {
        this.data = data;
    }

    public class ListOrderForUserData implements Serializable {
        /**
         * A primitive int reads 0 when never assigned, so a zero total and an absent one look the
         * same.
         */
        public int totalElements;
        public ArrayList<OrderForUserData> content;

        /**
         * Returns the stored list itself, which may be null.
         */
        public ArrayList<OrderForUserData> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setContent(ArrayList<OrderForUserData> content) {
            this.content = content;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }
    }

}
