/*
 * Requests the camera permission through the Activity Result API and passes the user's answer to
 * onPermissionResult; the companion check reads the current grant without prompting.
 */
package ru.gardetra.sbis.barcodereader_camera.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

class CameraPermissionRequest(
    activityResultRegistry: ActivityResultRegistry,
    lifecycleOwner: LifecycleOwner,
    onPermissionResult: (Boolean) -> Unit
) {
    /**
     * Registration runs in the constructor because AndroidX requires lifecycle-bound launchers to
     * be registered before the owner reaches STARTED; the lambda gets true when the permission is
     * granted.
     */
    private val permissionRequest: ActivityResultLauncher<String> = activityResultRegistry.register(
        CAMERA_PERMISSION_KEY, lifecycleOwner, ActivityResultContracts.RequestPermission()
    ) { onPermissionResult(it) }

    fun requestPermission() {
        // The answer arrives later through the callback registered above, not as a return value.
        permissionRequest.launch(REQUIRED_CAMERA_PERMISSION)
    }

    companion object {
        /** Ключ используемый в `ActivityResultRegistry.register` */
        private const val CAMERA_PERMISSION_KEY = "CAMERA_PERMISSION_KEY"

        /** Разрешение на использование камеры */
        private const val REQUIRED_CAMERA_PERMISSION = Manifest.permission.CAMERA

        /**
         * Проверяет дано ли разрешение на использование камеры
         */
        fun allPermissionsGranted(context: Context) : Boolean =
            ContextCompat.checkSelfPermission(context, REQUIRED_CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED
    }
}
