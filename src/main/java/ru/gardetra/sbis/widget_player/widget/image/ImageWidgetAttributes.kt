/*
 * Reads the image-specific values out of a widget's attributes and converts them into what
 * ImageRequest needs. The natural pixel size comes from the attached resource's attributes when
 * there is a resource. Width, height, fit mode and action come from the widget's own attributes
 * through delegation. getSizeConstraint combines these with screen density to choose percent,
 * cover or pixel sizing.
 */
package ru.gardetra.sbis.widget_player.widget.image

import android.content.Context

import com.facebook.drawee.drawable.ScalingUtils

import kotlin.math.roundToInt

import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.resource.getAsPreviewUrl
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonObject
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotEmpty

import timber.log.Timber

private const val ATTR_NATURAL_WIDTH = "naturalWidth"
private const val ATTR_NATURAL_HEIGHT = "naturalHeight"
private const val ATTR_WIDTH = "width"
private const val ATTR_HEIGHT = "height"
private const val ATTR_SAVE_PROPORTIONS = "saveProportions"
private const val ATTR_IMAGE_FIT = "imageFit"

private const val VALUE_CONTAIN = "contain"
private const val VALUE_COVER = "cover"
private const val VALUE_FILL = "fill"

/**
 * Data holder class for image widget attributes.
 */
internal class ImageWidgetAttributes(attributes: WidgetAttributes) : WidgetAttributes by attributes {

    private val resourceValue = attributes.resource?.value
    private val resourceAttrs = attributes.resource?.attributes ?: attributes

    val naturalWidth = resourceAttrs.getImageSize(ATTR_NATURAL_WIDTH)
    val naturalHeight = resourceAttrs.getImageSize(ATTR_NATURAL_HEIGHT)

    private val aspectRatio: Float
        get() = when {
            // This is zero when the natural height is unknown, so saveProportions falls back to
            // the declared height instead of dividing by zero.
            naturalHeight > 0 -> naturalWidth.toFloat() / naturalHeight
            else -> 0f
        }

    private fun Context.densitySize(size: Int): Int {
        return (size * resources.displayMetrics.density).roundToInt()
    }

    /**
     * Fractional values are rounded, so "640.4" gives 640. A missing key gives 0, and an
     * unparsable number also gives 0 after a debug log.
     */
    private fun AttributesStore.getImageSize(key: String): Int {
        return try {
            get(key)?.toFloat()?.roundToInt() ?: 0
        } catch (e: NumberFormatException) {
            Timber.d(e)
            0
        }
    }

    /**
     * A missing imageFit defaults to cover (CENTER_CROP), and any unknown value uses FIT_CENTER
     * like contain.
     */
    private val scaleType: ScalingUtils.ScaleType
        get() = when (get(ATTR_IMAGE_FIT) ?: VALUE_COVER) {
            VALUE_FILL -> ScalingUtils.ScaleType.FIT_XY
            VALUE_COVER -> ScalingUtils.ScaleType.CENTER_CROP
            VALUE_CONTAIN -> ScalingUtils.ScaleType.FIT_CENTER
            else -> ScalingUtils.ScaleType.FIT_CENTER
        }

    val clickAction: ImageClickAction
        get() {
            val openLinkAction = getAsJsonObject("action")?.takeIf { action ->
                action.optString("id") == "openLinkAction"
            }
            val link = openLinkAction?.optJSONObject("actionProps")?.optString("link")
            // A link is used only when action.id is openLinkAction and actionProps.link is
            // non-empty; every other case opens the file viewer.
            return if (link.isNullOrEmpty()) ImageClickAction.OpenFileViewer else ImageClickAction.OpenLink(link)
        }

    fun getPreviewUrl(context: Context, size: Int? = null): String? {
        return resourceValue?.getAsPreviewUrl(context, size)
    }

    fun getSizeConstraint(context: Context): ImageSizeConstraint {
        val aspectRatio = aspectRatio
        val widthString = getNotEmpty(ATTR_WIDTH)
        val width = widthString.formatSize()
        val height = getNotEmpty(ATTR_HEIGHT).formatSize()
        val scaleType = scaleType
        return when {
            // Only the width string decides percent mode: width "50%" gives Percent(50, height,
            // scaleType), with the height parsed as a plain number.
            widthString?.contains("%") == true -> {
                ImageSizeConstraint.Percent(width, height, scaleType)
            }
            // When neither width nor height is positive, only the scale type is passed on, through
            // Cover.
            width <= 0 && height <= 0 -> {
                ImageSizeConstraint.Cover(scaleType)
            }
            else -> {
                val saveProportions = getAsBoolean(ATTR_SAVE_PROPORTIONS) ?: false
                val resultWidth = context.densitySize(width)
                val resultHeight = when {
                    // For example, width "200" at density 2 gives 400 px; with a natural size of
                    // 800x600 the ratio is 1.333 and the height becomes 300.
                    saveProportions && aspectRatio > 0f -> (resultWidth / aspectRatio).roundToInt()
                    else -> context.densitySize(height)
                }
                ImageSizeConstraint.Pixel(resultWidth, resultHeight, scaleType)
            }
        }
    }

    private fun String?.formatSize(): Int {
        // Keeps only digits and dots, so "12.5px" gives 13 and a minus sign is dropped, while
        // "1.2.3" or null gives 0.
        return this?.replace("[^.0-9]".toRegex(), "")?.toDoubleOrNull()?.roundToInt() ?: 0
    }
}
