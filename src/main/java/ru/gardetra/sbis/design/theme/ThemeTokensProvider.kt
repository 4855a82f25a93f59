/*
 * Resolves theme attributes to colors and pixel sizes and caches each resolved TypedValue per
 * theme and attribute. init records uiMode and fontScale, and onConfigurationChanged clears the
 * whole cache when either value differs, then records the new ones. Every cache access holds the
 * cache's lock. A missing theme or an unresolvable attribute yields 0.
 */
package ru.gardetra.sbis.design.theme

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import java.util.WeakHashMap

/**
 * Токены темы: значения атрибутов текущей темы контекста (цвета, размеры), с кешем на тему.
 * Кеш сбрасывается при смене конфигурации (ночной режим, масштаб шрифта).
 */
object ThemeTokensProvider {

    /**
     * A WeakHashMap is not thread-safe, so every access below is synchronized on it. Its entries
     * go away once a theme is no longer referenced.
     */
    private val cache = WeakHashMap<Resources.Theme, MutableMap<Int, TypedValue>>()
    private var uiMode: Int = Configuration.UI_MODE_NIGHT_UNDEFINED
    private var fontScale: Float = 1f

    /** Запомнить исходную конфигурацию приложения. */
    @JvmStatic
    fun init(configuration: Configuration) {
        uiMode = configuration.uiMode
        fontScale = configuration.fontScale
    }

    /** Сбросить значения, если сменилась тема или масштаб шрифта. */
    @JvmStatic
    fun onConfigurationChanged(newConfig: Configuration) {
        // If init was never called, this comparison is against UI_MODE_NIGHT_UNDEFINED and a scale
        // of 1, so the first change usually clears the cache.
        if (newConfig.uiMode != uiMode || newConfig.fontScale != fontScale) {
            synchronized(cache) { cache.clear() }
        }
        init(newConfig)
    }

    /** Цвет атрибута [attr] темы [context]. */
    @ColorInt
    @JvmStatic
    fun getColorInt(context: Context, @AttrRes attr: Int): Int {
        val value = resolve(context, attr) ?: return 0
        // An inline color returns its data directly. A color state list resolves to a non-color
        // type that carries a resourceId, and getColor reads that list's default color.
        return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            value.data
        } else if (value.resourceId != 0) {
            context.getColor(value.resourceId)
        } else {
            value.data
        }
    }

    /** Размер атрибута [attr] темы [context] в пикселях. */
    @JvmStatic
    fun getDimen(context: Context, @AttrRes attr: Int): Float {
        val value = resolve(context, attr) ?: return 0f
        return if (value.type == TypedValue.TYPE_DIMENSION) {
            value.getDimension(context.resources.displayMetrics)
        } else if (value.resourceId != 0) {
            context.resources.getDimension(value.resourceId)
        } else {
            0f
        }
    }

    /** Размер атрибута [attr] темы [context] в целых пикселях. */
    @JvmStatic
    fun getDimenPx(context: Context, @AttrRes attr: Int): Int {
        val value = resolve(context, attr) ?: return 0
        return if (value.type == TypedValue.TYPE_DIMENSION) {
            // complexToDimensionPixelSize rounds the value, but a non-zero size never becomes 0.
            // For example, 0.3 px becomes 1.
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else if (value.resourceId != 0) {
            context.resources.getDimensionPixelSize(value.resourceId)
        } else {
            0
        }
    }

    private fun resolve(context: Context, @AttrRes attr: Int): TypedValue? {
        val theme = context.theme ?: return null
        synchronized(cache) {
            // The cached TypedValue is handed to callers as a shared object, so callers must not
            // modify it.
            val values = cache.getOrPut(theme) { HashMap() }
            values[attr]?.let { return it }
            val value = TypedValue()
            // Attributes that fail to resolve are not cached, so they are looked up again on every
            // call.
            if (!theme.resolveAttribute(attr, value, true)) return null
            values[attr] = value
            return value
        }
    }
}
