/*
 * Hosts the gifts screen by wiring a Dagger view component to a view built over a programmatic
 * root layout. The component is built lazily from the fragment arguments, the plugin singleton
 * component and the view model of a fragment tagged OrderFlowFragment, then injects this fragment
 * in onAttach. In onCreate the injected GiftsInjector receives a factory that builds
 * GiftsFragmentView from rootView, the lifecycle scope, the gift data and the shared clicks
 * wrapper. The factory reads rootView, which is assigned only in onCreateView, so it must not run
 * before then.
 */
package ru.gardetra.obnera.gifts.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.obnera.gifts.GiftsPlugin
import ru.gardetra.obnera.gifts.R
import ru.gardetra.obnera.gifts.di.view.DaggerGiftsViewComponent
import ru.gardetra.obnera.gifts.di.view.GiftsInjector
import ru.gardetra.obnera.gifts.di.view.GiftsViewComponent
import ru.gardetra.obnera.gifts.presentation.adapter.ClicksWrapper
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * Фрагмент для работы с подарками.
 */
class GiftsFragment : BaseFragment() {

    @Inject
    lateinit var controllerInjector: GiftsInjector
    private lateinit var giftsFragmentView: GiftsFragmentView
    private lateinit var rootView: RelativeLayout
    private val clicksWrapper = ClicksWrapper()
    /**
     * Read on first access; requireArguments throws if the fragment has no Bundle, and the cast
     * throws if the value is missing.
     */
    private val giftData: GiftAction by lazy {
        requireArguments().getParcelableUniversally(GIFT_DATA, GiftAction::class.java) as GiftAction
    }
    private val cartParams: InitCartParams by lazy {
        requireArguments().getParcelableUniversally(INIT_CART_PARAMS, InitCartParams::class.java) as InitCartParams
    }

    /** Модель-холдер фрагмента OrderFlowFragment, если он найден и не откреплён. */
    private val hostViewModel: OrderFlowHostViewModel? by lazy {
        // Получаем модель-холдер из OrderFlowFragment по тегу фрагмента
        activity?.supportFragmentManager?.findFragmentByTag("OrderFlowFragment")
            ?.takeUnless(Fragment::isDetached)
            ?.let { fragment ->
                val viewModel: OrderFlowHostViewModel by fragment.viewModels()
                // Delegating to viewModels() of the host fragment ties the instance to that
                // fragment's store, so this screen shares the host's model.
                viewModel
            }
    }

    /**
     * First touched in onAttach; hostViewModel!! throws there when no attached OrderFlowFragment
     * exists, and resultKey falls back to the literal "RESULT_KEY" when the argument is absent.
     */
    private val component: GiftsViewComponent by lazy {
        DaggerGiftsViewComponent.factory().create(
            component = GiftsPlugin.singletonComponent,
            androidComponent = this,
            giftAction = giftData,
            initCartParams = cartParams,
            hostViewModel = hostViewModel!!,
            clicksWrapper = clicksWrapper,
            resultKey = requireArguments().getString(RESULT_KEY, RESULT_KEY)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which reads controllerInjector.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory touches rootView, so calling it before onCreateView throws
        // UninitializedPropertyAccessException.
        controllerInjector.inject(this) {
            giftsFragmentView = GiftsFragmentView(rootView, lifecycleScope, giftData, clicksWrapper)
            giftsFragmentView
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = RelativeLayout(requireContext()).apply {
            id = R.id.gifts_fragment_id
            // Full parent width, height follows content.
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        return rootView
    }

    companion object {

        private const val GIFT_DATA = "GIFT_DATA"
        private const val INIT_CART_PARAMS = "INIT_CART_PARAMS"
        private const val RESULT_KEY = "RESULT_KEY"

        /** Создает новый экземпляр фрагмента подарков. */
        fun newInstance(
            data: GiftAction,
            resultKey: String,
            params: InitCartParams
        ): GiftsFragment {
            // Keys match those read back by the lazy argument properties.
            return GiftsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GIFT_DATA, data)
                    putParcelable(INIT_CART_PARAMS, params)
                    putString(RESULT_KEY, resultKey)
                }
            }
        }
    }
}
