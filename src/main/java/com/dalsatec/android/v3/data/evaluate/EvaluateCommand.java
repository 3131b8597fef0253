/*
 * One step of an evaluation, held as twelve string fields such as the operation type, the question
 * and its id, the questionnaire JSON and the auto-next flag. The class is both Serializable and
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The getters and setters simply read
 * and write the public fields.
 */
package com.dalsatec.android.v3.data.evaluate;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Serializable covers Java serialization, while Parcelable lets instances travel in Android
 * Intents and Bundles. The two paths are independent, and only the Parcelable one depends on the
 * field order being kept in step.
 */
public class EvaluateCommand implements Serializable, Parcelable {
    public String content;//文本指令
    public String createDate;
    public String id;
    public String json;//问卷评估json文件
    public String no;
    public String notice;//文本指令
    public String opType;//操作类型
    public String outServiceId;
    public String question;//问题
    public String questionId;//问题ID
    public String skip;
    public String autoNext;//是否自跳转

    /**
     * Read order must match writeToParcel exactly.
     */
    public EvaluateCommand(Parcel source) {
        // Each readString returns the string written at the same position, null included, since
        // Parcel.writeString records null values.
        this.content = source.readString();
        this.createDate = source.readString();
        this.id = source.readString();
        this.json = source.readString();
        this.no = source.readString();
        this.notice = source.readString();
        this.opType = source.readString();
        this.outServiceId = source.readString();
        this.question = source.readString();
        this.questionId = source.readString();
        this.skip = source.readString();
        this.autoNext = source.readString();
    }

    public String getAutoNext() {
        return autoNext;
    }

    public void setAutoNext(String autoNext) {
        this.autoNext = autoNext;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOutServiceId() {
        return outServiceId;
    }

    public void setOutServiceId(String outServiceId) {
        this.outServiceId = outServiceId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, so writing and reading share one field order.
     */
    public static final Creator<EvaluateCommand> CREATOR = new Creator<EvaluateCommand>() {
        @Override
        public EvaluateCommand createFromParcel(Parcel source) {
            return new EvaluateCommand(source);
        }

        @Override
        public EvaluateCommand[] newArray(int size) {
            // Returns an array of nulls of the requested size. Parcel fills it element by element
            // through createFromParcel.
            return new EvaluateCommand[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all twelve fields in declaration order. A new field must be added here and in the
        // Parcel constructor at the same position; otherwise every later read takes another
        // field's value.
        dest.writeString(content);
        dest.writeString(createDate);
        dest.writeString(id);
        dest.writeString(json);
        dest.writeString(no);
        dest.writeString(notice);
        dest.writeString(opType);
        dest.writeString(outServiceId);
        dest.writeString(question);
        dest.writeString(questionId);
        dest.writeString(skip);
        dest.writeString(autoNext);
    }
}
