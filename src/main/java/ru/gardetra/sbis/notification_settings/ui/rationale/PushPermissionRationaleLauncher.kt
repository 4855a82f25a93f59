/*
 * Requests the notification-posting permission only on Android 13 and later, and only when it is
 * not already granted. If the system says a rationale is due, an OK/Cancel confirmation dialog is
 * shown first, and only OK leads to the system request. Otherwise the system request is made at
 * once. The requestCode is passed through unchanged in both paths, so the activity's
 * permission-result callback can match the answer to this request.
 */
package ru.gardetra.sbis.notification_settings.ui.rationale

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.notification_settings.R

/**
 * Запуск запроса разрешения на показ push-уведомлений, с пояснением, если система его требует.
 */
internal interface PushPermissionRationaleLauncher {

    /**
     * Запросить разрешение, если оно ещё не выдано.
     *
     * @param requestCode код запроса разрешения.
     */
    fun launchIfNeed(requestCode: Int)

    /**
     * Запрос разрешения [Manifest.permission.POST_NOTIFICATIONS] у [activity]; пояснение показывается
     * диалогом в [fragmentManager].
     */
    class Default(
        private val activity: Activity,
        private val fragmentManager: FragmentManager
    ) : PushPermissionRationaleLauncher {

        override fun launchIfNeed(requestCode: Int) {
            // До Android 13 разрешение на уведомления не запрашивается.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
            val permission = Manifest.permission.POST_NOTIFICATIONS
            // Already granted: neither the dialog nor the system request is shown.
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return

            // The system returns true here when it expects an explanation, for example after the
            // user has denied the request once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                ConfirmationDialog.UseCase.OkCancelDialog(
                    title = activity.getString(R.string.notification_settings_push_permission_rationale),
                    tag = RATIONALE_DIALOG_TAG,
                    listener = { _, buttonId ->
                        if (buttonId == ConfirmationButtonId.OK) {
                            // Pressing Cancel, or any button other than OK, leaves the permission
                            // unrequested until launchIfNeed is called again.
                            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
                        }
                    }
                ).show(fragmentManager)
            } else {
                // No rationale is due, so the system dialog opens directly with the same code.
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            }
        }

        private companion object {
            /**
             * Fixed tag under which the rationale dialog is added to the fragment manager.
             */
            const val RATIONALE_DIALOG_TAG = "PUSH_PERMISSION_RATIONALE_DIALOG"
        }
    }
}
