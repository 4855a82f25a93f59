/*
 * Builds the web view store from an executor and a reducer. The executor turns page events into
 * private messages or one-off labels, and the reducer copies message fields into the state. The
 * toolbar configuration decides whether the title and subtitle follow the page or stay fixed, and
 * whether a subtitle is shown. The state is taken from a state keeper under one key when present
 * and registered under the same key, so the url and toolbar texts survive recreation.
 */
package ru.gardetra.sbis.webviewer.fragment.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

private const val REDUNDANT_WWW_DELIMITER = "www."
private const val REDUNDANT_SCHEME_DELIMITER = "://"
private const val REDUNDANT_SLASH_SUFFIX = "/"

/**
 * MVI-фабрика хранилища состояния экрана WebView.
 */
internal class SbisWebViewStoreFactory(
    private val storeFactory: StoreFactory,
    private val url: String,
    private val toolbarConfiguration: WebViewToolbarConfiguration?
) {

    /**
     * The stored state wins over the constructor arguments; only when nothing was saved is the
     * state built from the url and the configured title and subtitle, with a missing title
     * becoming an empty string.
     */
    fun create(stateKeeper: StateKeeper): SbisWebViewStore =
        object : SbisWebViewStore,
            Store<SbisWebViewStore.Intent, SbisWebViewStore.State, SbisWebViewStore.Label> by storeFactory
                .create(
                    name = "SbisWebViewStore",
                    autoInit = true,
                    initialState = stateKeeper.consume(
                        SbisWebViewStore.State::class.toString(),
                        SbisWebViewStore.State::class
                    ) ?: SbisWebViewStore.State(
                        url = url,
                        title = toolbarConfiguration?.title.orEmpty(),
                        subtitle = toolbarConfiguration?.subTitle
                    ),
                    bootstrapper = SimpleBootstrapper(Unit),
                    executorFactory = { SbisWebViewExecutor(toolbarConfiguration) },
                    reducer = SbisWebViewReducer()
                ) {
            init {
                // Uses the same key as the consume call above, so the state saved here is what the
                // next create restores.
                stateKeeper.register(SbisWebViewStore.State::class.toString()) { state }
            }
        }

    /**
     * Produced only by the executor and applied only by the reducer.
     */
    private sealed interface Message {

        class CurrentUrlChanged(val url: String) : Message

        class UpdateTitleAndSubtitle(
            val title: String,
            val subtitle: String?
        ) : Message
    }

    /**
     * Обрабатывает интенты.
     *
     * @param toolbarConfiguration Конфигурация тулбара, если переопределены параметры тайтла и сабтайтла.
     */
    private class SbisWebViewExecutor(
        toolbarConfiguration: WebViewToolbarConfiguration?
    ) : CoroutineExecutor<SbisWebViewStore.Intent, Unit, SbisWebViewStore.State, Message, SbisWebViewStore.Label>() {

        /**
         * True only for a non-null, non-empty configured value; an empty string counts as not
         * custom.
         */
        private val isCustomTitle = !toolbarConfiguration?.title.isNullOrEmpty()
        private val isCustomSubtitle = !toolbarConfiguration?.subTitle.isNullOrEmpty()
        /**
         * With no configuration, or no flag set, the subtitle is shown.
         */
        private val showSubtitle = toolbarConfiguration?.shouldShowSubtitle ?: true

        override fun executeIntent(intent: SbisWebViewStore.Intent) {
            // Each call through this reference reads the state at that moment rather than a value
            // captured once.
            val getState = ::state
            when (intent) {
                is SbisWebViewStore.Intent.WebPageStarted -> {
                    // The current title is passed as the suggestion, so a page start changes at
                    // most the subtitle, which follows the new url.
                    updateTitleAndSubtitle(getState(), getState().title, intent.url)
                    // Skips the message when the url is unchanged, so the state is not copied for
                    // nothing.
                    if (intent.url != getState().url) {
                        dispatch(Message.CurrentUrlChanged(intent.url))
                    }
                }
                is SbisWebViewStore.Intent.UpdateTitleAndSubtitle -> {
                    updateTitleAndSubtitle(getState(), intent.title, getState().url)
                }
                is SbisWebViewStore.Intent.GoBack -> {
                    // The caller reports whether the page history allows going back; otherwise the
                    // label asks to leave the screen.
                    if (intent.canGoToPreviousPage) {
                        publish(SbisWebViewStore.Label.GoBackPage)
                    } else {
                        publish(SbisWebViewStore.Label.GoBackScreen)
                    }
                }
                // The label carries the url last stored in the state.
                SbisWebViewStore.Intent.ShowLinkMenu -> publish(
                    SbisWebViewStore.Label.ShowLinkMenu(
                        getState().url
                    )
                )
            }
        }

        private fun updateTitleAndSubtitle(
            state: SbisWebViewStore.State,
            suggestedTitle: String,
            url: String
        ) {
            // With both title and subtitle overridden and the subtitle shown nothing is dispatched,
            // so the configured values from the initial or restored state never change.
            if (isCustomTitle && isCustomSubtitle && showSubtitle) return
            // A configured title is kept and the page title is ignored.
            val title = if (isCustomTitle) {
                state.title
            } else {
                suggestedTitle
            }
            // Hidden beats custom, and custom beats the url, so with the subtitle hidden the
            // subtitle is null even if one was configured.
            val subTitle = when {
                !showSubtitle -> null
                isCustomSubtitle -> state.subtitle
                else -> url.getDisplayedUrl()
            }
            dispatch(Message.UpdateTitleAndSubtitle(title, subTitle))
        }

        // Адрес без схемы, префикса www. и завершающего слэша
        private fun String.getDisplayedUrl(): String =
            substringAfter(REDUNDANT_SCHEME_DELIMITER)
                .removePrefix(REDUNDANT_WWW_DELIMITER)
                .removeSuffix(REDUNDANT_SLASH_SUFFIX)
    }

    /**
     * Each message replaces only its own fields and keeps the rest of the state.
     */
    private class SbisWebViewReducer :
        Reducer<SbisWebViewStore.State, Message> {
        override fun SbisWebViewStore.State.reduce(msg: Message): SbisWebViewStore.State =
            when (msg) {
                is Message.CurrentUrlChanged -> copy(url = msg.url)
                is Message.UpdateTitleAndSubtitle -> copy(
                    title = msg.title,
                    subtitle = msg.subtitle
                )
            }
    }
}
