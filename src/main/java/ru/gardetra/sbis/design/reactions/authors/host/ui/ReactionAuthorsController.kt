/*
 * Connects a store to a fragment's view and a router. The store is obtained through provideStore
 * and built by the injected factory. The router is given a navigator that wraps the fragment. Each
 * time the fragment's view lifecycle is created, a new view is built, and a binder links three
 * flows: view events become store intents, store states become view models, and store labels
 * become router calls. Hosting code sends back presses, content list changes and reaction
 * selections straight to the store as intents.
 */
package ru.gardetra.sbis.design.reactions.authors.host.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Intent.HandleBackButtonClick
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Intent.HandleContentListChanges
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Intent.HandleReactionSelection
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsView.Event.BackBtnClicked
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Адаптер-обертка между [ReactionAuthorsStore] и [ReactionAuthorsView].
 */
internal class ReactionAuthorsController @AssistedInject constructor(
    @Assisted fragment: Fragment,
    viewFactory: ReactionAuthorsView.Factory,
    private val router: ReactionAuthorsRouter,
    private val storeFactory: ReactionAuthorsStoreFactory
) {

    private val store = fragment.provideStore(ReactionAuthorsStore::class) { storeKeeper ->
        storeFactory.create(storeKeeper)
    }

    init {
        // The navigator is attached before any view exists, so labels that reach the router can
        // already navigate.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Вью создаётся и связывается со стором при создании жизненного цикла вью фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // A separate observer is added to each view lifecycle. A null owner, reported
                // while no view exists, is skipped by the safe calls.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // By the view lifecycle's ON_CREATE the fragment's view exists, so
                            // requireView succeeds here.
                            val view = viewFactory(fragment.requireView())

                            // CREATE_DESTROY keeps these bindings active only while this view
                            // lifecycle lives. They are not tied to the fragment, which can
                            // outlive its view.
                            bind {
                                view.events.map(::toIntent) bindTo store
                                store.states.map(::toModel) bindTo view
                                // Labels are one-off commands and are not rendered; consume turns
                                // each one into a single router call.
                                store.labels bindTo ::consume
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing itself lets the finished lifecycle drop this observer. The
                            // next view lifecycle gets its own observer when LiveData emits a new
                            // owner.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    private fun consume(label: ReactionAuthorsStore.Label) {
        when (label) {
            ReactionAuthorsStore.Label.ShowContent -> router.showContent()
            ReactionAuthorsStore.Label.PlaceHierarchyFragment -> router.placeHierarchyFragment()
            ReactionAuthorsStore.Label.CloseScreen -> router.close()
            ReactionAuthorsStore.Label.BackReactionFolder -> router.closeReactionFolder()
        }
    }

    /**
     * The only view event, a back button click, takes the same path as a system back press.
     */
    private fun toIntent(event: ReactionAuthorsView.Event): ReactionAuthorsStore.Intent {
        return when (event) {
            BackBtnClicked -> HandleBackButtonClick
        }
    }

    private fun toModel(state: ReactionAuthorsStore.State): ReactionAuthorsView.Model {
        return ReactionAuthorsView.Model(headerData = state.headerData)
    }

    fun onBackPressed(): Boolean {
        store.accept(HandleBackButtonClick)
        // Always reports the press as handled. Any navigation that follows is left to labels the
        // store emits, which consume handles.
        return true
    }

    fun onContentListChanged(dataList: List<EmotionAuthorsViewModel>) {
        store.accept(HandleContentListChanges(dataList))
    }

    fun onReactionSelected(reaction: String, counter: Int) {
        store.accept(HandleReactionSelection(reaction, counter))
    }

}
