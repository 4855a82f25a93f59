package ru.gardetra.sbis.communicator.common.conversation.utils.prefetch

import android.content.res.Resources
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Сколько сообщений загружать первой страницей, чтобы заполнить экран с запасом.
 */
object CommunicatorMessageMaxCountCalculator {

    private const val MIN_MESSAGE_HEIGHT_DP = 48
    private const val SCREENS_COUNT = 2
    private const val MIN_ITEMS_COUNT = 20

    /**
     * @param isLandscape считать по короткой стороне экрана (альбомная ориентация).
     */
    fun calculateMaxItemsCountForInitialLoading(isLandscape: Boolean): Int {
        val metrics = Resources.getSystem().displayMetrics
        val height = if (isLandscape) {
            min(metrics.widthPixels, metrics.heightPixels)
        } else {
            max(metrics.widthPixels, metrics.heightPixels)
        }
        val perScreen = ceil(height / (MIN_MESSAGE_HEIGHT_DP * metrics.density)).toInt()
        return max(perScreen * SCREENS_COUNT, MIN_ITEMS_COUNT)
    }
}
