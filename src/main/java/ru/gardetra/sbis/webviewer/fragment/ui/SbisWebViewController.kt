/*
 * Connects the web-viewer screen's MVI store to its router and to a view that is rebuilt for each
 * fragment view lifecycle. On creation, the controller gets the store for the fragment, attaches a
 * navigator to the router and starts watching view lifecycles. For each new fragment view, events
 * go to the store as intents, states go to the view as models, and labels become router calls.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.webviewer.fragment.router.SbisWebViewRouter
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStore
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStoreFactory

/**
 * Контроллер экрана просмотра веб-контента.
 *
 * @property fragment фрагмент, на котором открыт веб-контент
 * @property router роутер экрана
 * @param storeFactory фабрика стора
 * @property viewFactory фабрика вью экрана
 */
internal class SbisWebViewController(
    private val fragment: Fragment,
    private val router: SbisWebViewRouter,
    storeFactory: SbisWebViewStoreFactory,
    private val viewFactory: SbisWebViewMviView.Factory
) {

    /**
     * MVI-стор
     */
    private val store = provideStore(fragment, SbisWebViewStore::class, storeFactory::create)

    /**
     * Runs after the store property is set, since the bindings made here read store.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment, BufferStatePolicy.Lifecycle))
        bindViewToStore()
    }

    /**
     * Передаёт нажатие "назад" в роутер
     *
     * @return результат [SbisWebViewRouter.goBackPage]
     */
    fun dispatchOnBackPressed() = router.goBackPage()

    /**
     * Для каждого жизненного цикла вью фрагмента создаёт вью и связывает её со стором
     * на время от ON_CREATE до ON_DESTROY.
     */
    private fun bindViewToStore() {
        // Bindings last from the view lifecycle's ON_CREATE to its ON_DESTROY, so they end
        // together with each view.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // A new owner is emitted each time the fragment view is recreated, and null when there is
        // none; the safe calls skip null.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // At the view lifecycle's ON_CREATE the fragment view already exists, so
                        // requireView does not throw here.
                        val view = viewFactory(fragment.requireView())
                        // Attached to the view lifecycle rather than the fragment's, so a
                        // recreated view gets its own binder.
                        bindImmediate {
                            view.events.map { it.toIntent() } bindTo store
                            store.states.map { it.toModel() } bindTo view
                            store.labels bindTo ::processLabel
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle gets its own observer, which is dropped once that
                        // lifecycle ends.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The when covers every label with no else branch, so a new label needs a branch here; the
     * result is Any because the router calls differ in return type.
     */
    private fun processLabel(label: SbisWebViewStore.Label): Any = when (label) {
        is SbisWebViewStore.Label.GoBackScreen -> router.goBack()
        is SbisWebViewStore.Label.GoBackPage -> router.goBackPage()
        is SbisWebViewStore.Label.ShowLinkMenu -> router.showLinkSharePanel(label.url)
    }

    /**
     * The back click passes its canGoToPreviousPage flag to the store unchanged.
     */
    private fun SbisWebViewMviView.Event.toIntent() = when (this) {
        is SbisWebViewMviView.Event.BackButtonClick -> SbisWebViewStore.Intent.GoBack(canGoToPreviousPage)
        is SbisWebViewMviView.Event.MenuButtonClick -> SbisWebViewStore.Intent.ShowLinkMenu
        is SbisWebViewMviView.Event.WebPageTitleLoaded -> SbisWebViewStore.Intent.UpdateTitleAndSubtitle(title)
        is SbisWebViewMviView.Event.WebPageStarted -> SbisWebViewStore.Intent.WebPageStarted(url)
    }

    /**
     * Only url, title and subtitle reach the view.
     */
    private fun SbisWebViewStore.State.toModel() = SbisWebViewMviView.Model(
        url = url,
        title = title,
        subtitle = subtitle
    )

}
