/*
 * Shows a nomenclature card panel with price, display units and balance, and keeps it in sync with
 * the card. The card's nomenclature goes into an MVI store as intents. Store states are mapped to
 * a view model and drawn. SendChanges labels are copied back into the card's nomenclature. Pack
 * and unit edit dialogs run through the packs component, and their results return to the store as
 * PacksChanged. The "add" menu actions are rebuilt whenever the nomenclature or the card state
 * changes.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardAction
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStore
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStore.Intent.ChangePrice
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStore.Intent.NomenclatureChanged
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStore.Intent.PacksChanged
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStore.Label.SendChanges
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.prices_balance_view.NomenclaturePricesBalanceModel
import ru.gardetra.sbis.catalog_card.nom.view.prices_balance_view.NomenclaturePricesBalanceView
import ru.gardetra.sbis.catalog_card.nom.view.prices_balance_view.PricesBalanceActions
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.screens.balance.NomBalanceParams
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentInterface
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentModel
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.mvi_extension.provideStore

// Приоритет добавления действий в меню
private const val ADD_ACTIONS_ORDER = 20

/**
 * Расширение, реализующее плашку с ценой, единицами отображения и остатком
 */
internal class NomenclaturePriceBalanceExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.LEFT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape), PricesBalanceActions {

    /**
     * The store is obtained through the fragment's provideStore, and the factory call builds it
     * from the nomenclature passed at construction.
     */
    private val store = env.fragment.provideStore {
        NomenclaturePriceBalanceStoreFactory(env).create(nomenclature)
    }

    /**
     * The packs component is configured once; it is the only entry for pack, unit and display-unit
     * dialogs used by the click handlers below.
     */
    private val nomPacksComponent: NomPacksComponentInterface =
        env.screens.nomPacksComponent(env.fragment, env.isRetail).apply {
            onShowFragment = { env.router.showRightFragment(it) }
            // Dialog results are not applied to the card directly; they go through the store,
            // which reports back via SendChanges.
            onResult = { model -> store.accept(PacksChanged(model)) }
        }

    /**
     * Both actions share one ordering priority and only appear while updateAddActions lists them.
     */
    private val addPackAction = NomenclatureCardAction(createRes(R.string.catalog_card_menu_add_pack), ADD_ACTIONS_ORDER) { createPack() }
    private val addUoMAction = NomenclatureCardAction(createRes(R.string.catalog_card_menu_add_mu), ADD_ACTIONS_ORDER) { createUoM() }

    /**
     * The view is built lazily on first access from state rendering or onStateChange, and
     * registers this extension as its action handler, so view clicks land in the overrides below.
     */
    override val view = lazy {
        NomenclaturePricesBalanceView(env.fragment.requireContext()).apply { setActions(this@NomenclaturePriceBalanceExtension) }
    }

    /**
     * Derives the view model from store state plus the card's current nomenclature, edit mode and
     * retail flag.
     */
    private val NomenclaturePriceBalanceStore.State.viewModel: NomenclaturePricesBalanceModel
        get() = run {
            // A zero amount counts as absent, so cost and cost-sum rows stay hidden both for null
            // and 0.0.
            val hasCost = balance?.costSum != null && balance.costSum != 0.0
            val hasBalance = balance?.cost != null && balance.cost != 0.0
            // Balance is tracked only for accounting types the user may view; such items are not
            // editable in this panel.
            val shouldMonitorBalance = canViewBalance && nomenclature.nomType?.isAccounting == true
            val isKit = nomenclature.nomType?.isKit == true
            val isService = nomenclature.nomType?.isService == true
            // Retail takes the first pack's abbreviation; otherwise the display unit's localized
            // one. A null list head or unit gives null.
            val packFirstAbbr = if (env.isRetail) packsList.firstOrNull()?.pack?.base?.abbr
            else displayUnit?.base?.localizedAbbr
            val editable = !isKit && !shouldMonitorBalance
            // In edit mode any editable item qualifies. Otherwise a service qualifies only if its
            // display unit is not pieces, and a non-blank abbreviation is required. Example: a
            // non-edit service whose unit isPcs is true gives false.
            val canEditDisplayUnits = editable && (isEditMode || (
                    (!isService || displayUnit?.base?.isPcs == false) &&
                            !packFirstAbbr.isNullOrBlank()
                    ))
            // The whole panel is hidden for retail items that have a certificate.
            NomenclaturePricesBalanceModel(
                show = !(env.isRetail && nomenclature.certificate != null),
                showBalance = shouldMonitorBalance,
                showCost = canViewBalance && canViewCost && hasBalance,
                showCostSum = canViewBalance && canViewCost && shouldMonitorBalance && hasCost,
                changeMode = isEditMode,
                showOnlyUnits = canEditDisplayUnits,
                nomPrice = price,
                displayUnit = displayUnit,
                balance = balance?.balance,
                cost = balance?.cost,
                costSum = balance?.costSum,
                packList = packsList
            )
        }


