/*
 * Connects the quick-reply view to its store once per view lifecycle of the fragment. The store is
 * requested once per controller. Every non-null view lifecycle owner the fragment emits gets its
 * own observer. That observer builds the view on ON_CREATE, wires view events into the store and
 * store states back into the view, and forwards chosen replies to the fragment. It tears
 * everything down on ON_DESTROY.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.QuickReplyFragment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStoreFactory
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер панели быстрых ответов: связывает вью каждого создания экрана со стором и передаёт
 * выбранный ответ экрану [fragment].
 */
internal class QuickReplyController @AssistedInject constructor(
    @Assisted private val fragment: QuickReplyFragment,
    @Assisted private val viewFactory: (View) -> QuickReplyView,
    private val storeFactory: QuickReplyStoreFactory,
    private val params: QuickReplyParams
) {

    /**
     * provideStore receives a lambda rather than a store, so it decides whether and when
     * storeFactory.create() runs.
     */
    private val store = fragment.provideStore { storeFactory.create() }

    init {
        // Null owners, which the fragment emits when its view goes away, are skipped by the safe
        // calls.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Kept so that ON_DESTROY can release the view and the subscription created in
                // ON_CREATE.
                private var view: QuickReplyView? = null
                private var chosen: Disposable? = null

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView() throws IllegalStateException if the fragment has no
                            // view at this point.
                            val view = viewFactory(fragment.requireView()).also { this.view = it }
                            fragment.scrollView = view.list.list
                            chosen = view.chosenReplies.subscribe { fragment.onQuickReplyChosen(it) }
                            // The binding is attached to this same view lifecycle in
                            // CREATE_DESTROY mode, so it ends with the ON_DESTROY handled below.
                            bind {
                                view.events bindTo store
                                store.states bindTo view
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Disposed before the view is destroyed, so no choice reaches the
                            // fragment during teardown.
                            chosen?.dispose()
                            view?.destroy()
                            // Cleared so the fragment keeps no list from the destroyed view.
                            fragment.scrollView = null
                            // Each view lifecycle gets a new observer, so this one removes itself
                            // once its lifecycle ends.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }
}
