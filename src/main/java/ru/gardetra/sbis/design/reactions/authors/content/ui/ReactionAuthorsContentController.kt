/*
 * Connects a reaction-authors content screen to its store and list. Each time the fragment's view
 * lifecycle reaches ON_CREATE, a fresh view is built and bound: view events become store intents,
 * store states drive the view, and store labels become navigation or callbacks to the parent host
 * fragment. The store and the controller's disposer live as long as the fragment itself and are
 * released on its ON_DESTROY, so a recreated view reuses the same store. List data updates are
 * forwarded to the host fragment independently of the view bindings.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore.Intent
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore.Label
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStoreFactory
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView.Event
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView.Model
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsItem
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHostFragment
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для [ReactionAuthorsContentView].
 * Отвечает за подписку на собитя вью и обновления стейта стора.
 *
 * @property fragment Фрагмент
 */
internal class ReactionAuthorsContentController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: ReactionAuthorsContentView.Factory,
    storeFactory: ReactionAuthorsContentStoreFactory,
    private val router: ReactionAuthorsContentRouter,
    listComponentVMProvider: ReactionAuthorsListComponentVMProvider
) {

    /**
     * Экземпляр [ReactionAuthorsContentStore].
     */
    private val store = storeFactory.create()

    /**
     * Disposer для подписок контроллера.
     */
    private val disposer = CompositeDisposable()

    /**
     * ViewModel для CRUD-а.
     */
    private val listComponentVM = listComponentVMProvider.getListComponentVM(fragment)

    /**
     * Освобождает подписки при уничтожении фрагмента.
     */
    private val lifeCycleObserver = object : LifecycleEventObserver {
        // Watches the fragment's own lifecycle, not the view's. On ON_DESTROY it first removes
        // itself so the cleanup runs once, then disposes the subscriptions and the store.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                disposer.dispose()
                store.dispose()
            }
        }
    }

    init {
        // The router gets its navigator before any binding exists, so any OpenPersonCard label can
        // already navigate.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        val mode = BinderLifecycleMode.CREATE_DESTROY
        // The safe calls skip a null owner, which the fragment reports while it has no view; each
        // non-null owner gets its own observer.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The view lifecycle reaches ON_CREATE only after the fragment's view
                            // exists, so requireView returns the current view here.
                            val view = viewFactory(fragment.requireView())
                            view.bind(fragment.lifecycleScope, listComponentVM)
                            // With CREATE_DESTROY mode the binding starts now and stops when this
                            // view lifecycle is destroyed, so events, states and labels flow only
                            // while this view exists.
                            bind {
                                view.events.map { it.toIntent() } bindTo store
                                store.states.map { Model } bindTo view
                                store.labels bindTo { it.consume() }
                            }.attachTo(source.lifecycle, mode)
                        }
                        // Unregistering here leaves no observer on a destroyed view lifecycle.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

                        else -> {}
                    }
                }
            })
        }

        fragment.lifecycle.addObserver(lifeCycleObserver)

        subscribeOnItemsCount()
    }

    /**
     * SelectReaction is dropped if no ReactionAuthorsHostFragment is found among the parents;
     * OpenFolder goes straight to the list component rather than the router.
     */
    private fun Label.consume() {
        when (this) {
            is Label.SelectReaction -> fragment.findParentFragment<ReactionAuthorsHostFragment>()
                ?.onReactionSelected(reaction, counter)
            is Label.OpenFolder -> listComponentVM.openFolder(id, null)
            is Label.OpenPersonCard -> router.openPersonCard(uuid)
        }
    }

    /**
     * Only DataChange.Update is forwarded. Items that are not ReactionAuthorsItem are skipped, so
     * an update of three items with one of another type sends two origins to the host.
     */
    private fun subscribeOnItemsCount() {
        // LiveData delivers on the main thread while the fragment is started.
        listComponentVM.dataChange.observe(fragment) { change ->
            if (change !is DataChange.Update) return@observe
            fragment.findParentFragment<ReactionAuthorsHostFragment>()?.onContentListChanged(
                change.allItems.mapNotNull { (it.item as? ReactionAuthorsItem)?.origin }
            )
        }
    }

    /**
     * The counter is narrowed with toInt before it reaches the store; PersonItemClicked passes
     * only its uuid.
     */
    private fun Event.toIntent(): Intent =
        when (this) {
            is Event.ReactionItemClicked -> Intent.HandleReactionSelection(id, reaction, counter.toInt())
            is Event.PersonItemClicked -> Intent.OpenPersonCard(uuid)
        }
}
