package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/** Маркированный код товара */
@Keep
data class ProductCode(
        /** Строка, из которой получали код */
        var container: String = "",

        var productCodeType: Int = 0,

        var identityType: Int = 0,

        /** Показывает, заполнены ли все поля кода */
        var isFull: Boolean? = null,

        /** Идентификатор товара. */
        var gtin: String? = null,

        /** Код целиком. */
        var content: String? = null,

        /** Серийный номер. */
        var serialNumber: String? = null,

        var mrc: Mrc? = null,

        var crypt: Crypt? = null,

        var ean: Ean? = null,

        var expiry: Expiry? = null,

        var expiryTime: ExpiryTime? = null,

        var utd: String? = null,

        var ofdRaw: ByteArray = byteArrayOf(),

        var additionalId: String? = null,

        var markedProductionGroup: Int = 0,

        var egais: Egais? = null,

        var packageType: Int = 0,

        var subAccountingType: Int = 0,

        var crptCheck: String? = null,

        var scalesEan: ScalesEan? = null,

        var weight: Weight? = null,

        var count: Long? = null,

        var eaeu: Long? = null,

        var literVolume: BigDecimal? = null,

        var factorySerialNumber: String? = null,
)
