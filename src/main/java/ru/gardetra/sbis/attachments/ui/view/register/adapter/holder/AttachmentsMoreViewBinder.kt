/*
 * Binds the trailing "and N more" tile of the registry list. It sizes the tile to the width given
 * by the visible-limit model, then either hides the counter background or writes the remaining
 * count into the counter. The tag-icon hooks do nothing, and upload progress is refused with an
 * exception, so bind is the only call that has an effect. Each view is looked up lazily on first
 * use with requireViewById, which throws if the inflated layout lacks that id.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Реализация биндера блока вложений 'И еще N'.
 *
 * @param view            контейнера с представлением еще N-файлов
 * @param showRemainCount признак отображения остатка оставшихся вложений
 */
class AttachmentsMoreViewBinder(view: View, private val showRemainCount: Boolean) :
    AttachmentViewBinder {

    // region view binder implementation
    private val container by lazy {
        // Resolved on first access, not at construction, so a missing id surfaces only when bind
        // first touches this view.
        view.requireViewById<View>(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_item_container)
    }
    private val counter by lazy {
        view.requireViewById<SbisTextView>(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_remain_count)
    }
    private val counterBackground by lazy {
        view.requireViewById<View>(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_counter_background)
    }

    override fun setTagIcon(attachment: AttachmentRegisterModel) {
        // nothing
    }

    override fun showTagIcon(attachment: AttachmentRegisterModel) {
        // nothing
    }

    override fun hideTagIcon() {
        // nothing
    }

    override fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel) {
        // The params object is changed in place and then assigned back, because assigning
        // layoutParams makes the view request a new layout.
        container.layoutParams.apply {
            width = limitModel.lastItemWidth
            container.layoutParams = this
        }

        // When the count is hidden, only the background view is set to GONE and the counter text
        // is not touched.
        if (!showRemainCount) {
            counterBackground.visibility = View.GONE
        } else {
            // The format string gets remainCount, so a limit model with remainCount 3 yields the
            // formatted text for 3.
            counter.text =
                counter.resources.getString(
                    R.string.design_attachments_registry_remain_counter_format,
                    limitModel.remainCount
                )
        }
    }

    override fun updateProgress(progress: Int) {
        // This tile never shows uploads, so callers must not route progress updates to this
        // binder.
        throw UnsupportedOperationException("Registry item is not support uploading")
    }
    // endregion
}
