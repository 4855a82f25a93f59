/*
 * Lets the user enter a gift certificate sum inside a dialog container and returns it through the
 * fragment result API. initView sets the hint and wires the done button. The click checks the sum,
 * hides the keyboard and calls setResultAndClose, which closes the container and posts the sum
 * under the two companion keys on the activity's supportFragmentManager.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.design.view.sum_selector.SumSelectorView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view_ext.viewbinding.viewBinding
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.showcase.certificate_details.R
import ru.gardetra.sbis.showcase.certificate_details.databinding.CertificateDetailsCertSumExpandFragmentBinding

/**
 * Фрагмент для изменения суммы
 */
class CertificateSumExpandFragment : BaseFragment(), Content {

    /**
     * Callers listen on the activity's supportFragmentManager with the request key and read the
     * Int sum from the bundle with the result key.
     */
    companion object {

        /**
         * Ключ запроса, по которому можно прочитать результат фрагмента
         */
        const val CERTIFICATE_SUM_EXPAND_REQUEST_KEY = "CERTIFICATE_SUM_EXPAND_REQUEST_KEY"

        /**
         * Ключ обновленной суммы подарочного сертификата
         */
        const val CERTIFICATE_SUM_EXPAND_RESULT_KEY = "CERTIFICATE_SUM_EXPAND_RESULT_KEY"
    }

    private val binding by viewBinding(CertificateDetailsCertSumExpandFragmentBinding::bind)

    /**
     * Stateless parcelable factory for the dialog content; each createFragment call returns a new
     * fragment instance.
     */
    @Parcelize
    class Creator() : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return CertificateSumExpandFragment()
        }
    }

    private fun initView() {
        binding.certificateDetailsCertSumExpandSum.setCustomSumHint(
            getString(R.string.certificate_details_cert_sum_expand_sum_hint)
        )
        binding.certificateDetailsCertSumExpandDoneBtn.setOnClickListener { onDoneButtonClick() }
    }

    private fun onDoneButtonClick() {
        val certificateSum = binding.certificateDetailsCertSumExpandSum.sum
        // Sums below 1 are rejected: 0 marks the field with a validation error and keeps the
        // dialog open, while 250 hides the keyboard and is returned.
        if (certificateSum < 1) {
            binding.certificateDetailsCertSumExpandSum.setValidationError()
        } else {
            KeyboardUtils.hideKeyboard(requireView())
            setResultAndClose(certificateSum)
        }
    }

    private fun setResultAndClose(result: Int) {
        // With no attached activity the method returns without closing or posting anything; the
        // manager is taken before the container is closed.
        val fragmentManager = activity?.supportFragmentManager ?: return
        // Closing is skipped when the container does not implement Container.Closeable.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
        fragmentManager.setFragmentResult(CERTIFICATE_SUM_EXPAND_REQUEST_KEY,
            bundleOf(CERTIFICATE_SUM_EXPAND_RESULT_KEY to result))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.certificate_details_cert_sum_expand_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The hint and the done listener are set before the call is passed to the base class.
        initView()
        super.onViewCreated(view, savedInstanceState)
    }
}
