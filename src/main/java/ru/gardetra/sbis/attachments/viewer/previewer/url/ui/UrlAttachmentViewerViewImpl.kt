/*
 * Renders URL viewer states onto a view binding, showing exactly one of the web view, the stub
 * view or the progress bar for each state.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.attachments.databinding.AttachmentsUrlViewerFragmentBinding

internal class UrlAttachmentViewerViewImpl(
    private val binding: AttachmentsUrlViewerFragmentBinding
) : BaseMviView<UrlAttachmentViewerView.ViewModel, UrlAttachmentViewerView.Event>(),
    UrlAttachmentViewerView {

    override val renderer: ViewRenderer<UrlAttachmentViewerView.ViewModel> = diff {
        // The whole model is diffed against the previous one, so the when block runs only when the
        // model changes; resending an equal ShowUrl does not reload the page.
        diff(get = { it }, set = { state ->
            when (state) {
                is UrlAttachmentViewerView.ViewModel.ShowUrl -> setContent(state)
                is UrlAttachmentViewerView.ViewModel.Stub -> setStub(state)
                UrlAttachmentViewerView.ViewModel.Loading -> setLoading()
            }
        })
    }

    /**
     * The web view gets the URL both as documentUrl and through loadUrl before it is shown, and
     * the other two views are hidden.
     */
    private fun setContent(state: UrlAttachmentViewerView.ViewModel.ShowUrl) = with(binding) {
        webView.documentUrl = state.url
        webView.loadUrl(state.url)
        webView.isVisible = true
        stubView.isVisible = false
        progressBar.isVisible = false
    }

    private fun setLoading() = with(binding) {
        webView.isVisible = false
        stubView.isVisible = false
        progressBar.isVisible = true
    }

    private fun setStub(state: UrlAttachmentViewerView.ViewModel.Stub) = with(binding) {
        // The stub content is applied before the stub view is made visible.
        stubView.setContent(state.stubContent)
        webView.isVisible = false
        stubView.isVisible = true
        progressBar.isVisible = false
    }
}
