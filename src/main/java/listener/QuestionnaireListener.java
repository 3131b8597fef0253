/*
 * Maps QuestionnaireView onto the screen's own names through default methods. An implementer
 * writes only onReportResult and onBasicInfoSaved, and the presenter's calls reach them.
 */
package listener;

import com.dalsatec.android.personnurse.entity.question.AnswerQuestion;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRspData;

import contract.QuestionnaireView;

/**
 * The questionnaire screen as its presenter sees it: the presenter reports the answer result and
 * the saved basic information under the QuestionnaireView names, which are handed on to the
 * names the screen implements. The screen loads its questions itself, so a loaded questionnaire
 * needs nothing here.
 */
public interface QuestionnaireListener extends QuestionnaireView {

    void onReportResult(AnswerQuestion question);

    void onBasicInfoSaved();

    @Override
    default void showAnswerResult(AnswerQuestion result) {
        onReportResult(result);
    }

    @Override
    default void onBasicInfoSubmitted() {
        onBasicInfoSaved();
    }

    /**
     * Empty default, so implementers need not override it, and the loaded data is dropped.
     */
    @Override
    default void onQuestionnaireLoaded(QuestionnaireRspData data) {
    }
}
