/*
 * Only the questionnaire load must be implemented. The answer-result and basic-info callbacks
 * default to doing nothing, so screens override just the ones they use.
 */
package contract;

import com.dalsatec.android.personnurse.entity.question.AnswerQuestion;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRspData;

import loading.LoadingView;

/**
 * View of the questionnaire screen: receives the loaded questionnaire, the result of a submitted
 * answer sheet and the confirmation that the basic info was saved.
 */
public interface QuestionnaireView extends LoadingView {

    void onQuestionnaireLoaded(QuestionnaireRspData data);

    default void showAnswerResult(AnswerQuestion result) {
    }

    default void onBasicInfoSubmitted() {
    }
}
