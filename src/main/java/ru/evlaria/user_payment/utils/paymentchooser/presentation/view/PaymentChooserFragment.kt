package ru.evlaria.user_payment.utils.paymentchooser.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.R
import ru.evlaria.user_payment.utils.paymentchooser.contract.internal.PaymentChooserViewContract
import ru.evlaria.user_payment.utils.paymentchooser.di.view.DaggerPaymentChooserViewComponent
import ru.evlaria.user_payment.utils.paymentchooser.di.view.PaymentChooserViewComponent
import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.PaymentChooserAdapter
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable

/**
 * Выбор способа оплаты. Выбранный [PaymentOption] уходит результатом по ключу запроса.
 */
class PaymentChooserFragment : BaseFragment(), PaymentChooserViewContract.View {

    @Inject
    lateinit var adapter: PaymentChooserAdapter

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val component: PaymentChooserViewComponent by lazy {
        DaggerPaymentChooserViewComponent.builder()
            .typeList(requireArguments().getSerializable(TYPE_LIST_KEY) as ArrayList<PaymentOption>)
            .androidComponent(this)
            .build()
    }

    private val presenter: PaymentChooserViewContract.Presenter by lazy { component.presenter }

    private val requestKey: String get() = requireArguments().getString(REQUEST_KEY, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = Math.round(16 * resources.displayMetrics.density)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setPadding(padding, padding, padding, 0)
                setText(R.string.user_payment_utils_payment_type_chooser_title)
            })
            val extraHeaderRes = requireArguments().getInt(EXTRA_HEADER_KEY, 0)
            if (requireArguments().getBoolean(IS_PREPAYMENT_KEY) && extraHeaderRes != 0) {
                addView(TextView(context).apply {
                    setPadding(padding, padding, padding, 0)
                    setText(extraHeaderRes)
                })
            }
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@PaymentChooserFragment.adapter
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onItemClick = presenter::onPaymentOptionClick
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showPaymentOptions(paymentOptions: List<PaymentOption>) {
        adapter.setItems(paymentOptions)
    }

    override fun closeWithResult(paymentOption: PaymentOption) {
        // The result goes where the host listens: through the panel that holds this content, or
        // through this fragment when it is shown on its own.
        (parentFragment ?: this).setFragmentResult(requestKey, bundleOf(requestKey to paymentOption))
        (parentFragment as? ForceCloseable)?.forceClose() ?: parentFragmentManager.popBackStack()
    }

    /**
     * Создатель экрана выбора для контейнеров.
     *
     * @property typeList           способы оплаты.
     * @property requestKey         ключ результата.
     * @property isPrepayment       оплата - предоплата: показать дополнительный заголовок.
     * @property extraHeaderRes     дополнительный заголовок.
     */
    @Parcelize
    class Creator(
        private val typeList: ArrayList<PaymentOption>,
        private val requestKey: String,
        private val isPrepayment: Boolean = false,
        @StringRes private val extraHeaderRes: Int = 0
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = newInstance(typeList, requestKey, isPrepayment, extraHeaderRes)
    }

    companion object {
        private const val TYPE_LIST_KEY = "TYPE_LIST_KEY"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val IS_PREPAYMENT_KEY = "IS_PREPAYMENT_KEY"
        private const val EXTRA_HEADER_KEY = "EXTRA_HEADER_KEY"

        fun newInstance(
            typeList: ArrayList<PaymentOption>,
            requestKey: String,
            isPrepayment: Boolean = false,
            @StringRes extraHeaderRes: Int = 0
        ): PaymentChooserFragment = PaymentChooserFragment().apply {
            arguments = bundleOf(
                TYPE_LIST_KEY to typeList,
                REQUEST_KEY to requestKey,
                IS_PREPAYMENT_KEY to isPrepayment,
                EXTRA_HEADER_KEY to extraHeaderRes
            )
        }
    }
}
