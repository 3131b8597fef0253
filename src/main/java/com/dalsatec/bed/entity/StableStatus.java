/*
 * Holds a judgement result with a title and content text, all plain strings that start as null and
 * are set and read without checks.
 */
package com.dalsatec.bed.entity;

import java.io.Serializable;

/**
 * 是否稳定，组件有判断返回
 */
public final class StableStatus implements Serializable {

    /**
     * judgeResult is text, not a boolean, so callers must read its string value rather than treat
     * it as a flag.
     */
    private String judgeResult;
    private String content;
    private String title;

    public String getJudgeResult() {
        return judgeResult;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setJudgeResult(String judgeResult) {
        this.judgeResult = judgeResult;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
