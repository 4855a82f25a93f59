package ru.gardetra.sbis.widget_player.layout.widget

import android.content.Context
import android.content.ContextWrapper

/**
 * Контекст, в котором создаются виджеты плеера.
 *
 * @property playerViewApi действия плеера, доступные виджетам.
 */
class WidgetContext(
    base: Context,
    val playerViewApi: WidgetPlayerViewApi
) : ContextWrapper(base)

/**
 * Действия плеера виджетов, доступные его виджетам.
 */
interface WidgetPlayerViewApi {

    /**
     * Прокрутить плеер к виджету якоря [anchor].
     *
     * @return true, если виджет якоря есть в плеере.
     */
    fun scrollToWidgetAnchor(anchor: WidgetAnchor): Boolean
}
