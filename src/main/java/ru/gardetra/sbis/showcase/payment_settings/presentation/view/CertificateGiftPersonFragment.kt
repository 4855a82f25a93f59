/*
 * Shows a form for the recipient name, phone and email of a gift certificate inside a movable
 * panel; Creator packs the OrderData.Certificate into the fragment's arguments. The delivery date
 * is shared with the OrderFlowHostViewModel of the fragment tagged "OrderFlowFragment": the form
 * shows its selected date, follows later changes, and asks it to open a date chooser. On save the
 * fields are validated, and only when all pass is a copy of the certificate with the entered
 * values sent to the parent fragment, after which the keyboard is hidden and the panel closed. The
 * binding and all Rx subscriptions live only from onCreateView to onDestroyView.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderData
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.showcase.payment_settings.databinding.PaymentSettingsCertificateGiftPersonFragmentBinding
import ru.gardetra.sbis.showcase.payment_settings.presentation.certificate_gift_person.CertificateGiftPersonDateMapper
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.ui.utils.PaddingForContentWithFab
import ru.gardetra.showcase.appcommon.helper.isValidEmail
import ru.gardetra.showcase.appcommon.helper.isValidPhone
import java.util.Date

class CertificateGiftPersonFragment : BaseFragment(), Content {
    companion object {
        private const val CERTIFICATE_GIFT_DATA = "CERTIFICATE_GIFT_DATA"

        @Parcelize
        class Creator(private val data: OrderData.Certificate) : ContentCreatorParcelable {
            override fun createFragment(): Fragment = CertificateGiftPersonFragment().apply {
                arguments = Bundle().apply { putParcelable(CERTIFICATE_GIFT_DATA, data) }
            }
        }

        fun getContentCreator(data: OrderData.Certificate): ContentCreatorParcelable = Creator(data)
    }

    private var _binding: PaymentSettingsCertificateGiftPersonFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: PaymentSettingsCertificateGiftPersonFragmentBinding
        get() = _binding!!

    /**
     * Lazy, so it is resolved once and cached, including a null result when the host fragment is
     * missing or detached at first access. Every use is null-safe, so without a host no date is
     * shown, the chooser button does nothing and the saved deliveryDate is null.
     */
    private val hostViewModel: OrderFlowHostViewModel? by lazy {
        activity
            ?.supportFragmentManager
            ?.findFragmentByTag("OrderFlowFragment")
            ?.takeIf { fragment -> fragment.isDetached.not() }
            ?.getViewModel<OrderFlowHostViewModel>()
    }

    /**
     * Holds both the date subscription and the save-click subscription. It is cleared rather than
     * disposed, so it can accept new subscriptions when the view is created again.
     */
    private val disposer = CompositeDisposable()

    private val params by lazy {
        // The `!!` throws if the argument is absent; Creator always puts it.
        requireArguments().getParcelableUniversally(CERTIFICATE_GIFT_DATA, OrderData.Certificate::class.java)!!
    }

    /**
     * Кнопка, по которой пользователь может выбрать дату.
     */
    private val dateChooserBtn: View
        get() = binding.paymentSettingsCertificateGiftPersonDateChooser

    /**
     * Поле, в котором указывается электронная почта для получения сертификата.
     */
    private val obtainingEmail
        get() = binding.paymentSettingsCertificateGiftPersonObtainingEmail

    /**
     * Поле, в котором указывается номер телефона для получения сертификата.
     */
    private val obtainingPhoneNumber
        get() = binding.paymentSettingsCertificateGiftPersonObtainingPhone

    /**
     * Поле, в котором указывается имя получателя сертификата.
     */
    private val recipientNameView
        get() = binding.paymentSettingsCertificateGiftPersonRecipientGiftRecipientName

    /**
     * Passes the default time of the first schedule day; an empty or missing schedule hands null
     * to the mapper.
     */
    private fun onSelectedDateChanged(selectedDate: Date) {
        val timeWithDay =
            CertificateGiftPersonDateMapper.formatSelectedDate(
                selectedDate,
                hostViewModel?.scheduleForDayList?.firstOrNull()?.defaultTime,
                ResourceProvider(requireContext()))
        binding.paymentSettingsCertificateGiftPersonDateChooserTitle.text = timeWithDay
    }

    private fun trySave() {
        val recipientName = recipientNameView.value.toString()
        val phone = obtainingPhoneNumber.value.toString()
        // A blank email becomes null, so the result carries null instead of "".
        val email = obtainingEmail.value.toString()
            .takeUnless(String::isBlank)

        val isRecipientNameNotEmpty = recipientName.isNotBlank()
        // Email is optional: null passes, and any other value must be a valid email.
        val isEmailNotEmptyOrValid =
            email == null || email.isBlank() || (email?.isValidEmail() == true)
        // Phone is required and must be valid.
        val isPhoneValid = phone.isNotBlank() && phone.isValidPhone()

        // All three checks run before returning, so every invalid field is marked at once rather
        // than only the first one.
        var hasErrors = false

        if (!isRecipientNameNotEmpty) {
            // An Error with an empty message marks the field without showing text.
            recipientNameView.validationStatus = ValidationStatus.Error("")
            hasErrors = true
        } else {
            recipientNameView.validationStatus = ValidationStatus.Default("")
        }

        if (!isPhoneValid) {
            obtainingPhoneNumber.validationStatus = ValidationStatus.Error("")
            hasErrors = true
        } else {
            obtainingPhoneNumber.validationStatus = ValidationStatus.Default("")
        }

        if (!isEmailNotEmptyOrValid) {
            obtainingEmail.validationStatus = ValidationStatus.Error("")
            hasErrors = true
        } else if (!email.isNullOrBlank()) {
            obtainingEmail.validationStatus = ValidationStatus.Default("")
        }

        if(hasErrors) {
            return
        }

        // deliveryDate is read from the host at save time, not from the arguments.
        val resultData = params.copy(
            phone = phone,
            email = email,
            recipientName = recipientName,
            deliveryDate = hostViewModel?.selectedDate
        )

        val argBundle = Bundle().apply { putParcelable("GIFT_DATA_RESULT_KEY", resultData) }
        // Delivered through the parent fragment's own fragment manager, so a listener has to be
        // registered there under this key. With no parent fragment no result is sent, but the
        // panel still closes.
        parentFragment?.setFragmentResult("GIFT_DATA_RESULT_KEY", argBundle)

        // Falls back to the root view when the activity has no focused view.
        KeyboardUtils.hideKeyboard(activity?.currentFocus ?: requireView())
        // Closes only when the fragment sits in a Container.Closeable; otherwise the form stays
        // open.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PaymentSettingsCertificateGiftPersonFragmentBinding
            .inflate(inflater, container, false)

        // Shows the current date first, since the subject may not emit until the date changes.
        hostViewModel?.selectedDate?.let {
            onSelectedDateChanged(it)
        }

        hostViewModel?.selectedDateSubject?.subscribe {
            onSelectedDateChanged(it)
        }?.let(disposer::plusAssign)

        dateChooserBtn.setOnClickListener {
            // Only signals the host; the chosen date comes back through selectedDateSubject.
            hostViewModel?.requestChooseDate?.onNext(Unit)
        }

        params.let {
            recipientNameView.setValue(it.recipientName ?: "")
            obtainingPhoneNumber.setValue(it.phone)
            obtainingEmail.setValue(it.email ?: "")
        }

        // Adds bottom padding so the end of the content is not hidden behind a floating action
        // button.
        binding.paymentSettingsCertificateGiftPersonContent.setBottomPadding(
            PaddingForContentWithFab.getContentViewBottomPaddingWithFab(resources)
        )

        // Throttled clicks stop rapid taps from running trySave, and sending the result, several
        // times.
        disposer += binding.paymentSettingsCertificateGiftPersonSbisButton
            .subscribeThrottleClick()
            .subscribe {
                trySave()
            }

        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions are dropped before the binding is nulled, so no callback can reach the
        // freed binding.
        disposer.clear()
        _binding = null
        super.onDestroyView()
    }
}
