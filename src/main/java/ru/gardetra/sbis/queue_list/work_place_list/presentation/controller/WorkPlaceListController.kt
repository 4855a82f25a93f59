/*
 * Wires the work-place screen together. It obtains the store through provideStore for the
 * fragment, points the router at the fragment through a weak lifecycle navigator, and forwards the
 * store's labels to routing through the fragment's binder. A chosen work place becomes a result
 * handed back through the router, and a close label just goes back. All of this runs in the init
 * block, so constructing the controller is enough to start it.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.controller

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListRouter
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListFragment
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView
import ru.gardetra.sbis.queue_list.work_place_list.store.WorkPlaceListStore
import ru.gardetra.sbis.queue_list.work_place_list.store.WorkPlaceListStoreFactory

/**
 * Контроллер экрана рабочих мест очереди: метки стора уходят в роутер.
 */
internal class WorkPlaceListController @AssistedInject constructor(
    @Assisted private val fragment: WorkPlaceListFragment,
    @Assisted private val viewFactory: (View) -> WorkPlaceListView,
    private val storeFactory: WorkPlaceListStoreFactory,
    private val router: WorkPlaceListRouter
) {

    internal val store: WorkPlaceListStore = provideStore(fragment) { storeFactory.create() }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) {
            bind {
                store.labels bindTo { handleLabel(it) }
            }
        }
    }

    /**
     * This is a when expression, so adding a Label subtype fails to compile until it is handled
     * here.
     */
    private fun handleLabel(label: WorkPlaceListStore.Label) = when (label) {
        is WorkPlaceListStore.Label.WorkPlaceChosen -> router.setResult(label.result)
        WorkPlaceListStore.Label.Close -> router.back()
    }
}
