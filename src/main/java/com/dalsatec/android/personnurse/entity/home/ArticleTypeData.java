/*
 * Groups articles under one category. dictKey and dictValue form the category's key and text pair,
 * and list holds its ArticleData items. setList keeps the given reference rather than copying it,
 * so later changes to that list show through getList.
 */
package com.dalsatec.android.personnurse.entity.home;

import com.dalsatec.android.personnurse.entity.homepage.ArticleData;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArticleTypeData implements Serializable {

    private String dictKey;
    private String dictValue;
    private ArrayList<ArticleData> list;

    public final String getDictKey() {
        return dictKey;
    }

    public final String getDictValue() {
        return dictValue;
    }

    public final ArrayList<ArticleData> getList() {
        return list;
    }

    public final void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public final void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public final void setList(ArrayList<ArticleData> list) {
        this.list = list;
    }
}
