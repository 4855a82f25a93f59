/*
 * Base card for an attachment: a Fresco preview fills the card, and a horizontal progress bar sits
 * along its bottom edge. setViewModel stores the model, loads its preview URI and recomputes the
 * bar. Assigning viewParams also recomputes the bar, so the two can be set in either order. A
 * click reaches clickHandler only while a model is set.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams

/**
 * Карточка вложения: превью и, по [viewParams], ход выгрузки загружаемого вложения. Нажатие на
 * карточку передаётся в [clickHandler].
 */
abstract class AttachmentCardView<VM : AttachmentVM>(context: Context) : FrameLayout(context) {

    /** Превью вложения. */
    val preview = SimpleDraweeView(context)

    private val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        isVisible = false
    }

    /**
     * Read by the click listener and by updateProgress.
     */
    private var viewModel: VM? = null

    var viewParams = AttachmentCardViewParams()
        set(value) {
            field = value
            updateProgress()
        }

    var clickHandler: AttachmentClickHandler? = null

    init {
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progress, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setOnClickListener { viewModel?.let { clickHandler?.onAttachmentClick(it.model) } }
    }

    /** Показать вложение [viewModel] (null - пустая карточка). */
    open fun setViewModel(viewModel: VM?) {
        this.viewModel = viewModel
        preview.setImageURI(viewModel?.model?.previewUri())
        updateProgress()
    }

    private fun updateProgress() {
        val state = (viewModel as? AttachmentLoadStateVM)?.state
        // Counts as uploading only with a load state, no error, and progress from 1 to 99. For
        // example, 0 or 100 hide the bar, while 57 shows it if showProgress is on.
        val isUploading = state != null && !state.isError.get() && state.progress.get() in 1 until COMPLETED_PROGRESS
        progress.isVisible = viewParams.showProgress && isUploading
        // The value is copied even while the bar stays hidden, so it is already correct when the
        // bar appears.
        state?.let { progress.progress = it.progress.get() }
    }

    private companion object {
        const val COMPLETED_PROGRESS = 100
    }
}
