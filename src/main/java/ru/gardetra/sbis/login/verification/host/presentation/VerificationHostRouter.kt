package ru.gardetra.sbis.login.verification.host.presentation

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListFragment
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Роутер для перемещения по фрагментам.
 */
@HostScope
internal class VerificationHostRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<VerificationHostFragment>,
    private val hostFragment: VerificationHostFragment
) {

    /**
     * Starts disabled. It is enabled only while the child back stack has entries, so with an empty
     * stack 'Back' goes to the next handler.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hostFragment.childFragmentManager.popBackStack()
            // Disabled right after popping so a second press can't pop again before the pop is
            // applied. The back stack listener enables it again if entries remain.
            isEnabled = false
        }
    }

    init {
        // Синхронизирует доступность обработчика 'Назад' с состоянием бэкстека.
        hostFragment.childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
        }
    }

    // переход доступен только если в бэкстеке имеется хотя бы один элемент.
    private fun isBackPressedCallbackEnabled(): Boolean {
        return with(hostFragment.childFragmentManager) {
            backStackEntryCount > 0
        }
    }

    /**
     * Осуществляет вызов команды по показу фрагмента.
     */
    private fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false
    ) {
        commandRunner.runCommandSticky(
            ShowFragmentCommand(
                fragment,
                addToBackStack
            )
        )
    }

    /** Действие, ожидающее подтверждения в диалоге [showAlertDialog]. */
    private var alertAction: (() -> Unit)? = null

    /**
     * Регистрация обработчика нажатий по системной кнопке 'Назад'.
     */
    fun addBackPressCallback() {
        hostFragment.requireActivity().onBackPressedDispatcher
            .addCallback(hostFragment.viewLifecycleOwner, onBackPressedCallback)
        // Adding the callback does not fire the back stack listener, so the state is synced here.
        // This must be called after the view exists, because viewLifecycleOwner is used above.
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
    }

    /**
     * Выход из верификации.
     */
    fun close() {
        // Disabled first so this callback doesn't catch 'Back' while verification is being left.
        onBackPressedCallback.isEnabled = false
        navigateBack()
    }

    /**
     * Осуществляет возврат назад.
     */
    fun navigateBack() {
        commandRunner.runCommandSticky(NavigateBackCommand)
    }

    /**
     * Навигация на один шаг назад средствами обработчика нажатий по системной кнопке 'Назад'.
     */
    fun onBackPressed(): Boolean {
        // Returns false when there is nothing to pop, so the caller falls back to its own
        // handling.
        return if (onBackPressedCallback.isEnabled) {
            onBackPressedCallback.handleOnBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * Отображает диалог с подтверждением на выполнение действия [action]
     * @param alertDialogMsg ресурс текста для отображаемого сообщения
     * @param action блок кода, выполняемый после подтверждения
     */
    fun showAlertDialog(
        @StringRes alertDialogMsg: Int,
        action: () -> Unit
    ) {
        alertAction = action
        commandRunner.runCommandSticky { _, manager ->
            ConfirmationDialog.YesNoDialog(null, hostFragment.getString(alertDialogMsg), ALERT_DIALOG_TAG).show(manager)
        }
    }

    /**
     * Ответ диалога подтверждения: кнопка "Да" выполняет действие, любая другая выходит из верификации.
     */
    fun onAlertDialogButtonClick(buttonId: String, container: SbisContainerImpl) {
        if (buttonId == ConfirmationButtonId.YES.toString()) {
            alertAction?.invoke()
        } else {
            close()
        }
        container.dismiss()
    }

    /**
     * Отобразить фрагмент, в котором производится подтверждение доступности контакта.
     *
     * @param confirmationType определяет способ верификации: верификация по звонку [ConfirmationType.CALL] или
     * отправка кода на email.
     * @param contactUuid идентификатор подтверждаемого контакта
     * @param contact контакт вида номер телефона или email
     * @param addToBackStack отобразить фрагмент, добавив его в backstack, чтобы была возможность вернуться назад с него
     * @param editContactEnabled значение флага, отвечающего за возможность редактирования контакта
     */
    fun showContactConfirmationFragment(
        confirmationType: ConfirmationType = ConfirmationType.CALL,
        contactUuid: String = "",
        contact: String = "",
        addToBackStack: Boolean = true,
        editContactEnabled: Boolean = true
    ) {
        // With true, each pair below takes its first resource (the call variant). With false, it
        // takes the second (the email variant).
        val resourceSelector = ResourceSelector(confirmationType == ConfirmationType.CALL)
        val type = when (confirmationType) {
            // Every type other than CALL is treated as email.
            ConfirmationType.CALL -> LoginContactType.MOBILE_PHONE
            else -> LoginContactType.EMAIL
        }
        showFragment(
            ContactConfirmationFragment.create(
                contact,
                contactUuid,
                type,
                RequestCodeConfig(
                    toolbarTitleRes = resourceSelector(
                        ru.gardetra.sbis.auth_settings.R.string.auth_settings_confirm_phone_number_toolbar_title,
                        ru.gardetra.sbis.auth_settings.R.string.auth_settings_confirm_email_toolbar_title
                    ),
                    codeInputMessageHintRes = resourceSelector(
                        R.string.auth_verification_code_from_call,
                        ru.gardetra.sbis.auth_settings.R.string.auth_settings_confirm_email_header
                    ),
                    codeRequestMessageHintRes = resourceSelector(
                        ru.gardetra.sbis.auth_request_code.R.string.auth_request_code_phone_hint,
                        R.string.auth_verification_input_email_hint
                    ),
                    checkCodeTextRes = resourceSelector(
                        R.string.auth_verification_check_code_by_call,
                        R.string.auth_verification_check_code_by_email
                    ),
                    isNeedToCall = confirmationType == ConfirmationType.CALL,
                    authInfo = contact,
                    screen = Screen.CONTACT_CONFIRMATION,
                    editContactEnabled = editContactEnabled
                )
            ),
            addToBackStack
        )
    }

    /**
     * Отобразить фрагмент со списком доступных способов верификации.
     */
    fun showVerificationListFragment() {
        val fragment = VerificationListFragment()
        // The list is shown without a back stack entry, so 'Back' can't return to the previous
        // screen from here.
        showFragment(fragment)
    }

    companion object {
        /** Тег диалога подтверждения действия. */
        const val ALERT_DIALOG_TAG = "VERIFICATION_ALERT_DIALOG"
    }
}
