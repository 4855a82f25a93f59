/*
 * Declares the MVI contract for the URL attachment viewer, whose model is one of three states (a
 * page URL, stub content or loading), plus a factory that builds the view from an Android View.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.stubview.StubViewContent

interface UrlAttachmentViewerView : MviView<UrlAttachmentViewerView.ViewModel, UrlAttachmentViewerView.Event> {

    sealed interface ViewModel {

        data class ShowUrl(val url: String) : ViewModel

        data class Stub(val stubContent: StubViewContent) : ViewModel

        data object Loading : ViewModel
    }

    sealed interface Event

    fun interface Factory : (View) -> UrlAttachmentViewerView
}
