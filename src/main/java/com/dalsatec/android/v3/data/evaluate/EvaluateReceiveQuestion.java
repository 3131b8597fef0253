/*
 * Holds one questionnaire question as received: its type, whether it is required, weight, age
 * bounds, sort order, sheet, default answer, show flags named for men, women and the default case,
 * and its list of AnswersBean choices. Every value, numbers and flags included, is kept as a
 * String. The class has getters only, so values are set by assigning the public fields.
 */
package com.dalsatec.android.v3.data.evaluate;

import java.io.Serializable;
import java.util.List;

/**
 * 表单返回实体
 */
public class EvaluateReceiveQuestion implements Serializable {

    public String type;
    public String isMust;
    public String weight;
    /**
     * ageMin and ageMax are strings, so a range check against an age needs a parse first, which
     * throws on null or non-numeric text.
     */
    public String ageMin;
    public String ageMax;
    public String key;
    /**
     * sort is also text. Comparing it as strings puts "10" before "9", so numeric ordering needs a
     * parse first.
     */
    public String sort;
    public String sheetId;
    public String question;
    public String id;
    public String questionRemark;
    public String poString;
    public String sheet;
    /**
     * Nothing here checks that defaultAnswerId matches the id of any entry in answers.
     */
    public String defaultAnswerId;
    public String isManShow;
    public String isWomanShow;
    public String isDefaultShow;
    public List<AnswersBean> answers;

    public String getType() {
        return type;
    }

    public String getIsMust() {
        return isMust;
    }

    public String getWeight() {
        return weight;
    }

    public String getAgeMin() {
        return ageMin;
    }

    public String getAgeMax() {
        return ageMax;
    }

    public String getKey() {
        return key;
    }

    public String getSort() {
        return sort;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getQuestion() {
        return question;
    }

    public String getId() {
        return id;
    }

    public String getQuestionRemark() {
        return questionRemark;
    }

    public String getPoString() {
        return poString;
    }

    public String getSheet() {
        return sheet;
    }

    public String getDefaultAnswerId() {
        return defaultAnswerId;
    }

    public String getIsManShow() {
        return isManShow;
    }

    public String getIsWomanShow() {
        return isWomanShow;
    }

    public String getIsDefaultShow() {
        return isDefaultShow;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    /**
     * This is a static nested class, so answers are built and serialized without an enclosing
     * question. Each answer's questionId is a separate string, not a link back to the question
     * object.
     */
    public static class AnswersBean implements Serializable {

        public String name;
        public String value;
        public String sort;
        public String id;
        public String questionId;
        public String poString;
        public String notice;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getSort() {
            return sort;
        }

        public String getId() {
            return id;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getPoString() {
            return poString;
        }

        public String getNotice() {
            return notice;
        }
    }
}
