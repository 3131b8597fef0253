/*
 * Mutable id and meta pair, set through public fields or getters and setters. Meta is unchecked
 * text, so it can be empty or null, and the two are distinct.
 */
package com.dalsatec.android.personnurse.entity.vipquestionnaire;

import java.io.Serializable;

/**
 * One chosen answer of a questionnaire question: the option id, and meta for text the user typed
 * (empty for a plain choice).
 */
public class QuestionnaireDetailAnswer implements Serializable {
    public String id;
    public String meta;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }
}
