/*
 * Coroutine body that returns the result of CheckExistRepository.fetchExistReport untyped, for the
 * caller to cast.
 */
package com.dalsatec.report.activity

import app.report.CheckExistRepository
import kotlinx.coroutines.CoroutineScope

internal class ReportActivityOnCreateDeferredResultClosure3x1 : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return CheckExistRepository.fetchExistReport()
    }
}
