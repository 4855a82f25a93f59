/*
 * Converts nomenclature-type data from the generated catalog models into the catalog_common and
 * catalog_decl types. Three enum matchers map each generated value onto its declared counterpart.
 * The builders call them through ?.let, so a missing source value stays null instead of being
 * mapped. The two toData overloads fill NomenclatureTypeModel from NomTypeModel or from
 * TypeViewModel, and toNomTypeData builds the narrower NomenclatureTypeData from NomTypeModel.
 */
package ru.gardetra.sbis.catalog_common.data.nomtype

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeViewModel
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeViewModelSearchFields
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureTypeData
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting

internal object NomenclatureTypeMapper {

	/**
	 * The when has no else branch, so a value added to the generated enum stops compilation here
	 * until it is mapped.
	 */
	private fun matchAccountingType(accountingType: ru.gardetra.sbis.catalog.generated.AccountingType): AccountingType =
		when(accountingType) {
			ru.gardetra.sbis.catalog.generated.AccountingType.INVALID -> AccountingType.INVALID
			ru.gardetra.sbis.catalog.generated.AccountingType.COUNT_AND_SUM -> AccountingType.COUNT_AND_SUM
			ru.gardetra.sbis.catalog.generated.AccountingType.SUM -> AccountingType.SUM
			ru.gardetra.sbis.catalog.generated.AccountingType.NONE -> AccountingType.NONE
			ru.gardetra.sbis.catalog.generated.AccountingType.COMPLECT_WITH_ACCOUNTING -> AccountingType.COMPLECT_WITH_ACCOUNTING
			ru.gardetra.sbis.catalog.generated.AccountingType.COMPLECT_WITHOUT_ACCOUNTING -> AccountingType.COMPLECT_WITHOUT_ACCOUNTING
			ru.gardetra.sbis.catalog.generated.AccountingType.MAX_ONLINE_VALUE -> AccountingType.MAX_ONLINE_VALUE
		}

	fun matchCategoryType(categoryType: ru.gardetra.sbis.catalog.generated.CategoryType): CategoryType =
		when(categoryType) {
			ru.gardetra.sbis.catalog.generated.CategoryType.INVALID -> CategoryType.INVALID
			ru.gardetra.sbis.catalog.generated.CategoryType.MATERIALS -> CategoryType.MATERIALS
			ru.gardetra.sbis.catalog.generated.CategoryType.NON_EXCLUSIVE_RIGHTS -> CategoryType.NON_EXCLUSIVE_RIGHTS
			ru.gardetra.sbis.catalog.generated.CategoryType.PRODUCTS -> CategoryType.PRODUCTS
			ru.gardetra.sbis.catalog.generated.CategoryType.SERVICES -> CategoryType.SERVICES
			ru.gardetra.sbis.catalog.generated.CategoryType.ALCOHOL -> CategoryType.ALCOHOL
			ru.gardetra.sbis.catalog.generated.CategoryType.VETERINARY -> CategoryType.VETERINARY
			ru.gardetra.sbis.catalog.generated.CategoryType.FINISHED_GOODS -> CategoryType.FINISHED_GOODS
			ru.gardetra.sbis.catalog.generated.CategoryType.DRUGS -> CategoryType.DRUGS
			ru.gardetra.sbis.catalog.generated.CategoryType.GIFTS_SHOP -> CategoryType.GIFTS_SHOP
			ru.gardetra.sbis.catalog.generated.CategoryType.GIFT_CERTIFICATE -> CategoryType.GIFT_CERTIFICATE
			ru.gardetra.sbis.catalog.generated.CategoryType.COMPLECTS -> CategoryType.COMPLECTS
			ru.gardetra.sbis.catalog.generated.CategoryType.MAX_ONLINE_VALUE -> CategoryType.MAX_ONLINE_VALUE
		}

