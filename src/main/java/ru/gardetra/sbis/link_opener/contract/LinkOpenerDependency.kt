package ru.gardetra.sbis.link_opener.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.android_ext_decl.NavxIntentProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Зависимости link_opener
 */
interface LinkOpenerDependency : MainActivityProvider, WebViewFeature, DecoratedLinkFeature {

    /** @SelfDocumented */
    val networkUtils: NetworkUtils

    /** @SelfDocumented */
    val navxIntentProvider: NavxIntentProvider?
}
