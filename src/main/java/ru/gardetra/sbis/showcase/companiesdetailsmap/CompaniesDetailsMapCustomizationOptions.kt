package ru.gardetra.sbis.showcase.companiesdetailsmap

/**
 * Параметры настройки карты заведений.
 *
 * @property withInformer показывать информер на карте, по умолчанию - да.
 * @property withBrandIcon показывать иконку бренда на маркере, по умолчанию - нет.
 * @property isBackgroundColorDark тёмный фон под логотипом заведения, по умолчанию - нет.
 */
data class CompaniesDetailsMapCustomizationOptions(
    var withInformer: Boolean = true,
    var withBrandIcon: Boolean = false,
    var isBackgroundColorDark: Boolean = false
)
