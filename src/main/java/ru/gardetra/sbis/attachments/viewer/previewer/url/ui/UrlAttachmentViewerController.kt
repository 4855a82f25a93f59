/*
 * Connects an MVI store to its view for the URL attachment viewer. The store comes from
 * provideStore, keyed by the fragment and the store class, with the factory supplying a new
 * instance. From create to destroy, the fragment's binder maps each state to a view model and
 * pushes it to the view built by the view factory. New arguments reach the store only through
 * onArgsUpdated, and the view then follows through the same binding.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.ui

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.url.UrlAttachmentViewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.url.di.UrlAttachmentViewerDIScope
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStore
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStore.Intent
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStore.State
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStoreFactory
import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerView.ViewModel
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore

@UrlAttachmentViewerDIScope
class UrlAttachmentViewerController @Inject constructor(
    fragment: UrlAttachmentViewerFragment,
    private val storeFactory: UrlAttachmentViewerStoreFactory,
    viewFactory: UrlAttachmentViewerView.Factory,
) {

    internal val store: UrlAttachmentViewerStore = provideStore(
        fragment,
        UrlAttachmentViewerStore::class
    ) { storeFactory.create() }

    init {
        // Maps store states to view models for the lifetime of the fragment's view
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bind {
                store.states.map { it.stateToViewModel() } bindTo view
            }
        }
    }

    /**
     * The order of the branches matters: a state with both userMessage and url set shows the error
     * stub, a state with only url shows that url, and a state with neither shows Loading.
     */
    internal fun State.stateToViewModel() = when {
        userMessage != null -> ViewModel.Stub(stubContent = StubViewCase.SBIS_ERROR.content)
        url != null -> ViewModel.ShowUrl(url = url)
        else -> ViewModel.Loading
    }

    /**
     * The view is not updated here directly; it redraws once the store emits a state that reflects
     * the OnArgsChanged intent.
     */
    fun onArgsUpdated(args: UrlViewerArgs) {
        store.accept(Intent.OnArgsChanged(args))
    }
}
