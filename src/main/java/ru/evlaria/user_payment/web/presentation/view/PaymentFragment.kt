/*
 * Shows a payment page in a web view, builds its dependency graph from the fragment arguments, and
 * passes user actions to a presenter. The arguments written by newInstance are read lazily into
 * the link, the title, the toolbar flag and the Dagger component, which supplies the presenter and
 * the router. In onCreateView the web view gets the link and its scan and return callbacks, the
 * empty view and reload button are set up, and either the toolbar or the plain title is chosen.
 * The presenter is attached while the view exists, and its router proxy holds the router only
 * between onStart and onStop. Bank card scan results come through the activity's fragment manager
 * and go to the presenter, which can send a card back to the page.
 */
package ru.evlaria.user_payment.web.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.evlaria.user_payment.model.PaymentCard
import ru.evlaria.user_payment.web.R
import ru.evlaria.user_payment.web.contract.internal.PaymentViewContract
import ru.evlaria.user_payment.web.di.PaymentComponentProvider
import ru.evlaria.user_payment.web.di.view.DaggerPaymentViewComponent
import ru.evlaria.user_payment.web.di.view.PaymentViewComponent
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.webviewer.DocumentViewerFragment

/**
 * Экран оплаты.
 */
internal class PaymentFragment :
    DocumentViewerFragment<PaymentWebView>(),
    PaymentViewContract.View,
    AndroidComponent,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {

    /**
     * A missing argument gives an empty link, and the key must match the literal used in
     * newInstance.
     */
    private val initialPaymentLink: String by lazy {
        requireArguments().getString("PAYMENT_LINK", "")
    }
    private val simpleTitle: String by lazy {
        requireArguments().getString(PAYMENT_SIMPLE_TITLE_KEY) ?: ""
    }
    /**
     * Defaults to true when the argument is absent, so the toolbar is allowed unless a caller
     * turns it off.
     */
    private val hasToolbar: Boolean by lazy {
        requireArguments().getBoolean(PAYMENT_HAS_TOOLBAR_KEY, true)
    }
    /**
     * Needs both the arguments and the activity, so it may only be built once the fragment is
     * attached; onCreate is where it is first touched.
     */
    private val component: PaymentViewComponent by lazy {
        DaggerPaymentViewComponent.builder()
            .component(PaymentComponentProvider.get(requireActivity().application))
            .androidComponent(this@PaymentFragment)
            .paymentLink(initialPaymentLink)
            .requestKey(requireArguments().getString("REQUEST_KEY", ""))
            .build()
    }

    /**
     * Reading the presenter also builds the component if it does not exist yet.
     */
    private val presenter: PaymentViewContract.Presenter by lazy {
        component.presenter
    }

    private val layoutRes = R.layout.payment_fragment

    override fun getLayoutRes(): Int = layoutRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to component happens here, after super.onCreate, so the graph is built
        // before any view code asks for the presenter.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setWebViewId(R.id.user_payment_web_document_web_view)
        setPageLoadingProgressId(R.id.user_payment_web_page_loading_progress)
        // The web view and progress ids are registered before the base view is created.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If mWebView is null, no scan callback is installed and the web page cannot start a scan.
        mWebView?.apply {
            setScanBankCardClickListener { presenter.onBankCardScanClick() }
        }
        // Both the initial and the current document URL start as the argument link.
        setUrl(initialPaymentLink)
        // Filled once here, but shown or hidden only through showEmptyView and hideEmptyView.
        view?.findViewById<SimpleInformationView>(R.id.payment_empty_view)?.fillData(
            R.string.user_payment_web_network_error_stub_no_network_text,
            ru.gardetra.sbis.common.R.string.common_update_error,
            0
        )
        view?.findViewById<SbisTextView>(R.id.user_payment_web_reload_button)?.setOnClickListener {
            mWebView?.reload()
        }
        view?.findViewById<Toolbar>(R.id.user_payment_web_toolbar)?.apply {
            leftIcon.setOnClickListener {
                onBackPressed()
            }
            // The toolbar shows only when the title is blank and hasToolbar is true. For example,
            // the title "Pay" hides it even when hasToolbar is true, and a title of spaces counts
            // as blank.
            isVisible = simpleTitle.isBlank() && hasToolbar
        }
        view?.findViewById<SbisTextView>(R.id.user_payment_web_simple_title)?.apply {
            // This is visible exactly when the toolbar's title condition fails. A blank title with
            // hasToolbar false therefore shows neither the title nor the toolbar.
            isVisible = simpleTitle.isNotBlank()
            text = simpleTitle
        }
        mWebView?.apply {
            // The web page's return action goes through onBackPressed, so the presenter decides
            // how to navigate.
            setOnReturnClicked { onBackPressed() }
            isNestedScrollingEnabled = true
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with detachView in onDestroyView, so the presenter is bound only while the view
        // exists.
        presenter.attachView(this)
        // Adds the system inset as top padding on the root view.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(
                        requireView(),
                        listOf(IndentType.PADDING to Position.TOP)
                    )
                )
            )
        )
        // Wired to the same presenter call as the web view callback, but hidden at once, so
        // scanning starts from the web page.
        view.findViewById<Button>(R.id.user_payment_web_scan_button)?.apply {
            setOnClickListener { presenter.onBankCardScanClick() }
            visibility = View.GONE
        }
        // Tied to viewLifecycleOwner, so the listener is dropped with the view. A result without
        // the card parcel makes the !! throw.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "BANK_CARD_SCANNER_REQUEST_KEY",
            viewLifecycleOwner
        ) { _, result ->
            val paymentCard = result.getParcelable<PaymentCard>(
                "BANK_CARD_SCANNER_RESULT_KEY"
            )!!
            presenter.onBackCardScanned(paymentCard)
        }
    }

    override fun onResume() {
        super.onResume()
        // Blocks screenshots of the window from resume onward. The flag is cleared in
        // onDestroyView, so it stays set while the fragment is paused.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Cleared on every resume, which matches isBindFileLoadingServiceNeeded returning false.
        mWebView?.setFileLoadingListener(null)
    }

    override fun onStart() {
        super.onStart()
        // The proxy holds the component's router only from onStart until onStop sets it back to
        // null.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The web callbacks are removed before detaching, so the page cannot reach the presenter
        // once the view is gone.
        mWebView?.apply {
            setOnReturnClicked(null)
            setScanBankCardClickListener(null)
        }
        presenter.detachView()
        val activity = activity
        // Hides the keyboard through whichever view has focus in the activity, if any.
        val focusedView = activity?.currentFocus
        if (focusedView != null) {
            KeyboardUtils.hideKeyboard(focusedView)
        }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    /**
     * Always reports the press as handled and leaves navigation to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * Does nothing here; the scanner's result is received by the listener set in onViewCreated.
     */
    override fun toBankCardScanner() {}

    override fun getFragment(): Fragment = this

    override fun getSupportFragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    override fun requireFragmentManagerFromParent(): FragmentManager = parentFragmentManager

    /**
     * The viewer does not bind a file loading service for payments.
     */
    override fun isBindFileLoadingServiceNeeded(): Boolean = false

    override fun hasEmptyView(): Boolean = true

    /**
     * The view is looked up on each call, so this is a no-op when the fragment has no view.
     */
    override fun showEmptyView() {
        view?.findViewById<SimpleInformationView>(R.id.payment_empty_view)?.isVisible = true
    }

    override fun hideEmptyView() {
        view?.findViewById<SimpleInformationView>(R.id.payment_empty_view)?.isVisible = false
    }

    /**
     * If mWebView is null, the card is dropped.
     */
    override fun postBankCardToWebView(paymentCard: PaymentCard) {
        mWebView?.postBankCard(paymentCard)
    }

    private fun setUrl(url: String) {
        mWebView?.initUrl = url
        mWebView?.documentUrl = url
    }

    @ColorInt
    private fun getColorFrom(view: View, @ColorRes colorResId: Int): Int =
        ContextCompat.getColor(view.context, colorResId)

    /**
     * PAYMENT_LINK and REQUEST_KEY are written and read as literals rather than through these
     * constants.
     */
    companion object {
        private const val PAYMENT_SIMPLE_TITLE_KEY = "PAYMENT_SIMPLE_TITLE_KEY"
        private const val PAYMENT_HAS_TOOLBAR_KEY = "PAYMENT_HAS_TOOLBAR_KEY"
        private const val PAYMENT_UUID_KEY = "PAYMENT_UUID_KEY"

        /**
         * Создание экземпляра [PaymentFragment].
         *
         * @param paymentLink     ссылка на оплату.
         * @param requestKey      ключ запроса.
         * @param paymentUuid     идентификатор платежного поручения.
         * @param simpleTitle     заголовок в тулбаре.
         */
        fun newInstance(
            paymentLink: String,
            requestKey: String,
            paymentUuid: UUID? = null,
            simpleTitle: String = "",
            hasToolbar: Boolean = true
        ): PaymentFragment {
            val fragment = PaymentFragment()
            // Every field above reads this bundle lazily, so the arguments must be set before the
            // fragment is attached.
            fragment.arguments = Bundle().apply {
                putString("PAYMENT_LINK", paymentLink)
                putString("REQUEST_KEY", requestKey)
                putSerializable(PAYMENT_UUID_KEY, paymentUuid)
                putString(PAYMENT_SIMPLE_TITLE_KEY, simpleTitle)
                putBoolean(PAYMENT_HAS_TOOLBAR_KEY, hasToolbar)
            }
            return fragment
        }
    }
}
