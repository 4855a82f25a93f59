/*
 * Declares a local feature toggle for the catalog, grouped under the catalog scope.
 */
package ru.gardetra.sbis.catalog_common

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature

object CatalogCommonLocalFeatures {

    /**
     * Created lazily, so the LocalFeature instance is built once, on the first read of this
     * property.
     */
    val CATALOG_RETAIL_FLAG_OVERRIDE by lazy {
        LocalFeature(
            id = LocalFeature.Id("catalog.retail_flag_override"),
            title = PlatformSbisString.Value(
                string = "Каталог с функционалом розницы\n(требуется перезапуск)"
            ),
            scope = "Каталог"
        )
    }
}
