/*
 * Shows the security menu and passes its clicks to SecurityViewModel. onAttach builds the Dagger
 * component and injects the fields before super.onAttach. onViewCreated then wires each row,
 * taking its visibility from view-model flags and from the arguments written by newInstance.
 * Account deletion comes back through onButtonClick, which answers two confirmation dialogs by
 * their tags. When neither the parent fragment nor the activity handles navigation,
 * CloseOnlyHostRouter closes the screen and opens password change itself.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.auth_devices.devices.di.DaggerSecurityComponent
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter

/**
 * Экран безопасности: вход, смена пароля, блокировочный экран, подключение устройства и удаление аккаунта.
 * Навигацию ведёт [DeviceListHostRouter] родительского фрагмента или активити.
 */
internal class SecurityFragment : Fragment(), HasAndroidInjector, ConfirmationButtonHandler {

    /**
     * Set during onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: SecurityViewModel

    /**
     * Returned by androidInjector, so child fragments of this screen are injected from this
     * fragment's component.
     */
    @Inject
    internal lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /** Показывать кнопку возврата в заголовке. */
    private val withNavigation: Boolean
        get() = requireArguments().getBoolean(ARG_WITH_NAVIGATION)

    /** Показывать пункт смены пароля. */
    val withChangePassword: Boolean
        get() = requireArguments().getBoolean(ARG_WITH_CHANGE_PASSWORD)

    /** Показывать пункт подключения устройства по QR-коду. */
    val withQrScanner: Boolean
        get() = AuthDevicePlugin.customizationOptions.withQrScanner

    override fun onAttach(context: Context) {
        // The host router comes from the parent fragment if it implements DeviceListHostRouter,
        // otherwise from the activity, otherwise from a new CloseOnlyHostRouter. The component
        // also receives an empty Observable and the component from
        // AuthDevicePlugin.commonSingletonComponentProvider.
        DaggerSecurityComponent.factory()
            .create(
                this,
                parentFragment as? DeviceListHostRouter ?: activity as? DeviceListHostRouter ?: CloseOnlyHostRouter(),
                Observable.empty(),
                AuthDevicePlugin.commonSingletonComponentProvider.get()
            )
            .inject(this)
        // Because injection runs first, the fields are already set when the base class and later
        // callbacks run.
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auth_devices_fragment_list_devices, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.child(R.id.auth_devices_sbisToolbar).apply {
            // Without navigation the toolbar gets no click listener, so tapping it does nothing.
            if (withNavigation) setOnClickListener { viewModel.navigateBackAction() }
        }
        view.child(R.id.auth_devices_entrance_item).setOnClickListener { viewModel.loginSettingsAction() }
        val authType = ViewCompat.requireViewById<TextView>(view.child(R.id.auth_devices_entrance_item), R.id.auth_devices_extra_name)
        // A resource id of 0 means none, and the label keeps its layout text; any other id becomes
        // its text.
        viewModel.authTypeResource.get().takeIf { it != 0 }?.let(authType::setText)
        view.child(R.id.auth_devices_change_password_item).apply {
            isVisible = viewModel.withPassword
            setOnClickListener { viewModel.changePasswordAction() }
        }
        view.child(R.id.auth_devices_lock_item).apply {
            // The row shows if either source asks for it. For example, false from the view model
            // and true in the arguments still shows it.
            isVisible = viewModel.withLockScreen || requireArguments().getBoolean(ARG_WITH_LOCK_SCREEN)
            setOnClickListener { viewModel.lockScreenAction() }
        }
        view.child(R.id.auth_devices_qr_item).apply {
            isVisible = viewModel.withQrScanner
            setOnClickListener { viewModel.connectDeviceAction() }
        }
        // The divider uses the QR row's flag, so both appear or hide together.
        view.child(R.id.auth_devices_qr_divider).isVisible = viewModel.withQrScanner
        view.child(R.id.auth_devices_delete_account_item)
            .setOnClickListener { viewModel.deleteAccountAction() }
    }

    /** Ответ окон удаления аккаунта: после первого показывается второе, после второго аккаунт удаляется. */
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // The dialog is dismissed for any button. Only YES goes on, and a tag that matches neither
        // dialog is ignored.
        sbisContainer.dismiss()
        if (buttonId != ConfirmationButtonId.YES.toString()) return
        when (tag) {
            SecurityViewModel.FIRST_DIALOG_TAG -> viewModel.showSecondDeleteDialog()
            SecurityViewModel.SECOND_DIALOG_TAG -> viewModel.deleteAccount()
        }
    }

    /** Показать сообщение об отсутствии соединения. */
    fun showNoInternetConnectionToast() {
        Toast.makeText(requireContext(), R.string.auth_devices_bad_connection_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Throws IllegalArgumentException when the id is missing, so a layout without any of these
     * rows fails at once.
     */
    private fun View.child(id: Int): View = ViewCompat.requireViewById(this, id)

    /** Навигация для хоста, который не ведёт её сам: экран закрывается, смена пароля открывается на его месте. */
    private inner class CloseOnlyHostRouter : DeviceListHostRouter {
        override fun close() {
            // Pops the top entry of the manager that holds this fragment. With an empty back stack
            // the activity finishes, and with no activity nothing happens.
            if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
            else activity?.finish()
        }

        override fun showChangePasswordFragment() {
            // Replaces this fragment in its own container with password change for the current
            // user and adds the change to the back stack, so Back returns here.
            parentFragmentManager.beginTransaction()
                .replace(id, ChangePasswordFragment.newInstance(AuthDevicePlugin.currentUserId))
                .addToBackStack(null)
                .commit()
        }

        // Lock screen, sign-in settings and QR scanner requests do nothing through this router.
        override fun showLockScreen() = Unit

        /** The first commit gives no sign-in settings screen (README). */
        override fun showLoginSettingsFragment() = Unit

        override fun showQrScannerFragment() = Unit
    }

    companion object {
        /**
         * Argument keys written by newInstance; a missing key reads as false through getBoolean.
         */
        private const val ARG_WITH_NAVIGATION = "WITH_NAVIGATION"
        private const val ARG_WITH_CHANGE_PASSWORD = "WITH_CHANGE_PASSWORD"
        private const val ARG_WITH_LOCK_SCREEN = "WITH_LOCK_SCREEN"

        /** Создать экран с признаками показа навигации, смены пароля и блокировочного экрана. */
        fun newInstance(withNavigation: Boolean, withChangePassword: Boolean, withLockScreen: Boolean) =
            SecurityFragment().apply {
                arguments = bundleOf(
                    ARG_WITH_NAVIGATION to withNavigation,
                    ARG_WITH_CHANGE_PASSWORD to withChangePassword,
                    ARG_WITH_LOCK_SCREEN to withLockScreen
                )
            }
    }
}
