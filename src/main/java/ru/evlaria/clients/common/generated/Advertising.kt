package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Each instance gets its own AdvertisingSettings for list and details, since defaults are
 * evaluated per construction.
 */
@Keep
/**
 * Данные по рекламе.
 */
data class Advertising(
    /**
     * Идентификатор рекламной записи
     */
    var id: Int = 0,
    /**
     * Ссылка рекламной записи
     */
    var url: String? = null,
    /**
     * Настройки для списка
     */
    var listSettings: AdvertisingSettings = AdvertisingSettings(),
    /**
     *  Настройки для детальной
     */
    var detailsSettings: AdvertisingSettings = AdvertisingSettings()
)
