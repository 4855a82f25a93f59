package ru.gardetra.sbis.login.obnera.auth.entry.presentation

import javax.inject.Inject

import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeConfig
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostRouter

/**
 * Маршрутизатор для [EntryFragment].
 */
@FragmentScope
internal class EntryRouter @Inject constructor(
    private val hostRouter: HostRouter,
    private val entryFragment: EntryFragment
) {

    /**
     * Закрыть фрагмент для входа через соцсеть.
     */
    fun closeSocialAuthFragment() {
        // Closing the social-login screen is a back step on the host's stack. It does not exit.
        hostRouter.navigateBack()
    }

    /**
     * Выйти из приложения.
     */
    fun exit() {
        hostRouter.exit()
    }

    /**
     * Выйти с фейковым результатом о выполнении авторизации.
     */
    fun exitWithFakeResult() {
        hostRouter.exitWithFakeResult()
    }

    /**
     * Показать код подтверждения.
     *
     * @param config параметры вызова
     */
    fun showCodeFragment(config: CodeConfig) {
        hostRouter.showCodeFragment(config)
    }

    /**
     * Показать диалог с сообщением [description]
     */
    fun showConfirmationDialog(description: String) {
        // The title needs the fragment's context, which is null while the fragment is detached. In
        // that case the dialog is still shown, with a null title.
        val title = entryFragment.context?.getString(R.string.auth_obnera_foreign_reg_error_title)
        hostRouter.showRegistrationErrorDialog(title, description)
    }

    /**
     * Показать ошибку
     */
    fun showError(text: String) {
        hostRouter.showError(text)
    }

    /**
     * Показать экран ввода логина/пароля.
     */
    fun showLoginPasswordFragment() {
        hostRouter.showLoginPasswordFragment()
    }

    /**
     * Перейти на экран заполнения номера телефона.
     */
    fun showPhoneFillingFragment() {
        hostRouter.showPhoneFillingFragment()
    }

    /**
     * Открыть экран заполнения профиля пользователя.
     *
     * @param phone    телефон пользователя
     * @param regSocData регистрационные данные, полученные из соцсети
     */
    fun showUserFragment(phone: String?, regSocData: UserRegistrationData) {
        // phone may be null. regSocData is passed to the host unchanged.
        hostRouter.showUserFragment(phone, regSocData)
    }
}
