/*
 * Holds no logic of its own. A concrete subclass maps the layout and hands the five views to the
 * constructor, which stores them in final fields. _localFieldCount goes straight to
 * ViewDataBinding as the number of observable fields the subclass tracks.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_video.MyUniversalVideoView;
import com.universalvideoview.UniversalMediaController;

/**
 * Abstract binding of the video screen (ks_video_activity): the title bar with its back button,
 * and the video frame holding the video view and its media controller.
 */
public abstract class VideoActivityBinding extends ViewDataBinding {
    /**
     * All five fields are final and marked non-null, set once by the constructor and never
     * replaced.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final UniversalMediaController mediaController;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final MyUniversalVideoView videoView;

    public VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , UniversalMediaController mediaController
        , RelativeLayout titleBar
        , FrameLayout videoLayout
        , MyUniversalVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.mediaController = mediaController;
        this.titleBar = titleBar;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
    }
}
