package ru.gardetra.sbis.business.receipt.view.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.ViewModelFactory
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.ReceiptPlugin
import ru.gardetra.sbis.business.receipt.view.card.di.DaggerReceiptFragmentComponent
import ru.gardetra.sbis.business.receipt.view.card.di.ReceiptFragmentModule
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Экран чека: шапка, позиции, итог, сотрудник и дополнительные сведения; нажатие на позицию открывает её панель.
 */
class ReceiptFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var scrollHelper: ScrollHelper

    @Inject
    internal lateinit var factory: ViewModelFactory<ReceiptVM>

    /** Оплата, чек которой показан. */
    val paymentId: String
        get() = requireArguments().getString(ARG_PAYMENT_ID).orEmpty()

    /** Продажа, чек которой показан. */
    val saleId: String
        get() = requireArguments().getString(ARG_SALE_ID).orEmpty()

    /** Чек открыт из связанных чеков другого чека (поверх него, в стеке возврата). */
    val isRelatedCheck: Boolean
        get() = requireArguments().getBoolean(ARG_ADD_TO_BACK_STACK)

    /** Сумма форм оплаты, если известна. */
    val amount: Double?
        get() = requireArguments().takeIf { it.containsKey(ARG_AMOUNT) }?.getDouble(ARG_AMOUNT)

    val params: ReceiptParams
        get() = requireArguments().getParcelable(ARG_PARAMS) ?: ReceiptParams()

    /** Обёртка жизненного цикла экрана, переживающая поворот. */
    val wrapper: LifecycleAttendant<ReceiptFragment> by lazy { ReceiptRetainProvider(this)() }

    internal val viewModel: ReceiptVM by lazy { ViewModelProvider(this, factory)[ReceiptVM::class.java] }

    private val adapter = ReceiptListAdapter()
    private var toastDisposable: Disposable? = null
    private val callbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        DaggerReceiptFragmentComponent.builder()
            .receiptFragmentModule(ReceiptFragmentModule(this))
            .receiptSingletonComponent(ReceiptPlugin.receiptSingletonComponent)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.receipt_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        view.requireViewById<RecyclerView>(R.id.receipt_list).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            it.itemAnimator = vm.listAnimator
        }
        val toolbar = vm.toolbarVM
        view.requireViewById<View>(R.id.receipt_toolbar).visibility = if (toolbar.isVisible) View.VISIBLE else View.GONE
        view.requireViewById<View>(R.id.receipt_close).setOnClickListener { toolbar.onCloseClick() }
        view.requireViewById<View>(R.id.receipt_camera).setOnClickListener { toolbar.onCameraClick() }

        val showList = { adapter.setItems(vm.list.get().orEmpty() + vm.additionalList.get().orEmpty()) }
        observe(vm.list) { showList() }
        observe(vm.additionalList) { showList() }
        observe(vm.isInitialProgress) {
            view.requireViewById<View>(R.id.receipt_progress).visibility =
                if (vm.isInitialProgress.get() == true) View.VISIBLE else View.GONE
        }
        observe(toolbar.title) { view.requireViewById<TextView>(R.id.receipt_title).text = toolbar.title.get() }
        observe(toolbar.subtitle) { view.requireViewById<TextView>(R.id.receipt_subtitle).text = toolbar.subtitle.get() }
        observe(toolbar.cameraIconShown) {
            view.requireViewById<View>(R.id.receipt_camera).visibility =
                if (toolbar.cameraIconShown.get()) View.VISIBLE else View.GONE
        }
        toastDisposable = vm.observeToast()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroyView() {
        callbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        callbacks.clear()
        toastDisposable?.dispose()
        super.onDestroyView()
    }

    private fun observe(field: Observable, onChange: () -> Unit) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                view?.post(onChange)
            }
        }
        field.addOnPropertyChangedCallback(callback)
        callbacks.add(field to callback)
        onChange()
    }

    companion object {
        private const val ARG_PAYMENT_ID = "ARG_PAYMENT_ID"
        private const val ARG_SALE_ID = "ARG_SALE_ID"
        private const val ARG_PARAMS = "ARG_PARAMS"
        private const val ARG_ADD_TO_BACK_STACK = "ARG_ADD_TO_BACK_STACK"
        private const val ARG_AMOUNT = "ARG_AMOUNT"

        /**
         * Экран чека продажи [saleId] или оплаты [externalUuid]; [addToBackStack] - чек открыт поверх другого
         * чека; [purchaseFormsTotalAmount] - сумма форм оплаты, если известна.
         */
        @JvmStatic
        fun newInstance(
            saleId: String = "",
            externalUuid: String = "",
            params: ReceiptParams = ReceiptParams(),
            addToBackStack: Boolean = false,
            purchaseFormsTotalAmount: Double? = null
        ): ReceiptFragment = ReceiptFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAYMENT_ID, externalUuid)
                putString(ARG_SALE_ID, saleId)
                putParcelable(ARG_PARAMS, params)
                putBoolean(ARG_ADD_TO_BACK_STACK, addToBackStack)
                purchaseFormsTotalAmount?.let { putDouble(ARG_AMOUNT, it) }
            }
        }
    }
}
