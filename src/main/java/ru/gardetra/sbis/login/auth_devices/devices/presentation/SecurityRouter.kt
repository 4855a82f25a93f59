package ru.gardetra.sbis.login.auth_devices.devices.presentation

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ResourceStringContentProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter

/**
 * Маршрутизатор для фрагмента безопасности.
 *
 * @property commandRunner - Запускает команды в соответствующем окончании жизненного цикла Fragment.
 * @property hostRouter - Навигационный стек команд для Fragment.
 */
internal class SecurityRouter @Inject constructor(
    private val commandRunner: AuthCommandRunner<SecurityFragment>,
    private val hostRouter: DeviceListHostRouter
) {

    /**
     * Метод запускает переход к предыдущему экрану.
     */
    fun navigateBack() {
        // This and the other hostRouter calls are not routed through commandRunner.
        hostRouter.close()
    }

    /**
     * Отображает окно изменения пароля.
     */
    fun showChangePasswordFragment() {
        hostRouter.showChangePasswordFragment()
    }

    /**
     * Отобразить модальное окно удаления аккаунта.
     * @param messageResId идентификатор ресурса сообщения.
     * @param commentId идентификатор ресурса комментария.
     * @param tag тег для модального окна удаления аккаунта.
     * @param style стиль отображения модального окна.
     */
    fun showDeleteAccountDialog(
            @StringRes messageResId: Int,
            @StringRes commentId: Int,
            tag: String,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
    ) {
        // Runs as a sticky command because the dialog needs the fragment's FragmentManager. The
        // tag is used both as the dialog tag and as its result, so the result handler can tell the
        // first and second delete dialogs apart.
        commandRunner.runCommandSticky { _, fm ->
            ConfirmationDialog(
                ResourceStringContentProvider(
                    PlatformSbisString.Res(messageResId),
                    PlatformSbisString.Res(commentId)
                ),
                {
                    // NO is the cancel button and YES is the delete button. YES gets the danger
                    // style only when the dialog style is ERROR, so the second, ERROR-styled
                    // dialog shows a danger delete button and the first shows a primary one.
                    listOf(
                        ButtonModel(ConfirmationButtonId.NO, R.string.auth_devices_cancel_button),
                        ButtonModel(
                            ConfirmationButtonId.YES,
                            R.string.auth_devices_delete_button,
                            if (style == ConfirmationDialogStyle.ERROR) dangerButtonStyle else primaryButtonStyle,
                            true
                        )
                    )
                },
                style,
                tag
            ).show(fm)
        }
    }

    /**
     * Показать сообщение об ошибке.
     * @param message сообщение об ошибке.
     */
    fun showErrorDialog(message: String) {
        // The title is read from the fragment's context, so it is looked up only when the command
        // runs against a live fragment. Dismissing the dialog does nothing more.
        commandRunner.runCommandSticky { fragment, fm ->
            ConfirmationDialog(
                fragment.requireContext().getString(ru.gardetra.sbis.login.common.R.string.auth_common_error),
                message,
                { listOf(ButtonModel(ConfirmationButtonId.OK, android.R.string.ok)) },
                style = ConfirmationDialogStyle.ERROR
            ).show(fm)
        }
    }

    /**
     * Отображение сообщения о неверном QR-коде.
     */
    fun showInvalidQrDialog() {
        // The fragment is needed to read the message string, so this command resolves the string
        // and then goes through showErrorDialog, which queues a second sticky command.
        commandRunner.runCommandSticky { fragment, _ ->
            showErrorDialog(fragment.getString(R.string.auth_devices_wrong_qr))
        }
    }

    /**
     * Отображает блокировочный экран.
     */
    fun showLockScreen() {
        hostRouter.showLockScreen()
    }

    /**
     * Отображает фрагмент настроек авторизации.
     */
    fun showLoginSettingsFragment() {
        hostRouter.showLoginSettingsFragment()
    }

    /**
     * Отобразить тост об отсутствии соединения.
     */
    fun showNoInternetConnectionToast() {
        // The toast is shown by the fragment itself, so it also waits for the command runner.
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.showNoInternetConnectionToast()
        }
    }

    /**
     * Показать окно для сканирования QR-кода.
     */
    fun showQrScannerFragment() {
        hostRouter.showQrScannerFragment()
    }
}
