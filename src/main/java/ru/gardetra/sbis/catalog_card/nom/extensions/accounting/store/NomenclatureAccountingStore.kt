/*
 * Declares the contract of an MVIKotlin store for the accounting part of a nomenclature card.
 * Intents carry user clicks, picker results and nomenclature updates into the store. State holds
 * the category, VAT rate, type and marked production group on display. Labels are one-off outputs:
 * opening pickers and dialogs, sending or applying changes, toggling progress and showing
 * notifications.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureNotification
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel

internal interface NomenclatureAccountingStore :
    Store<NomenclatureAccountingStore.Intent, NomenclatureAccountingStore.State, NomenclatureAccountingStore.Label> {

    /**
     * Every field but vatRate defaults to null; vatRate starts as VatRateModel(null), so the
     * state's rate is never null itself, only its inner value.
     */
    data class State(
        val category: CategoryModel? = null,
        val vatRate: VatRateModel = VatRateModel(null),
        val type: NomenclatureTypeModel? = null,
        val markedProductionGroup: MarkedProductionGroup? = null,
    )

    sealed interface Intent {
        data object ClickCategory : Intent
        data object ClickVat : Intent
        data object ClickType : Intent
        data object ClickResetCategory : Intent

        /**
         * Carries a whole Nomenclature rather than single fields.
         */
        data class NomenclatureChanged(val nom: Nomenclature) : Intent

        data class SelectedCategory(
            val category: CategoryModel,
            val categorySyncParams: List<CategorySyncParams>,
        ) : Intent

        data class SelectedVat(val vat: VatRateModel) : Intent
        data class SelectedType(val typeUuid: UUID) : Intent

        /**
         * Has the same fields as ConfirmChangeCategory, but here the category may be null, unlike
         * in SelectedCategory.
         */
        data class AskSyncConfigCategory(
            val nomUUID: UUID,
            val id: Long?,
            val category: CategoryModel?,
            val categorySyncParams: List<CategorySyncParams>,
        ) : Intent

        data class ConfirmChangeCategory(
            val nomUUID: UUID,
            val id: Long?,
            val category: CategoryModel?,
            val categorySyncParams: List<CategorySyncParams>,
        ) : Intent
    }

    sealed interface Label {
        data object ShowCategorySelect : Label
        data class ShowVatSelect(val vat: VatRateModel) : Label
        data object ShowTypeSelect : Label
        /**
         * vat is non-null here while category and type may be null, matching the nullability in
         * State.
         */
        data class SendChanges(
            val category: CategoryModel?,
            val type: NomenclatureTypeModel?,
            val vat: VatRateModel,
        ) : Label

        data class ApplyCategoryChanges(
            val new: Nomenclature,
            val categorySyncParams: List<CategorySyncParams>,
        ) : Label

        /**
         * Every field has a default, so the label can be built with no arguments and an empty sync
         * list.
         */
        data class ShowConfirmChangeCategoryDialog(
            val oldCategory: CategoryModel? = null,
            val newCategory: CategoryModel? = null,
            val categorySyncParams: List<CategorySyncParams> = emptyList(),
        ) : Label

        data class ShowCategorySyncParamsDialog(
            val category: CategoryModel,
            val categorySyncParams: List<CategorySyncParams>,
        ) : Label

        /**
         * One label covers both cases, with show true to display progress and false to hide it.
         */
        data class ShowProgress(
            val show: Boolean,
        ) : Label

        data class ShowNotification(
            val notification: NomenclatureNotification,
        ) : Label
    }
}
