package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Тип продукта
 *
 * [UNKNOWN] = 0  - неизвестная версия
 * [PLUGIN] = 1  - основной клиент (внутри системы Windows)
 * [KIOSK] = 2  - нефискальный онлайн-терминал (Windows standalone)
 * [RETAIL_ONLINE] = 3  - фискальный онлайн-терминал (Windows standalone)
 * [RETAIL_OFFLINE] = 4  - фискальный оффлайн-терминал (Windows standalone)
 * [RETAIL_MOBILE] = 5  - фискальный мобильный терминал (Android standalone)
 * [PRESTO_ONLINE] = 6 - онлайн-сервис (Windows standalone)
 * [PRESTO_OFFLINE] = 7 - оффлайн-сервис (Windows standalone)
 * [PRESTO_MOBILE] = 8 - палм-сервис (Android standalone)
 * [SALON_ONLINE] = 9 - онлайн-БК (Windows standalone)
 * [STOREKEEPER_MOBILE] = 10 - мерчендайзер (Android standalone)
 * [COOKSCREEN_MOBILE] = 11 - мобильный повар (Android standalone)
 * [COURIER_MOBILE] = 12 - мобильный курьер (Android standalone)
 */
@Keep
data class ProductType(val dummy: Unit? = null) {
    companion object {
        /**
         * Codes run from 0 to 12 with no gaps. Every MOBILE product is an Android build, and every
         * other product except UNKNOWN runs on Windows. These are plain Int codes, so renumbering
         * changes the meaning of any code already stored.
         */
        const val UNKNOWN = 0
        const val PLUGIN = 1
        const val KIOSK = 2
        const val RETAIL_ONLINE = 3
        const val RETAIL_OFFLINE = 4
        const val RETAIL_MOBILE = 5
        const val PRESTO_ONLINE = 6
        const val PRESTO_OFFLINE = 7
        const val PRESTO_MOBILE = 8
        const val SALON_ONLINE = 9
        const val STOREKEEPER_MOBILE = 10
        const val COOKSCREEN_MOBILE = 11
        const val COURIER_MOBILE = 12
    }
}
