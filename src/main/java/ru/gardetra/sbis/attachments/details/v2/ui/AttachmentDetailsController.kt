/*
 * Connects a fragment to an MVI store and a router. In init the router gets a lifecycle-aware
 * navigator, and an observer is put on every view lifecycle the fragment produces. On each view
 * ON_CREATE a fresh view is built and a binder is started. The binder sends view events, mapped to
 * intents, into the store, renders mapped states, and passes labels to handleLabel, which turns
 * each one into a router call. The single store outlives these bindings, so every recreated view
 * is fed from the same state.
 */
package ru.gardetra.sbis.attachments.details.v2.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.attachments.details.v2.store.AttachmentDetailsIntent
import ru.gardetra.sbis.attachments.details.v2.store.AttachmentDetailsLabel
import ru.gardetra.sbis.attachments.details.v2.store.AttachmentDetailsState
import ru.gardetra.sbis.attachments.details.v2.store.AttachmentDetailsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер сервиса просмотра прикложений.
 *
 * @param fragment фрагмент, привязанный к этому контроллеру
 * @param storeFactory для поставщика внутреннего хранилища
 * @param viewFactory для поставщика данных, используемых при создании View
 *
 * @see AttachmentDetailsStoreFactory
 * @see AttachmentDetailsViewFactory
 */
internal class AttachmentDetailsController(
    fragment: Fragment,
    private val storeFactory: AttachmentDetailsStoreFactory,
    private val viewFactory: AttachmentDetailsViewFactory,
    private val viewModelMapper: AttachmentDetailsViewModelMapper,
    private val router: AttachmentDetailsRouter
) {
    /**
     * One store per controller, created through storeFactory::create and shared by every view
     * binding made in init.
     */
    private val store: Store<AttachmentDetailsIntent, AttachmentDetailsState, AttachmentDetailsLabel> =
        fragment.provideStore(storeFactory::create)

    init {
        // The navigator is attached once, before any view exists. Its buffer state is kept through
        // a ViewModel policy keyed by the fixed name and the fragment.
        router.attachNavigator(
            WeakLifecycleNavigator(fragment, BufferStatePolicy.ViewModel("AttachmentDetailsRouterState", fragment))
        )
        // Привязка создаётся заново для каждого жизненного цикла View фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // The same anonymous observer handles both events of one view lifecycle: it binds
                // on create and unregisters itself on destroy.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView throws if the fragment has no view at this moment.
                        val view = viewFactory.create(fragment.requireView())

                        // With CREATE_DESTROY mode the binder runs from this lifecycle's create to
                        // its destroy, so it stops together with the view it feeds.
                        bind {
                            // The current store.state is rendered at once, so the new view shows
                            // data before the state flow delivers anything.
                            view.render(viewModelMapper.map(store.state))
                            // Events for which mapToIntent returns null are dropped and never
                            // reach the store.
                            view.events.mapNotNull { mapToIntent(it) } bindTo store
                            store.states.map { viewModelMapper.map(it) } bindTo view
                            store.labels bindTo ::handleLabel
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer stops it from holding this ended lifecycle. The
                        // next view lifecycle gets a new observer through the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Back handling is left entirely to the router, and its popBackStack result is returned
     * unchanged.
     */
    fun onBackPressed(): Boolean {
        return router.popBackStack()
    }

    /**
     * Each label leads to exactly one router call, with the label's own fields passed through as
     * arguments.
     */
    private fun handleLabel(label: AttachmentDetailsLabel) {
        when (label) {
            is AttachmentDetailsLabel.ShowSignatureListScreen -> {
                router.showSignatureListScreen(label.args)
            }
            is AttachmentDetailsLabel.ShowLinkScreen -> {
                router.showLinkScreen(blObjectName = label.blObjectName, attachmentId = label.attachmentId)
            }
            is AttachmentDetailsLabel.ShowMoveScreen -> {
                router.showMoveScreen(
                    moveScreenIntentFactory = label.moveScreenIntentFactory,
                    attachmentLocalUuid = label.attachmentLocalUuid
                )
            }
            is AttachmentDetailsLabel.ShowRedactionListScreen -> {
                router.showRedactionListScreen(
                    diskUuid = label.diskUuid,
                    blObjectName = label.blObjectName
                )
            }
            is AttachmentDetailsLabel.ShowAccessRightsScreen -> {
                router.showAccessRightsScreen(label.blObjectName, label.attachmentId)
            }
            is AttachmentDetailsLabel.CloseLinkScreen -> {
                router.closeLinkScreen()
            }
            is AttachmentDetailsLabel.Finish -> {
                router.finish()
            }
        }
    }

    /**
     * Both view events become intents: a signatures click becomes OpenSignatureScreen, and an
     * action click carries its actionId into PerformAction.
     */
    private fun mapToIntent(event: AttachmentDetailsViewEvent): AttachmentDetailsIntent? {
        return when(event) {
            is AttachmentDetailsViewEvent.OnSignaturesClick -> AttachmentDetailsIntent.OpenSignatureScreen
            is AttachmentDetailsViewEvent.OnActionClick -> AttachmentDetailsIntent.PerformAction(event.actionId)
        }
    }
}
