/*
 * Abstract holder for a network settings form with name and password rows, a confirm button, tip
 * views, a delete icon and a scroll container. A subclass resolves the views and passes them to
 * the constructor, which stores each one in a public final field that callers use directly.
 * Nothing here reads or changes the views.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class WifiSettingsBaseBinding extends ViewDataBinding {

    public final Button btnConfirm;

    /**
     * Declared as a TextView while etWifiPsd is an EditText; the subclass casts each slot to the
     * matching type.
     */
    public final TextView etWifiName;

    public final EditText etWifiPsd;

    public final ImageView ivTip;

    public final ImageView ivWifiName;

    public final ImageView ivWifiPsd;

    public final ImageView ivDelete;

    public final NestedScrollView nsvEvent;

    public final RelativeLayout rlWifiName;

    public final RelativeLayout rlWifiPsd;

    public final RelativeLayout rlWifiPsd1;

    public final TextView tvChangeWifi;

    public final TextView tvTip;

    /**
     * Four ImageView parameters sit next to each other, so a subclass that swaps them still
     * compiles but fills the wrong fields.
     */
    public WifiSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , TextView etWifiName
        , EditText etWifiPsd
        , ImageView ivTip
        , ImageView ivWifiName
        , ImageView ivWifiPsd
        , ImageView ivDelete
        , NestedScrollView nsvEvent
        , RelativeLayout rlWifiName
        , RelativeLayout rlWifiPsd
        , RelativeLayout rlWifiPsd1
        , TextView tvChangeWifi
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etWifiName = etWifiName;
        this.etWifiPsd = etWifiPsd;
        this.ivTip = ivTip;
        this.ivWifiName = ivWifiName;
        this.ivWifiPsd = ivWifiPsd;
        this.ivDelete = ivDelete;
        this.nsvEvent = nsvEvent;
        this.rlWifiName = rlWifiName;
        this.rlWifiPsd = rlWifiPsd;
        this.rlWifiPsd1 = rlWifiPsd1;
        this.tvChangeWifi = tvChangeWifi;
        this.tvTip = tvTip;
    }

}
