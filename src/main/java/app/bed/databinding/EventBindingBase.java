/*
 * Keeps the pairing page's connect button, check box and tip row as final public fields, so a
 * screen reaches them without lookups. A concrete subclass passes the three views after the three
 * values that go to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the Wi-Fi bed-link page (bed_fragment_bedlink_wf): the connect button, the
 * tip row and the check box the row toggles.
 */
public abstract class EventBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnLink;
    @NonNull
    public final CheckBox cbLink;
    @NonNull
    public final RelativeLayout rlTipOne;

    public EventBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLink
        , CheckBox cbLink
        , RelativeLayout rlTipOne) {
        // _localFieldCount is the number of observed fields the subclass tracks, and it reaches
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLink = btnLink;
        this.cbLink = cbLink;
        this.rlTipOne = rlTipOne;
    }
}
