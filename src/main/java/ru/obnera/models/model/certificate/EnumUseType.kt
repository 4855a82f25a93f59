package ru.obnera.models.model.certificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип использования сертификата.
 */
@Parcelize
enum class EnumUseType : Parcelable {
    MONEY,
    NOMENCLATURE
}

/**
 * Вид сертификата для сервиса заказа.
 */
fun EnumUseType.map(): ru.gardetra.sbis.certificates_core.generated.EnumUseType =
    ru.gardetra.sbis.certificates_core.generated.EnumUseType.valueOf(name)
