package ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal

/**
 * Роутер карты заведений.
 */
interface CompanyDetailsMapRouter {

    /** Закрыть карту. */
    fun back()

    /** Показать панель карточек заведений. */
    fun toCompanyCardList()

    /** Открыть настройки приложения (разрешение на геолокацию). */
    fun toLocationAppSettings()

    /** Открыть системные настройки геолокации. */
    fun toLocationSettings()
}
