/*
 * Drives up to three linked WheelViews found in a supplied layout. The second level's data is a
 * list of lists indexed by the first wheel's position, and the third level's data is a list of
 * lists of lists indexed by the first two positions. setPicker stores the data, loads each wheel
 * with the sublists at index 0 and hides wheels whose data is null. When linkage is on, it also
 * installs listeners so that a change on one wheel reloads the wheels after it and reports the
 * positions to optionsSelectListener. Most other setters forward a style setting to each wheel.
 */
package app.picker;

import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.List;

import adapter.ArrayWheelAdapter;
import options.OptionsSelectListener;
import ui.wheel.ItemSelectedListener;

public class OptionsPicker {
  public View view;
  public WheelView options1Wheel;
  public WheelView options2Wheel;
  public WheelView options3Wheel;
  public List options1Items;
  public List options2Items;
  public List options3Items;
  /**
   * Read by setPicker when it decides whether to attach listeners, and by setCurrentItems;
   * changing it after setPicker leaves the listeners already attached in place.
   */
  public boolean linkage = true;
  public ItemSelectedListener options1Listener;
  public ItemSelectedListener options2Listener;
  public OptionsSelectListener optionsSelectListener;
  /**
   * When true, each cascade resets the following wheel to position 0; when false, it keeps that
   * wheel's current position, clamped to the new sublist's last index.
   */
  public boolean isOptionsMode;

  /**
   * Looks up the three wheels by fixed ids, so the given view must contain all three even when
   * fewer levels are used.
   */
  public OptionsPicker(View view, boolean isOptionsMode) {
    this.isOptionsMode = isOptionsMode;
    this.view = view;
    options1Wheel = (WheelView) view.findViewById(R.id.options1);
    options2Wheel = (WheelView) view.findViewById(R.id.options2);
    options3Wheel = (WheelView) view.findViewById(R.id.options3);
  }

  /**
   * Sets a lower position to 0 when it lies past the end of the sublist chosen by the positions
   * above it; e.g. wheel 1 at 2, whose sublist has 3 entries, with wheel 2 at 5 gives 0 in the
   * second slot. A level without data returns the wheel's raw position.
   */
  public int[] getCurrentItems() {
    int[] currentItems = new int[3];
    currentItems[0] = options1Wheel.getCurrentItem();
    if (options2Items != null && options2Items.size() > 0) {
      currentItems[1] = options2Wheel.getCurrentItem() > ((List) options2Items.get(currentItems[0])).size() - 1 ? 0 : options2Wheel.getCurrentItem();
    } else {
      currentItems[1] = options2Wheel.getCurrentItem();
    }
    if (options3Items != null && options3Items.size() > 0) {
      currentItems[2] = options3Wheel.getCurrentItem() > ((List) ((List) options3Items.get(currentItems[0])).get(currentItems[1])).size() - 1 ? 0 : options3Wheel.getCurrentItem();
    } else {
      currentItems[2] = options3Wheel.getCurrentItem();
    }
    return currentItems;
  }

  public void setNotLoop(boolean isNotLoop) {
    options1Wheel.isCenterLabel(isNotLoop);
    options2Wheel.isCenterLabel(isNotLoop);
    options3Wheel.isCenterLabel(isNotLoop);
  }

  /**
   * Each level's adapter is replaced with the sublist picked by the positions above before its
   * position is set, so option2 and options3 are read relative to those sublists and must exist in
   * the nested lists.
   */
  public final void setLinkageSelection(int options1, int option2, int options3) {
    if (options1Items != null) {
      options1Wheel.setCurrentItem(options1);
    }
    if (options2Items != null) {
      options2Wheel.setAdapter(new ArrayWheelAdapter((List) options2Items.get(options1)));
      options2Wheel.setCurrentItem(option2);
    }
    if (options3Items != null) {
      options3Wheel.setAdapter(new ArrayWheelAdapter((List) ((List) options3Items.get(options1)).get(option2)));
      options3Wheel.setCurrentItem(options3);
    }
  }

  public void setAlphaGradient(boolean isAlphaGradient) {
    options1Wheel.setAlphaGradient(isAlphaGradient);
    options2Wheel.setAlphaGradient(isAlphaGradient);
    options3Wheel.setAlphaGradient(isAlphaGradient);
  }

