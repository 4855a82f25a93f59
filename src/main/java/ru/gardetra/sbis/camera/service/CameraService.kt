package ru.gardetra.sbis.camera.service

import android.hardware.Camera

/**
 * Сервис камеры устройства.
 */
interface CameraService {

    /** Сведения о камерах устройства. */
    object Helper {

        /** Количество камер устройства. */
        @Suppress("DEPRECATION")
        val numberOfCameras: Int
            get() = Camera.getNumberOfCameras()
    }
}
