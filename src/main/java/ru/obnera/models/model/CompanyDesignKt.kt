/*
 * Maps the generated company design into the app model. Nested images, tabs and carousels are
 * converted by their own map() calls, and the lists are copied into ArrayList instances.
 */
package ru.obnera.models.model

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.evlaria.clients.common.generated.CompanyDesign as GeneratedCompanyDesign

/**
 * bannerColor stays null when absent. isDesignInEffect takes isCategoryBanner, and
 * isOnlineOrdersAllowed takes availableOnlineOrder.
 */
fun GeneratedCompanyDesign.map(): CompanyDesign {
    return CompanyDesign(
        headerStyle = headerStyle.map(),
        logoImage = logoImage.map(),
        bannerImage = bannerImage.map(),
        facadeImage = facadeImage.map(),
        bannerCarousel = bannerCarousel.map { it.map() }.asArrayList(),
        bannerColor = bannerColor?.parseColor(),
        categoryIcon = categoryIcon.orEmpty(),
        tabs = ArrayList(tabs.map { it.map() }),
        carousels = ArrayList(carousels.map { it.map() }),
        isDesignInEffect = isCategoryBanner,
        isOnlineOrdersAllowed = availableOnlineOrder
    )
}
