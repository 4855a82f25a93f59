/*
 * Holds the data-binding state of a nomenclature card body and derives the models for each section
 * from it. Plain ObservableFields carry raw values such as type, category, VAT rate, marking group
 * and description. Object subclasses are constructed with dependency fields and override get(), so
 * they recompute whenever one of those dependencies notifies. changeMode is the shared edit flag:
 * it feeds the editable state of several derived models and gates the recalculation of the VAT
 * rate's excisable setting. Changes of marking group or nomenclature type trigger that
 * recalculation through registered callbacks, and the codes section is rewritten through mapper
 * objects.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.update
import ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingModel
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesModel
import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesActions
import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel
import ru.gardetra.sbis.catalog_card.nom.view.contents_view.NomenclatureContentsModel
import ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingModel
import ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.ProductModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsAction
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsType
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel
import ru.gardetra.sbis.common.util.formatDuration
import ru.gardetra.sbis.design.theme.res.createRes

/**
 * Serves as the action handler for both the codes section and the related/analog products section.
 * Callbacks default to no-ops, descriptionMaxLines defaults to no limit, and
 * restrictTransitionToCodes only shapes the initial codes model.
 */
internal class NomenclatureBodyViewState(
        val changeMode: ObservableBoolean = ObservableBoolean(false),

        val restrictTransitionToCodes : Boolean = false,

        val onClickCodes : () -> Unit = {},
        val nomenclatureTypeChanged : () -> Unit = {},

        val descriptionMaxLines : Int = Integer.MAX_VALUE,
        val getBarcodeType : (value : String) -> BarCodeTypeVm? = NomenclatureBodyViewStateNullMapper

) : NomenclatureCodesActions, RelatedAnalogProductsAction {

    init {
        // Every later toggle of changeMode, in either direction, rewrites codesModel through a
        // mapper built from this whole state; the callback reads codesModel only when fired, not
        // while registering.
        changeMode.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        codesModel.update(PropertyChangedCodesMapper(this@NomenclatureBodyViewState))
                    }
                }
        )
    }

    // Any set of the marking group re-evaluates the VAT rate's excisable flag, because that flag
    // depends on the group index.
    val markedProductionGroup = ObservableField<MarkedGroupModel>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                reCalcExcisableProductsFlag()
            }
        })
    }
    val markedProductionType: ObservableField<MarkedProductionType> = ObservableField()
    // A type change first re-evaluates the excisable flag, which depends on accountingType, and
    // then notifies the owner through nomenclatureTypeChanged.
    val nomenclatureType = ObservableField<NomenclatureTypeModel>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                reCalcExcisableProductsFlag()
                nomenclatureTypeChanged()
            }
        })
    }
    val description: ObservableField<CharSequence?> = ObservableField()
    val nomCategory: ObservableField<CategoryModel?> = ObservableField()
    val certificate : ObservableField<CertificateModel?> = ObservableField()
    val certificateRelatedProducts : ObservableField<CertificateIncludedProducts?> = ObservableField()
    val inputDescription : ObservableField<String?> = ObservableField()
    val executionTime : ObservableField<String?> = ObservableField()

    val prodInfoCookingTime: ObservableField<String?> = ObservableField()
    val prodInfoCookingTimeVisible = object : ObservableBoolean(prodInfoCookingTime) {
        override fun get(): Boolean {
            // Null, blank or exactly "0" counts as hidden, so "15" is visible while "00" passes
            // because only "0" is excluded.
            return prodInfoCookingTime.get()?.isNotBlank()?:false && prodInfoCookingTime.get() != "0"
        }
    }
    val prodInfoDescription : ObservableField<CharSequence?> = ObservableField()
    val prodInfoDescriptionVisible = object : ObservableBoolean(prodInfoDescription){
        override fun get(): Boolean {
            return prodInfoDescription.get()?.isNotBlank()?:false
        }
    }
    val prodInfoVisible = object : ObservableBoolean(
            nomenclatureType,
            prodInfoCookingTimeVisible,
            prodInfoDescriptionVisible) {

        // For services only the description decides; for any other category, including an unset
        // type, either a cooking time or a description is enough. A service with time "30" and a
        // blank description is hidden here.
        override fun get(): Boolean =
                if (nomenclatureType.get()?.category == CategoryType.SERVICES)
                    prodInfoDescriptionVisible.get()
                else
                    prodInfoCookingTimeVisible.get() || prodInfoDescriptionVisible.get()
    }
    val procedureModel = object : ObservableField<NomenclatureProcedureModel>(
            nomenclatureType, prodInfoCookingTime, prodInfoDescription){
        override fun get(): NomenclatureProcedureModel {
            // An unset type counts as a product because null is not SERVICES, so its cooking time
            // is always passed through.
            val isProduct = nomenclatureType.get()?.category != CategoryType.SERVICES
            val description = prodInfoDescription.get()
            val duration =
                    if (isProduct || !(description.isNullOrBlank())) { //для товаров показ времени выполнения
                        //если  != null(CharSequence) ,  у услуг -  при условии не пустоты описания
                        prodInfoCookingTime.get()
                    } else {
                        null
                    }
            return NomenclatureProcedureModel(duration, description)
        }
    }
    val nomenclatureAttributesModel = object : ObservableField<NomenclatureAttributesModel?>(
            nomenclatureType,
            prodInfoCookingTime,
            prodInfoCookingTimeVisible,
            prodInfoVisible,
            changeMode) {
        override fun get(): NomenclatureAttributesModel? {
            // The value stored by callers is the base; get() never writes back, so it returns null
            // until a base model has been set.
            var super_ = super.get()

            // Copying into a new list leaves the stored attributes untouched, so repeated get()
            // calls do not stack duplicate duration entries.
            val mutableList = super_?.attributesList?.toMutableList()?: mutableListOf()

            // For a service, prodInfoVisible equals description visibility, so this picks services
            // with a visible cooking time but no description, where the procedure block stays
            // hidden and the duration moves into the attributes instead.
            if (
                    (nomenclatureType.get()?.category == CategoryType.SERVICES) and
                    prodInfoCookingTimeVisible.get() and !prodInfoVisible.get()){
                // Non-numeric times are skipped; "90" becomes the Int 90, is formatted by
                // formatDuration and is inserted first.
                prodInfoCookingTime.get()?.toIntOrNull()?.let{
                    mutableList.add(0, NomAttributesVm.Text(
                            name = createRes(R.string.catalog_card_nomenclature_duration),
                            value = it.formatDuration()
                    ))
                }
            }

            // isEditable always mirrors the current changeMode, overriding whatever the stored
            // model held.
            return super_?.copy(attributesList = mutableList, isEditable = changeMode.get())
        }
    }
    val vatRateModel: ObservableField<VatRateModel?> = ObservableField()
    val shortUnitsName : ObservableField<String?> = ObservableField()
    val tnvad : ObservableField<String?> = ObservableField()

    val markingModel = object : ObservableField<NomenclatureMarkingModel>(
            changeMode,
            markedProductionGroup,
            markedProductionType,
            tnvad,
            nomCategory,
            nomenclatureType
    ){
        override fun get(): NomenclatureMarkingModel {
            val subAccounting = nomCategory.get()?.subAccounting
            val isSubAccountingMarked = subAccounting == SubAccounting.MARKED
            val markedGroup = markedProductionGroup.get()
            val isBAA = subAccounting == SubAccounting.ALCOHOLIC && markedGroup?.index == MarkedProductionGroup.BEER
            // The tab shows for MARKED sub-accounting in any group, or for ALCOHOLIC
            // sub-accounting only with the BEER group; ALCOHOLIC with any other group yields a
            // null product group.
            val isNeedShowMarkingTab: Boolean = isSubAccountingMarked || isBAA
            val isNeedShowRequiredPositionKizSwitcher =
                    isSubAccountingMarked && isMarkedTypeAvailable() &&
                    nomenclatureType.get()?.accountingType != AccountingType.NONE


            return NomenclatureMarkingModel(
                    productGroup = if(isNeedShowMarkingTab) markedGroup else null,
                    productType = if(isNeedShowMarkingTab && isMarkedTypeAvailable()) {
                        markedProductionType.get()
                    } else{
                        null
                    },
                    changeMode = changeMode.get(),
                    tnvad = tnvad.get()
            )
        }
    }

    val accountingModel = object : ObservableField<NomenclatureAccountingModel>(
            nomenclatureType, vatRateModel, nomCategory
    ){
        override fun get(): NomenclatureAccountingModel? {
            // Rebuilt on every read from the type name, category name and current VAT model; null
            // inputs pass through as nulls.
            return NomenclatureAccountingModel(
                    nomenclatureType.get()?.name,
                    vatRateModel.get(),
                    nomCategory.get()?.name
            )
        }
    }

    val relatedProductsModel = object : ObservableField<RelatedAnalogProductsModel>(changeMode){
        // An unset value falls back to an empty model. changeMode is the only dependency, so
        // content changes notify only through set or update on this field.
        override fun get() = super.get().let {
            (it?: RelatedAnalogProductsModel())
                    .copy(isEditable = changeMode.get())
        }
    }
    val analogProductsModel = object : ObservableField<RelatedAnalogProductsModel>(changeMode){
        // Same fallback and edit-flag handling as relatedProductsModel, applied to analog
        // products.
        override fun get() = super.get().let {
            (it?: RelatedAnalogProductsModel())
                    .copy(isEditable = changeMode.get())
        }
    }

    val contentsModel = ObservableField(NomenclatureContentsModel())
    // Seeded from changeMode at construction; later it changes only through the init callback and
    // codeChanged.
    val codesModel = ObservableField<NomenclatureCodesModel>(
            NomenclatureCodesModel(
                    changeMode = changeMode.get(),
                    enabledCodesLabel = !restrictTransitionToCodes
            )
    )

    val needExcisableProductsFlagsTrueAndReadOnly: Boolean
        get() {
            // No category, or a category without sub-accounting, yields false.
            val subAccounting = nomCategory.get()?.subAccounting ?: return false
            // ALCOHOLIC returns true for any group, while MARKED does so only for the four listed
            // group indices, so a MARKED textile item yields false.
            return subAccounting == SubAccounting.ALCOHOLIC ||
                    (subAccounting == SubAccounting.MARKED && arrayOf(
                            MarkedProductionGroup.TABACCO,
                            MarkedProductionGroup.NICOTINE,
                            MarkedProductionGroup.TOBACCO_ALT,
                            MarkedProductionGroup.BEER
                    ).contains(markedProductionGroup.get()?.index))
        }

    private fun reCalcExcisableProductsFlag() {
        // Outside change mode the VAT rate is left as loaded.
        if (!changeMode.get()) return
        val type = nomenclatureType.get() ?: return
        // Only COUNT_AND_SUM types get the flag forced to true or false; any other accounting type
        // resets it. A null VAT model stays null in every branch.
        if (type.accountingType == AccountingType.COUNT_AND_SUM) {
            if (needExcisableProductsFlagsTrueAndReadOnly) {
                vatRateModel.update { it?.let(VatRateExcisableSetTrue()) }
            } else {
                vatRateModel.update { it?.let(VatRateExcisableSetFalse()) }
            }
        } else {
            vatRateModel.update { it?.let(VatRateExcisableReset()) }
        }
    }

    // Each edited code rebuilds codesModel through a mapper that receives the new code and this
    // state.
    override fun codeChanged(newCode: String){ codesModel.update(CodeChangedModelMapper(newCode, this))}

    override fun codeLabelClick(){ onClickCodes() }

    // Lists the groups for which a production type can be chosen; an unset group returns false.
    fun isMarkedTypeAvailable(): Boolean = when (markedProductionGroup.get()?.index) {
        MarkedProductionGroup.TEXTILE,
        MarkedProductionGroup.CAMERA,
        MarkedProductionGroup.PERFUME,
        MarkedProductionGroup.MEDICAL_DEVICES,
        MarkedProductionGroup.MILK,
        MarkedProductionGroup.NICOTINE,
        MarkedProductionGroup.BAA,
        MarkedProductionGroup.ANTISEPTIC,
        MarkedProductionGroup.SOFT_DRINKS -> true
        else -> false
    }

    fun setMarkedProductionGroup(markedProductionGroup: MarkedGroupModel?) {
        // The group is set first, so its callback recalculates the excisable flag and the check
        // below sees the new group.
        this.markedProductionGroup.set(markedProductionGroup)
        // Switching to MILK with no stored type selects PRODUCT, switching to MILK with a stored
        // type keeps that type, and switching to TOBACCO clears it.
        if (isMarkedTypeAvailable() && markedProductionType.get() == null) {
            markedProductionType.set(MarkedProductionType.PRODUCT)
        } else if(!isMarkedTypeAvailable()) {
            markedProductionType.set(null)
        }
    }

    override fun moreClick(type: RelatedAnalogProductsType) {
    }

    override fun clickProduct(product: ProductModel) {
    }

    override fun deleteProduct(type: RelatedAnalogProductsType, product: ProductModel) {
    }

    // Passes the current related-products model through an updater built from the given list;
    // isEditable still comes from changeMode on read.
    fun updateRelatedProducts(noms : List<Nomenclature>) = relatedProductsModel.update(RelatedProductsUpdater(noms))
}
