/*
 * Routes the work-place screen. A chosen result is stored in the parent fragment manager under
 * WORK_PLACE_LIST_RESULT and the screen is popped, while back only pops. Both actions run through
 * FragmentRouter's execute.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.router

import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListRouter
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListResult

/**
 * Результат уходит в родительский менеджер фрагментов (экран очередей) под ключом
 * [WORK_PLACE_LIST_RESULT], который тот слушает.
 */
internal class WorkPlaceListRouterImpl(
    @Suppress("unused") private val androidComponent: AndroidComponent
) : FragmentRouter(), WorkPlaceListRouter {

    override fun setResult(result: WorkPlaceListResult) = execute {
        // The bundle uses the same string as the result key, so whoever receives the result must
        // read it from the bundle under that key.
        parentFragmentManager.setFragmentResult(WORK_PLACE_LIST_RESULT, bundleOf(WORK_PLACE_LIST_RESULT to result))
        parentFragmentManager.popBackStack()
    }

    override fun back() = execute {
        parentFragmentManager.popBackStack()
    }

    private companion object {
        const val WORK_PLACE_LIST_RESULT = "WORK_PLACE_LIST_RESULT"
    }
}
