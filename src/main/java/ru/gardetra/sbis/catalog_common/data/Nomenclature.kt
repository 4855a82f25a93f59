package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAddProps
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel

/**
 * Номенклатура со всеми данными карточки.
 *
 * @property uuid идентификатор номенклатуры.
 * @property id облачный (оригинальный) идентификатор, null для ещё не синхронизированной.
 * @property customNomenclature произвольный код номенклатуры.
 * @property info атрибуты.
 * @property packsList упаковки с ценами, первая - базовая.
 * @property isPatentSelected продаётся ли по патенту (нет признака ЕНВД).
 * @property isConditional условная номенклатура контроллера (не редактируется в карточке).
 */
@Parcelize
data class Nomenclature(
    val uuid: UUID,
    val id: Long?,
    val parent: UUID?,
    val name: String,
    val shortName: String?,
    val balance: Double?,
    val description: String?,
    val info: List<NomenclatureAttributes>?,
    val customNomenclature: String?,
    val codesList: List<PartyAndCode>?,
    val article: String?,
    val price: Double?,
    val cost: Double?,
    val costSum: Double?,
    val capacity: Double?,
    val alcoVolume: Double?,
    val egaisInfo: AlcoInfo?,
    val retail: Double?,
    val wholesale: Double?,
    val vatRate: NomenclatureVatRate?,
    val packsList: List<PackWithPrices>,
    val salePublication: SalePublicationState?,
    val nomType: NomenclatureTypeModel?,
    val markedProductionGroup: MarkedProductionGroup?,
    val markedProductionType: MarkedProductionType?,
    val addProps: NomenclatureAddProps?,
    val localStatus: NomenclatureLocalStatus,
    val prodVolume: Double?,
    val prodInfoCookingTime: Long?,
    val prodInfoDescription: String?,
    val breadCrumbs: List<String>,
    val isDeleted: Boolean?,
    val isReadOnly: Boolean?,
    val isPatentSelected: Boolean?,
    val excisableProducts: Boolean?,
    val imagesList: List<ImageInfo>?,
    val nomCategoryId: Long?,
    val categoryModel: CategoryModel?,
    val isMarkingRequired: Boolean?,
    val markingInfo: MarkingInfoModel?,
    val displayUnit: Packs?,
    val suitability: Suitability? = null,
    val certificate: CertificateModel? = null,
    val relatedProducts: List<Long>? = null,
    val analogProducts: List<Long>? = null,
    val currencySign: String? = null,
    val isConditional: Boolean = false
) : Parcelable {

    /** Сокращение базовой единицы первой упаковки. */
    val shortUnitsName: String?
        get() = packsList.firstOrNull()?.pack?.base?.abbr

    /** Есть ли у номенклатуры облачный идентификатор. */
    fun hasCloudId(): Boolean = id != null
}
