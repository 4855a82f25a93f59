package ru.gardetra.sbis.login.obnera.auth.host.presentation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeConfig
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeFragment
import ru.gardetra.sbis.login.obnera.auth.code.presentation.phonefill.SabyClientsPhoneFillingFragment
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency
import ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryFragment
import ru.gardetra.sbis.login.obnera.auth.login_password.presentation.LoginPasswordFragment
import ru.gardetra.sbis.login.obnera.auth.profile.presentation.SingleProfileFragment
import ru.gardetra.sbis.login.obnera.auth.socnet.presentation.SocnetConfirmFragment
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Роутер для модуля логина на Saby клиентах
 *
 *
 * @property commandRunner обработчик отложенных комманд
 * @property hostFragment фрагмент модуля
 * @property dependency зависимость модуля
 * @property globalInformerInterface интерфейс информера
  */
@HostScope
internal class HostRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<HostFragment>,
    private val hostFragment: HostFragment,
    private val dependency: SabyClientsAuthDependency,
    internal val globalInformerInterface: GlobalInformerInterface
) {

    /** Коллбек для обработки нажатия кнопки назад */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fragmentManger = hostFragment.childFragmentManager
            val lastFragment = fragmentManger.fragments.lastOrNull()
            // UserFragment and EntryFragment are the root screens, so back from them leaves the
            // module. On any other screen, back only pops the top entry of the host's back stack.
            if (lastFragment is UserFragment || lastFragment is EntryFragment) {
                // Disabling the callback first lets the dispatcher's back press go past it to the
                // next handler. Otherwise navigateBack() would call handleOnBackPressed() again
                // and loop. Nothing shown here enables it again.
                isEnabled = false
                navigateBack()
            } else {
                fragmentManger.popBackStack()
            }
        }
    }

    init {
        // The callback is registered with hostFragment as its lifecycle owner. It is only active
        // while the host is at least STARTED and is removed when the host is destroyed.
        hostFragment.requireActivity().onBackPressedDispatcher.addCallback(hostFragment, onBackPressedCallback)
    }

    /**
     * Показать выбранный по [make] фрагмент с опциональной анимацией
     *
     * @param withAnimation анимация показа фрагмента
     * @param hideLast скрывать последний фрагмент или нет
     * @param make создание фрагмента
     */
    private fun showFragment(withAnimation: Boolean = false, hideLast: Boolean = true, make: () -> Fragment) {
        commandRunner.runCommandSticky { _, fragmentManager ->
            val transaction = fragmentManager.beginTransaction()
            if (withAnimation) {
                transaction.setCustomAnimations(
                    R.anim.auth_obnera_enter_right_to_left,
                    R.anim.auth_obnera_exit_right_to_left,
                    R.anim.auth_obnera_enter_left_to_right,
                    R.anim.auth_obnera_exit_left_to_right
                )
            }
            if (hideLast) {
                // On the first screen the container is empty, so there is nothing to hide.
                fragmentManager.fragments.lastOrNull()?.also { lastFragment->
                    transaction.hide(lastFragment)
                    // The covered fragment is capped at STARTED, so it is not left RESUMED while
                    // hidden under the new screen.
                    transaction.setMaxLifecycle(lastFragment, Lifecycle.State.STARTED)
                }
            }
            // make() runs inside the command, so the fragment is built only when the command
            // executes. In showMainFragment() this means isAuthorized() is read at that moment.
            transaction.add(R.id.auth_obnera_fragment_container, make())
            // Each shown screen is a separate back stack entry. Popping it removes the added
            // fragment and shows the hidden one again.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Показать информер об ошибке
     *
     * @param error текст ошибки
     * @param icon иконка информера
     */
    fun showError(error: String, icon: Int = ru.gardetra.sbis.design.R.string.design_mobile_icon_alert) {
        commandRunner.runCommandSticky { _, _ ->
            val informer = InformerData(type = InformerType.ACCENT, message = error, iconRes = icon)
            this@HostRouter.globalInformerInterface.showGlobalInformer(informer)
        }
    }

    /** Закрыть фрагмент */
    fun exit() {
        // The callback is turned off before navigateBack() for the same reason as in
        // handleOnBackPressed(): the back press must leave the module rather than pop a child
        // screen.
        onBackPressedCallback.isEnabled = false

        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        hostFragment.view?.also { KeyboardUtils.hideKeyboard(it) }

        navigateBack()
    }

    /** Закрыть фрагмент, отдав фейковый результат login/code. */
    fun exitWithFakeResult() {
        // exit() disables the back callback and hides the keyboard before the result is sent.
        exit()
        // The parent receives an empty Bundle under the host's resultKey. Listeners get the key
        // but no data.
        hostFragment.parentFragment?.setFragmentResult(hostFragment.resultKey, Bundle.EMPTY)
    }

    /** Вернуться к предыдущему фрагменту */
    fun navigateBack() {
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Показать [CodeFragment] с полями, параметризованными нужным [config].
     *
     * @param config конфигурация отображения экрана ввода кода подтверждения
     */
    fun showCodeFragment(config: CodeConfig) {
        showFragment(withAnimation = true, make = { CodeFragment.newInstance(config) })
    }

    /** Показать фрагмент [EntryFragment] с удалением всех фрагментов из backstack */
    fun showEntryFragmentReplacing() {
        // Unlike showFragment(), the EntryFragment here is created right away, before the command
        // runs.
        val entry = EntryFragment.create()
        commandRunner.runCommandSticky { _, fragmentManager ->
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager.beginTransaction()
                .replace(R.id.auth_obnera_fragment_container, entry)
                .commit()
        }
    }

    /**
     * Показать диалоговое окно с заголовоком об ошибке [title]
     *
     * @param title заголовок диалогового окна.
     */
    fun showErrorDialog(title: String) {
        commandRunner.runCommandSticky {
            fragment, fragmentManager ->
            ConfirmationDialog(
                BaseContentProvider(fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_error), title),
                { OK },
                style = ConfirmationDialogStyle.ERROR
            ).show(fragmentManager)
        }
    }

    /**
     * Показать ссылку на внешней странице в вебвью
     *
     * @param url ссылка, по которой следует перейти
     */
    fun showLinkInWebView(url: String) {
        commandRunner.runCommandSticky { _, manager ->
            hostFragment.view?.also { KeyboardUtils.hideKeyboard(it) }
            CommonUtils.openLinkInBrowser(hostFragment.requireContext(), url)
        }
    }

    /** Показать фрагмент авторизации по логину и паролю */
    fun showLoginPasswordFragment() {
        showFragment(withAnimation = false, make = { LoginPasswordFragment.newInstance() })
    }

    /**
     * Показать экран главной страницы:
     * - При авторизованном модуле показываем [UserFragment]
     * - Иначе экран ввода телефона [EntryFragment]
     *
     */
    fun showMainFragment() {
        showFragment {
            // Authorized users start at UserFragment with no phone and no social-network data.
            // Everyone else starts at phone entry.
            if (hostFragment.isAuthorized()) {
                UserFragment.create(null, null)
            } else {
                EntryFragment.create()
            }
        }
    }

    /** Показать фрагмент [SabyClientsPhoneFillingFragment.newInstance] */
    fun showPhoneFillingFragment() {
        showFragment {
            SabyClientsPhoneFillingFragment.newInstance(
                RequestCodeConfig(
                    title = ru.gardetra.sbis.login.common.R.string.auth_common_confirmation_title,
                    description = ru.gardetra.sbis.login.common.R.string.auth_common_filling_top_label,
                    phoneHint = ru.gardetra.sbis.auth_request_code.R.string.auth_request_code_phone_hint,
                    conditionsText = R.string.auth_obnera_code_info,
                    phoneFieldVisible = true,
                    nameKey = "",
                    screen = Screen.AUTH_PHONE_FILLING
                )
            )
        }
    }

    /**
     * Показать диалог об ошибке при регистрации
     *
     * @param message заголовок диалога
     * @param comment сообщение диалога
     */
    fun showRegistrationErrorDialog(message: String?, comment: String?) {
        commandRunner.runCommandSticky { _, fragmentManager ->
            ConfirmationDialog(
                BaseContentProvider(message, comment),
                { OK },
                style = ConfirmationDialogStyle.ERROR
            ).show(fragmentManager)
        }
    }

    /** Показать фрагмент текущего профиля приложения [SingleProfileFragment] с добавлением в стек */
    fun showSingleProfileFragment() {
        showFragment(withAnimation = true, make = { SingleProfileFragment.newInstance() })
    }

    /**
     * Показать фрагмент [SocnetConfirmFragment] c добавлением в стек
     */
    fun showSocnetConfirmFragment() {
        showFragment(withAnimation = true, make = { SocnetConfirmFragment.newInstance() })
    }

    /**
     * Показать [UserFragment] с добавлением в стек
     *
     * @param phone телефон
     * @param regSocData данные об авторизации через соцсети
     */
    fun showUserFragment(phone: String? = null, regSocData: UserRegistrationData? = null) {
        showFragment(withAnimation = true, make = { UserFragment.create(phone, regSocData) })
    }

    /**
     * Показать информер с указанием новой ошибки
     *
     * @param textId идентификатор ошибки
     */
    fun showError(textId: Int) {
        commandRunner.runCommandSticky { fragment, _ ->
            val informer = InformerData(type = InformerType.ACCENT, message = fragment.getString(textId), iconRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_alert)
            globalInformerInterface.showGlobalInformer(informer)
        }
    }

}
