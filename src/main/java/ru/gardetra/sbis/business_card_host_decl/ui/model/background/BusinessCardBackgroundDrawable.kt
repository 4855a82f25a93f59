package ru.gardetra.sbis.business_card_host_decl.ui.model.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import com.caverock.androidsvg.SVG

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.theme.utils.ColorParser

/**
 * Утилитный объект для создания [Drawable] для изображения фона карточки.
 *
 */
object BusinessCardBackgroundDrawable {

    /**
     * Создает [Drawable] для фона по основному цвету [BusinessCardBackgroundStyle], либо по
     * основному градиенту [BusinessCardBackgroundStyle].
     *
     * @param style объект [BusinessCardBackgroundStyle] для отрисовки.
     */
    private fun createDrawableFromStyle(style: BusinessCardBackgroundStyle?): Drawable? {
        return when (style?.type) {
            BusinessCardBackgroundType.COLOR -> {
                // A colour that fails to parse becomes 0, which is fully transparent.
                style.color?.code?.let { ColorDrawable(ColorParser.parseHex(it, false) ?: 0) }
            }

            BusinessCardBackgroundType.LINEAR_GRADIENT -> {
                // Without gradient data no base drawable is produced.
                val gradient = style.linearGradient ?: return null
                val colors =
                    gradient.colorStops.map { ColorParser.parseHex(it.color.code, false) ?: 0 }
                        .toIntArray()
                // Converts the stored angle to the bucket angle, e.g. 0 gives (360 - 0 + 90) % 360
                // = 90 (BOTTOM_TOP), and 90 gives 360 % 360 = 0 (LEFT_RIGHT).
                val angle = (360F - gradient.angle + 90F) % 360F

                val gradientOrientation = if (angle < 22.5F) {
                    GradientDrawable.Orientation.LEFT_RIGHT
                } else if (angle < 67.5F) {
                    GradientDrawable.Orientation.BL_TR
                } else if (angle < 112.5F) {
                    GradientDrawable.Orientation.BOTTOM_TOP
                } else if (angle < 157.5F) {
                    GradientDrawable.Orientation.BR_TL
                } else if (angle < 202.5F) {
                    GradientDrawable.Orientation.RIGHT_LEFT
                } else if (angle < 247.5F) {
                    GradientDrawable.Orientation.TR_BL
                } else if (angle < 292.5F) {
                    GradientDrawable.Orientation.TOP_BOTTOM
                } else if (angle < 337.5F) {
                    GradientDrawable.Orientation.TL_BR
                } else {
                    GradientDrawable.Orientation.LEFT_RIGHT
                }

                GradientDrawable(gradientOrientation, colors)
            }

            BusinessCardBackgroundType.RADIAL_GRADIENT -> {
                val gradient = style.radialGradient ?: return null

                val colors =
                    gradient.colorStops.map { ColorParser.parseHex(it.color.code, false) ?: 0 }
                        .toIntArray()

                GradientDrawable().apply {
                    gradientType = GradientDrawable.RADIAL_GRADIENT
                    // Radius in pixels: 0.6 * 1000 = 600.
                    gradientRadius = 0.6F * 1000
                    setColors(colors)
                }
            }

            null -> null
        }
    }

    /**
     * Возвращает true если фаил по указанному URL имеет расширение .svg, в противном случае - false.
     *
     * @param imageUrl url фонового изображения.
     */
    private fun isSvg(imageUrl: String): Boolean {
        // Only the extension is checked, so a URL with a query string or fragment after ".svg" is
        // treated as raster.
        return imageUrl.endsWith(".svg", ignoreCase = true)
    }

    /**
     * Загружает изображение в объект [Drawable] по указанному URL для растровой графики.
     *
     * @param imageUrl url фонового изображения.
     *
     * @return объект загрузчика [SbisDrawable.Bitmap], который позволяет получить [Drawable] в контексте приложении.
     */
    private suspend fun loadSbisDrawableFromUrl(
        imageUrl: String,
    ): SbisDrawable.Bitmap? = withContext(Dispatchers.IO) {
        // Any failure while opening or reading the URL yields null, so the caller falls back to
        // the style.
        try {
            val stream = URL(imageUrl).openStream()
            stream.use {
                // decodeStream returns null for data it cannot decode, which also yields null.
                val bitmap = BitmapFactory.decodeStream(it)
                bitmap?.let { SbisDrawable.Bitmap(bitmap) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Загружает изображение в объект [Drawable] по указанному URL для векторной графики.
     *
     * @param context контекст приложения.
     * @param imageUrl url фонового изображения.
     *
     * @return объект [Drawable] для фонового изображения.
     */
    private suspend fun loadSvgDrawable(
        context: Context,
        imageUrl: String,
    ): Drawable? = withContext(Dispatchers.IO) {
        try {
            val stream = URL(imageUrl).openStream()
            stream.use {
                val svg = SVG.getFromInputStream(it)

                // The scale is pixels per dp, so a 100x50 SVG at density 2 becomes a 200x100
                // bitmap.
                val scale = dpF(context.resources, 1)
                val width = (svg.documentWidth * scale).toInt()
                val height = (svg.documentHeight * scale).toInt()

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The canvas is scaled by the same factor so the document fills the enlarged
                // bitmap.
                canvas.scale(scale, scale)
                svg.renderToCanvas(canvas)

                BitmapDrawable(context.resources, bitmap).apply {
                    // The texture repeats across the whole bounds instead of being stretched.
                    setTileModeXY(
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Объеденяемт два [Drawable] в один.
     *
     * @param baseDrawable основной [Drawable] (цвет либо градиент).
     * @param overlayDrawable фонновое изображение.
     *
     * @return объект [LayerDrawable] с результирующим изображением.
     */
    private fun overlayDrawable(
        baseDrawable: Drawable?,
        overlayDrawable: Drawable?,
    ): Drawable? {
        // If only one drawable exists, it is returned alone. If both are null, the result is null.
        if (baseDrawable == null || overlayDrawable == null) {
            return baseDrawable ?: overlayDrawable
        } else {
            // Array order is draw order, so the texture is painted over the colour or gradient.
            return LayerDrawable(arrayOf(baseDrawable, overlayDrawable))
        }
    }

    /**
     * Возвращает объект [Drawable] для фонового изображения [BusinessCardBackgroundStyle].
     *
     * @param context контекст приложения.
     * @param imageUrl url фонового изображения.
     * @param style данные для создания фона [BusinessCardBackgroundType].
     * @param textureUrl url изображения для текстуры.
     *
     * @return объект [Drawable] для фонового изображения.
     */
    suspend fun createDrawableForBackground(
        context: Context,
        imageUrl: String?,
        style: BusinessCardBackgroundStyle?,
        textureUrl: String?,
    ): Drawable? {
        // A loaded image takes priority and both the style and the texture are then ignored. An
        // empty or failed URL falls through to the style.
        if (!imageUrl.isNullOrEmpty()) {
            loadSbisDrawableFromUrl(imageUrl)?.getOrNull(context)?.let { return it }
        }

        val baseDrawable = createDrawableFromStyle(style)

        if (textureUrl.isNullOrEmpty()) return baseDrawable

        // If the texture fails to load, only the base drawable is returned.
        return if (isSvg(textureUrl).not()) {
            loadSbisDrawableFromUrl(textureUrl)?.getOrNull(context)?.let {
                overlayDrawable(baseDrawable, it)
            } ?: baseDrawable
        } else {
            loadSvgDrawable(context, textureUrl)?.let { overlayDrawable(baseDrawable, it) }
            ?: baseDrawable
        }
    }
}
