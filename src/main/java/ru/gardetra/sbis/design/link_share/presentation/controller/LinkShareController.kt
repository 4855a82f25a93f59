/*
 * Wires the share-screen store to each view the fragment creates and turns store labels into
 * router calls. On construction it gets the store from the fragment, using a factory built from
 * the fragment params. It also hands the router a navigator bound to the fragment, then waits for
 * view lifecycles. For every non-null view lifecycle owner it builds a new view through the
 * injected factory. It binds view events to the store, store states to the view and store labels
 * to handleLabel, all tied to that view lifecycle.
 */
package ru.gardetra.sbis.design.link_share.presentation.controller

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareView
import ru.gardetra.sbis.design.link_share.store.LinkShareStore
import ru.gardetra.sbis.design.link_share.store.LinkShareStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Связывает стор экрана шаринга с его view и роутером.
 */
internal class LinkShareController @AssistedInject constructor(
    @Assisted private val fragment: LinkShareFragment,
    @Assisted private val viewFactory: (View) -> LinkShareView,
    private val storeFactory: LinkShareStoreFactory,
    private val router: LinkShareRouter
) {

    /**
     * The fragment params must already be readable when the controller is constructed, because the
     * store factory reads them here.
     */
    private val store: LinkShareStore = fragment.provideStore { storeFactory.create(fragment.params) }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // The fragment is the observer's owner, so a recreated view gets its own view object and
        // binder. The null emitted when a view is destroyed is skipped.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner ?: return@observe
            val view = viewFactory(fragment.requireView())
            bind {
                view.events bindTo store
                store.states bindTo view
                store.labels bindTo ::handleLabel
            }.attachTo(owner.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
        }
    }

    /**
     * Every label except Custom passes the params' close action on to the router; a Custom label
     * only runs its own action.
     */
    private fun handleLabel(label: LinkShareStore.Label) {
        val closeAction = fragment.params.customCloseContainerAction
        when (label) {
            is LinkShareStore.Label.OpenInBrowser -> router.openLinkInBrowser(label.url, closeAction)
            is LinkShareStore.Label.Share -> router.shareLink(label.url, closeAction)
            is LinkShareStore.Label.CopyLink -> router.showCopyLinkAlertDialog(label.message, label.url, closeAction)
            is LinkShareStore.Label.ShowQrCode -> router.showQRCodeDialogFragment(label.url, closeAction)
            is LinkShareStore.Label.Custom -> label.action()
        }
    }
}
