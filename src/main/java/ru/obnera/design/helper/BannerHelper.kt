package ru.obnera.design.helper

import ru.obnera.design.adapter.banner_carousel.BannerColor
import ru.obnera.design.adapter.banner_carousel.BannerData
import ru.obnera.design.adapter.banner_carousel.BannerImage
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyHeaderStyle

/**
 * Баннеры шапки компании: карусель, если шапка - карусель из изображений; иначе баннер,
 * иначе цвет баннера. Пустой список - показывать нечего.
 */
fun Company.getBanners(): List<BannerData> {
    val carousel = design.bannerCarousel.filter { it.isNotStub }
    return when {
        design.headerStyle == CompanyHeaderStyle.CAROUSEL && carousel.isNotEmpty() ->
            carousel.map { BannerImage(it.imageUrl) }
        design.bannerImage.isNotStub -> listOf(BannerImage(design.bannerImage.imageUrl))
        else -> listOfNotNull(design.bannerColor?.let(::BannerColor))
    }
}
