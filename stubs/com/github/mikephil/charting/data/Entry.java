/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart entry: an x/y value with
 * optional data and icon.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * One data point with x and y values.
 */
public class Entry {
    private float mX;
    private float mY;
    private Object mData;
    private Drawable mIcon;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.mX = x;
        this.mY = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.mData = data;
    }

    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        this.mIcon = icon;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        this.mX = x;
    }

    public float getY() {
        return mY;
    }

    public void setY(float y) {
        this.mY = y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        this.mIcon = icon;
    }
}
