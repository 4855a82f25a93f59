/*
 * Shows the cart as a fragment hosted in a dialog container. newInstance puts CartParams into the
 * arguments, and a lazily built Dagger component takes them. onCreate injects the fragment along
 * with a factory that later builds CartView over the binding root and keeps it for forwarding
 * confirmation-button clicks. Store labels are turned into show or close requests on the enclosing
 * container. The binding exists only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.cart.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import org.apache.commons.lang3.NotImplementedException

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cart.CartPlugin
import ru.gardetra.sbis.cart.contract.internal.CartStore
import ru.gardetra.sbis.cart.databinding.CartFragmentBinding
import ru.gardetra.sbis.cart.di.view.CartViewComponent
import ru.gardetra.sbis.cart.di.view.DaggerCartViewComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

import timber.log.Timber

/**
 * Фрагмент корзины
 */
class CartFragment : BaseFragment(), ConfirmationButtonHandler, Content {

    private var _binding: CartFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Read once under INIT_PARAMS; throws if the arguments or the parcelable are missing, as
     * happens when the fragment is created without newInstance.
     */
    private val initParams: CartParams by lazy {
        requireArguments().getParcelableUniversally(
            INIT_PARAMS,
            CartParams::class.java
        )!!
    }
    /**
     * Built on first access in onCreate from the plugin's singleton component, with this fragment
     * as Android component and ViewModelStoreOwner.
     */
    private val component: CartViewComponent by lazy {
        DaggerCartViewComponent.builder()
            .component(CartPlugin.singletonComponent)
            .androidComponent(this)
            .params(initParams)
            .viewModelStoreOwner(this)
            .build()
    }

    private var cartView: CartView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Внедряем зависимости во фрагмент и в создаваемое им представление корзины
        component.injector().inject(
            this,
            { CartView(binding.root, initParams, { cartViewItem -> component.inject(cartViewItem); cartView = cartViewItem }) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.w("cart_panel_tag ${this} onCreate hasSavedInstanceState=${savedInstanceState != null}")
        _binding = CartFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Clicks arriving before the CartView is created are dropped.
        cartView?.onButtonClick(tag, id, sbisContainer)
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /** Закрыть контейнер */
    private fun requestCloseContainer() {
        // If containerAs returns null, the close request is skipped.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /** Показать корзину */
    private fun showBottomSheet() {
        // If containerAs returns null, the show request is skipped.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    internal fun handleLabel(label: CartStore.Label) {
        // Only two labels are handled; any other label throws NotImplementedException at runtime.
        when (label) {
            CartStore.Label.ShowBottomSheet -> {
                showBottomSheet()
            }
            CartStore.Label.RequestCloseContainer -> {
                requestCloseContainer()
            }
            else -> {
                throw NotImplementedException("Не поддержан Lable $label")
            }
        }
    }

    companion object {
        private const val INIT_PARAMS = "INIT_PARAMS"
        /**
         * Stores params under INIT_PARAMS, where initParams reads them back on first use.
         */
        fun newInstance(params: CartParams): Fragment {
            return CartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INIT_PARAMS, params)
                }
            }
        }
    }
}
