/*
 * Groups string key constants in a companion object; the class itself has only a nullable Unit
 * field that defaults to null.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Параметры для config-методов
 */

@Keep
data class ConfigOptions(val dummy: Unit? = null) {
    companion object {
        const  val USER_ID = "UserId"
        const  val MOB_PRINT_FORM = "MobilePrintingForm"
        const  val TEST_UPLOAD_ERROR = "test_upload_error"
    }
}
