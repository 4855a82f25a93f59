/*
 * Builds the warehouse-balance screen. It reads NomBalanceParams from the fragment arguments and
 * lazily creates the view model for the item's uuid and units name. It then shows either the
 * retail host view or the regular one, depending on params.isRetail. The host views call back
 * through NomBalanceHostActions, which this fragment implements by going back. Create it with
 * newInstance, because params are read only from the arguments it writes.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.catalog_common.safeBackPressed
import ru.gardetra.sbis.catalog_decl.screens.balance.NomBalanceParams
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.host_view.NomBalanceHostActions
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.host_view.NomBalanceHostRetailView
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.host_view.NomBalanceHostView
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewModel

/**
 * Фрагмент списка остатков по складам
 *
 * @property params параметры
 * @property viewModel NomBalanceViewModel
 */
internal class NomBalanceFragment : BaseFragment(), NomBalanceHostActions {

    private val params: NomBalanceParams by lazy {
        // The !! makes the first access throw if the arguments lack this key, for example when the
        // fragment was not created through newInstance.
        requireArguments().getParcelableUniversally(ARG_PARAMS, NomBalanceParams::class.java)!!
    }

    /**
     * Lazy, so it is first built in onCreateView, after params are available from the arguments.
     */
    private val viewModel: NomBalanceViewModel by lazy {
        NomBalanceViewModel.getNomBalanceViewModel(
            this, params.uuid, params.unitsName
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, including a return from the back stack, and before either
        // host view receives the view model.
        viewModel.onStartView()
        // Only the retail variant is given params.name, which it shows under its own toolbar.
        val root: LinearLayout = if (params.isRetail) {
            NomBalanceHostRetailView(inflater.context).also {
                it.setData(viewModel, params.name)
                it.setActions(this)
            }
        } else {
            NomBalanceHostView(inflater.context).also {
                it.setData(viewModel)
                it.setActions(this)
            }
        }
        // The root is wrapped in the BaseFragment swipe-back container, and swipeBackEnabled
        // decides whether that gesture is active.
        return addToSwipeBackLayout(root)
    }

    /**
     * @inheritDoc
     */
    override fun swipeBackEnabled(): Boolean = params.swipeBackEnable

    /**
     * @inheritDoc
     */
    override fun backButtonClicked() {
        safeBackPressed()
    }

    companion object {
        private const val ARG_PARAMS = "PARAMS"

        /**
         * Создает фрагмент списка остатков по складам
         */
        fun newInstance(params: NomBalanceParams): Fragment {
            return NomBalanceFragment().apply {
                // The key must match ARG_PARAMS as read by the params property.
                arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
            }
        }
    }
}
