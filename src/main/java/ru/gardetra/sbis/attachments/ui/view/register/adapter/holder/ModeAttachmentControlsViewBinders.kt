package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar

import androidx.annotation.AttrRes

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder

/** Цвет атрибута темы [attr] в контексте вью. */
internal fun View.getThemeColorInt(@AttrRes attr: Int): Int =
    TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.data

/**
 * Элементы управления вложения в режиме реестра: подписи и метка типа; выгрузку реестр не показывает.
 */
internal class RegistryAttachmentControlsViewBinder(view: View) :
    AttachmentControlsViewBinder(view, DocumentIconParamsBuilder.create(view.context)) {

    override fun updateProgress(progress: Int) = Unit
}

/**
 * Элементы управления вложения в режиме сообщения: подписи, метка типа и прогресс выгрузки.
 */
internal class MessageAttachmentControlsViewBinder(view: View) :
    AttachmentControlsViewBinder(view, DocumentIconParamsBuilder.create(view.context)) {

    private val progressBar: ProgressBar = view.requireViewById(R.id.attachments_ui_progress)

    override fun updateProgress(progress: Int) {
        progressBar.progress = progress
        progressBar.visibility = if (progress in 0 until 100) View.VISIBLE else View.GONE
    }
}
