/*
 * Serializable push-message payload with title, content, message id, a nullable Integer rom_type
 * and a nested extras object. It has getters only, so its fields can be set only by code that
 * writes them directly, such as reflection or Java deserialization.
 */
package com.dalsatec.android.personnurse.entity.push;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * <p>
 * Describe: 厂商推送消息
 */

public class BrandPushBean implements Serializable {
    private String msg_id;
    private String n_content;
    private NExtrasBean n_extras;
    private String n_title;
    private Integer rom_type;

    public String getMsg_id() {
        return msg_id;
    }

    public String getN_content() {
        return n_content;
    }

    public NExtrasBean getN_extras() {
        return n_extras;
    }

    public String getN_title() {
        return n_title;
    }

    public Integer getRom_type() {
        return rom_type;
    }

    public static class NExtrasBean implements Serializable {
        private String redirectId;
        private String type;

        public String getRedirectId() {
            return redirectId;
        }

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            // Builds a new Gson on each call and renders the extras as JSON. Gson leaves out null
            // fields by default, so redirectId "7" with type null prints {"redirectId":"7"}.
            return new Gson().toJson(this);
        }
    }


}
