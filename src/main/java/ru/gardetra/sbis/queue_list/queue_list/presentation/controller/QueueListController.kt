/*
 * Connects the queue list screen to its MVI store. It creates the store for the fragment, gives
 * the router a navigator and, while the fragment view exists, turns each store label into one
 * router call. Calls from QueueListFilterUpdateContract and results from other fragments come in
 * the other direction and go to the store as intents. The fragment-result listeners exist only
 * after setFragmentResultListener has been called.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.controller

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueListRouter
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueListStore
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListFragment
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListView
import ru.gardetra.sbis.queue_list.queue_list.store.QueueListStoreFactory
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListResult
import ru.gardetra.sbis.queue_list_decl.QueueListFilterUpdateContract
import ru.gardetra.sbis.queue_list_decl.models.QueueType

/**
 * Контроллер списка очередей.
 */
@Suppress("StaticFieldLeak")
internal class QueueListController @AssistedInject constructor(
    @Assisted private val fragment: QueueListFragment,
    @Assisted private val viewFactory: (View) -> QueueListView,
    private val storeFactory: QueueListStoreFactory,
    private val router: QueueListRouter
) : QueueListFilterUpdateContract {

    /**
     * provideStore ties the store to the fragment, and the lambda builds the instance from the
     * factory.
     */
    internal val store: QueueListStore = provideStore(fragment) {
        storeFactory.create()
    }

    init {
        // The navigator is attached before the binder below, so the router can already navigate
        // when the first label arrives.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Привязка к жизненному циклу view фрагмента, события стора передаются в handleLabel
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) {
            bind {
                store.labels bindTo { handleLabel(it) }
            }
        }
    }

    internal fun handleLabel(label: QueueListStore.Label) {
        // Because the when is returned as an expression, it must cover every Label type, so a new
        // label will not compile until it gets a branch here.
        return when (label) {
            is QueueListStore.Label.NavigateToWorkPlaceList -> router.toWorkPlaceList(label.params)
            is QueueListStore.Label.SetFragmentResult -> router.setFragmentResult(label.dataResult)
            // This label is matched by equality, not by `is`, because it has no parameters.
            QueueListStore.Label.RemoveChildFragments -> router.removeChildFragments()
            is QueueListStore.Label.CloseScreen -> router.back()
        }
    }

    @Suppress("DEPRECATION")
    internal fun setFragmentResultListener() {
        // Registration goes through the activity's fragment manager, with the fragment as
        // lifecycle owner. If the fragment has no activity yet, the safe calls skip registration
        // without an error. The bundle is ignored, since any result under this key means a proceed
        // click.
        fragment.activity?.supportFragmentManager?.setFragmentResultListener(
            "QUEUE_LIST_PROCEED_BUTTON_CLICKED_EVENT",
            fragment
        ) { _, _ ->
            this.store.accept(QueueListStore.Intent.OnProceedButtonClick)
        }

        // Results from child fragments arrive here. If the bundle lookup returns null, no intent
        // is sent.
        fragment.childFragmentManager.setFragmentResultListener(
            "WORK_PLACE_LIST_RESULT",
            fragment
        ) { _, bundle ->
            bundle.getParcelableUniversally(
                "WORK_PLACE_LIST_RESULT",
                WorkPlaceListResult::class.java
            )?.let { result ->
                this.store.accept(QueueListStore.Intent.OnWorkPlaceResult(result))
            }
        }
    }

    /**
     * The contract methods below only map each call to a store intent, and the store handles the
     * resulting state change.
     */
    override fun forceSearch() {
        store.accept(QueueListStore.Intent.ForceSearch)
    }

    override fun updateFilter(isWorking: Boolean, isArchived: Boolean, queueTypes: ArrayList<QueueType>) {
        store.accept(QueueListStore.Intent.UpdateFilter(isWorking, isArchived, queueTypes))
    }

    override fun updateFilterFolderId(folderId: Int?) {
        store.accept(QueueListStore.Intent.UpdateFolderId(folderId))
    }

    override fun updateFilterSearchQuery(searchQuery: String) {
        store.accept(QueueListStore.Intent.OnSearchQueryChanged(searchQuery))
    }
}
