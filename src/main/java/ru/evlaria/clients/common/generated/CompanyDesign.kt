package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Оформление карточки компании.
 */
@Keep
data class CompanyDesign(
    /**
     * Тип шапки компании.
     */
    var headerStyle: CompanyHeaderStyle = CompanyHeaderStyle.BANNER,

    /**
     * Изображение логотипа компании.
     */
    var logoImage: Image = Image(),

    /**
     * Изображение баннера компании.
     */
    var bannerImage: Image = Image(),

    /**
     * Ссылка на зарасторизованное изображение баннера компании.
     */
    var bannerImageResizable: String? = null,

    /**
     * Изображение фасада здания компании.
     */
    var facadeImage: Image = Image(),

    /**
     * Ссылка на зарасторизованное изображение фасада здания компании.
     */
    var facadeImageResizable: String? = null,

    /**
     * Изображение баннеров для карусели.
     */
    var bannerCarousel: ArrayList<Image> = ArrayList(),

    /**
     * Ссылки на зарасторизованные изображения баннеров для карусели.
     */
    var bannerCarouselResizable: ArrayList<String> = ArrayList(),

    /**
     * Цвет баннера по умолчанию.
     */
    var bannerColor: String? = null,

    /**
     * Изображение для иконки в списке компаний.
     */
    var categoryIcon: String? = null,

    /**
     * Список вкладок.
     */
    var tabs: ArrayList<CompanyTabType> = ArrayList(),

    /**
     * Список каруселек.
     */
    var carousels: ArrayList<CompanyCarouselType> = ArrayList(),

    /**
     * Баннер компании в категориях.
     */
    var isCategoryBanner: Boolean = false,

    /**
     * Доступен онлайн режим заказов.
     */
    var availableOnlineOrder: Boolean = false
)
