package ru.gardetra.sbis.settings_screen.content.common_item.util

import androidx.fragment.app.Fragment

/**
 * Экран поддерживаемых приложением ссылок по флагу навигации и заголовку. [ru.gardetra.sbis.toolbox_decl.linkopener.SupportedLinksProvider]
 * не объявляет, откуда взять список ссылок, поэтому экрана нет и пункт не показывается.
 */
internal val supportedLinksFragmentProvider: ((Boolean, String) -> Fragment)? = null
