package ru.gardetra.sbis.catalog_card.nom.extensions.accounting

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardTopNavigationViewProvider
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent.ClickCategory
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent.ClickResetCategory
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent.ClickType
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent.ClickVat
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent.NomenclatureChanged
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent.SelectedCategory
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent.SelectedType
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent.SelectedVat
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.ApplyCategoryChanges
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.SendChanges
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.ShowCategorySelect
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.ShowCategorySyncParamsDialog
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.ShowConfirmChangeCategoryDialog
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.ShowNotification
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.ShowProgress
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.ShowTypeSelect
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label.ShowVatSelect
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.State
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingCompactView
import ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingModel
import ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingView
import ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog.CategorySyncParamsDialogView
import ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog.CategorySyncParamsStore
import ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog.CategorySyncParamsStoreFactory
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryResult
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.catalog_decl.screens.type.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateFragmentResult
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.mvi_extension.provideStore

internal class NomenclatureAccountingExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.RIGHT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape), NomenclatureCardTopNavigationViewProvider {

    /**
     * The store is obtained through the fragment with NomenclatureAccountingStore::class as the
     * key, so the factory lambda runs only when no store exists for that key.
     */
    private val store = env.fragment.provideStore(NomenclatureAccountingStore::class) {
        NomenclatureAccountingStoreFactory(env).create(nomenclature)
    }

    override val view = lazy {
        NomenclatureAccountingView(env.fragment.requireContext()).apply {
            readOnly = !isEditMode
            setVatClick { store.accept(ClickVat) }
            setTypeClick { store.accept(ClickType) }
            setCategoryClick { store.accept(ClickCategory) }
            setCategoryResetClick { store.accept(ClickResetCategory) }
        }
    }

    /**
     * The compact view has no reset-category action, so the category can only be cleared from the
     * full view.
     */
    override val topNavigationView = lazy {
        NomenclatureAccountingCompactView(env.fragment.requireContext()).apply {
            readOnly = !isEditMode
            setVatClick { store.accept(ClickVat) }
            setTypeClick { store.accept(ClickType) }
            setCategoryClick { store.accept(ClickCategory) }
        }
    }

    /**
     * Only a ChangeVatRateModel result reaches the store. Any other result from the panel is
     * dropped.
     */
    private val vatRateFragmentContract = register(env.screens.vatRateFragmentContract(), env.fragment) {
        if (it is VatRateFragmentResult.ChangeVatRateModel) {
            store.accept(SelectedVat(it.model))
        }
    }
    private val typeFragmentContract = register(env.screens.getTypeFragmentContract(), env.fragment) {
        if (it is NomenclatureTypeResult.ChangeTypeNomenclature) {
            store.accept(SelectedType(it.id))
        }
    }
    private val categoryFragmentContract = register(env.screens.getCategoryFragmentContract(), env.fragment) {
        if (it is CategoryResult.ChoiceCategory) {
            store.accept(SelectedCategory(it.category, it.categorySyncParams))
        }
    }

    /**
     * Every state goes to both views. Reading .value here creates both lazy views on the first
     * state, even if only one of them is on screen.
     */
    init {
        store.states.collectWhenStarted {
            view.value.setData(it.getViewModel())
            topNavigationView.value.setData(it.getViewModel())
        }
        store.labels.collectWhenStarted(::handleLabel)
    }

    /**
     * A missing type or category is shown as a null name, not an empty string.
     */
    private fun State.getViewModel(): NomenclatureAccountingModel = NomenclatureAccountingModel(
        type?.name,
        vatRate,
        category?.name
    )

