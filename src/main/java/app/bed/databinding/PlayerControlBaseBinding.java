/*
 * Abstract holder for media player controls. A subclass resolves the views and passes them in, and
 * the constructor stores each one in a public final field that callers reach directly. Nothing
 * here reads or changes the views, and the fields cannot be reassigned after construction.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlBaseBinding extends ViewDataBinding {

    public final ImageView btnNext;

    public final ImageView btnPause;

    public final ImageView btnPlay;

    public final ImageView btnPrev;

    public final ImageView ivBg;

    public final ImageView ivMusicMore;

    public final RelativeLayout rlBtn;

    public final RelativeLayout rlProcess;

    public final SeekBar seekBar;

    public final TextView title;

    public final TextView titleSmall;

    public final TextView tvProgress;

    public final TextView tvTotal;

    /**
     * The four button images and two other images all have the ImageView type, so subclasses must
     * keep this exact argument order; a swap compiles but puts the wrong view in a field.
     */
    public PlayerControlBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnNext
        , ImageView btnPause
        , ImageView btnPlay
        , ImageView btnPrev
        , ImageView ivBg
        , ImageView ivMusicMore
        , RelativeLayout rlBtn
        , RelativeLayout rlProcess
        , SeekBar seekBar
        , TextView title
        , TextView titleSmall
        , TextView tvProgress
        , TextView tvTotal
    ) {
        // The local field count goes to the library for its observed-field tracking; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnPrev = btnPrev;
        this.ivBg = ivBg;
        this.ivMusicMore = ivMusicMore;
        this.rlBtn = rlBtn;
        this.rlProcess = rlProcess;
        this.seekBar = seekBar;
        this.title = title;
        this.titleSmall = titleSmall;
        this.tvProgress = tvProgress;
        this.tvTotal = tvTotal;
    }

}
