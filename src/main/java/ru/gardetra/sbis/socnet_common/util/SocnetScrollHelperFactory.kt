package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Создаёт [ScrollHelper] экрана соцсети: свою шину событий прокрутки, отдельную от общей шины
 * приложения.
 */
object SocnetScrollHelperFactory {

    @Suppress("UNUSED_PARAMETER")
    fun create(context: Context): ScrollHelper = ScrollHelper()
}
