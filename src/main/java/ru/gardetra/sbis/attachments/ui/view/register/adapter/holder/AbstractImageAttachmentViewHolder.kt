/*
 * Provides the shared base for list items whose preview is an image. It finds the SimpleDraweeView
 * preview, sets up an AttachmentPreviewImageBinder for it with a square expected size, and can
 * round the preview's corners. On each bind, the parent binding runs first, then the binder loads
 * the preview, then the fade animation is disabled. The binder reports back through three
 * callbacks: a preview failure becomes a type placeholder that the subclass draws, an image
 * download failure asks the subclass to download again, and a successful preview set calls
 * onFlagsPlaceholderSet.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.graphics.PointF
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.Px

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentPreviewImageBinder
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.utils.extentions.disableFadeAnimation

/**
 * Базовый ViewHolder для изображений (картинки, видео, аудио).
 *
 * @param isMoreItem true если нужно отобразить вью, которая содержит информацию о количестве скрытых вложений
 */
abstract class AbstractImageAttachmentViewHolder(
    view: View,
    controlsBinder: AttachmentViewBinder,
    isMoreItem: Boolean,
    generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?,
    isRoundedCorners: Boolean = false
) : AttachmentViewHolder(view, controlsBinder, isMoreItem) {

    /**
     * Used as both the expected width and the expected height, so the binder requests a square
     * preview.
     */
    @Px
    private val previewSize: Int =
        view.resources.getDimensionPixelSize(R.dimen.attachmentsui_item_size_default)
    val preview: SimpleDraweeView =
        itemView.requireViewById(R.id.attachments_ui_imagePreview)

    /**
     * Built during construction, so previewSize and preview above must already be set. FOCUS_CROP
     * with focus point (0.5, 0) keeps the horizontal centre and the top edge of the image when it
     * is cropped.
     */
    val previewImageBinder = AttachmentPreviewImageBinder(
        viewExpectedWidth = previewSize,
        viewExpectedHeight = previewSize,
        view = preview,
        onFailureCallback = { attachmentModel, throwable ->
            setupTypePlaceholder(
                attachmentModel,
                documentIconParamsBuilder.fromPreviewThrowable(attachmentModel, throwable)
            )
        },
        onImageDownloadFailureCallback = { attachment, _ -> onDownloadPreviewImage(attachment) },
        onPreviewSetCallback = { onFlagsPlaceholderSet() },
        attachmentGeneratePreviewExceptionCache = generatePreviewExceptionCache,
        scaleType = ScalingUtils.ScaleType.FOCUS_CROP,
        focusPoint = PointF(0.5f, 0f)
    )

    init {
        if (isRoundedCorners) {
            // The radius is applied through the Drawee hierarchy's rounding params, so the drawn
            // image is rounded rather than the view bounds.
            view.findViewById<SimpleDraweeView?>(R.id.attachments_ui_imagePreview)
                ?.let { imageView ->
                    val radius = BorderRadius.XS.getDimen(view.context)
                    val params = RoundingParams.fromCornersRadius(radius)
                    imageView.hierarchy.roundingParams = params
                }
        }
    }

    /**
     * Subclasses that override bind must call this, or the preview is never loaded for the new
     * attachment.
     */
    @CallSuper
    override fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        isFadeAnimationDisabled: Boolean
    ) {
        super.bind(attachment, limitModel, listener, isFadeAnimationDisabled)
        previewImageBinder.bind(attachment)
        // Runs after previewImageBinder.bind on every bind, so it applies to whatever the binder
        // has just set on the view.
        preview.disableFadeAnimation()
    }

    /**
     * Вызывается, когда на превью требуется установить заглушку.
     */
    abstract fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    )

    /**
     * Вызывается, когда изображение превью требуется скачать и установить снова.
     */
    abstract fun onDownloadPreviewImage(attachment: AttachmentRegisterModel)

    /**
     * Вызывается после установки превью. По умолчанию ничего не делает.
     */
    open fun onFlagsPlaceholderSet() {
    }
}
