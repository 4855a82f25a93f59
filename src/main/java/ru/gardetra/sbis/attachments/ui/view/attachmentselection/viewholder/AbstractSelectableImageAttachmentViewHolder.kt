package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import androidx.annotation.Px
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import kotlin.math.roundToInt
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentPreviewImageBinder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Абстрактный [RecyclerView.ViewHolder], основанный на [SelectableAttachmentViewHolder],
 * для рендеринга изображения с заглушкой и возможностью выбора
 *
 * @constructor метод создания объекта отрисовки вью для item
 * @param [view] Представление, основаное на контейнере
 * @param previewWidth Ширина ячейки
 * @param previewHeight Высота ячейки
 * @param checkboxAreaSize Размер области чекбокса
 * @param isCheckable Выбираемый фрейм
 * @param isItemStrokeEnabled Флаг включения контура выбранного состояния ячейки
 * @param adjustViewWidth Нужно ли подстраивать ширину вью под изображение
 * @param attachmentClickListener Слушатель нажатий фрейма и чекбокса
 * @param attachmentSelectedListener Оповещение о выбранной ячейке
 * @see [RecyclerView.ViewHolder]
 * @see [SelectableAttachmentViewHolder]
 */
abstract class AbstractSelectableImageAttachmentViewHolder(
    view: View,
    @Px private val previewWidth: Int,
    @Px private val previewHeight: Int,
    @Px private val checkboxAreaSize: Int,
    isCheckable: Boolean,
    isItemStrokeEnabled: Boolean,
    private val adjustViewWidth: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int) -> Unit
) : SelectableAttachmentViewHolder(
    view,
    checkboxAreaSize,
    isCheckable,
    isItemStrokeEnabled,
    attachmentClickListener,
    attachmentSelectedListener
) {
    /**
     * Вью для размёта изображения вложения
     */
    val preview: SimpleDraweeView = itemView.requireViewById(R.id.attachments_ui_imagePreview)

    /**
     * Load start reports the placeholder, a successful download may resize the item, and a failure
     * shows the error placeholder.
     */
    private val previewImageBinder = AttachmentPreviewImageBinder(
        previewWidth,
        previewHeight,
        preview,
        loadStartCallback = { onFlagsPlaceholderSet() },
        downloadCallback = { _, imageInfo ->
            onDownloadPreviewImage(imageInfo)
        },
        loadFailCallback = { setupErrorPlaceholder() }
    )

    /**
     * Установка плейсхолдера на превью вложения
     */
    abstract fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    )

    /**
     * Вызывается, когда плейсхолдер превью вложения установлен
     */
    open fun onFlagsPlaceholderSet() = Unit

    /**
     * Example: a 1600×900 image with previewHeight 90 gives 1600/900·90 = 160. With previewWidth
     * 120 the result is clamped to 120. The lower bound is applied first, so if checkboxAreaSize
     * is larger than previewWidth, the result is previewWidth.
     */
    private fun onDownloadPreviewImage(imageInfo: ImageInfo?) {
        // With null imageInfo or adjustment off, the item keeps its current width.
        if (imageInfo != null && adjustViewWidth) {
            val targetWidth = (imageInfo.width.toFloat() / imageInfo.height * previewHeight)
                .roundToInt()
                .coerceAtLeast(checkboxAreaSize)
                .coerceAtMost(previewWidth)

            // The layout params are reassigned only on a real change, because setting them
            // requests a new layout.
            if (itemView.layoutParams.width != targetWidth) {
                itemView.layoutParams = itemView.layoutParams.apply {
                    width = targetWidth
                }
            }
        }
    }

    /**
     * Base selection state is bound first, then the preview load for the new model starts.
     */
    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        super.bind(attachment)
        previewImageBinder.bind(attachment.model)
    }
}
