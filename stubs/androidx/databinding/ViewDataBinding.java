// Stand-in for the androidx.databinding runtime: ViewDataBinding, the base class of every
// generated data-binding class.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated bindings. It maps a layout's views into the bindings array
 * (mapBindings), marks a root view with the binding that owns it (setRootTag), and schedules
 * rebinds on the main thread, where executeBindings runs once the binding has pending changes.
 *
 * Each generated class overrides invalidateAll/executeBindings/hasPendingBindings, which the
 * runtime calls.
 */
public abstract class ViewDataBinding implements ViewBinding {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is the number of observable fields the layout watches; the app's layouts
     * watch none, so nothing is registered for them.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    /** The binding made for this root view, or null when there is none. */
    static ViewDataBinding getBinding(View root) {
        Object tag = root != null ? root.getTag() : null;
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** The outermost view of the bound layout. */
    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Releases the binding's observers. The app's layouts register none, so there is nothing to
     * release.
     */
    public void unbind() {
    }

    /** Marks every expression dirty and asks for a rebind; generated classes override it. */
    public void invalidateAll() {
    }

    /** Writes the dirty expressions to the views; generated classes override it. */
    protected void executeBindings() {
    }

    /** Whether any expression is dirty; generated classes override it. */
    public boolean hasPendingBindings() {
        return false;
    }

    /** Sets a layout variable by BR id; returns false when the layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Called when a watched observable field changes; returns whether anything became dirty. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Schedules executeBindings on the main thread. An included binding hands the request to the
     * binding that contains it, which runs the whole tree.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sMainHandler.post(mRebindRunnable);
    }

    private void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A change made while binding is picked up by the next pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Runs a contained binding's pending work from its parent's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes child an included part of this binding, so its rebind requests come here. */
    protected void setContainedBinding(ViewDataBinding child) {
        if (child != null) {
            child.mContainingBinding = this;
        }
    }

    /**
     * Records this binding as the one made for the root view, in the view's tag. Generated classes
     * clear the layout tag ("layout/<name>_0") just before, so the tag is free; no id resource is
     * available for a keyed tag.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Binds a view for a generated class's static bind(view, component). */
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the layout from root and returns the bindings array: slot n holds the view tagged
     * "binding_n" (the root's "layout/name_0" tag gives slot 0), a view whose id sViewsWithIds
     * maps to n, or the binding of a layout that includes lists at n.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound, for example the root of an included layout.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_") && isNumeric(tag, "binding_".length())) {
            int index = Integer.parseInt(tag.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int count = viewGroup.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                int underscore = childTag.lastIndexOf('_');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0 && underscore > slash) {
                    String layoutName = childTag.substring(slash + 1, underscore);
                    String[] layouts = includes.layouts[indexInIncludes];
                    for (int j = minInclude; j < layouts.length; j++) {
                        if (layoutName.equals(layouts[j])) {
                            int index = includes.indexes[indexInIncludes][j];
                            int layoutId = includes.layoutIds[indexInIncludes][j];
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                            minInclude = j + 1;
                            isInclude = true;
                            break;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The layouts each binding slot includes: for slot index, the included layouts' names, the
     * slots their bindings go to and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** IncludedLayouts as some generated classes name it. */
    public static class IncludeInfo extends IncludedLayouts {
        public IncludeInfo(int bindingCount) {
            super(bindingCount);
        }
    }
}
