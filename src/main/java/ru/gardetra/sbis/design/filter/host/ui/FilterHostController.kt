/*
 * Connects the filter host fragment to its store and router. Child fragments report header changes
 * as fragment results under four request keys, and one shared listener turns each result into a
 * store intent. While a fragment view exists, view events reach the store as intents, states are
 * mapped to the view model, and labels come back to processLabel. processLabel either routes or
 * sends a fragment result to the last filter fragment. The navigator, the listeners and the view
 * binding are all set up in init, in that order.
 */
package ru.gardetra.sbis.design.filter.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.filter.SbisFilterFragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore
import ru.gardetra.sbis.design.filter.host.store.FilterHostStoreFactory
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Request key for back button visibility; the Boolean is read from the result bundle under this
 * same key.
 */
const val FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY =
    "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY"
/**
 * Request key for header buttons visibility; the listener decodes the bundle with
 * getHeaderButtonsVisibleState.
 */
const val FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY =
    "FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY"
/**
 * Request key for title style; the Boolean under this same key selects the style through
 * FilterHostHeaderTitleStyle.get.
 */
const val FILTER_HOST_HEADER_CHANGE_TITLE_STYLE =
    "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE"

//ключ для сохранения параметров RouterBuffer'а
private const val BUFFER_STATE_KEY = "FILTER_HOST_ROUTER_BUFFER"

/**
 * Компонент управляет стором модуля [FilterHost].
 *
 * @property fragment host-фрагмент текущего модуля.
 * @property router роутер для переходов.
 *
 * @property store стор, именно его данные он подключает к UI вью.
 *
 * При помощи [FilterHostStore.Label] можно запускать переходы в роутере, если этого не умеет хост-фрагмент.
 * При помощи [FilterHostStore.State] можно обновлять вьюшки в хост-фрагменте, когда обновляются данные в модели.
 * При помощи [FilterHostStore.Intent] можно осуществлять дела из стора из вне.
 *
 */
