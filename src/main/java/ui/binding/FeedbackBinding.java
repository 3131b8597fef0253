/*
 * Abstract ViewDataBinding base that holds final references to five views: an EditText, a Button,
 * a RecyclerView and two LinearLayouts. A subclass finds these views in its layout and hands them
 * to the constructor, and callers then use the public fields directly.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedbackBinding extends ViewDataBinding {
    public final EditText answerMessage;
    public final Button answerSend;
    public final LinearLayout sendLayout;
    public final RecyclerView recycleView;
    public final LinearLayout unhealthLayout;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The five views are only stored,
     * so their order at the call site is the only thing tying each field to the right view.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText answerMessage, Button answerSend, LinearLayout sendLayout, RecyclerView recycleView, LinearLayout unhealthLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerMessage = answerMessage;
        this.answerSend = answerSend;
        this.sendLayout = sendLayout;
        this.recycleView = recycleView;
        this.unhealthLayout = unhealthLayout;
    }
}