  /**
   * With linkage, the lower wheels are reloaded to match options1; without it, only the three
   * positions change and the adapters keep the data they had.
   */
  public void setCurrentItems(int options1, int option2, int options3) {
    if (linkage) {
      setLinkageSelection(options1, option2, options3);
    } else {
      options1Wheel.setCurrentItem(options1);
      options2Wheel.setCurrentItem(option2);
      options3Wheel.setCurrentItem(options3);
    }

  }

  public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
    options1Wheel.setCyclic(cyclic1);
    options2Wheel.setCyclic(cyclic2);
    options3Wheel.setCyclic(cyclic3);
  }

  public void setDividerColor(int dividerColor) {
    options1Wheel.setDividerColor(dividerColor);
    options2Wheel.setDividerColor(dividerColor);
    options3Wheel.setDividerColor(dividerColor);
  }

  public void setDividerType(WheelView.DividerType dividerType) {
    options1Wheel.setDividerType(dividerType);
    options2Wheel.setDividerType(dividerType);
    options3Wheel.setDividerType(dividerType);
  }

  public void setItemsVisibleCount(int itemsVisibleCount) {
    options1Wheel.setItemsVisibleCount(itemsVisibleCount);
    options2Wheel.setItemsVisibleCount(itemsVisibleCount);
    options3Wheel.setItemsVisibleCount(itemsVisibleCount);
  }

  /**
   * A null label leaves that wheel's label unchanged.
   */
  public void setLabels(String label1, String label2, String label3) {
    if (label1 != null) {
      options1Wheel.setLabel(label1);
    }
    if (label2 != null) {
      options2Wheel.setLabel(label2);
    }
    if (label3 != null) {
      options3Wheel.setLabel(label3);
    }
  }

  public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    options1Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    options2Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    options3Wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
  }

  /**
   * Non-null second- and third-level lists must have an entry at index 0 (the third at [0][0]),
   * because those sublists are loaded first.
   */
  public void setPicker(final List options1Items, final List options2Items, List options3Items) {
    this.options1Items = options1Items;
    this.options2Items = options2Items;
    this.options3Items = options3Items;

    options1Wheel.setAdapter(new ArrayWheelAdapter(options1Items));
    options1Wheel.setCurrentItem(0);

    if (options2Items != null) {
      options2Wheel.setAdapter(new ArrayWheelAdapter((List) options2Items.get(0)));
    }
    options2Wheel.setCurrentItem(options2Wheel.getCurrentItem());

    if (options3Items != null) {
      options3Wheel.setAdapter(new ArrayWheelAdapter((List) ((List) options3Items.get(0)).get(0)));
    }
    options3Wheel.setCurrentItem(options3Wheel.getCurrentItem());

    options1Wheel.setIsOptions(true);
    options2Wheel.setIsOptions(true);
    options3Wheel.setIsOptions(true);

    // Levels without data are removed from the layout rather than shown empty.
    if (this.options2Items == null) {
      options2Wheel.setVisibility(View.GONE);
    } else {
      options2Wheel.setVisibility(View.VISIBLE);
    }

    if (this.options3Items == null) {
      options3Wheel.setVisibility(View.GONE);
    } else {
      options3Wheel.setVisibility(View.VISIBLE);
    }

    // Runs when wheel 1 settles on index. It reloads wheel 2 from options2Items.get(index), then
    // calls options2Listener directly when a third level exists so wheel 3 is reloaded too;
    // otherwise it reports the selection itself.
    options1Listener = new ItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        if (OptionsPicker.this.options2Items == null) {
          if (optionsSelectListener != null) {
            optionsSelectListener.onSelectionChanged(options1Wheel.getCurrentItem(), 0, 0);
          }
        } else {
          // Example with isOptionsMode false: wheel 2 at 4 and a new sublist of size 3 gives 2,
          // the sublist's last index.
          int options2 = isOptionsMode ? 0 : options2Wheel.getCurrentItem();
          if (!isOptionsMode && options2 >= ((List) OptionsPicker.this.options2Items.get(index)).size() - 1) {
            // 越界处理
            options2 = ((List) OptionsPicker.this.options2Items.get(index)).size() - 1;
          }
          options2Wheel.setAdapter(new ArrayWheelAdapter((List) OptionsPicker.this.options2Items.get(index)));
          options2Wheel.setCurrentItem(options2);
          if (OptionsPicker.this.options3Items != null) {
            options2Listener.onItemSelected(options2);
          } else {
            if (optionsSelectListener != null) {
              optionsSelectListener.onSelectionChanged(index, options2, 0);
            }
          }
        }
      }
    };

    // Called by wheel 2 or by options1Listener. It clamps the first and second positions to the
    // last indices available, picks wheel 3's position the same way level 2 does, then reloads
    // wheel 3 from the matching sublist and reports all three positions.
    options2Listener = new ItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        if (OptionsPicker.this.options3Items != null) {
          int options1 = options1Wheel.getCurrentItem();
          if (options1 >= OptionsPicker.this.options3Items.size() - 1) {
            options1 = OptionsPicker.this.options3Items.size() - 1;
          }
          if (index >= ((List) OptionsPicker.this.options2Items.get(options1)).size() - 1) {
            index = ((List) OptionsPicker.this.options2Items.get(options1)).size() - 1;
          }
          int options3 = isOptionsMode ? 0 : options3Wheel.getCurrentItem();
          if (!isOptionsMode && options3 >= ((List) ((List) OptionsPicker.this.options3Items.get(options1)).get(index)).size() - 1) {
            options3 = ((List) ((List) OptionsPicker.this.options3Items.get(options1)).get(index)).size() - 1;
          }
          options3Wheel.setAdapter(new ArrayWheelAdapter(
                  (List) ((List) OptionsPicker.this.options3Items.get(options1Wheel.getCurrentItem())).get(index)));
          options3Wheel.setCurrentItem(options3);
          if (optionsSelectListener != null) {
            optionsSelectListener.onSelectionChanged(options1Wheel.getCurrentItem(), index, options3);
          }
        } else {
          if (optionsSelectListener != null) {
            optionsSelectListener.onSelectionChanged(options1Wheel.getCurrentItem(), index, 0);
          }
        }
      }
    };

    // Listeners are attached only when linkage is on; with it off, this method gives the wheels no
    // listener and they move independently.
    if (options1Items != null && linkage) {
      options1Wheel.setOnItemSelectedListener(options1Listener);
    }

    if (options2Items != null && linkage) {
      options2Wheel.setOnItemSelectedListener(options2Listener);
    }

    // This listener is attached only if optionsSelectListener was already set, so
    // setOptionsSelectListener must run before setPicker for wheel 3 changes to be reported. The
    // wheel 1 and wheel 2 listeners read the field each time they fire.
    if (options3Items != null && linkage) {
      if (optionsSelectListener != null) {
        options3Wheel.setOnItemSelectedListener(new ItemSelectedListener() {
          @Override
          public void onItemSelected(int index) {
            optionsSelectListener.onSelectionChanged(options1Wheel.getCurrentItem(),
                    options2Wheel.getCurrentItem(), index);
          }
        });
      }
    }
  }

  /**
   * A listener set after setPicker still gets wheel 1 and wheel 2 changes, but not wheel 3
   * changes.
   */
  public void setOptionsSelectListener(OptionsSelectListener optionsSelectListener) {
    this.optionsSelectListener = optionsSelectListener;
  }

  public void setTextColorCenter(int textColorCenter) {
    options1Wheel.setTextColorCenter(textColorCenter);
    options2Wheel.setTextColorCenter(textColorCenter);
    options3Wheel.setTextColorCenter(textColorCenter);
  }

  public void setTextColorOut(int textColorOut) {
    options1Wheel.setTextColorOut(textColorOut);
    options2Wheel.setTextColorOut(textColorOut);
    options3Wheel.setTextColorOut(textColorOut);
  }

  public void setTextSize(int textSize) {
    options1Wheel.setTextSize(textSize);
    options2Wheel.setTextSize(textSize);
    options3Wheel.setTextSize(textSize);
  }

  /**
   * Unlike the other style setters, this one gives each wheel its own horizontal offset.
   */
  public void setTextXOffset(int x_offset_one, int x_offset_two, int x_offset_three) {
    options1Wheel.setTextXOffset(x_offset_one);
    options2Wheel.setTextXOffset(x_offset_two);
    options3Wheel.setTextXOffset(x_offset_three);
  }

  public void setTypeface(Typeface font) {
    options1Wheel.setTypeface(font);
    options2Wheel.setTypeface(font);
    options3Wheel.setTypeface(font);
  }
}