internal class FilterHostController(
    private val fragment: Fragment,
    private val router: FilterHostRouter,
    storeFactory: FilterHostStoreFactory,
    private val viewFactory: FilterHostView.Factory
) {

    /**
     * The store is built by the factory's create, which receives the StateKeeper that provideStore
     * hands over.
     */
    internal val store = fragment.provideStore(storeFactory::create)
    /**
     * One listener serves all four request keys registered in init. It branches on requestKey, and
     * the bundle is the receiver of with, so bundle getters are called on it directly.
     */
    private val fragmentResultListener = FragmentResultListener { requestKey, result ->

        with(result) {

            if (requestKey == "FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY") {
                val buttonVisibleState = getHeaderButtonsVisibleState()
                store.accept(FilterHostStore.Intent.ChangeHeaderButtonsVisible(buttonVisibleState))
            }

            if (requestKey == "SBIS_FILTER_CATALOG_REQUEST_KEY") {
                // The title is read by indexing the key spec with this bundle. A null title sends
                // RestoreHeaderTitleCatalog, which comes back as a label and results in
                // HEADER_TITLE_RESTORE_KEY_ being sent to the last filter fragment.
                val title = SbisFilterCatalogProvider.SelectionResultDispatcher.filterCatalogChangedTitleKeySpec[this]
                if (title != null) {
                    store.accept(FilterHostStore.Intent.ChangeHeaderTitle(title))
                } else {
                    store.accept(FilterHostStore.Intent.RestoreHeaderTitleCatalog())
                }
            }

            if (requestKey == "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY") {
                // getBoolean returns false when the key is absent, so a result without the value
                // hides the back button.
                val isBackButtonVisible = getBoolean("FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY")
                store.accept(FilterHostStore.Intent.ChangeHeaderBackButtonVisible(isBackButtonVisible))
            }

            if (requestKey == "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE") {
                // The Boolean is passed to FilterHostHeaderTitleStyle.get. True gives Root with
                // the PRIMARY color and the regular font. False, or an absent key, gives Nested
                // with the DEFAULT color and the bold font.
                val isEllipsize = getBoolean("FILTER_HOST_HEADER_CHANGE_TITLE_STYLE")
                store.accept(
                    FilterHostStore.Intent.ChangeHeaderTitleStyle(
                        FilterHostHeaderTitleStyle[isEllipsize]
                    )
                )
            }
        }
    }

    init {

        // The router gets a navigator tied to the host fragment. Its buffer policy keeps state in
        // a ViewModel under the given prefix, with the fragment as lifecycle owner.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment = fragment,
                bufferPolicy = BufferStatePolicy.ViewModel(
                    bufferKeyPrefix = "FILTER_HOST_ROUTER_BUFFER",
                    lifecycleOwner = fragment
                )
            )
        )

        // Listeners are registered on the child fragment manager, so they receive results set by
        // child fragments. With the host as lifecycle owner, results are delivered only while the
        // host is at least started, and the listeners are removed when it is destroyed.
        fragment.childFragmentManager.setFragmentResultListener(
            "FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY",
            fragment,
            fragmentResultListener
        )
        fragment.childFragmentManager.setFragmentResultListener(
            "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY",
            fragment,
            fragmentResultListener
        )
        fragment.childFragmentManager.setFragmentResultListener(
            "SBIS_FILTER_CATALOG_REQUEST_KEY",
            fragment,
            fragmentResultListener
        )
        fragment.childFragmentManager.setFragmentResultListener(
            "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE",
            fragment,
            fragmentResultListener
        )

        // When no parent fragment implements ContainerMovableDelegate, the close notification
        // below is never set up.
        val containerMovableDelegate =
            fragment.findParentFragment<ContainerMovableDelegate>(ContainerMovableDelegate::class.java)
        // On a false state, SBIS_FILTER_CLOSED is set with an empty bundle on the delegate, but
        // only if the delegate is a Fragment. The callback then replaces itself with an empty one,
        // so the close result is sent at most once.
        containerMovableDelegate?.setStateCallback {
            if (!it) {
                (containerMovableDelegate as? Fragment)?.setFragmentResult(
                    "SBIS_FILTER_CLOSED",
                    Bundle.EMPTY
                )
                containerMovableDelegate.setStateCallback {}
            }
        }

        bindViewToStore()
    }

    /**
     * Подключает UI вью и стор друг к другу.
     */
    private fun bindViewToStore() {
        // CREATE_DESTROY starts the bindings on ON_CREATE and stops them on ON_DESTROY of the
        // lifecycle they are attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Each non-null view lifecycle owner, one per view creation, gets its own observer. The
        // null emitted after the view is destroyed is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // ON_CREATE of the view lifecycle comes after the fragment's view has
                            // been created, so requireView returns it here.
                            val view = viewFactory.invoke(fragment.requireView())
                            bind {
                                // The bindings are attached to the view lifecycle, so a recreated
                                // view gets fresh bindings and the old view is no longer fed
                                // states.
                                view.events.map { it.toIntent() } bindTo store
                                store.states.map { it.toModel() } bindTo view
                                store.labels bindTo this@FilterHostController::processLabel
                            }.attachTo(source.lifecycle, mode)
                        }
                        // The observer removes itself on ON_DESTROY, together with the finished
                        // view lifecycle.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Вызывается, когда необходимо сбросить значения.
     */
    private fun dispatchResetEvent() {
        // The result key is the prefix plus the last filter fragment's tag, so only a listener
        // registered under that tag reacts. When there is no tag, the key is the bare prefix.
        fragment.childFragmentManager.setFragmentResult(
            "RESET_VALUE_KEY_" + getLastFilterFragmentTag(),
            Bundle.EMPTY
        )
    }

    /**
     * Вызывается, когда необходимо вернуть заголовок к прежнему состояния.
     */
    private fun dispatchRestoreHeaderTitleEvent() {
        fragment.childFragmentManager.setFragmentResult(
            "HEADER_TITLE_RESTORE_KEY_" + getLastFilterFragmentTag(),
            Bundle.EMPTY
        )
    }

    /**
     * Вызывается, когда необходимо уведомить об сохранении значений.
     */
    private fun dispatchResultEvent() {
        fragment.childFragmentManager.setFragmentResult(
            "APPLY_VALUE_KEY_" + getLastFilterFragmentTag(),
            Bundle.EMPTY
        )
    }

    /**
     * Метод возвращает тег последнего фрагмента фильтра.
     *
     * Если у последнего фрагмента задан тэг, то вернёт его. В обратном случае вернётся строка по умолчанию.
     */
    private fun getLastFilterFragmentTag(): String {
        // findLast returns the SbisFilterFragment added most recently. Example: children [A tag
        // "root", B tag "nested"] give "nested". A null tag, or no filter fragment at all, gives
        // "".
        return fragment.childFragmentManager.fragments.findLast { it is SbisFilterFragment }?.tag ?: ""
    }

    /**
     * Обрабатывает лейбы, которые присланы стором.
     */
    internal fun processLabel(label: FilterHostStore.Label) {
        // Each label maps to one effect. OpenInitScreen is published by the bootstrapper before
        // any view binding exists, and it reaches here because the store buffers labels until the
        // binding subscribes.
        when (label) {
            is FilterHostStore.Label.NotifyDoneFilter -> dispatchResultEvent()
            is FilterHostStore.Label.NotifyResetFilter -> dispatchResetEvent()
            is FilterHostStore.Label.ProcessBackPressed -> onBackPressed()
            is FilterHostStore.Label.OpenInitScreen -> router.openInitScreen()
            is FilterHostStore.Label.NotifyRestoreHeaderTitleCatalog -> dispatchRestoreHeaderTitleEvent()
        }
    }

    /**
     * Мэппер. Ивенты [FilterHostView.Event] преобразует в интенты [FilterHostStore.Intent].
     */
    internal fun FilterHostView.Event.toIntent(): FilterHostStore.Intent {
        return when (this) {
            is FilterHostView.Event.BackButtonClick -> FilterHostStore.Intent.ProcessReturnBack()
            is FilterHostView.Event.ResetButtonClick -> FilterHostStore.Intent.ResetFilter()
            is FilterHostView.Event.DoneButtonClick -> FilterHostStore.Intent.AcceptFilter()
        }
    }

    /**
     * Мэппер. Преобразует внутреннюю модель стора в публичную модель.
     */
    internal fun FilterHostStore.State.toModel(): FilterHostView.Model {
        // Copies the five header fields one to one, so every state change produces a full model
        // for the view.
        return FilterHostView.Model(
            headerTitle = headerTitle,
            headerTitleStyle = headerTitleStyle,
            isHeaderDoneButtonVisible = isHeaderDoneButtonVisible,
            isHeaderResetButtonVisible = isHeaderResetButtonVisible,
            isHeaderBackButtonVisible = isHeaderBackButtonVisible
        )
    }

    /**
     * Вызывается, когда пользователь нажимает на кнопку возврата.
     */
    fun onBackPressed(): Boolean {
        // Child fragments get the back press first, in list order, and the first that returns true
        // consumes it. Otherwise closeScreen pops the child back stack or closes the panel. The
        // method always returns true, so the press is always reported as handled.
        fragment.childFragmentManager.fragments.forEach { fragment ->
            if (fragment is FragmentBackPress && fragment.onBackPressed()) return true
        }
        router.closeScreen()
        return true
    }
}
