package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка операции с консультацией; [code] - вид ошибки синхронизации.
 */
@Keep
open class ConsultationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val code: SyncErrorCode
) : SbisException(errorCode, errorMessage, errorUserMessage)
