package com.dalsatec.android.personnurse.activity.bed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class NewBedActivity_ViewBinding implements Unbinder {
  public NewBedActivity target;

  /**
   * Fills the annotated RecyclerView field. It fails at once if the layout lacks that id.
   */
  public NewBedActivity_ViewBinding(NewBedActivity target, View source) {
    this.target = target;

    target.rv_newbed_newbed = Utils.findRequiredViewAsType(source, R.id.rv_newbed_newbed, "field 'rv_newbed_newbed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewBedActivity target = this.target;
    // Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_newbed_newbed = null;
  }
}
