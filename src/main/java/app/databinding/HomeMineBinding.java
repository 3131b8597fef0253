/*
 * Binds a layout whose root is a RelativeLayout, with no bound variables or expressions. The
 * static table maps 27 view ids to slots 1 to 27, and mapBindings fills a 28-entry array from the
 * inflated tree. The second constructor casts each slot to its widget type and hands it to
 * HomeLayout, keeping slot 0 as the root. A long dirty flag, guarded by the binding's monitor, is
 * set at construction and by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jauker.widget.BadgeView;
import com.dalsatec.android.personnurse.R;
import com.fennovo.refreshlayout.MyRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMineBinding extends HomeLayout {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view id resources and values are slots in the array mapBindings returns; each id
     * has its own slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.nsv_event, 2);
        sViewsWithIds.put(R.id.rlMy, 3);
        sViewsWithIds.put(R.id.ivMyImage, 4);
        sViewsWithIds.put(R.id.tvMyName, 5);
        sViewsWithIds.put(R.id.ivGoVip, 6);
        sViewsWithIds.put(R.id.tvMyPhone, 7);
        sViewsWithIds.put(R.id.ivOpenVip, 8);
        sViewsWithIds.put(R.id.cvNotice1, 9);
        sViewsWithIds.put(R.id.badgeviewBgtz, 10);
        sViewsWithIds.put(R.id.cvNotice2, 11);
        sViewsWithIds.put(R.id.badgeviewJkbh, 12);
        sViewsWithIds.put(R.id.cvNotice3, 13);
        sViewsWithIds.put(R.id.badgeviewQttz, 14);
        sViewsWithIds.put(R.id.rl_attention_module, 15);
        sViewsWithIds.put(R.id.rl_attention_top, 16);
        sViewsWithIds.put(R.id.tvAttentionTitle, 17);
        sViewsWithIds.put(R.id.iv_to_attentionlist, 18);
        sViewsWithIds.put(R.id.rlHasAttention, 19);
        sViewsWithIds.put(R.id.vp_attention, 20);
        sViewsWithIds.put(R.id.ll_indicator, 21);
        sViewsWithIds.put(R.id.rlHasNoAttention, 22);
        sViewsWithIds.put(R.id.ivAttentionEmpty, 23);
        sViewsWithIds.put(R.id.rl_my_collect, 24);
        sViewsWithIds.put(R.id.rl_my_question, 25);
        sViewsWithIds.put(R.id.rl_my_setting, 26);
        sViewsWithIds.put(R.id.tvMyTitle, 27);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public HomeMineBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the highest slot, 27, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public HomeMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeLayout's constructor order, not slot order: the first three are
        // slots 10, 12 and 14 (the badgeviewBgtz, badgeviewJkbh and badgeviewQttz ids), then the
        // CardViews in slots 9, 11 and 13. A slot holding a view of another type fails its cast; a
        // slot left null is passed on as null.
        super(bindingComponent, root, 0
                , (BadgeView) bindings[10]
                , (BadgeView) bindings[12]
                , (BadgeView) bindings[14]
                , (CardView) bindings[9]
                , (CardView) bindings[11]
                , (CardView) bindings[13]
                , (ImageView) bindings[23]
                , (ImageView) bindings[6]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[21]
                , (NestedScrollView) bindings[2]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[22]
                , (ConstraintLayout) bindings[3]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[26]
                , (MyRefreshLayout) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[27]
                , (ViewPager) bindings[20]
        );
        this.mDirtyFlags = -1L;
        // Slot 0 must hold a RelativeLayout; if it were null, the setTag call below would throw.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after every view field is assigned; it overwrites the -1 set above with 1 and
        // schedules a rebind.
        invalidateAll();
    }

    /**
     * Nothing is bound in this layout; only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings and invalidateAll write under, so it
            // never sees a half-written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind runs outside the lock, after the flag is already 1.
        requestRebind();
    }

}
