/*
 * Holds the catalog's local feature toggles, which share one scope label so they are grouped under
 * it.
 */
package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature

internal object LocalFeatures {

    private const val SCOPE = "Каталог"

    /**
     * The default lazy mode builds the LocalFeature on first read and then returns that same
     * instance on every later read.
     */
    val MOST_USED_CATEGORY_COMPONENT by lazy {
        LocalFeature(
            id = LocalFeature.Id("catalog.most_used_category"),
            title = PlatformSbisString.Value("Окно часто используемых категорий"),
            scope = SCOPE,
        )
    }

}
