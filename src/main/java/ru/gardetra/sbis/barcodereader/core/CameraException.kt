package ru.gardetra.sbis.barcodereader.core

/**
 * Ошибка камеры сканера с её причиной [reason].
 */
class CameraException(
    val reason: CameraExceptionReason,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message ?: reason.name, cause) {

    /** Причина ошибки камеры. */
    enum class CameraExceptionReason {
        /** У устройства нет камеры. */
        REASON_NO_CAMERA,

        /** Камера отключилась. */
        REASON_DISCONNECTED,

        /** Камеру не удалось открыть или запустить. */
        REASON_OPEN_FAILED
    }
}
