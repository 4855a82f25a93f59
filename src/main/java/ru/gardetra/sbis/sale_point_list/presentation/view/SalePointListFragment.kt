/*
 * Sale point list screen. On attach the fragment builds its view component and receives
 * controllerInjector. On create it passes that injector a function that builds SalePointListView
 * over the root FrameLayout made in onCreateView. One ClicksWrapper instance goes both into the
 * component and into every view built, so both sides see the same click flow.
 */
package ru.gardetra.sbis.sale_point_list.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.sale_point_list.R
import ru.gardetra.sbis.sale_point_list.SalePointListPlugin
import ru.gardetra.sbis.sale_point_list.di.DaggerSalePointListViewComponent
import ru.gardetra.sbis.sale_point_list.di.SalePointListInjector
import ru.gardetra.sbis.sale_point_list.di.SalePointListViewComponent

/**
 * Фрагмент списка точек продаж.
 */
internal class SalePointListFragment : BaseFragment() {

    @Inject
    lateinit var controllerInjector: SalePointListInjector

    private lateinit var rootView: FrameLayout

    private val clicksWrapper = ClicksWrapper()

    private val params: SalePointSelectionParams by lazy {
        // Throws if the arguments are missing or lack the key; newInstance is what writes them.
        requireArguments().getParcelableUniversally(SALE_POINT_LIST_PARAMS, SalePointSelectionParams::class.java)!!
    }

    /** Модель-холдер фрагмента OrderFlowFragment, если он найден и не откреплён. */
    private val hostViewModel: OrderFlowHostViewModel? by lazy {
        // Null when the fragment has no activity, when no fragment is tagged OrderFlowFragment, or
        // when that fragment is detached. Otherwise the model comes from that fragment's own
        // ViewModel store, so it is shared with that fragment, not scoped to this screen.
        activity?.supportFragmentManager?.findFragmentByTag("OrderFlowFragment")
            ?.takeUnless(Fragment::isDetached)
            ?.let { fragment ->
                val viewModel: OrderFlowHostViewModel by fragment.viewModels()
                viewModel
            }
    }

    private val component: SalePointListViewComponent by lazy {
        // First read happens in onAttach, which also resolves params and hostViewModel at that
        // moment.
        DaggerSalePointListViewComponent.factory().create(
            SalePointListPlugin.singletonComponent,
            this,
            clicksWrapper,
            hostViewModel,
            params
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which reads controllerInjector; the lateinit property would
        // throw otherwise.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda reads rootView and viewLifecycleOwner, which exist only after onCreateView,
        // so it must not be invoked earlier.
        controllerInjector.inject(this) {
            SalePointListView(rootView, params, clicksWrapper, viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = FrameLayout(requireContext()).apply {
            id = R.id.sale_point_list_fragment_id
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        return rootView
    }

    companion object {

        private const val SALE_POINT_LIST_PARAMS = "SALE_POINT_LIST_PARAMS"

        /** Создает фрагмент списка точек продаж из [params]. */
        fun newInstance(params: SalePointSelectionParams): SalePointListFragment =
            SalePointListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SALE_POINT_LIST_PARAMS, params)
                }
            }
    }
}
