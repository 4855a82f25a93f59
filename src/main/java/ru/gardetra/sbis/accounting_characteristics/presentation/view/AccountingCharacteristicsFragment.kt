/*
 * Hosts the accounting-characteristics screen: it reads its parameters from the fragment
 * arguments, builds a DI component in onAttach, and in onCreate gives the controller injector a
 * factory for the view. One ClicksWrapper instance goes both to the component, from which the
 * store factory also receives a ClicksWrapper, and to every view the factory builds. This lets
 * chip clicks from the list feed the flow that the store side is given. onAttach runs before
 * onCreate in the fragment lifecycle, which matters because controllerInjector is only set in
 * onAttach.
 */
package ru.gardetra.sbis.accounting_characteristics.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.gardetra.sbis.accounting_characteristics.AccountingCharacteristicsPlugin
import ru.gardetra.sbis.accounting_characteristics.R
import ru.gardetra.sbis.accounting_characteristics.di.view.AccountingCharacteristicsInjector
import ru.gardetra.sbis.accounting_characteristics.di.view.DaggerAccountingCharacteristicsViewComponent
import ru.gardetra.sbis.accounting_characteristics.presentation.adapter.ClicksWrapper
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams

/**
 * Экран выбора учётных характеристик позиции.
 */
internal class AccountingCharacteristicsFragment : BaseFragment() {

    /**
     * Set by inject(this) in onAttach; as a lateinit property, reading it before that throws.
     */
    @Inject
    lateinit var controllerInjector: AccountingCharacteristicsInjector

    /** Нажатия на чипсы, общие для списка и хранилища. */
    private val clicksWrapper = ClicksWrapper()

    /**
     * Lazy, so the arguments are read on first use, after newInstance has stored them; the !!
     * throws if the fragment was created without PARAMS_KEY.
     */
    private val params: AccountingCharacteristicsParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS_KEY, AccountingCharacteristicsParams::class.java)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component receives the plugin's singleton component, this fragment, the shared click
        // wrapper and the parsed params, and then fills controllerInjector.
        DaggerAccountingCharacteristicsViewComponent.factory()
            .create(AccountingCharacteristicsPlugin.singletonComponent, this, clicksWrapper, params)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda reads viewLifecycleOwner, which Android only allows once the fragment view
        // exists. Each view is therefore built against a created view, and its coroutine scope
        // ends with that view.
        controllerInjector.inject(this) { view ->
            AccountingCharacteristicsView(view, clicksWrapper, viewLifecycleOwner.lifecycleScope, params)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.accounting_characteristics_fragment, container, false)

    companion object {
        private const val PARAMS_KEY = "AccountingCharacteristicsFragment.PARAMS_KEY"

        // Creates the screen with params stored under the same key that the lazy params property
        // reads back.
        fun newInstance(params: AccountingCharacteristicsParams): AccountingCharacteristicsFragment =
            AccountingCharacteristicsFragment().apply {
                arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
            }
    }
}
