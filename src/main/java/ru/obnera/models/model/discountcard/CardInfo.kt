package ru.obnera.models.model.discountcard

import ru.gardetra.sbis.common.util.asArrayList

/** Признак значимости [CardInfo]. Именно, является ли [CardInfo] заглушкой. */
internal val CardInfo.isNotStub get() = id.isNotEmpty()
/**
 * A card with an empty id is a stub, the exact opposite of isNotStub.
 */
internal val CardInfo.isStub get() = id.isEmpty()

/**
 * Missing values become zero, empty strings, empty byte arrays or a stub template, so the mapped
 * card holds no nulls in these fields.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.CardInfo.map() =
 CardInfo(
     id = id,
     updateTime = cloudKey ?: 0,
     isPinned = isPinned,
     number = number,
     formattedNumber = formattedNumber,
     canBeAddedToGoogleGPay = canBeAddedToGPay,
     isExpired = isExpired,
     expireCardDate = expireCardDate,
     emissionBarCode = emissionBarCode.map(),
     emissionCatalogName = emissionName ?: "",
     catalogName = name ?: "",
     discountValue = discountValue ?: 0,
     listImage = listImage ?: "",
     backImage = backImage ?: "",
     backImageBin = backImageBin ?: ByteArray(0),
     frontImage = frontImage ?: "",
     frontImageBin = frontImageBin ?: ByteArray(0),
     templateConstructorInfo = templateConstructorInfo?.map() ?: TemplateConstructorInfo.stub(),
     salePoint = salePoint.map(),
     availableBalance = availableBalance ?: 0,
     type = type.map(),
     discountInfo = discounts.map { it.map() }.asArrayList(),
     isCompletelyLoaded = isFullyDetailed,
     companyInfo = companies.map { it.map() }.asArrayList(),
     companyCount = companiesCount ?: 0
 )
