package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Модель для работы с контактными данными
 */
@Keep
data class ContactDataExt(
        var secrecy: Boolean = false,
        var data: String = ""
)
