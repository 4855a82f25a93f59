package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана истории push-уведомлений.
 */
interface PushHistoryFragmentProvider : Feature {

    /**
     * @param withNavigation показывать ли кнопку навигации назад.
     */
    fun getPushHistoryFragment(withNavigation: Boolean): Fragment
}
