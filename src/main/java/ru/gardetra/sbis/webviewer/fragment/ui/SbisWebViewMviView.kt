/*
 * Declares the web viewer screen's MVI contract: the Model the view renders, and the Events it
 * emits for loaded titles, page starts, menu clicks and back clicks.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

interface SbisWebViewMviView : MviView<SbisWebViewMviView.Model, SbisWebViewMviView.Event> {

    data class Model(
        val url: String,
        val title: String,
        val subtitle: String?,
    )

    sealed interface Event {
        class WebPageTitleLoaded(val title: String) : Event
        class WebPageStarted(val url: String) : Event
        object MenuButtonClick : Event
        /**
         * Carries whether the web view could go back when the click happened.
         */
        class BackButtonClick(val canGoToPreviousPage: Boolean) : Event
    }

    fun interface Factory : (@JvmSuppressWildcards View)->SbisWebViewMviView
}
