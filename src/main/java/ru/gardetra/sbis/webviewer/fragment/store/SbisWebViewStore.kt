/*
 * Defines the MVI contract of the web view screen: page and UI events come in as intents, a
 * parcelable state holds the url and toolbar texts, and labels carry one-off back-navigation and
 * link-menu events out.
 */
package ru.gardetra.sbis.webviewer.fragment.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

/**
 * Контракт хранилища состояния WebView.
 */
internal interface SbisWebViewStore :
    Store<SbisWebViewStore.Intent, SbisWebViewStore.State, SbisWebViewStore.Label> {

    sealed interface Intent {
        class WebPageStarted(val url: String) : Intent

        class UpdateTitleAndSubtitle(val title: String) : Intent

        class GoBack(val canGoToPreviousPage: Boolean) : Intent

        object ShowLinkMenu : Intent
    }

    sealed interface Label {
        object GoBackPage : Label
        object GoBackScreen : Label
        class ShowLinkMenu(val url: String) : Label
    }

    /**
     * Parcelable so the factory can save this state in a state keeper and restore it after
     * recreation.
     */
    @Parcelize
    data class State(
        val url: String = "",
        val title: String = "",
        val subtitle: String? = null
    ) : Parcelable

}
