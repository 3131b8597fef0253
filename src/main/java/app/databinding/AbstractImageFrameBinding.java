/*
 * Holds final references to a frame layout, two image views and a ViewStubProxy for one
 * data-binding layout. The constructor fills them once, after ViewDataBinding is set up with the
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class AbstractImageFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ViewStubProxy viewStub;

    public AbstractImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ImageView imageView1, ImageView imageView2, ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.viewStub = viewStub;
    }
}
