package ru.gardetra.sbis.catalog_card.nom.extensions.image

import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs

/**
 * Ссылка для скачивания изображения
 */
internal val ImageInfo.downloadUrl: String?
    get() = url?.let { imageUrl ->
        PreviewerUrlUtil.convertToOriginalUrl(imageUrl)?.let { UrlUtils.formatUrl(it) }
    }

/**
 * Ссылка для отображения миниатюры
 */
private val ImageInfo.previewUrl: String?
    get() = url?.let { UrlUtils.formatUrl(it) }

/**
 * Сконвертировать в аргументы просмотрщика изображений
 */
internal fun ImageInfo.toImageViewerArgs(): ImageViewerArgs? =
    previewUrl?.let { ImageViewerArgs(ImageUri(it), title = title) }

/**
 * Сконвертировать в элемент слайдера
 */
internal fun ImageInfo.toSliderItem(): NomImagesSlider.Item? =
    previewUrl?.let { NomImagesSlider.Item(it, imageId ?: fullUrl ?: it) }

private const val ADD_ACTIONS_ORDER = 30
