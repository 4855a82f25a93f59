/*
 * Performs the queue list screen's navigation: it adds the work place list as a child fragment,
 * removes every child fragment, pops the parent back stack and posts results to the activity. The
 * fragment-manager steps run inside execute blocks from FragmentRouter. The result goes directly
 * through the activity reached from androidComponent.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.router

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueListRouter
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListFragment
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams
import ru.gardetra.sbis.queue_list_decl.QueueListResultData

/**
 * Переходы экрана списка очередей. Рабочие места очереди открываются во вложенном контейнере
 * [nestedContainerId], результат уходит в менеджер фрагментов активности под каждым ключом из
 * [dataResultKey].
 */
internal class QueueListRouterImpl(
    private val androidComponent: AndroidComponent,
    private val dataResultKey: List<String>,
    @IdRes private val nestedContainerId: Int
) : FragmentRouter(), QueueListRouter {

    override fun toWorkPlaceList(params: WorkPlaceListParams) = execute {
        // add keeps any fragment already in the nested container. The back stack entry, tagged
        // like the fragment, lets a back press pop the work place list again.
        childFragmentManager.beginTransaction()
            .add(nestedContainerId, WorkPlaceListFragment.newInstance(params), WORK_PLACE_LIST_TAG)
            .addToBackStack(WORK_PLACE_LIST_TAG)
            .commit()
    }

    override fun setFragmentResult(dataResult: QueueListResultData) {
        // If there is no activity, nothing is sent. Each key gets its own bundle that holds
        // dataResult under that same key: keys [a, b] produce result a with {a: data} and result b
        // with {b: data}. An empty key list sends nothing.
        val fragmentManager = androidComponent.activity?.supportFragmentManager ?: return
        dataResultKey.forEach { key -> fragmentManager.setFragmentResult(key, bundleOf(key to dataResult)) }
    }

    override fun removeChildFragments() = execute {
        // One transaction is committed per child. The list is read before any removal is applied,
        // because commit is asynchronous.
        childFragmentManager.fragments.forEach { child ->
            childFragmentManager.beginTransaction().remove(child).commit()
        }
    }

    override fun back() = execute {
        parentFragmentManager.popBackStack()
    }

    private companion object {
        const val WORK_PLACE_LIST_TAG = "WORK_PLACE_LIST_TAG"
    }
}
