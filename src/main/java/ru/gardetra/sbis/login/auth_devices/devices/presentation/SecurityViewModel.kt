package ru.gardetra.sbis.login.auth_devices.devices.presentation

import androidx.annotation.StringRes
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor
import timber.log.Timber

/**
 * Модель представления фрагмента отображения информации о свойствах аккаунта пользователя.
 *
 * @param interactor Интерактор отображения устройств авторизации.
 * @property mAuthTypeDisposable - подписка на источник типа авторизации.
 * @property withLockScreen     признак показать на экране блокировку.
 *
 */
internal class SecurityViewModel(
    private val interactor: AuthDevicesInteractor,
    private val router: SecurityRouter,
    authTypeResourceSource: Observable<Int>,
    val withPassword: Boolean,
    val withQrScanner: Boolean
) : ViewModel() {

    /**
     * Подписка на источник типа авторизации.
     */
    private var mAuthTypeDisposable: Disposable

    /**
     * Идентификатор ресурса для отображения типа авторизации.
     */
    val authTypeResource = ObservableInt()

    /**
     * Действие для открытия фрагмента настройки логина.
     */
    val loginSettingsAction = { router.showLoginSettingsFragment() }

    /**
     * Действие для открытия блокировочного экрана.
     */
    val lockScreenAction = { router.showLockScreen() }

    /**
     * Действие для открытия фрагмента смены пароля.
     */
    val changePasswordAction = {
        router.showChangePasswordFragment()
        Unit
    }

    /**
     * Действие для открытие окна сканирования QR-кода.
     */
    val connectDeviceAction = {
        router.showQrScannerFragment()
        Unit
    }

    /**
     * Действие для удаления аккаунта.
     */
    val deleteAccountAction: (() -> Unit) = {
        val commentRes = getDeleteAccountCommentRes(true)
        router.showDeleteAccountDialog(R.string.auth_devices_first_dialog_title, commentRes, FIRST_DIALOG_TAG)
    }

    /**
     * Действие для навигации назад.
     */
    val navigateBackAction: () -> Unit = { router.navigateBack() }

    /**
     * Признак показа блокировочного экрана.
     */
    val withLockScreen: Boolean by lazy { AuthDevicePlugin.customizationOptions.withLockScreen }

    init {
        // Each emitted resource id is written into authTypeResource. An error is logged and, as in
        // RxJava, ends the subscription, so later types are not shown. The disposable is kept so
        // that onCleared can release it.
        mAuthTypeDisposable = authTypeResourceSource.subscribe(
            authTypeResource::set,
            Timber::e
        )
    }

    /**
     * Выполняет логику удаления аккаунта.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            interactor.deleteAccount()
        }
    }

    /**
     * Отписка от источника типа авторизации при закрытии экрана.
     */
    override fun onCleared() {
        // Disposed before super.onCleared() so no emission reaches authTypeResource after the
        // screen is gone.
        mAuthTypeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Закрывает экран и привязывает полученное значение QR-кода к пользователю.
     *
     * @param qrValue - Полученное значение QR-кода.
     */
    fun onQrCodeScanner(qrValue: String) {
        viewModelScope.launch {
            // The scanner screen is closed before linking, so closing does not wait for the link
            // call. The call runs in viewModelScope and is cancelled if the ViewModel is cleared
            // first.
            router.navigateBack()
            interactor.linkExternalTokenWithUser(qrValue)
        }
    }

    /**
     * Отобразить второе модальное окно удаления аккаунта.
     */
    fun showSecondDeleteDialog() {
        val commentRes = getDeleteAccountCommentRes(false)
        // ERROR style makes the router give the confirm button the danger style. SECOND_DIALOG_TAG
        // lets the result be told apart from the first dialog.
        router.showDeleteAccountDialog(
            R.string.auth_devices_first_dialog_title_second,
            commentRes,
            SECOND_DIALOG_TAG,
            ConfirmationDialogStyle.ERROR
        )
    }

    /**
     * Получить идентификатор ресурса описания действия удаления аккаунта.
     * @param isFirst признак первичности.
     * @return идентификатор ресурса.
     */
    @StringRes
    private fun getDeleteAccountCommentRes(isFirst: Boolean): Int {
        val isPhysic = AuthDevicePlugin.isPhysic
        // The four branches cover every combination, and else is only needed because when is used
        // as an expression without a subject. For example, isFirst = true and isPhysic = false
        // gives auth_devices_first_dialog_comment. For the physic first dialog, the comment uses
        // the same resource as the title.
        return when {
            isFirst && isPhysic -> R.string.auth_devices_first_dialog_title
            !isFirst && isPhysic -> AuthDevicePlugin.customizationOptions.deleteAccountPhysicSecondMessage
            isFirst && !isPhysic -> R.string.auth_devices_first_dialog_comment
            !isFirst && !isPhysic -> AuthDevicePlugin.customizationOptions.deleteAccountSecondMessage
            else -> R.string.auth_devices_first_dialog_title
        }
    }

    /**
     * These tags come back as dialog results through onResult, so they must stay different from
     * each other.
     */
    companion object {
        /**
         * Идентификатор модального окна удаления аккаунта.
         */
        const val FIRST_DIALOG_TAG = "FIRST_DIALOG_TAG"

        /**
         * Идентификатор модального окна повторного удаления аккаунта.
         */
        const val SECOND_DIALOG_TAG = "SECOND_DIALOG_TAG"
    }


}
