/*
 * Binds a PersonSnoreActivity to its layout. The constructor finds each required view under
 * `source` and stores the image, button and text views into the activity's fields. It then
 * attaches debounced click listeners: taps on the confirm button and the close row go to
 * `target.onClick`, and taps on the three level rows go to `person_snore_l`, `person_snore_m` and
 * `person_snore_h`. The views that carry listeners are also kept here so that `unbind` can detach
 * them later. `unbind` clears all of this and is valid only once per binding.
 */
package com.dalsatec.android.v3.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PersonSnoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which then treats null as the sign that the bindings are already
   * cleared.
   */
  public PersonSnoreActivity target;

  /**
   * These five references exist only so `unbind` can remove their listeners; the activity gets no
   * field for the four row views.
   */
  public View viewBtnConfirm;
  public View viewPersonSnoreL;
  public View viewPersonSnoreM;
  public View viewPersonSnoreH;
  public View viewPersonSnoreClose;

  public PersonSnoreActivity_ViewBinding(final PersonSnoreActivity target, View source) {
    this.target = target;

    View view;
    target.mCheckBoxL = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mCheckBoxL'", ImageView.class);
    target.mCheckBoxM = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckBoxM'", ImageView.class);
    target.mCheckBoxH = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mCheckBoxH'", ImageView.class);
    target.mCheckBoxClose = Utils.findRequiredViewAsType(source, R.id.checkbox_close, "field 'mCheckBoxClose'", ImageView.class);
    // The confirm button is fetched as a plain View because it needs both a typed field and a
    // listener; `castView` then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener from ButterKnife suppresses rapid repeated taps before forwarding
    // one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSnoreClose = Utils.findRequiredViewAsType(source, R.id.tv_snore_close, "field 'tvSnoreClose'", TextView.class);
    target.tvSnoreL = Utils.findRequiredViewAsType(source, R.id.tv_snore_l, "field 'tvSnoreL'", TextView.class);
    target.tvSnoreM = Utils.findRequiredViewAsType(source, R.id.tv_snore_m, "field 'tvSnoreM'", TextView.class);
    target.tvSnoreH = Utils.findRequiredViewAsType(source, R.id.tv_snore_h, "field 'tvSnoreH'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_snore_l, "method 'person_snore_l'");
    viewPersonSnoreL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.person_snore_l(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_snore_m, "method 'person_snore_m'");
    viewPersonSnoreM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.person_snore_m(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_snore_h, "method 'person_snore_h'");
    viewPersonSnoreH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.person_snore_h(v);
      }
    });
    // The close row and the confirm button share `target.onClick`, so that method has to tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.person_snore_close, "method 'onClick'");
    viewPersonSnoreClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonSnoreActivity target = this.target;
    // A second call throws, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBoxL = null;
    target.mCheckBoxM = null;
    target.mCheckBoxH = null;
    target.mCheckBoxClose = null;
    target.mBtnConfirm = null;
    target.tvSnoreClose = null;
    target.tvSnoreL = null;
    target.tvSnoreM = null;
    target.tvSnoreH = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewPersonSnoreL.setOnClickListener(null);
    viewPersonSnoreL = null;
    viewPersonSnoreM.setOnClickListener(null);
    viewPersonSnoreM = null;
    viewPersonSnoreH.setOnClickListener(null);
    viewPersonSnoreH = null;
    viewPersonSnoreClose.setOnClickListener(null);
    viewPersonSnoreClose = null;
  }
}
