package app.main.core.mvp.view.ui.questionnaire;

import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRspData;

import loading.LoadingView;

/**
 * Screen of the member questionnaire: it shows the questions one at a time and sends the answers.
 */
public interface IQuestionnaireView extends LoadingView {

    /** The questionnaire: its questions, the relations between them and the answers saved so far. */
    void onDataLoaded(QuestionnaireRspData data);

    /** The user asked to leave before the last question. */
    void onExitRequested();
}
