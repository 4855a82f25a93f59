package ru.gardetra.sbis.queue_list.work_place_list.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListResult

/**
 * Переходы экрана рабочих мест очереди.
 */
internal interface WorkPlaceListRouter : Router<Fragment> {

    /** Вернуть выбранное рабочее место экрану очередей и закрыть экран. */
    fun setResult(result: WorkPlaceListResult)

    /** Закрыть экран. */
    fun back()
}
