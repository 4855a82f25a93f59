package ru.gardetra.sbis.widget_player.res.color

import android.content.Context
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * Цвет виджета, значение которого получается из контекста (темы) при отрисовке.
 */
interface ColorRes {

    /** Значение цвета в контексте [context]. */
    fun getValue(context: Context): Int

    companion object
}

/**
 * Цвет, значение которого запоминается для последней темы, в которой его запросили.
 */
abstract class CachedColorRes : ColorRes {

    private var cachedTheme: Any? = null
    private var cachedValue: Int = 0

    /** Получить значение цвета в контексте [context]. */
    protected abstract fun inflateValue(context: Context): Int

    override fun getValue(context: Context): Int {
        val theme = context.theme
        if (cachedTheme !== theme) {
            cachedValue = inflateValue(context)
            cachedTheme = theme
        }
        return cachedValue
    }
}

/**
 * Цвет по идентификатору ресурса.
 */
data class IdColorRes(@androidx.annotation.ColorRes private val colorRes: Int) : CachedColorRes() {
    override fun inflateValue(context: Context): Int = ContextCompat.getColor(context, colorRes)
}

/** Цвет по идентификатору ресурса цвета. */
fun ColorRes.Companion.id(@androidx.annotation.ColorRes colorRes: Int): ColorRes = IdColorRes(colorRes)

/** Цвет по атрибуту темы. */
fun ColorRes.Companion.attr(@AttrRes colorAttr: Int): ColorRes = AttrColorRes(colorAttr)
