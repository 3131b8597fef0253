/*
 * Starts the user info request, then loads the mattress thickness list and feeds it to the
 * activity's picker. The option equal to the bed's current mattressThick is preselected in both
 * the picker and tvBedthickness.
 */
package com.dalsatec.znsj

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ZnsjActivityGetUiInfoClosure(private val activity: ZnsjActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 获取用户信息，同时异步加载床垫厚度列表
        activity.znsjPresenter?.loadUserInfo()
        val deferredResult2 = scope.async { activity.bedModePresenter?.loadMattressThick() }
        // The result of loadMattressThick is itself awaited; a null at either level yields an
        // empty list.
        activity.optionCdList = deferredResult2.await()?.await() ?: ArrayList()
        activity.pickerView?.setOptions(activity.optionCdList)
        if (activity.optionCdList != null) {
            // 选中与当前床垫厚度一致的选项
            for (i in 0 until activity.optionCdList.size) {
                // The first match wins; with no match, the text and selectedOption keep their
                // previous values.
                if (activity.optionCdList[i] == activity.bindBedData?.mattressThick) {
                    activity.viewBinding?.tvBedthickness?.text = activity.optionCdList[i]
                    activity.selectedOption = activity.optionCdList[i]
                    activity.pickerView?.setSelectedOption(i)
                    break
                }
            }
        }
    }
}
