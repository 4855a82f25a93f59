package ru.gardetra.sbis.attachments.loading

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.diskmobile.generated.OperationErrorCode
import timber.log.Timber

/**
 *  Провайдер сообщений ошибок загрузки файлов.
 */
class LoadErrorMessageProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    private fun string(@StringRes messageRes: Int): String = resourceProvider.getString(messageRes)

    /**
     * Получить сообщение об ошибке загрузки файла.
     *
     * @param code     код ошибки
     * @param message  сообщение, предоставленное API
     * @return сообщение об ошибке
     */
    fun downloadErrorMessage(code: OperationErrorCode, message: String?): String {
        // The API message is not used here; each known code maps to a fixed local string.
        return when (code) {
            OperationErrorCode.NO_INTERNET -> string(R.string.attachments_download_offline_error)
            OperationErrorCode.PDF_PRINT_SERVICE_NOT_RESPONDING -> string(R.string.attachments_download_pdf_service_note_responding_error)
            OperationErrorCode.INCORRECT_DECRYPTION_PASSWORD -> string(R.string.attachments_download_decrypted_incorrect_password)
            OperationErrorCode.SERT_VERIFICATION -> string(R.string.attachments_download_decrypted_with_confirmation_unsupported)
            // Server errors and service unavailability share one text.
            OperationErrorCode.SERVER_ERROR,
            OperationErrorCode.SERVICE_UNAVAIBLE -> serviceUnavailableErrorMessage()
            else -> {
                // An unmapped code is only logged at debug level, not thrown, so the caller still
                // gets the generic unknown-error text.
                Timber.d(IllegalArgumentException("Unexpected error code $code"))
                unknownError()
            }
        }
    }

    /**
     * Получить сообщение об ошибке загрузки файла, если не удалось опознать значение кода.
     */
    fun unknownError(): String = string(ru.gardetra.sbis.common.R.string.common_unknown_error)

    /**
     * Получить сообщение об ошибке загрузки файла.
     *
     * @param code     код ошибки
     * @param message  сообщение, предоставленное API
     * @return сообщение об ошибке
     */
    fun uploadErrorMessage(code: OperationErrorCode, message: String?): String {
        // TODO: изменить сообщение об ошибке
        return message ?: unknownError()
    }

    /**
     * Joins the stub's message and details with ". ": message "X" and details "Y" give "X. Y".
     */
    private fun serviceUnavailableErrorMessage(): String {
        return with(StubViewCase.SERVICE_UNAVAILABLE) {
            "${string(messageRes)}. ${string(detailsRes)}"
        }
    }
}