    init {
        // Every emitted state redraws the view, forcing its lazy creation.
        store.states.collectWhenStarted { view.value.setData(it.viewModel) }
        store.labels.collectWhenStarted {
            when (it) {
                is SendChanges -> nomenclatureChanged {
                    // Only codes, price, packs and display unit are taken from the label; other
                    // nomenclature fields stay as they are.
                    copy(
                        codesList = it.codesList,
                        price = it.price,
                        packsList = it.packsList,
                        displayUnit = it.displayUnit
                    )
                }
            }
        }
    }

    internal fun createPack() {
        // A null first argument starts a new pack rather than editing an existing one; the dialog
        // gets a snapshot of the current state.
        nomPacksComponent.showEditPacksDialog(null, store.state.getPacksModel())
    }

    internal fun createUoM() {
        nomPacksComponent.showEditUnitsDialog(null, store.state.getPacksModel())
    }

    /**
     * Builds the packs dialog input from current store state; null codes become an empty list.
     */
    private fun NomenclaturePriceBalanceStore.State.getPacksModel(): NomPacksComponentModel {
        return NomPacksComponentModel(
            isAccounting = nomenclature.nomType?.isAccounting == true,
            permissionBalance = canViewBalance,
            balance = balance?.balance,
            nomenclatureName = nomenclature.name,
            nomPrice = price,
            isEditable = isEditMode,
            displayUnit = displayUnit,
            packsList = packsList,
            existsCodes = codesList ?: emptyList()
        )
    }

    private fun updateAddActions() {
        // Adding packs or units is offered only for accounting types in edit mode; otherwise the
        // menu entries are cleared.
        val actions = if (nomenclature.nomType?.isAccounting == true && isEditMode) listOf(
            addPackAction,
            addUoMAction
        )
        else emptyList()
        setAddActions(actions)
    }

    override fun balanceLabelClick() {
        // Opens the balance screen in the right pane, passing identity, units name (empty if null)
        // and swipe-back setting.
        val fragment = env.screens.nomBalanceFragment(
            NomBalanceParams(
                uuid = nomenclature.uuid,
                name = nomenclature.name,
                unitsName = nomenclature.shortUnitsName.orEmpty(),
                isRetail = env.isRetail,
                swipeBackEnable = env.router.swipeBackEnabled
            )
        )
        env.router.showRightFragment(fragment)
    }

    override fun displayUnitsClick() {
        // Retail lists packs, other modes list display units, both from the same packs model.
        if (env.isRetail) nomPacksComponent.showPacksListDialog(store.state.getPacksModel())
        else nomPacksComponent.showDisplayUnitListDialog(store.state.getPacksModel())
    }

    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        // Menu actions use the card's nomenclature; the store receives the new one separately to
        // recompute its state.
        updateAddActions()
        store.accept(NomenclatureChanged(nomenclature))
    }

    override fun onStateChange() {
        updateAddActions()
        // Edit mode is read from the card, not the store, so the view is redrawn from the current
        // store state without a new emission.
        view.value.setData(store.state.viewModel)
    }

    override fun priceChanged(packsWithPrices: List<PackWithPrices>, nomPrice: Double?) {
        // The price and per-pack prices go to the store as one intent; the card learns of them
        // through SendChanges.
        store.accept(ChangePrice(nomPrice, packsWithPrices))
    }

    override fun unitsClick() {
        nomPacksComponent.showPacksListDialog(store.state.getPacksModel())
    }
}
