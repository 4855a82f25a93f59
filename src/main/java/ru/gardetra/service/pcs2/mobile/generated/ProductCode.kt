package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Marked products information model.
 * @param container Container type in which the marked product is located.
 * @param productCodeTypeList Marked product types list.
 * @param identityTypeList Possible product semantic types list.
 * @param isFull True if the information is full.
 * @param gtin GTIN.
 * @param content Marked product content string.
 * @param serialNumber Product's serial number.
 * @param mrc MRC.
 * @param crypt Cryptotail part of the code.
 * @param ean EAN package product code.
 * @param utd Document number and date.
 * @param ofdRaw Raw FN render.
 * @param additionalId Additional product id.
 * @param markedProductionGroupList List of marked goods productive groups.
 * @param egais Marked alcohol production data.
 * @param packageTypeList List of packaging types.
 * @param crptCheck Digit string that indicates information consistency.
 * @param weight Package weight.
 */
@Keep
data class ProductCode(
        var container: String = "",
        var productCodeTypeList: ArrayList<Int> = arrayListOf(),
        var identityTypeList: ArrayList<Int> = arrayListOf(),
        var isFull: Boolean? = null,
        var gtin: String? = null,
        var content: String? = null,
        var serialNumber: String? = null,
        var mrc: Mrc? = null,
        var crypt: Crypt? = null,
        var ean: Ean? = null,
        var expiry: Expiry? = null,
        var expiryTime: ExpiryTime? = null,
        var utd: String? = null,
        var ofdRaw: ByteArray = byteArrayOf(),
        var additionalId: String? = null,
        var markedProductionGroupList: ArrayList<Int> = arrayListOf(),
        var egais: Egais? = null,
        var packageTypeList: ArrayList<Int> = arrayListOf(),
        var subAccountingTypeList: ArrayList<Int> = arrayListOf(),
        var crptCheck: String? = null,
        var scalesEan: ScalesEan? = null,
        var weight: Weight? = null,
        var count: Long? =null,
        var eaeu: Long? = null,
        var literVolume: BigDecimal? = null,
        var factorySerialNumber: String? = null,
        var identifier: Identifier? = null,
        var quantity: Quantity? = null,
        var concentration: Concentration? = null,
        var gsCorrect: String? = null,
        var lmhs: String? = null,
        var productionDate: ProductionDate? = null
)
