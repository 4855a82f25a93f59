/*
 * Connects a list widget to the attachment screen state and turns clicks inside the list into view
 * events. Each new state goes to the renderer, which picks by subtype: loading turns on the
 * widget's progress flag, content hands the list items to the adapter, and a stub goes to the
 * widget's information view. The adapter gets this view as both its action and its signature click
 * handler, so those clicks end up in dispatch.
 */
package ru.gardetra.sbis.attachments.details.v2.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsFragmentContentV2Binding
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler

/**
 * Реализация View на [AttachmentDetailsView] для отображения экрана с вложениями.
 */
internal class AttachmentDetailsViewImpl(
    binding: AttachmentsDetailsFragmentContentV2Binding
) : BaseMviView<AttachmentDetailsViewModel, AttachmentDetailsViewEvent>(),
    AttachmentDetailsView,
    AttachmentActionClickHandler,
    AttachmentMoreSignaturesClickHandler {

    private val context: Context = binding.root.context
    /**
     * Must stay declared above listView, because properties initialize in order and listView's
     * apply block passes this adapter to the widget.
     */
    private val adapter = AttachmentDetailsAdapterV2(this, this)
    private val listView = binding.attachmentDetailsListView.apply {
        setAdapter(adapter)
        setLayoutManager(object : LinearLayoutManager(context) {
            // Returning false skips the extra pre-layout pass RecyclerView runs for predictive
            // animations. Together with the null item animator below, updates appear without
            // animation.
            override fun supportsPredictiveItemAnimations(): Boolean = false
        })
        recyclerView.itemAnimator = null
        recyclerView.setNestedScrollingEnabled(true)
    }

    /**
     * Equal states are skipped because the view models are data objects or data classes. Each
     * nested renderer is created anew on access, so it always applies its own field.
     */
    override val renderer: ViewRenderer<AttachmentDetailsViewModel> = diff {
        diff(
            get = { it },
            set = {
                when (it) {
                    is AttachmentDetailsViewModel.Loading -> listView.setInProgress(true)
                    is AttachmentDetailsViewModel.Content -> contentViewModelRenderer.render(it)
                    is AttachmentDetailsViewModel.Stub -> stubViewModelRenderer.render(it)
                }
            }
        )
    }

    /**
     * Example: after Content([a, b]), a state Content([a, b, c]) is not equal, so the outer diff
     * calls this getter, and the fresh renderer passes all three items to adapter.setContent.
     */
    private val contentViewModelRenderer: ViewRenderer<AttachmentDetailsViewModel.Content> get() = diff {
        diff(
            get = AttachmentDetailsViewModel.Content::listItems,
            set = adapter::setContent
        )
    }

    private val stubViewModelRenderer: ViewRenderer<AttachmentDetailsViewModel.Stub> get() = diff {
        diff(
            get = AttachmentDetailsViewModel.Stub::stubViewContent,
            set = listView::showInformationViewData
        )
    }

    /**
     * Only actionId goes into the event; attachmentModel is not forwarded.
     */
    override fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any) {
        dispatch(AttachmentDetailsViewEvent.OnActionClick(actionId))
    }

    override fun onMoreSignaturesClick() {
        dispatch(AttachmentDetailsViewEvent.OnSignaturesClick)
    }
}