    /**
     * Labels that open UI go through env.router.execute, which supplies the fragment whose
     * childFragmentManager hosts the dialog.
     */
    private fun handleLabel(label: NomenclatureAccountingStore.Label) = when (label) {
        is ShowVatSelect -> showDialog { context ->
            vatRateFragmentContract.createPanel(
                context,
                label.vat,
                store.state.type?.accountingType
            )
        }
        is ShowTypeSelect -> showDialog(typeFragmentContract::createPanel)
        is ShowCategorySelect -> showDialog(categoryFragmentContract::createPanel)
        is SendChanges -> nomenclatureChanged { copy(
            vatRate = label.vat.selectedVatRate,
            nomType = label.type,
            nomCategoryId = label.category?.originalId,
            categoryModel = label.category,
            isPatentSelected = label.vat.isPatentSelected,
            excisableProducts = label.vat.isExciseSelected,
        ) }
        is ApplyCategoryChanges -> {
            // Only a non-null new categoryModel counts as a category change. Country,
            // characteristics, tags, EGAIS info, capacity, addProps, the category itself and
            // suitability are always taken from label.new. Units, type, VAT and excise are copied
            // only when the category changed and the user picked the matching sync option;
            // otherwise the current nomenclature keeps its own values.
            nomenclatureChanged {
                val nomenclature = this
                val isCategoryChanged = label.new.categoryModel != null
                nomenclature.copy(
                    info = label.new.info,
                    customNomenclature = label.new.customNomenclature,
                    egaisInfo = label.new.egaisInfo ,

                    capacity = label.new.capacity,

                    displayUnit = if (isCategoryChanged && label.categorySyncParams.contains(CategorySyncParams.MUP)) {
                        // MUP controls displayUnit and packsList together, so units and packs
                        // always come from the same source.
                        label.new.displayUnit
                    } else {
                        nomenclature.displayUnit
                    },
                    packsList = if (isCategoryChanged && label.categorySyncParams.contains(CategorySyncParams.MUP)) {
                        label.new.packsList
                    } else {
                        nomenclature.packsList
                    },

                    addProps = label.new.addProps,

                    nomType = if (isCategoryChanged && label.categorySyncParams.contains(CategorySyncParams.TYPE_OBJECT)) {
                        label.new.nomType
                    } else {
                        nomenclature.nomType
                    },
                    vatRate = if (isCategoryChanged && label.categorySyncParams.contains(CategorySyncParams.VAT)) {
                        label.new.vatRate
                    } else {
                        nomenclature.vatRate
                    },
                    isPatentSelected = if (isCategoryChanged && label.categorySyncParams.contains(CategorySyncParams.VAT)) {
                        // isPatentSelected follows the same VAT option as vatRate, so the rate and
                        // the patent flag are never mixed from different sources.
                        label.new.isPatentSelected
                    } else {
                        nomenclature.isPatentSelected
                    },
                    excisableProducts = if (isCategoryChanged && label.categorySyncParams.contains(CategorySyncParams.EXCISABLE)) {
                        label.new.excisableProducts
                    } else {
                        nomenclature.excisableProducts
                    },

                    categoryModel = label.new.categoryModel,
                    nomCategoryId = label.new.nomCategoryId,

                    suitability = label.new.suitability
                )
            }
        }
        is ShowNotification -> env.router.showNotification(label.notification)
        is ShowProgress -> env.router.progressDialog(label.show)
        is ShowConfirmChangeCategoryDialog -> showConfirmChangeCategoryDialog(label)
        is ShowCategorySyncParamsDialog -> showCategorySyncParamsDialog(label)
    }

    private fun showCategorySyncParamsDialog(event: ShowCategorySyncParamsDialog) {
        env.fragment.let { fragment ->

            val categorySyncParamsStore = env.fragment.provideStore(CategorySyncParamsStore::class){
                CategorySyncParamsStoreFactory(env.storeFactory).create()
            }
            // The store is obtained through env.fragment and may be reused by later dialogs, so it
            // is reset before every show and earlier choices don't carry over.
            categorySyncParamsStore.accept(CategorySyncParamsStore.Intent.Reset)
            ConfirmationDialog(
                contentProvider = CategorySyncParamsDialogView.CategorySyncParamsContentProvider(event.categorySyncParams),
                style = ConfirmationDialogStyle.ERROR,
                buttonsProvider = { OK_CANCEL },
                callback = ConfirmCategorySyncDialogCallback(
                    nomenclatureUuid = nomenclature.uuid,
                    nomenclatureId = nomenclature.id,
                    category = event.category
                ),
            ).show(fragment.childFragmentManager, DimType.SHADOW)
        }
    }

    private fun showConfirmChangeCategoryDialog(event: ShowConfirmChangeCategoryDialog) {
        env.fragment.let { fragment ->
            ConfirmationDialog(
                contentProvider = BaseContentProvider(
                    title = fragment.requireContext().getString(R.string.catalog_card_save_category_change_title),
                    message = if (event.oldCategory != null && event.newCategory != null) {
                        // The subtitle names both categories, so it is built only when old and new
                        // are both known. Otherwise the dialog shows just the title.
                        fragment.requireContext().getString(
                            R.string.catalog_card_change_category_subtitle,
                            event.oldCategory?.name,
                            event.newCategory?.name
                        )
                    } else {
                        null
                    },
                ),
                buttonsProvider = { YES_NO },
                callback = ConfirmChangeCategoryDialogCallback(
                    uuid = nomenclature.uuid,
                    id = nomenclature.id,
                    newCategory = event.newCategory,
                    categorySyncParams = event.categorySyncParams
                ),
            ).show(fragment.childFragmentManager, DimType.SHADOW)
        }
    }

    private fun showDialog(block: (Context) -> DialogFragment) {
        env.fragment.let { fragment ->
            val tag = javaClass.simpleName
            // The tag is this extension's class name, so the VAT, type and category panels share
            // one tag. While any of them is shown or pending, a further click is ignored.
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(tag)) {
                block(fragment.requireContext()).show(fragment.childFragmentManager, tag)
            }
        }
    }

    /**
     * External nomenclature edits are forwarded to the store, which keeps it in step with the
     * card.
     */
    override fun onNomenclatureChange(nomenclature: Nomenclature) = this.store.accept(
        NomenclatureChanged(nomenclature)
    )

    /**
     * Reading .value creates a view that has not been created yet, so both views exist after any
     * state change.
     */
    override fun onStateChange() {
        view.value.readOnly = !isEditMode
        topNavigationView.value.readOnly = !isEditMode
    }
}
