/*
 * Declares the data-binding base for a layout made of a card, two images, a reveal scroll view,
 * three relative sections, a list, tabs and four titles, and exposes each view as a public final
 * field. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores each view reference once. After construction the references never
 * change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.view.article.RevealScrollView;

public abstract class AbstractArticleBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ConstraintLayout constraintRoot;

    public final ImageView ivImageLeft;

    public final ImageView ivImageRight;

    public final RevealScrollView scrollView;

    public final RelativeLayout rlFirst;

    public final RelativeLayout rlSecond;

    public final RelativeLayout rlThird;

    public final RecyclerView rvList;

    public final TabLayout tabLayout;

    public final TextView tvTitle1;

    public final TextView tvTitle2;

    public final TextView tvTitle3;

    public final TextView tvTitle4;

    /**
     * Each argument is stored as given with no null check, so the caller must pass views already
     * found in the inflated layout. _localFieldCount tells ViewDataBinding how many observable
     * fields it tracks.
     */
    public AbstractArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ConstraintLayout constraintRoot, ImageView ivImageLeft,
        ImageView ivImageRight, RevealScrollView scrollView, RelativeLayout rlFirst,
        RelativeLayout rlSecond, RelativeLayout rlThird, RecyclerView rvList, TabLayout tabLayout,
        TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintRoot = constraintRoot;
        this.ivImageLeft = ivImageLeft;
        this.ivImageRight = ivImageRight;
        this.scrollView = scrollView;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
    }
}
