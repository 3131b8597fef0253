/*
 * Holds final references to a button, a LinearLayout, a NestedScrollView and a title TextView,
 * which QuestionnaireBinding maps and passes in that order. ViewDataBinding is set up with the
 * component, root and local field count before any field is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionnaireBindingBase extends ViewDataBinding {

    public final Button btnHandle;
    public final LinearLayout llQuestionnaire;
    public final NestedScrollView nsvEvent;
    public final TextView tvQuestionnaireTitle;

    public QuestionnaireBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button btnHandle
            , LinearLayout llQuestionnaire
            , NestedScrollView nsvEvent
            , TextView tvQuestionnaireTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnHandle = btnHandle;
        this.llQuestionnaire = llQuestionnaire;
        this.nsvEvent = nsvEvent;
        this.tvQuestionnaireTitle = tvQuestionnaireTitle;
    }

}
