/*
 * Extends SbisException with a session id, aboutTwoAuth text and raw error data, all fixed at
 * construction; toString appends them to the base description, and the class is open so subclasses
 * can extend it.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class PasswordValidationException(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        val sid: String,
        val aboutTwoAuth: String,
        val rawData: RawExceptionData)
    : SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String {
        return super.toString() +" PasswordValidationException{" +
                "sid=" + sid +
                ", aboutTwoAuth=" + aboutTwoAuth +
                ", rawData=" + rawData +
                "}"
    }
}
