/*
 * Loads one attachment's preview into a Fresco view and reports the outcome through callbacks.
 * Each bind picks a preview URI that suits the expected view width and compares it with the URI
 * kept from the previous bind. It then takes the failure path, does nothing, or starts a new
 * request resized to the expected size. On a failed load, the listener records the error in the
 * optional shared cache and clears the kept URI. With a cache, later binds of that attachment go
 * straight to the failure path; without one, the next bind simply retries.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.net.Uri

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.models.previewUris

/**
 * Загружает превью вложения в [view] размером [viewExpectedWidth] x [viewExpectedHeight].
 * Без превью, или если его не удалось получить, вызывается [onFailureCallback]; ошибка загрузки
 * запоминается в [attachmentGeneratePreviewExceptionCache] и передаётся в
 * [onImageDownloadFailureCallback], установленное превью — в [onPreviewSetCallback] и, с размерами изображения,
 * в [onImageSetCallback]; начало загрузки нового превью — в [onLoadStartCallback].
 */
class AttachmentPreviewImageBinder(
    private val viewExpectedWidth: Int,
    private val viewExpectedHeight: Int,
    private val view: SimpleDraweeView,
    private val onFailureCallback: (AttachmentRegisterModel, Throwable?) -> Unit,
    private val onImageDownloadFailureCallback: (AttachmentRegisterModel, Throwable?) -> Unit,
    private val onPreviewSetCallback: () -> Unit,
    private val attachmentGeneratePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?,
    private val scaleType: ScalingUtils.ScaleType,
    private val focusPoint: PointF,
    private val onImageSetCallback: (AttachmentRegisterModel, ImageInfo?) -> Unit = { _, _ -> },
    private val onLoadStartCallback: () -> Unit = {}
) {

    /**
     * Загрузчик превью списка выбора вложений: [loadStartCallback] - перед загрузкой превью, [downloadCallback] -
     * превью установлено, [loadFailCallback] - превью нет или его не удалось загрузить. Превью обрезается по центру.
     */
    constructor(
        viewExpectedWidth: Int,
        viewExpectedHeight: Int,
        view: SimpleDraweeView,
        loadStartCallback: () -> Unit,
        downloadCallback: (AttachmentRegisterModel, ImageInfo?) -> Unit,
        loadFailCallback: () -> Unit
    ) : this(
        viewExpectedWidth,
        viewExpectedHeight,
        view,
        onFailureCallback = { _, _ -> loadFailCallback() },
        onImageDownloadFailureCallback = { _, _ -> },
        onPreviewSetCallback = {},
        attachmentGeneratePreviewExceptionCache = null,
        scaleType = ScalingUtils.ScaleType.CENTER_CROP,
        focusPoint = PointF(0.5f, 0.5f),
        onImageSetCallback = downloadCallback,
        onLoadStartCallback = loadStartCallback
    )

    // URI last requested for this view, which lets a repeated bind of the same preview skip
    // reloading. It is null before the first load, after a failed load, and when the attachment
    // has no preview.
    private var boundUri: String? = null

    /** Последний [bind] сменил изображение превью. */
    var isNewImage: Boolean = false
        // Written only by bind; callers read it right after bind to learn whether the image
        // changed.
        private set

    // Meant to be called on every bind of the view, because its result depends on the URI
    // remembered from the previous call.
    fun bind(attachment: AttachmentRegisterModel) {
        val uri = choosePreviewUri(attachment)
        // Computed before the failure check, so switching from a preview to none, or back, also
        // counts as a new image.
        isNewImage = uri != boundUri
        boundUri = uri
        // Applied before any early return, so scale type and focus point are set even when no
        // request is made.
        view.hierarchy.setActualImageScaleType(scaleType)
        view.hierarchy.setActualImageFocusPoint(focusPoint)
        val cachedError = attachmentGeneratePreviewExceptionCache?.get(attachment.id)
        // A cached error skips loading even when a URI exists. cachedError is always null when no
        // cache was given, so then only a missing URI leads here.
        if (uri == null || cachedError != null) {
            view.controller = null
            // The cause is null when the attachment simply has no preview URI.
            onFailureCallback(attachment, cachedError)
            return
        }
        // Same URI as the last bind and no cached error: no new request is built and
        // onLoadStartCallback is not called.
        if (!isNewImage) return
        onLoadStartCallback()
        // ResizeOptions asks Fresco to decode the image scaled down toward the expected size, for
        // example 200 x 150, instead of at full resolution.
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
            .setResizeOptions(ResizeOptions(viewExpectedWidth, viewExpectedHeight))
            .build()
        // Passing the old controller lets Fresco reuse it for the new request.
        view.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(view.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                // onPreviewSetCallback runs before onImageSetCallback; imageInfo carries the
                // decoded image size.
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    onPreviewSetCallback()
                    onImageSetCallback(attachment, imageInfo)
                }

                override fun onFailure(id: String?, throwable: Throwable) {
                    // Keyed by attachment id, so later binds of this attachment skip loading.
                    // Clearing boundUri makes the next bind count as a new image.
                    attachmentGeneratePreviewExceptionCache?.set(attachment.id, throwable)
                    boundUri = null
                    onImageDownloadFailureCallback(attachment, throwable)
                    // Both failure callbacks receive the same throwable,
                    // onImageDownloadFailureCallback first.
                    onFailureCallback(attachment, throwable)
                }
            })
            .build()
    }

    /** Превью наименьшего размера, не меньшего ширины вью, иначе наибольшее из имеющихся. */
    private fun choosePreviewUri(attachment: AttachmentRegisterModel): String? =
        attachment.previewUris()?.takeIf { it.isNotEmpty() }?.let { previews ->
            previews.keys.filter { it >= viewExpectedWidth }.minOrNull()?.let(previews::get)
                ?: previews.getValue(previews.keys.max())
        } ?: attachment.previewUri()
}
