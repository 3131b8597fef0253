/*
 * Declares the views of the feedback layout as final, non-null fields that the screen reaches
 * through the binding instead of looking each one up. The class is abstract, so a concrete
 * subclass supplies the views through the constructor. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of the feedback screen (person_activity_feedback): the feedback type group with
 * its three choices, the text input with its tip and word count, the picture list and the submit
 * button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button submit;
    @NonNull
    public final EditText feedbackInput;
    @NonNull
    public final RadioButton feedbackAdvice;
    @NonNull
    public final RadioButton feedbackOthers;
    @NonNull
    public final RadioButton feedbackProblem;
    @NonNull
    public final RadioGroup feedbackTypeGroup;
    @NonNull
    public final RecyclerView picRecycler;
    @NonNull
    public final TextView tvFeedbackInputTip;
    @NonNull
    public final TextView wordCount;

    /**
     * The nine views follow the three ViewDataBinding arguments, in the same order as the fields
     * are declared.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submit
        , EditText feedbackInput
        , RadioButton feedbackAdvice
        , RadioButton feedbackOthers
        , RadioButton feedbackProblem
        , RadioGroup feedbackTypeGroup
        , RecyclerView picRecycler
        , TextView tvFeedbackInputTip
        , TextView wordCount) {
        // ViewDataBinding must be set up first. The views are then assigned once and, being final,
        // never change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.submit = submit;
        this.feedbackInput = feedbackInput;
        this.feedbackAdvice = feedbackAdvice;
        this.feedbackOthers = feedbackOthers;
        this.feedbackProblem = feedbackProblem;
        this.feedbackTypeGroup = feedbackTypeGroup;
        this.picRecycler = picRecycler;
        this.tvFeedbackInputTip = tvFeedbackInputTip;
        this.wordCount = wordCount;
    }
}
