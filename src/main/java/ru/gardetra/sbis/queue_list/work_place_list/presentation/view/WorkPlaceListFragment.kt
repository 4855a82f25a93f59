/*
 * Hosts the work-place picker. The arguments carry WorkPlaceListParams, onCreate builds the Dagger
 * view component from them and creates the controller, and onCreateView supplies the root that
 * holds the list view. The view object is made later by the controller's view factory, which
 * injects the view object's view model and then binds it to the list found by id.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.view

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
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.queue_list.QueueListPlugin
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.work_place_list.di.DaggerWorkPlaceListViewComponent
import ru.gardetra.sbis.queue_list.work_place_list.di.WorkPlaceListViewComponent
import ru.gardetra.sbis.queue_list.work_place_list.presentation.controller.WorkPlaceListController

/**
 * Экран выбора рабочего места очереди; открывается поверх списка очередей.
 */
internal class WorkPlaceListFragment : BaseFragment() {

    /**
     * Read once, on first access. requireArguments throws if no arguments were set, and !! throws
     * if they lack params, so the fragment must be created through newInstance.
     */
    private val params: WorkPlaceListParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS_KEY, WorkPlaceListParams::class.java)!!
    }

    private lateinit var component: WorkPlaceListViewComponent
    private lateinit var controller: WorkPlaceListController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = DaggerWorkPlaceListViewComponent.builder()
            .component(QueueListPlugin.queueListComponent)
            .androidComponent(this)
            .viewModelStoreOwner(this)
            .params(params)
            .scope(lifecycleScope)
            .build()
        // Injection must come before bind, because bind reads the injected view model and does
        // nothing while it is still null.
        controller = component.injector().inject(this) { root ->
            WorkPlaceListView(root).also {
                component.inject(it)
                it.bind()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            // A clickable root consumes touches, so taps do not fall through to the screen
            // underneath.
            isClickable = true
            // WorkPlaceListView looks up this id; if it changes, requireViewById throws.
            addView(ListComponentView(context).apply { id = R.id.work_place_list_list_view })
        }

    companion object {
        private const val PARAMS_KEY = "WORK_PLACE_LIST_PARAMS"

        /** Экран рабочих мест по [params]. */
        fun newInstance(params: WorkPlaceListParams): WorkPlaceListFragment =
            WorkPlaceListFragment().apply { arguments = bundleOf(PARAMS_KEY to params) }
    }
}
