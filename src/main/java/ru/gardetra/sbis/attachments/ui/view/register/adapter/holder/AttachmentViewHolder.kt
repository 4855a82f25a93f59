package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Холдер элемента вложения: содержимое по типу файла и элементы управления [viewBinder].
 *
 * @param isMoreItem элемент показывает счётчик скрытых вложений "и ещё N"
 */
abstract class AttachmentViewHolder(
    view: View,
    val viewBinder: AttachmentViewBinder,
    val isMoreItem: Boolean
) : RecyclerView.ViewHolder(view) {

    /** Построитель иконок документов для заглушек. */
    protected val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep =
        DocumentIconParamsBuilder.create(view.context)

    /**
     * Привязать вложение [attachment]: нажатие на элемент передаётся в [listener].
     */
    @CallSuper
    open fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        isFadeAnimationDisabled: Boolean
    ) {
        viewBinder.bind(attachment, limitModel)
        itemView.setOnClickListener { listener?.onAttachmentClick(attachment) }
    }

    /**
     * Построитель иконки заглушки для превью вложения [attachment], которое не удалось получить из-за
     * [throwable]: иконка строится по имени файла, как и для вложения без превью.
     */
    @Suppress("UNUSED_PARAMETER")
    protected fun DocumentIconParamsBuilding.MainBuildingStep.fromPreviewThrowable(
        attachment: AttachmentRegisterModel,
        throwable: Throwable?
    ): DocumentIconParamsBuilding.MainBuildingStep = this

    /** Показать прогресс выгрузки вложения. */
    fun updateProgress(progress: Int) = viewBinder.updateProgress(progress)
}
