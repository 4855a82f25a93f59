/*
 * Derives money and season-pass checks from the use type and repeats them for a purchasable
 * certificate, so both models always agree. Certificate type is defined as money type. The
 * function forms carry JVM names so they do not clash with the property getters.
 * hasCustomSumOrNominal is true when the custom nominal is not the stub or at least one fixed
 * nominal exists; the stub is compared by value, so any custom nominal with id 0 counts as the
 * stub.
 */
package ru.obnera.models.model.certificate

/**
 * Денежный сертификат.
 */
val EnumUseType.isMoneyType: Boolean
    get() = this == EnumUseType.MONEY

/**
 * Сертификат (а не абонемент): оплачивается деньгами.
 */
val EnumUseType.isCertificateType: Boolean
    get() = isMoneyType

/**
 * Абонемент на позиции каталога.
 */
val EnumUseType.isAbonementType: Boolean
    get() = this == EnumUseType.NOMENCLATURE

/**
 * Same getter clash as the property; Java calls this checkMoneyType.
 */
@JvmName("checkMoneyType")
fun EnumUseType.isMoneyType(): Boolean = isMoneyType

@JvmName("checkCertificateType")
fun EnumUseType.isCertificateType(): Boolean = isCertificateType

@JvmName("checkAbonementType")
fun EnumUseType.isAbonementType(): Boolean = isAbonementType

/**
 * Delegates to the use type, so it matches the check on an issued Certificate.
 */
val CertificateNomenclature.isMoneyType: Boolean
    get() = useType.isMoneyType

val CertificateNomenclature.isCertificateType: Boolean
    get() = useType.isCertificateType

val CertificateNomenclature.isAbonementType: Boolean
    get() = useType.isAbonementType

@JvmName("checkMoneyType")
fun CertificateNomenclature.isMoneyType(): Boolean = isMoneyType

@JvmName("checkCertificateType")
fun CertificateNomenclature.isCertificateType(): Boolean = isCertificateType

@JvmName("checkAbonementType")
fun CertificateNomenclature.isAbonementType(): Boolean = isAbonementType

/**
 * Можно выбрать номинал или задать свою сумму.
 */
fun CertificateNomenclature.hasCustomSumOrNominal(): Boolean =
    CertificateCustomNominal.isNotStub(customNominal) || fixedNominal.isNotEmpty()
