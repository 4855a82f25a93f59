/*
 * Hosts the queue list screen and forwards filter and search updates from outside to its
 * controller. onCreate builds the screen's component from the plugin's queue list component, the
 * fragment itself, the params, the lifecycle scope and the nested container id. It then obtains
 * the controller and registers its fragment-result listener. onCreateView only supplies the
 * layout. The controller turns that layout into a QueueListView through the lambda, which injects
 * the view and binds it.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.queue_list.QueueListPlugin
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.queue_list.di.DaggerQueueListViewComponent
import ru.gardetra.sbis.queue_list.queue_list.di.QueueListViewComponent
import ru.gardetra.sbis.queue_list.queue_list.presentation.controller.QueueListController
import ru.gardetra.sbis.queue_list_decl.QueueListFilterUpdateContract
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.sbis.queue_list_decl.models.QueueType

/**
 * Экран списка очередей. Обновления фильтра снаружи передаются контроллеру экрана.
 */
internal class QueueListFragment : BaseFragment(), QueueListFilterUpdateContract {

    /**
     * requireArguments throws if no arguments were set, and !! throws if the params entry is
     * missing, so create this fragment through newInstance.
     */
    private val params: QueueListParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS_KEY, QueueListParams::class.java)!!
    }

    private lateinit var component: QueueListViewComponent
    private lateinit var controller: QueueListController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = DaggerQueueListViewComponent.builder()
            .component(QueueListPlugin.queueListComponent)
            .androidComponent(this)
            .viewModelStoreOwner(this)
            .params(params)
            .scope(lifecycleScope)
            .nestedContainerId(R.id.queue_list_nested_container)
            .build()
        // The lambda must inject before bind. bind reads queueListViewModel, which stays null
        // until injection, and a null model leaves the list unbound.
        controller = component.injector().inject(this) { root ->
            QueueListView(root).also {
                component.inject(it)
                it.bind()
            }
        }
        controller.setFragmentResultListener()
    }

    /**
     * These ids must match the ones looked up elsewhere: QueueListView requires
     * queue_list_list_view, and the component was given queue_list_nested_container. The nested
     * container is added second, so the FrameLayout draws it above the list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ListComponentView(context).apply { id = R.id.queue_list_list_view })
            addView(FrameLayout(context).apply { id = R.id.queue_list_nested_container })
        }

    /**
     * These overrides use the lateinit controller, so calling them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override fun forceSearch() = controller.forceSearch()

    override fun updateFilter(isWorking: Boolean, isArchived: Boolean, queueTypes: ArrayList<QueueType>) =
        controller.updateFilter(isWorking, isArchived, queueTypes)

    override fun updateFilterFolderId(folderId: Int?) = controller.updateFilterFolderId(folderId)

    override fun updateFilterSearchQuery(searchQuery: String) = controller.updateFilterSearchQuery(searchQuery)

    companion object {
        private const val PARAMS_KEY = "QUEUE_LIST_PARAMS"

        /** Экран списка очередей по [params]. */
        fun newInstance(params: QueueListParams): QueueListFragment =
            QueueListFragment().apply { arguments = bundleOf(PARAMS_KEY to params) }
    }
}
