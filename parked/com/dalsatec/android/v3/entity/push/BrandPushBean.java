/*
 * Holds a push message's numeric type, id, title, content and a nested extras object with a
 * redirect id and a type. Every field is public and each getter only returns it. Both classes
 * implement Serializable, so an instance can pass whole through Java serialization.
 */
package com.dalsatec.android.v3.entity.push;

import com.google.gson.Gson;

import java.io.Serializable;

public class BrandPushBean implements Serializable{

    public Integer rom_type;
    public String msg_id;
    public String n_content;
    public String n_title;
    public BrandPushBean.NExtrasBean n_extras;

    public static class NExtrasBean implements Serializable {

        public String redirectId;
        public String type;

        public String getRedirectId() {
            return redirectId;
        }

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            // Builds a new Gson on every call and serializes this object's fields by reflection,
            // so the text is JSON keyed redirectId and type. By Gson's default, null fields are
            // left out.
            return new Gson().toJson(this);
        }
    }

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
}
