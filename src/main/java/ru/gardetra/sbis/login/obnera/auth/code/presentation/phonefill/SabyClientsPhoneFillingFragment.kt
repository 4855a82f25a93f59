/*
 * Phone entry screen that requests a confirmation code. onViewCreated reads RequestCodeConfig from
 * the arguments, sets or hides the title, description and conditions texts, and shows or hides the
 * phone field. The button sends the digits of the entered phone to requestCode on the parent
 * HostFragment's fastEntryProcedure. Success opens the code screen for that phone through the
 * host's router, and an error goes to host.showError. Subclasses can prefill the field by
 * overriding initialPhone.
 */
package ru.gardetra.sbis.login.obnera.auth.code.presentation.phonefill

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeConfig
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment

/**
 * Экран заполнения телефона: тексты из [RequestCodeConfig] (0 - текст не показывается), на
 * введённый телефон запрашивается код и открывается экран его ввода.
 */
open class SabyClientsPhoneFillingFragment : Fragment(R.layout.auth_obnera_phone_filling_fragment) {

    private val disposer = CompositeDisposable()

    /** Телефон, которым заполняется поле при открытии. */
    protected open val initialPhone: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // !! throws NullPointerException if the config argument is absent; newInstance always puts
        // a non-null one.
        val config = requireArguments().getParcelable<RequestCodeConfig>(ARG_CONFIG)!!
        view.findViewById<SbisTextView>(R.id.auth_obnera_phone_filling_title)!!.setTextOrHide(config.title)
        view.findViewById<SbisTextView>(R.id.auth_obnera_phone_filling_description)!!.setTextOrHide(config.description)
        view.findViewById<SbisTextView>(R.id.auth_obnera_phone_filling_conditions)!!.setTextOrHide(config.conditionsText)
        val phoneInput = view.findViewById<PhoneInputView>(R.id.auth_obnera_phone_filling_phone)!!
        phoneInput.visibility = if (config.phoneFieldVisible) View.VISIBLE else View.GONE
        // Prefilled only on first creation; after recreation savedInstanceState is non-null and
        // the field is left as it is.
        if (savedInstanceState == null) initialPhone?.let { phoneInput.value = it }
        view.findViewById<View>(R.id.auth_obnera_phone_filling_btn)!!.setOnClickListener {
            // Only digits are sent; for example, "+7 (912) 345-67-89" becomes "79123456789", and
            // this same string goes into CodeConfig on success.
            requestCode(phoneInput.value.toString().filter(Char::isDigit))
        }
    }

    private fun SbisTextView.setTextOrHide(textRes: Int) {
        // An id of 0 means no text, so the view is hidden; a non-zero id is set as the text, and
        // visibility stays as the layout defines it.
        if (textRes == 0) visibility = View.GONE else setText(textRes)
    }

    private fun requestCode(phone: String) {
        // Throws ClassCastException unless the parent fragment is a HostFragment.
        val host = requireParentFragment() as HostFragment
        host.fastEntryProcedure.requestCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { host.router.showCodeFragment(CodeConfig(phone)) },
                host::showError
            ).connect(disposer)
    }

    override fun onDestroy() {
        // Disposes the pending request together with the fragment; a disposed CompositeDisposable
        // also disposes anything added to it later.
        disposer.dispose()
        super.onDestroy()
    }

    companion object {
        internal const val ARG_CONFIG = "ARG_CONFIG"

        /** Создать экран заполнения телефона с настройкой [config]. */
        fun newInstance(config: RequestCodeConfig) = SabyClientsPhoneFillingFragment().apply {
            arguments = bundleOf(ARG_CONFIG to config)
        }
    }
}
