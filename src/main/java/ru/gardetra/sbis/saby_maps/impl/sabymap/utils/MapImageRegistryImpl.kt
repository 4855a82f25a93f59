/*
 * Reference-counts images added to a map style, so each distinct id is added only once. Bitmaps
 * are keyed by a content hash and drawables by resource id. A repeated register only raises the
 * count, and unregister removes the image when the count falls below 1.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import org.maplibre.android.maps.Style
import org.maplibre.android.utils.BitmapUtils

import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

import timber.log.Timber

internal class MapImageRegistryImpl(
    private val styleProvider: Lazy<Style?>
) : MapImageRegistry {

    private val iconIds = mutableSetOf<String>()
    private val iconRefCounts = mutableMapOf<String, Int>()
    /**
     * Resolved on first use and then cached; if the provider yields null, that first use throws.
     */
    private val style by lazy { styleProvider.value ?: error("Style is absent!") }
    private val logger: Timber.Tree by lazy { createLogger() }

    override fun register(bitmap: Bitmap): String {
        val iconId = "bmp_${bitmap.sha256()}"
        if (iconId in iconIds) {
            iconRefCounts.increment(iconId)
            return iconId
        }

        iconRefCounts.increment(iconId)
        iconIds += iconId
        style.addImage(iconId, bitmap)
        return iconId
    }

    /**
     * An id that is already registered skips decoding; if no bitmap can be produced, the result is
     * null and no count changes.
     */
    override fun register(@DrawableRes resId: Int, context: Context): String? {
        val iconId = "res_$resId"
        if (iconId in iconIds) {
            iconRefCounts.increment(iconId)
            return iconId
        }

        val bitmap = BitmapUtils.getBitmapFromDrawable(
            ResourcesCompat.getDrawable(context.resources, resId, null)
        ) ?: return null

        iconRefCounts.increment(iconId)
        iconIds += iconId
        style.addImage(iconId, bitmap)
        return iconId
    }

    override fun unregister(iconId: String) {
        if (iconId.isEmpty()) {
            return
        }
        // An id that was never registered goes from 0 to -1 and counts as released, so removeImage
        // is still attempted; if it fails, the error is only logged.
        if (iconRefCounts.decrementAndIsZero(iconId)) {
            iconIds -= iconId
            iconRefCounts -= iconId
            try {
                style.removeImage(iconId)
            } catch (e: Exception) {
                logger.w("Ошибка при удалении iconId=$iconId: ${e.message}")
            }
        }
    }

    /**
     * Resets only the bookkeeping: images already added stay in the style, and the next register
     * of an id adds it again.
     */
    override fun clear() {
        iconRefCounts.clear()
        iconIds.clear()
    }

    private fun <K> MutableMap<K, Int>.increment(key: K) {
        val current = this[key].orZero()
        this[key] = current + 1
    }

    private fun Int?.orZero(): Int = this ?: 0

    /** @return true если после декремента счётчик стал меньше 1 */
    private fun <K> MutableMap<K, Int>.decrementAndIsZero(key: K): Boolean {
        val current = this[key].orZero()
        val newValue = current - 1
        this[key] = newValue
        return newValue < 1
    }
}
