package ru.gardetra.sbis.toolbox_decl.logging

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана настроек логирования.
 */
interface LoggingFragmentProvider : Feature {

    /** Экран логирования; [withNavigation] - показывать ли навигацию. */
    fun getLoggingFragment(withNavigation: Boolean): Fragment
}
