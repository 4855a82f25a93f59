/*
 * Password-change screen. In onAttach it builds the screen graph from its arguments and takes the
 * view model from it. In onViewCreated it binds the fields and sends the raw input to the view
 * model on apply. Arguments are set only by newInstance, and onAttach requires them.
 */
package ru.gardetra.sbis.login.change_password.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.di.DaggerChangePasswordComponent
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.OwnPasswordChangeDelegate

/**
 * Экран смены пароля: текущий пароль (если его спрашивает [ChangePasswordConfig]), новый пароль с повтором и
 * подсказка с правилами сервиса.
 */
class ChangePasswordFragment : Fragment() {

    /**
     * Set in onAttach, which runs before onViewCreated reads it.
     */
    internal lateinit var viewModel: ChangePasswordViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws IllegalStateException if the fragment was created without
        // newInstance.
        val arguments = requireArguments()
        // A new graph is built on every attach. The view model comes from the fragment's
        // ViewModelStore, so a retained instance survives re-attach and the new graph is used only
        // to look it up. The !! calls throw if the config or delegate argument is missing. getInt
        // returns 0 if the user id key is absent.
        viewModel = DaggerChangePasswordComponent.factory()
            .create(
                this,
                BundleCompat.getParcelable(arguments, ARG_CONFIG, ChangePasswordConfig::class.java)!!,
                arguments.getInt(ARG_USER_ID),
                BundleCompat.getParcelable(arguments, ARG_DELEGATE, ChangePasswordDelegate::class.java)!!
            )
            .viewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_password_input_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val current = ViewCompat.requireViewById<EditText>(view, R.id.change_password_current)
        // The field is only hidden, not removed, so its text (empty unless typed) still goes to
        // changePassword below.
        current.isVisible = viewModel.config.withOldPassword
        val newPassword = ViewCompat.requireViewById<EditText>(view, R.id.new_password_edit_text)
        val repeatPassword = ViewCompat.requireViewById<EditText>(view, R.id.repeat_password_edit_text)
        // The first read of recommendation loads the password rules through the view model's lazy
        // property on this, the main, thread.
        ViewCompat.requireViewById<TextView>(view, R.id.password_recommedation).text = viewModel.recommendation
        ViewCompat.requireViewById<View>(view, R.id.change_password_toolbar)
            .setOnClickListener { parentFragmentManager.popBackStack() }
        ViewCompat.requireViewById<View>(view, R.id.change_password_apply_button).setOnClickListener {
            // Texts are passed as typed; empty-field and rule checks happen in the view model.
            viewModel.changePassword(current.text.toString(), newPassword.text.toString(), repeatPassword.text.toString())
        }
    }

    companion object {
        private const val ARG_CONFIG = "CHANGE_PASSWORD_CONFIG"
        private const val ARG_USER_ID = "CHANGE_PASSWORD_USER_ID"
        private const val ARG_DELEGATE = "CHANGE_PASSWORD_DELEGATE"

        /** Экран смены пароля пользователя [userId]; по умолчанию меняет собственный пароль по текущему. */
        fun newInstance(
            userId: Int,
            config: ChangePasswordConfig = ChangePasswordConfig(),
            delegate: ChangePasswordDelegate = OwnPasswordChangeDelegate
        ) = ChangePasswordFragment().apply {
            // Config and delegate are stored as Parcelable, so a custom ChangePasswordDelegate
            // must itself be Parcelable to survive argument restoration.
            arguments = bundleOf(ARG_CONFIG to config, ARG_USER_ID to userId, ARG_DELEGATE to delegate)
        }
    }
}
