/*
 * Extension functions that classify a CatalogStyle by its image mode, image position and title
 * position, and derive title colour, image margin and counter placement from those checks.
 * ShapedDraweeView.setImage uses the same checks to load a catalog image. It first hides the view
 * and stops when the mode is NONE. Otherwise it rewrites the image URL for the target size and
 * scale mode, then picks a mask and scale type. Any position other than TOP or BOTTOM counts as
 * horizontal, LEFT_FIT and RIGHT_FIT included.
 */
package ru.obnera.design.view.catalog

import android.content.Context
import android.view.View
import com.facebook.drawee.drawable.ScalingUtils
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.catalog_config.ImageFitType
import ru.obnera.models.model.catalog_config.ImageModeType
import ru.obnera.models.model.catalog_config.ImagePositionType
import ru.obnera.models.model.catalog_config.TitlePositionType
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Изображение по кругу
 */
fun CatalogStyle.isCircleImage() = imageModeType == ImageModeType.CIRCLE

/**
 * Отображение вертикальное
 */
fun CatalogStyle.isVerticalDisplay() = imagePosition == ImagePositionType.TOP || imagePosition == ImagePositionType.BOTTOM

/**
 * Отображение горизонтальное
 */
fun CatalogStyle.isHorizontalDisplay() = !isVerticalDisplay()

/**
 * Изображение слева или справа
 */
fun CatalogStyle.isLeftRightImage() = imagePosition == ImagePositionType.LEFT || imagePosition == ImagePositionType.RIGHT

/**
 * Изображение с боковых сторон с заливкой
 */
fun CatalogStyle.isSideImage() =
    imagePosition == ImagePositionType.LEFT_FIT || imagePosition == ImagePositionType.RIGHT_FIT

/**
 * Текст на заднем фоне изображения
 */
fun CatalogStyle.isTitleOnImage() = titlePosition == TitlePositionType.ON_IMAGE

/**
 * Цвет текста
 *
 * @param context контекст
 */
fun CatalogStyle.getTitleColor(context: Context) = context.getColorFromAttr(
    if (isTitleOnImage()) R.attr.contrastTextColor else R.attr.textColor
)

/**
 * Отступ изображения: есть только у отображаемого круглого изображения
 * или изображения слева/справа
 */
fun CatalogStyle.getImageMargin() =
    if ((isCircleImage() || isLeftRightImage()) && hasImage()) SabyClientsViewUtils.getDp(12) else 0

/**
 * Отображать счетчик на изображении
 */
fun CatalogStyle.Product.isChangeCountOnImage() =
    !isDescriptionEnabled && isTitleOnImage() && isVerticalDisplay()

/**
 * Изображние включено
 */
fun CatalogStyle.hasImage() = imageModeType != ImageModeType.NONE

/**
 * Установить изображение
 */
fun ShapedDraweeView.setImage(
    style: CatalogStyle,
    image: String,
    imageWidth: Int,
    imageHeight: Int,
    fadeDuration: Int = 300
) {
    // Only ImageModeType.NONE disables the image, so CIRCLE and RECTANGLE both pass.
    val hasImage = style.hasImage()
    // GONE rather than INVISIBLE, so a disabled image takes no space in the item layout.
    visibility = if (hasImage) View.VISIBLE else View.GONE

    // With no image, no URL is built and no load is requested.
    if (!hasImage) return

    // The requested width and height go into the preview URL. CONTAIN maps to RESIZE and every
    // other fit, COVER for instance, maps to CROP.
    val imageResource = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
        image,
        imageWidth,
        imageHeight,
        if (style.imageFit == ImageFitType.CONTAIN) PreviewerUrlUtil.ScaleMode.RESIZE else PreviewerUrlUtil.ScaleMode.CROP
    )

    // The scale type mirrors the URL mode: CONTAIN gives FIT_CENTER and anything else gives
    // CENTER_CROP, so the served preview and on-screen scaling agree.
    setImage(
        Source.Image(imageResource),
        maskShape = when {
            // Checked first, so a circle mode wins over any position.
            style.isCircleImage() -> MaskShape.Circle
            // LEFT_FIT, RIGHT_FIT, TOP and BOTTOM get a square mask. The remaining positions, such
            // as LEFT or RIGHT, fall through to the catalog item background drawable as the mask.
            style.isSideImage() || style.isVerticalDisplay() -> MaskShape.Square
            else -> MaskShape.Other(ru.gardetra.sbis.common_catalog_items_design.R.drawable.common_catalog_items_design_catalog_item_background)
        },
        scaleType = if (style.imageFit == ImageFitType.CONTAIN) ScalingUtils.ScaleType.FIT_CENTER else ScalingUtils.ScaleType.CENTER_CROP,
        fadeDuration = fadeDuration
    )
}
