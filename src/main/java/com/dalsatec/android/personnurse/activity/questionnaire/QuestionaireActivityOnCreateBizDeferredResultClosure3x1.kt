package com.dalsatec.android.personnurse.activity.questionnaire

import com.dalsatec.android.personnurse.entity.question.UserBasicInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Starts the load of the user's basic information. It returns null when the activity has no
 * presenter.
 */
internal class QuestionaireActivityOnCreateBizDeferredResultClosure3x1(
    private val activity: QuestionaireActivity
) : suspend (CoroutineScope) -> Deferred<UserBasicInfo>? {
    override suspend fun invoke(scope: CoroutineScope): Deferred<UserBasicInfo>? {
        return activity.presenter?.fetchUserBasicInfo()
    }
}
