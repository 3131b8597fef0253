/*
 * Stand-in for the flow tag layout library (com.zhy.view.flowlayout): the adapter that makes one view per tag. Subclasses override getView or its obfuscated
 * name d.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Items of a TagFlowLayout and the positions preselected with setSelectedList.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> preCheckedList = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public TagAdapter(T[] datas) {
        this.datas = new ArrayList<>();
        Collections.addAll(this.datas, datas);
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The view of one tag (by default the one made by d). */
    public View getView(FlowLayout parent, int position, T t) {
        return d(parent, position, t);
    }

    /** Obfuscated name of getView, overridden by some subclasses instead of getView. */
    public View d(FlowLayout parent, int position, T t) {
        // Throws when a subclass overrides neither getView nor d, while in the library getView is
        // abstract, so leaving it out fails to compile instead.
        throw new IllegalStateException("TagAdapter subclasses override getView");
    }

    /** Positions shown as selected when the layout (re)builds its tags. */
    public void setSelectedList(Set<Integer> set) {
        preCheckedList.clear();
        if (set != null) {
            preCheckedList.addAll(set);
        }
        notifyDataChanged();
    }

    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    /** Rebuilds the tags of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}