	/**
	 * Most names match, but ALCO becomes ALCOHOLIC and EXCISABLE becomes EXCISE. Unlike the other
	 * two matchers, MAX_ONLINE_VALUE is not kept: it and INVALID both become INVALID.
	 */
	fun matchSubAccounting(subAccounting: SubAccountingType): SubAccounting =
		when(subAccounting) {
			SubAccountingType.MARKED -> SubAccounting.MARKED
			SubAccountingType.ALCO -> SubAccounting.ALCOHOLIC
			SubAccountingType.EXCISABLE -> SubAccounting.EXCISE
			SubAccountingType.DRUG -> SubAccounting.DRUG
			SubAccountingType.TOBACCO -> SubAccounting.TOBACCO
			SubAccountingType.JEWELLERY -> SubAccounting.JEWELLERY
			SubAccountingType.VETERINARY -> SubAccounting.VETERINARY
			SubAccountingType.MARKED_VETERINARY -> SubAccounting.MARKED_VETERINARY
			SubAccountingType.TRACEABLE_PRODUCTS -> SubAccounting.TRACEABLE_PRODUCTS
			SubAccountingType.GRAIN -> SubAccounting.GRAIN
			SubAccountingType.MAX_ONLINE_VALUE, SubAccountingType.INVALID -> SubAccounting.INVALID
		}

	/**
	 * Copies every field one to one, and serviceUuid goes to serviceType. The three enum fields
	 * run through the matchers only when present, so a null category gives a null categoryType.
	 */
	fun toData(nomTypeModel: NomTypeModel) =
		NomenclatureTypeModel(
			id = nomTypeModel.id,
			parent = nomTypeModel.parent,
			originalId = nomTypeModel.originalId,
			serviceType = nomTypeModel.serviceUuid,
			isFolder = nomTypeModel.isFolder,
			accountingType = nomTypeModel.accounting?.let(::matchAccountingType),
			name = nomTypeModel.name,
			categoryType = nomTypeModel.category?.let(::matchCategoryType),
			isAlko = nomTypeModel.isAlko,
			snControl = nomTypeModel.snControl,
			flags = nomTypeModel.flags,
			subAccounting = nomTypeModel.subAccounting?.let(::matchSubAccounting),
			categoryName = nomTypeModel.categoryName
		)

	/**
	 * Arguments are positional, so their order must follow the NomenclatureTypeData constructor. A
	 * null isAlko becomes false, while snControl, flags, subAccounting and category keep null.
	 */
	fun toNomTypeData(nomType: NomTypeModel) =
		NomenclatureTypeData(nomType.id,
			nomType.isAlko ?: false,
			nomType.snControl,
			nomType.subAccounting?.let(::matchSubAccounting),
			nomType.flags,
			nomType.category?.let(::matchCategoryType))

	/**
	 * TypeViewModel lacks most NomTypeModel fields, so serviceType, categoryType, isAlko,
	 * snControl, flags, subAccounting and categoryName are always null. parent is field0 of the
	 * parent tuple, or null when there is none, and originalId comes from pk. isFolder is true
	 * only when nodeType is exactly true, so null and false both give false. The NAME highlights
	 * become (field0, field1) pairs, and a missing NAME entry gives an empty list.
	 */
	fun toData(nomTypeModel: TypeViewModel) =
		NomenclatureTypeModel(
			id = nomTypeModel.id,
			parent = nomTypeModel.parent?.field0,
			originalId = nomTypeModel.pk,
			serviceType = null,
			isFolder = nomTypeModel.nodeType == true,
			accountingType = nomTypeModel.accounting?.let(::matchAccountingType),
			name = nomTypeModel.name,
			categoryType = null,
			isAlko = null,
			snControl = null,
			flags = null,
			subAccounting = null,
			categoryName = null,
			highlightNameTokens =
				nomTypeModel.searchHighlights[TypeViewModelSearchFields.NAME]
					?.map { it.field0 to it.field1 }
					.orEmpty()
		)
}
