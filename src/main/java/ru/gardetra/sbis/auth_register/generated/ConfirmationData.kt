/*
 * Carries the parameters of an authentication confirmation step: the chosen and the alternative
 * way, the timing, the code length, the contact details and the raw exception data. Both ways
 * default to WayType.UNKNOWN, resourceId to an empty string and rawData to a new RawExceptionData
 * for each instance, so only the numeric fields and the three contact fields can be null.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

/**
 * Параметры подтверждения аутентификации.
 */
@Keep
data class ConfirmationData(
    var confirmationWay: WayType = WayType.UNKNOWN,
    var anotherConfirmationWay: WayType = WayType.UNKNOWN,
    var waitTime: Int? = null,
    var codeLength: Int? = null,
    var linePhone: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var resourceId: String = "",
    var rawData: RawExceptionData = RawExceptionData()
) {
    /**
     * The rawData part of the text comes from RawExceptionData's own toString.
     */
    override fun toString(): String {
        return "ConfirmationData" +
                "(" +
                "confirmationWay=$confirmationWay, " +
                "anotherConfirmationWay=$anotherConfirmationWay, " +
                "waitTime=$waitTime, " +
                "codeLength=$codeLength, " +
                "linePhone=$linePhone, " +
                "phone=$phone, " +
                "email=$email, " +
                "resourceId=$resourceId, " +
                "rawData=$rawData" +
                ")"
    }
}
