package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Модель для прокидывания в облако
 */
@Keep
data class ContactDataCloudModel(
        var phone: ArrayList<ContactDataExt> = ArrayList(),
        var email: ArrayList<ContactDataExt> = ArrayList(),
        var name: String = ""
)
