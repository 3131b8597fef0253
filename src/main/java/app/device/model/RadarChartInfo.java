/*
 * A plain holder handed from the page that fills it to the chart that draws it. Nothing here
 * checks that the three lists have the same length, so callers must keep them aligned.
 */
package app.device.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the monthly radar chart shows: one axis per item (its name, score and info text), last
 * month's and this month's values in the items' order, and who hears a tap on an axis label.
 */
public class RadarChartInfo {

    /** Told the index of the item whose axis label was tapped. */
    public interface InfoClickListener {
        void onInfoClick(int value);
    }

    private ArrayList<DeviceInfo2> items;
    private ArrayList<Float> lastMonthValues;
    private ArrayList<Float> thisMonthValues;
    private InfoClickListener infoClickListener;

    public ArrayList<DeviceInfo2> getItems() {
        return items;
    }

    public void setItems(List<DeviceInfo2> items) {
        // Copies the given list so that later changes to the caller's list don't reach the chart,
        // and null stays null. The value-list setters below keep the caller's list itself.
        this.items = items == null ? null : new ArrayList<>(items);
    }

    public ArrayList<Float> getLastMonthValues() {
        return lastMonthValues;
    }

    public void setLastMonthValues(ArrayList<Float> lastMonthValues) {
        this.lastMonthValues = lastMonthValues;
    }

    public ArrayList<Float> getThisMonthValues() {
        return thisMonthValues;
    }

    public void setThisMonthValues(ArrayList<Float> thisMonthValues) {
        this.thisMonthValues = thisMonthValues;
    }

    public InfoClickListener getInfoClickListener() {
        return infoClickListener;
    }

    public void setInfoClickListener(InfoClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }
}
