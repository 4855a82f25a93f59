/*
 * Hosts a queue list in a child container under a large-title toolbar, and opens detail screens
 * and a booking flow over it in the overlay container of supportFragmentManager. Init params are
 * read lazily from the arguments bundle. The child list reports a selection as a fragment result
 * under "QUEUE_LIST_RESULT_KEY"; onFragmentResult maps it to beauty master details params and
 * pushes that screen onto the back stack. When ordering is available, a bottom button group starts
 * a beauty service booking flow.
 */
package ru.obnera.company_details_host.presentation.view.queue_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ru.obnera.company_details_host.BaseCompanyDetailsHostPlugin
import ru.obnera.company_details_host.R
import ru.obnera.company_details_host.databinding.CompanyDetailsHostQueueHostFragmentBinding
import ru.obnera.design.view.SabyClientsButtonGroupWrapper
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.getOrderFlowTitleRes
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.queue_list_decl.QueueDetailsParams
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.sbis.queue_list_decl.QueueListResultData
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl

/**
 * The View side comes from FragmentResultDelegateImpl, which supplies setResultListener; this
 * fragment is the Presenter side and receives the results in onFragmentResult.
 */
internal class QueueListHostFragment : BaseFragment(), DefaultViewInsetDelegate,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl(),
    FragmentResultDelegateContract.Presenter {

    /**
     * Arguments are read only on first access through params, after newInstance has set them. The
     * !! throws if the fragment was created without the "INIT_PARAMS_KEY" entry.
     */
    private val paramsLazy = lazy {
        requireArguments().getParcelableUniversally("INIT_PARAMS_KEY", QueueListParams::class.java)!!
    }

    /**
     * Set in onCreateView; the binding getter throws if it is used before then.
     */
    private var _binding: CompanyDetailsHostQueueHostFragmentBinding? = null
    private val binding: CompanyDetailsHostQueueHostFragmentBinding
        get() = _binding!!

    /**
     * Pops the top entry of supportFragmentManager's back stack and returns true; the toolbar back
     * button calls this too.
     */
    override fun onBackPressed(): Boolean {
        supportFragmentManager.popBackStack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the child fragment manager restores the list
        // fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addQueueListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CompanyDetailsHostQueueHostFragmentBinding.inflate(inflater, container, false)
        with(binding.companyDetailsHostQueueHostToolbar) {
            content = SbisTopNavigationContent.LargeTitle(
                PlatformSbisString.Res(R.string.company_details_host_queue_host_toolbar_title),
            )
            // backBtn is nullable, so no listener is set when the toolbar has no back button.
            backBtn?.setOnClickListener { onBackPressed() }
        }
        with(binding.companyDetailsHostQueueHostBottomBtnGeneral) {
            isVisible = params.isOrderAvailable
        }

        // When isOrderAvailable is false, the bottom container stays hidden and the button group
        // is never configured.
        if (params.isOrderAvailable) {
            with(SabyClientsButtonGroupWrapper(requireContext(),
                binding.companyDetailsHostQueueHostNavigationButton)) {
                setOrderFlowType(OrderFlowType.BEAUTY_SERVICE_BOOKING)
                setProceedButtonText(getOrderFlowTitleRes(OrderFlowType.BEAUTY_SERVICE_BOOKING))
                setCartButtonVisible(false)
                setProceedButtonOnClickListener { openOrderFlow() }
            }
        }


        return binding.root
    }

    /**
     * Other request keys are ignored, and a result without queueDetailsParams opens nothing.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "QUEUE_LIST_RESULT_KEY" -> {
                val result =
                    bundle.getParcelableUniversally("QUEUE_LIST_RESULT_KEY", QueueListResultData::class.java)
                result?.queueDetailsParams?.let { queueDetailsParams ->
                    showQueueDetails(queueDetailsParams)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This key must match both the key the list fragment sends and the branch in
        // onFragmentResult.
        setResultListener(
            this,
            resultKeyList = listOf(
                "QUEUE_LIST_RESULT_KEY"
            )
        )
        // Asks the inset delegate to apply the top inset to the toolbar as padding.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(
                        binding.companyDetailsHostQueueHostToolbar,
                        listOf(IndentType.PADDING to Position.TOP),
                    ),
                )
            )
        )
    }

    /**
     * Added without a back stack entry, so onBackPressed pops the whole host entry instead of
     * removing the list alone.
     */
    private fun addQueueListFragment() {
        val fragment = BaseCompanyDetailsHostPlugin.queueListFragmentProvider.get()
            .getQueueListFragment(params)
        childFragmentManager.beginTransaction()
            .add(R.id.company_details_host_queue_host_container, fragment)
            .commit()
    }

    /**
     * Shown in the overlay container with a back stack entry named by the fragment's tag, so the
     * next onBackPressed removes it.
     */
    private fun showQueueDetails(params: QueueDetailsParams) {
        val fragment = BaseCompanyDetailsHostPlugin.queueDetailsFragmentProvider.get()
            .getBeautyMasterDetailsFragment(params.map())
        supportFragmentManager.beginTransaction()
            .add(CommonR.id.overlay_container, fragment, fragment.tag)
            .addToBackStack(fragment.tag)
            .commit()
    }

    /**
     * Delegates to paramsLazy, so every read after the first reuses the parsed arguments.
     */
    private val params: QueueListParams by paramsLazy

    /**
     * Fills booking params from the host params, with a fixed flow type, a fixed catalog type and
     * auto-payment on. The order flow host is added with right-in/right-out animations under the
     * tag and back stack name "OrderFlowFragment", so a back press plays the pop animations.
     */
    private fun openOrderFlow() {
        val orderFlowParams = OrderFlowParams(
            params.companyUuid,
            OrderFlowType.BEAUTY_SERVICE_BOOKING,
            CatalogType.BEAUTY_SERVICES,
            clientId = params.clientId,
            salePointId = params.salePointId,
            withAutoPayment = true,
            companyMetricsText = params.companyMetricsText,
        )
        val animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                animations.enter,
                animations.exit,
                animations.popEnter,
                animations.popExit
            )
            .add(
                CommonR.id.overlay_container,
                BaseCompanyDetailsHostPlugin.orderFlowHostFragmentProvider.get()
                    .getOrderFlowHostFragment(orderFlowParams),
                "OrderFlowFragment"
            )
            .addToBackStack("OrderFlowFragment")
            .commit()
    }

    /**
     * Координатор отступов.
     */
    private val insetDelegate = DefaultViewInsetDelegateImpl()

    /**
     * insetDelegate is created when the fragment is constructed, so it already exists when
     * onViewCreated calls this.
     */
    override fun initInsetListener(params: DefaultViewInsetDelegateParams) =
        insetDelegate.initInsetListener(params)

    companion object {
        // Stores params under the key that paramsLazy later reads.
        fun newInstance(params: QueueListParams): QueueListHostFragment {
            return QueueListHostFragment().apply {
                arguments = bundleOf(
                    "INIT_PARAMS_KEY" to params,
                )
            }
        }
    }
}
