package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes as AndroidDimenRes
import kotlin.math.roundToInt

/**
 * Размер виджета, значение которого получается из контекста (темы) при отрисовке.
 */
interface DimenRes {

    /** Значение размера в пикселях (дробное). */
    fun getValue(context: Context): Float

    /** Значение размера в целых пикселях. */
    fun getValuePx(context: Context): Int

    companion object
}

/**
 * Размер, значение которого запоминается для последней темы, в которой его запросили.
 */
abstract class CachedDimenRes : DimenRes {

    private var cachedTheme: Any? = null
    private var cachedValue: Float = 0f
    private var cachedValuePx: Int = 0

    /** Получить значение размера в контексте [context]. */
    protected abstract fun inflateValue(context: Context): Float

    /** Получить значение размера в целых пикселях в контексте [context]. */
    protected open fun inflateValuePx(context: Context): Int = inflateValue(context).roundToInt()

    private fun update(context: Context) {
        val theme = context.theme
        if (cachedTheme !== theme) {
            cachedValue = inflateValue(context)
            cachedValuePx = inflateValuePx(context)
            cachedTheme = theme
        }
    }

    override fun getValue(context: Context): Float {
        update(context)
        return cachedValue
    }

    override fun getValuePx(context: Context): Int {
        update(context)
        return cachedValuePx
    }
}

/**
 * Размер по идентификатору ресурса.
 */
data class IdDimenRes(@AndroidDimenRes private val dimenRes: Int) : CachedDimenRes() {
    override fun inflateValue(context: Context): Float = context.resources.getDimension(dimenRes)
    override fun inflateValuePx(context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)
}

/** Размер по идентификатору ресурса размера. */
fun DimenRes.Companion.id(@AndroidDimenRes dimenRes: Int): DimenRes = IdDimenRes(dimenRes)

/** Размер по атрибуту темы. */
fun DimenRes.Companion.attr(@AttrRes dimenAttr: Int): DimenRes = AttrDimenRes(dimenAttr)
