/*
 * Navigation contract of the queue list screen, acting on a Fragment.
 */
package ru.gardetra.sbis.queue_list.queue_list.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams
import ru.gardetra.sbis.queue_list_decl.QueueListResultData

/**
 * Навигация экрана списка очередей.
 */
internal interface QueueListRouter : Router<Fragment> {

    fun toWorkPlaceList(params: WorkPlaceListParams)

    /**
     * Delivers dataResult as this screen's result.
     */
    fun setFragmentResult(dataResult: QueueListResultData)

    fun removeChildFragments()

    fun back()
}
