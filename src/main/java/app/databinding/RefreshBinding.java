/*
 * Exposes the views of a layout built around a MyRefreshLayout, a NestedScrollView and a
 * TabLayout, plus a FrameLayout container, five image views, three RelativeLayouts and a title
 * text view. Each constructor argument is stored unchanged in the final field of the same name. A
 * subclass therefore decides which view becomes which field only by argument position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class RefreshBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivBottom;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final RelativeLayout rlThird;
    @NonNull
    public final MyRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * The five ImageView parameters (ivLeft to ivBottom) and the three RelativeLayouts (rlFirst to
     * rlThird) share types, so passing them out of order compiles but swaps the fields.
     */
    public RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , ImageView ivLeft
        , ImageView ivRight
        , ImageView ivMore
        , ImageView ivTop
        , ImageView ivBottom
        , NestedScrollView nestedScrollView
        , RelativeLayout rlFirst
        , RelativeLayout rlSecond
        , RelativeLayout rlThird
        , MyRefreshLayout refreshLayout
        , TabLayout tabLayout
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivMore = ivMore;
        this.ivTop = ivTop;
        this.ivBottom = ivBottom;
        this.nestedScrollView = nestedScrollView;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
    }

}
