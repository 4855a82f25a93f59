/*
 * Declares the local feature toggle for the new filter component, with its id, display title and
 * name, built lazily on first access.
 */
package ru.gardetra.sbis.design.filter

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature

internal object FilterLocalFeature {

    val FILTER_COMPONENT: LocalFeature by lazy {
        LocalFeature(
            LocalFeature.Id("newFilterFeatureName"),
            PlatformSbisString.Value("Новый компонент \"Фильтры\""),
            "FilterComponent",
        )
    }
}
