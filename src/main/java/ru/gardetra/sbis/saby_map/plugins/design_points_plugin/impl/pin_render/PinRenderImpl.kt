/*
 * Turns a MapDesignPointConfig into a SabyMapPinConfig that the map can draw. createPointConfig
 * picks a builder from the icon kind and from which of text and subText are set. Each layout
 * builder passes a filling block to one of the renderer fields, then wraps the resulting Bitmap,
 * after optional alpha, in a Drawable pin with an anchor. The renderers exist only between
 * onCreate and onDestroy, so layout-based pins must be requested inside that window. A failed
 * render falls back to the common pin drawable, and the configured priority level is applied to
 * the result last.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import kotlin.Result
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.R as RPlugins
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.PinRender
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapPluginsPinCounterBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapPluginsPinCounterTextBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapPluginsPinCounterTextSubTextBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapPluginsPinImageBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapPluginsPinImageTextBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapPluginsPinImageTextSubTextBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapPluginsPinInfoBinding
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.impl.utils.createBitmapRenderer

internal class PinRenderImpl : PinRender {

    /**
     * Fallback colours, used when pinAppearance or a text's appearance has no colour. Pin colours
     * come from a theme attribute. Info-pin text defaults to the fixed white colour resource, so
     * it stays readable on the tinted info background.
     */
    private val defaultPinColor = SbisColor.Attr(RDesign.attr.linkIconColor)
    private val defaultTextColor = SbisColor.Attr(RDesign.attr.textColor)
    private val defaultInfoPinColor = SbisColor.Attr(RDesign.attr.linkIconColor)
    private val defaultInfoTextColor = SbisColor.Res(RDesign.color.text_color_white)

    /**
     * Each renderer takes a block that fills its layout binding and returns Result<Bitmap>. All
     * are null until onCreate and null again after onDestroy, and every layout builder calls
     * requireNotNull on its renderer. A call outside that window therefore throws
     * IllegalArgumentException instead of falling back to the default pin.
     */
    private var counterTextRender: ((SabyMapPluginsPinCounterTextBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var counterTextSubTextRender: ((SabyMapPluginsPinCounterTextSubTextBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var counterRender: ((SabyMapPluginsPinCounterBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var infoTextRender: ((SabyMapPluginsPinInfoBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var imageRender: ((SabyMapPluginsPinImageBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var imageTextRender: ((SabyMapPluginsPinImageTextBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var imageTextSubTextRender: ((SabyMapPluginsPinImageTextSubTextBinding.() -> Unit) -> Result<Bitmap>)? = null

    /**
     * Builds the pin for one design point. A Common icon needs no renderer. A BitmapReplacement
     * icon reuses the caller's bitmap. Counter and Drawable icons choose among three layouts by
     * how much text is present, and Info always uses the info layout, whose text and subText may
     * be null.
     */
    override fun createPointConfig(
        context: SabyMapsViewPluginContext,
        config: MapDesignPointConfig
    ): SabyMapPinConfig {
        val icon = config.icon
        val pin: SabyMapPinConfig = when (icon) {
            is MapDesignPointConfig.Icon.Common -> createDefaultPin(context)
            is MapDesignPointConfig.Icon.Info -> createInfoTextSubTextPin(
                context, config.pinAppearance, icon, config.text, config.subText
            )
            is MapDesignPointConfig.Icon.Counter -> when {
                // Branch order matters: with both texts null, only the counter is drawn. With
                // subText null, text must be non-null here. The else branch is reached whenever
                // subText is set. With text = null and subText set, requireNotNull(config.text)
                // throws.
                config.text == null && config.subText == null -> createCounterPin(context, config.pinAppearance, icon)
                config.subText == null -> createCounterTextPin(
                    context,
                    config.pinAppearance,
                    icon,
                    requireNotNull(config.text)
                )
                else -> createCounterTextSubTextPin(
                    context,
                    config.pinAppearance,
                    icon,
                    requireNotNull(config.text),
                    requireNotNull(config.subText)
                )
            }
            is MapDesignPointConfig.Icon.Drawable -> when {
                // Same selection as for Counter, applied to image pins. A subText without a text
                // throws in the else branch.
                config.text == null && config.subText == null -> createImagePin(context, config.pinAppearance, icon)
                config.subText == null -> createImageTextPin(
                    context,
                    config.pinAppearance,
                    icon,
                    requireNotNull(config.text)
                )
                else -> createImageTextSubTextPin(
                    context,
                    config.pinAppearance,
                    icon,
                    requireNotNull(config.text),
                    requireNotNull(config.subText)
                )
            }
            is MapDesignPointConfig.Icon.BitmapReplacement -> createBitmapPin(
                context,
                icon,
                config.priorityLevel
            )
        }
        // Every builder here creates its Drawable with the default LEVEL_0, except
        // createBitmapPin, which already receives config.priorityLevel. Copying the Drawable
        // ensures the configured level is applied whichever builder produced it. Circle and
        // GeoCircle pins have no such field and pass through unchanged.
        return when (pin) {
            is SabyMapPinConfig.Drawable -> pin.copy(priorityLevel = config.priorityLevel)
            is SabyMapPinConfig.Circle,
            is SabyMapPinConfig.GeoCircle -> pin
        }
    }

    /**
     * The common pin drawable. It is the result for Icon.Common and the fallback whenever a layout
     * render returns a failure.
     */
    private fun createDefaultPin(
        context: SabyMapsViewPluginContext,
        priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0
    ) = SabyMapPinConfig.Drawable(
        RPlugins.drawable.saby_map_plugins_ic_common_pin,
        priorityLevel = priorityLevel
    )

    /**
     * Uses the supplied bitmap as is; pinAppearance alpha is not applied here. A missing
     * pinTransformation becomes a default PinTransformation().
     */
    private fun createBitmapPin(
        context: SabyMapsViewPluginContext,
        icon: MapDesignPointConfig.Icon.BitmapReplacement,
        priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0
    ) = SabyMapPinConfig.Drawable(
        icon.bitmap,
        priorityLevel = priorityLevel,
        transformation = icon.pinTransformation ?: PinTransformation()
    )

    /**
     * Counter badge with a title and a subtitle. Only the pin icon is tinted with an Int resolved
     * against screenContext, while the three text colours fall back to defaultTextColor one by
     * one.
     */
    private fun createCounterTextSubTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Counter,
        text: MapDesignPointConfig.Text,
        subText: MapDesignPointConfig.Text
    ): SabyMapPinConfig {
        // A successful bitmap gets alpha applied and is anchored LEFT_BOTTOM with offsetY -20f. A
        // Result failure yields null from getOrNull, so the elvis falls back to the default pin.
        return requireNotNull(counterTextSubTextRender)
            .invoke {
                mapDemoPinCounterText.text = icon.text.label
                mapDemoPinText.text = text.label
                mapDemoPinSubText.text = subText.label
                val color = pinAppearance?.color ?: defaultPinColor
                mapDemoPinIcon.setColorFilter(color.getColor(context.screenContext))
                mapDemoPinCounterText.setTextColor(icon.text.appearance?.color ?: defaultTextColor)
                mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
                mapDemoPinSubText.setTextColor(subText.appearance?.color ?: defaultTextColor)
            }
            .getOrNull()
            ?.run { SabyMapPinConfig.Drawable(setBitmapAlpha(pinAppearance)(this), transformation = PinTransformation(pinAnchor = PinAnchor.LEFT_BOTTOM, offsetY = -20f)) }
            ?: createDefaultPin(context)
    }

    /**
     * Same as the subtitle variant but without the subtitle view. It uses the same LEFT_BOTTOM
     * anchor with a -20f vertical offset.
     */
    private fun createCounterTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Counter,
        text: MapDesignPointConfig.Text,
    ): SabyMapPinConfig {
        return requireNotNull(counterTextRender)
            .invoke {
                mapDemoPinCounterText.text = icon.text.label
                mapDemoPinText.text = text.label
                val color = pinAppearance?.color ?: defaultPinColor
                mapDemoPinIcon.setColorFilter(color.getColor(context.screenContext))
                mapDemoPinCounterText.setTextColor(icon.text.appearance?.color ?: defaultTextColor)
                mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
            }
            .getOrNull()
            ?.run { SabyMapPinConfig.Drawable(setBitmapAlpha(pinAppearance)(this), transformation = PinTransformation(pinAnchor = PinAnchor.LEFT_BOTTOM, offsetY = -20f)) }
            ?: createDefaultPin(context)
    }

    /**
     * A counter alone is anchored at BOTTOM with no offset, unlike the text variants, which anchor
     * LEFT_BOTTOM.
     */
    private fun createCounterPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance? = null,
        icon: MapDesignPointConfig.Icon.Counter
    ): SabyMapPinConfig {
        return requireNotNull(counterRender)
            .invoke {
                mapDemoPinCounterText.text = icon.text.label
                val color = pinAppearance?.color ?: defaultPinColor
                mapDemoPinIcon.setColorFilter(color.getColor(context.screenContext))
                mapDemoPinCounterText.setTextColor(icon.text.appearance?.color ?: defaultTextColor)
            }
            .getOrNull()
            ?.run { SabyMapPinConfig.Drawable(setBitmapAlpha(pinAppearance)(this), transformation = PinTransformation(pinAnchor = PinAnchor.BOTTOM)) }
            ?: createDefaultPin(context)
    }

    /**
     * Info pin: icon.icon is shown as text in its own text view. text and subText are both
     * optional here, unlike the other layout builders.
     */
    private fun createInfoTextSubTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Info,
        text: MapDesignPointConfig.Text?,
        subText: MapDesignPointConfig.Text?
    ): SabyMapPinConfig {
        return requireNotNull(infoTextRender)
            .invoke {
                mapDemoPinTextIcon.text = icon.icon
                // A missing text leaves the title empty but still shown, whereas a missing subText
                // hides its views below.
                mapDemoPinText.text = (text?.label ?: "")

                // When subText is null, both the subtitle and its icon view are hidden. Their
                // colours are still set further down, using the info default.
                if (subText != null) {
                    mapDemoPinSubText.text = subText.label
                } else {
                    mapDemoPinSubText.hide()
                    mapDemoPinSubTextIcon.hide()
                }

                val color = pinAppearance?.color ?: defaultInfoPinColor
                mapDemoPinIcon.setColorFilter(color.getColor(context.screenContext))
                // The text background uses the same colour as the pin icon, falling back to the
                // same link icon colour, so pin and label share one tint.
                val bgColor = pinAppearance?.color ?: defaultInfoPinColor
                mapDemoPinTextBg.setColorFilter(bgColor.getColor(context.screenContext))

                mapDemoPinText.setTextColor(text?.appearance?.color ?: defaultInfoTextColor)
                mapDemoPinSubText.setTextColor(subText?.appearance?.color ?: defaultInfoTextColor)

                // Each icon view takes the same colour as the text beside it, so a custom text
                // colour also recolours its icon.
                mapDemoPinTextIcon.setTextColor(text?.appearance?.color ?: defaultInfoTextColor)
                mapDemoPinSubTextIcon.setTextColor(subText?.appearance?.color ?: defaultInfoTextColor)
            }
            .getOrNull()
            ?.run { SabyMapPinConfig.Drawable(setBitmapAlpha(pinAppearance)(this), transformation = PinTransformation(pinAnchor = PinAnchor.BOTTOM)) }
            ?: createDefaultPin(context)
    }

    /**
     * Image pin with a title and a subtitle. icon.icon is passed to setImageResource, so it is a
     * drawable resource id.
     */
    private fun createImageTextSubTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Drawable,
        text: MapDesignPointConfig.Text,
        subText: MapDesignPointConfig.Text
    ): SabyMapPinConfig {
        return requireNotNull(imageTextSubTextRender)
            .invoke {
                mapDemoPinCounterImage.setImageResource(icon.icon)
                mapDemoPinText.text = text.label
                mapDemoPinSubText.text = subText.label
                val color = pinAppearance?.color ?: defaultPinColor
                mapDemoPinIcon.setColorFilter(color.getColor(context.screenContext))
                mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
                mapDemoPinSubText.setTextColor(subText.appearance?.color ?: defaultTextColor)
            }
            .getOrNull()
            ?.run { SabyMapPinConfig.Drawable(setBitmapAlpha(pinAppearance)(this), transformation = PinTransformation(pinAnchor = PinAnchor.LEFT_BOTTOM, offsetY = -20f)) }
            ?: createDefaultPin(context)
    }

    /**
     * Image pin with a title only. It is anchored LEFT_BOTTOM with offsetY -20f, like the other
     * text variants.
     */
    private fun createImageTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Drawable,
        text: MapDesignPointConfig.Text,
    ): SabyMapPinConfig {
        return requireNotNull(imageTextRender)
            .invoke {
                mapDemoPinCounterImage.setImageResource(icon.icon)
                mapDemoPinText.text = text.label
                val color = pinAppearance?.color ?: defaultPinColor
                mapDemoPinIcon.setColorFilter(color.getColor(context.screenContext))
                mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
            }
            .getOrNull()
            ?.run { SabyMapPinConfig.Drawable(setBitmapAlpha(pinAppearance)(this), transformation = PinTransformation(pinAnchor = PinAnchor.LEFT_BOTTOM, offsetY = -20f)) }
            ?: createDefaultPin(context)
    }

    /**
     * An image alone sets no text colours. Only the pin icon tint varies, and the pin is anchored
     * at BOTTOM.
     */
    private fun createImagePin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance? = null,
        icon: MapDesignPointConfig.Icon.Drawable
    ): SabyMapPinConfig {
        return requireNotNull(imageRender)
            .invoke {
                mapDemoPinCounterImage.setImageResource(icon.icon)
                val color = pinAppearance?.color ?: defaultPinColor
                mapDemoPinIcon.setColorFilter(color.getColor(context.screenContext))
            }
            .getOrNull()
            ?.run { SabyMapPinConfig.Drawable(setBitmapAlpha(pinAppearance)(this), transformation = PinTransformation(pinAnchor = PinAnchor.BOTTOM)) }
            ?: createDefaultPin(context)
    }

    /**
     * Returns the alpha step as a function, so each builder can apply it to the bitmap inside its
     * run block.
     */
    private fun setBitmapAlpha(pinAppearance: MapDesignPointConfig.PinAppearance?): (Bitmap) -> Bitmap =
        { src ->
            setBitmapAlpha(src, pinAppearance?.alpha)
        }

    /**
     * A null alpha or one of 1 and above returns the very same bitmap. Any other value draws it
     * into a new bitmap of equal size.
     */
    private fun setBitmapAlpha(src: Bitmap, alpha: Float?): Bitmap {
        return when {
            alpha == null -> src
            alpha >= 1f -> src
            else -> {
                // The copy is ARGB_8888 so it can hold the reduced alpha. Paint alpha is alpha *
                // 255 truncated: for example, 0.5 gives 127.5, which becomes 127, and 0.0 gives 0,
                // which is fully transparent. The source bitmap is left as it was.
                val result = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                val paint = Paint()
                paint.alpha = (alpha * 255).toInt()
                canvas.drawBitmap(src, 0f, 0f, paint)
                result
            }
        }
    }

    /**
     * One LayoutInflater built from screenContext is shared by all seven renderers. Each renderer
     * receives a factory that inflates its own binding with it. The builders in createPointConfig
     * rely on these assignments having run first.
     */
    override fun onCreate(context: SabyMapsPluginContext) {
        val inflater = LayoutInflater.from(context.screenContext)
        counterRender = createBitmapRenderer {
            SabyMapPluginsPinCounterBinding.inflate(inflater)
        }
        counterTextRender = createBitmapRenderer {
            SabyMapPluginsPinCounterTextBinding.inflate(inflater)
        }
        counterTextSubTextRender = createBitmapRenderer {
            SabyMapPluginsPinCounterTextSubTextBinding.inflate(inflater)
        }
        infoTextRender = createBitmapRenderer {
            SabyMapPluginsPinInfoBinding.inflate(inflater)
        }
        imageRender = createBitmapRenderer {
            SabyMapPluginsPinImageBinding.inflate(inflater)
        }
        imageTextRender = createBitmapRenderer {
            SabyMapPluginsPinImageTextBinding.inflate(inflater)
        }
        imageTextSubTextRender = createBitmapRenderer {
            SabyMapPluginsPinImageTextSubTextBinding.inflate(inflater)
        }
    }

    /**
     * Clears all seven renderers. After this, Common and BitmapReplacement pins still work, but
     * every layout-based pin throws in requireNotNull until onCreate runs again.
     */
    override fun onDestroy() {
        counterRender = null
        counterTextRender = null
        counterTextSubTextRender = null
        infoTextRender = null
        imageRender = null
        imageTextRender = null
        imageTextSubTextRender = null
    }
}
