package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка операции с вложением.
 */
@Keep
open class AttachmentException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage)
