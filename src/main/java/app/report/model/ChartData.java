/*
 * Holds display settings and three item lists for a chart as public fields with getters, plus
 * setters for the lists and the vertical offset that return the same object.
 */
package app.report.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import format.ValueFormatter;
import selection.ChartSelectionListener;

public class ChartData {
  public float offsetX = 0f;
  public float offsetY = 0f;
  public boolean enabled = true;
  public ValueFormatter enterAnimator;
  public ValueFormatter exitAnimator;
  /**
   * Created empty with each instance, so it is not null unless reassigned.
   */
  public Map tags = new HashMap<>();
  public ArrayList items1;
  public ArrayList items2;
  public ArrayList items3;
  /**
   * Starts at -1, a value no list position can take.
   */
  public int selectedIndex = -1;
  public ChartSelectionListener style;
  public boolean expanded = false;
  public boolean dirty = false;
  /**
   * Both counts start at 0 and change only through their setters or direct field writes; nothing
   * here ties them to the item lists.
   */
  public int columnCount = 0, rowCount = 0;

  public ValueFormatter getExitAnimator() {
    return exitAnimator;
  }

  public ArrayList getItems1() {
    return items1;
  }

  public int getRowCount() {
    return rowCount;
  }

  public int getColumnCount() {
    return columnCount;
  }

  public void setRowCount(int rowCount) {
    this.rowCount = rowCount;
  }

  public void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
  }

  public ChartSelectionListener getStyle() {
    return style;
  }

  public ArrayList getItems2() {
    return items2;
  }

  public ArrayList getItems3() {
    return items3;
  }

  public float getOffsetX() {
    return offsetX;
  }

  public float getOffsetY() {
    return offsetY;
  }

  public ValueFormatter getEnterAnimator() {
    return enterAnimator;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Stores the given list itself, not a copy, and returns this so calls chain, e.g. new
   * ChartData().setItems1(a).setOffsetY(2f).
   */
  public ChartData setItems1(ArrayList items) {
    this.items1 = items;
    return this;
  }

  public ChartData setItems2(ArrayList items) {
    this.items2 = items;
    return this;
  }

  public ChartData setItems3(ArrayList items) {
    this.items3 = items;
    return this;
  }

  public ChartData setOffsetY(float o) {
    offsetY = o;
    return this;
  }
}
