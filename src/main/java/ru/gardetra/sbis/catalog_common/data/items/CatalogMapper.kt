/*
 * Converts catalog records between the generated protocol models (Model, Filter, Attribute,
 * PacksModel, ImageInfo, barcode and sync event types) and the app's own catalog data classes, in
 * both directions. The object keeps no mutable state; its only fields are the two constant bit
 * masks, so calls can come in any order. convertNomenclature builds the full item card from the
 * pack, attribute, barcode, image, certificate and category helpers, and convert builds the
 * lighter list row. The event converters turn sync metadata into refresh events, and the two flag
 * extensions write the mask bits back into a flags value.
 */
package ru.gardetra.sbis.catalog_common.data.items

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.Attribute
import ru.gardetra.sbis.catalog.generated.AttributesType
import ru.gardetra.sbis.catalog.generated.BarCodeType
import ru.gardetra.sbis.catalog.generated.Certificate
import ru.gardetra.sbis.catalog.generated.CertificateAmount
import ru.gardetra.sbis.catalog.generated.CertificateReplenishable
import ru.gardetra.sbis.catalog.generated.DeleteResult
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.ExtAttributes
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PackWithPriceModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog_common.data.MarkingInfoModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureLocalStatus
import ru.gardetra.sbis.catalog_common.data.Suitability
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAddProps
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryOptions
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.model.generated.SyncEventType
import ru.gardetra.sbis.model.generated.SyncFolderStatus
import ru.gardetra.sbis.model.generated.SyncState

/**
 * Маппер моделей каталога, полученных из протобаки.
 *
 * Также содержат все методы конвертации в сторону контроллера.
 */
@Suppress("DuplicatedCode")
internal object CatalogMapper {

    /**
     * Маска есть ли признак получения данных о продукции из ЕНВД.
     */
    private const val ENVD_MASK = 1L shl 6

    /**
     * Маска есть ли признак получения данных о подакцизной продукции.
     */
    private const val EXCISABLE_PRODUCTS_MASK = 1L shl 8

    /**
     * Builds a list row from a generated Model. The unit abbreviation comes from the base of the
     * first pack and prefers abbrLoc over abbr. The image URL is the fullUrl of the first image
     * after conversion. originalId fills two constructor positions. When extAttributesList is
     * null, executionTime and outputWeight are both null.
     */
    fun convert(m: Model): CatalogItemData {
        // Parsed once so that executionTime and outputWeight further down both read the same
        // converted object.
        val addProps = m.extAttributesList?.let { convertAddProps(it) }

        return CatalogItemData(
            m.id,
            m.originalId,
            m.parent,
            m.name,
            m.isFolder,
            m.balance,
            m.packsList?.getOrNull(0)?.base?.let { base ->
                base.abbrLoc ?: base.abbr
            },
            m.price,
            m.cost,
            m.imagesList?.let { convertImages(it) }?.firstOrNull()?.fullUrl,
            m.packsList?.getOrNull(0)?.base?.code,
            m.egaisInfo?.capacity,
            m.egaisInfo?.volume,
            m.vatRate,
            m.nomCode,
            m.article,
            m.nomType?.let { NomenclatureTypeMapper.toNomTypeData(it) },
            m.mpGroup?.toUI(),
            addProps?.executionTime,
            addProps?.outputWeight,
            m.originalId,
            null,
            m.isDeleted,
            markerRule = m.mpType?.let { toUI(it) },
            hasChilds = m.hasChilds,
        )
    }

    /**
     * Copies label, floatValue and code into a Calorific in that positional order.
     */
    private fun convertAddPropCalorific(attr: Attribute): NomenclatureAddProps.Calorific {
        return NomenclatureAddProps.Calorific(
            attr.label,
            attr.floatValue,
            attr.code
        )
    }

    /**
     * Every calorific attribute is added to the list. The one whose code is "calorie" is also kept
     * as the single calorific value; if several have that code, the last one wins. A null
     * calorific list gives an empty list and a null single value. The remaining fields are the
     * inner value of each optional wrapper, or null.
     */
    private fun convertAddProps(props: ExtAttributes): NomenclatureAddProps {
        var calTemp: NomenclatureAddProps.Calorific? = null

        val list = ArrayList<NomenclatureAddProps.Calorific>()

        props.calorific?.forEach { attr ->
            if (attr.code == "calorie") {
                calTemp = convertAddPropCalorific(attr)
            }
            list.add(convertAddPropCalorific(attr))
        }

        return NomenclatureAddProps(
            calTemp,
            list,
            props.executionTime?.value,
            props.outputWeight?.value,
            props.countryName?.value
        )
    }

    /**
     * Maps a generated attribute to the app attribute by its type. In most branches the value is
     * null when the matching field is absent. AT_TEXT is the exception and falls back to an empty
     * string. AT_EMPTY still produces Text when a value string exists. Groups convert recursively.
     * Lists are joined with joinToString's default ", " separator, which the reverse
     * convertAttribute splits on. Floats are formatted by TextFormatUtils.formatDigits, and a null
     * result gives no value. The metadata fields are copied for every type.
     */
    private fun convertAttribute(attr: Attribute): NomenclatureAttributes {
        val value =
            when (attr.type) {
                AttributesType.AT_EMPTY -> attr.value?.let { NomenclatureAttributes.AttributesValue.Text(it) }
                AttributesType.AT_TEXT -> NomenclatureAttributes.AttributesValue.Text(
                    value = attr.value ?: ""
                )
                AttributesType.AT_RICH_TEXT -> attr.value?.let {
                    NomenclatureAttributes.AttributesValue.RichText(
                        value = it
                    )
                }
                AttributesType.AT_GROUP -> attr.groupValues?.map { convertAttribute(it) }?.let {
                    NomenclatureAttributes.AttributesValue.Group(value = ArrayList(it))
                }
                AttributesType.AT_BOOL -> attr.boolValue?.let {
                    NomenclatureAttributes.AttributesValue.Logical(
                        value = it
                    )
                }
                AttributesType.AT_LIST -> attr.listValues?.joinToString()?.let {
                    NomenclatureAttributes.AttributesValue.ListText(
                        value = it
                    )
                }
                AttributesType.AT_FLOAT -> attr.floatValue?.let {
                    TextFormatUtils.formatDigits(it)?.let { value ->
                        NomenclatureAttributes.AttributesValue.Number(
                            value = value
                        )
                    }
                }
            }

        return NomenclatureAttributes(
            name = attr.label,
            value = value,
            isService = attr.isService,
            isAccount = attr.isAccount,
            accountOrder = attr.accountOrder,
            id = attr.id,
            code = attr.code,
            icon = attr.icon,
        )
    }

    /**
     * A null model gives taskId null and isComplete false. Example: folderStatus present but not
     * FS_DONE gives false even if firstState is SS_COMPLETE. With no folder status, SS_COMPLETE
     * gives true.
     */
    fun convertListResultMetadata(m: EventMetadataModel?): ListResultWrapper.SyncState {
        return ListResultWrapper.SyncState(
            taskId = m?.data?.task?.taskId?.toString(),
            // если известен статус папки, завершённость определяется только им
            isComplete = m?.data?.folderState?.folderStatus?.let { it == SyncFolderStatus.FS_DONE }
                ?: (m?.data?.firstState?.state == SyncState.SS_COMPLETE)
        )
    }

    /**
     * Copies the result flag and both messages from the generated result into the service-side
     * result.
     */
    fun convertDeleteResult(m: DeleteResult) = CatalogDataService.DeleteResult(
        result = m.result,
        userMsg = m.usedMsg,
        notDelUserMsg = m.notDelMsg
    )

    /**
     * Each generated image goes through convertImage. The list order is kept.
     */
    private fun convertImages(imagesList: List<ImageInfo>): List<ru.gardetra.sbis.catalog_common.data.ImageInfo> {
        return imagesList.map { it.convertImage() }
    }

    /** Изображения для контроллера. */
    @JvmName("convertImagesToController")
    fun convertImages(imagesList: List<ru.gardetra.sbis.catalog_common.data.ImageInfo>): ArrayList<ImageInfo> =
        imagesList.mapTo(ArrayList()) {
            // The @JvmName on this overload is needed because both convertImages overloads take a
            // List and would otherwise get the same JVM signature after erasure.
            ImageInfo(
                isDeletable = it.isDeletable,
                imageId = it.imageId,
                fullUrl = it.fullUrl,
                url = it.url,
                fileName = it.fileName,
                title = it.title
            )
        }

    /**
     * The constructor is called positionally as imageId, isDeletable, fullUrl, title, fileName,
     * url, so this order must match the data class's parameter order.
     */
    fun ImageInfo.convertImage(): ru.gardetra.sbis.catalog_common.data.ImageInfo {
        return ru.gardetra.sbis.catalog_common.data.ImageInfo(
            imageId,
            isDeletable,
            fullUrl,
            title,
            fileName,
            url
        )
    }

    /**
     * Branches are tested in order and the first match wins. The four type checks come before the
     * error check, so an ET_REFRESH event that also carries an error still becomes
     * RefreshHierarchy. Example: ET_REFRESH with empty taskResultIds and hint parentIds [a, b]
     * gives clearCache true and hierarchy {a, b}. A null hint gives a null hierarchy.
     */
    fun convertEventParams(param: EventMetadataModel): CatalogListDataSource.DataRefreshEvent = when {
        param.data.type == SyncEventType.ET_REFRESH ->
            CatalogListDataSource.DataRefreshEvent.RefreshHierarchy(
                clearCache = param.data.taskResultIds.isNullOrEmpty(),
                affectedHierarchy = param.hint?.parentIds?.toSet(),
            )
        param.data.type == SyncEventType.ET_DEPENDENT_REFRESH -> CatalogListDataSource.DataRefreshEvent.DependRefresh
        // folderState is dereferenced with !!, so an ET_FOLDER_STOP event without it throws
        // NullPointerException. The stopped folder alone becomes the affected hierarchy.
        param.data.type == SyncEventType.ET_FOLDER_STOP ->
            CatalogListDataSource.DataRefreshEvent.RefreshHierarchy(
                clearCache = true,
                affectedHierarchy = setOf(param.data.folderState!!.folderId),
            )
        // A delete refresh always clears the cache and names no folder set.
        param.data.type == SyncEventType.ET_REFRESH_DELETE ->
            CatalogListDataSource.DataRefreshEvent.RefreshHierarchy(
                clearCache = true,
                affectedHierarchy = null,
            )
        // Reached only for the other event types. The error's system message, user message and
        // code are wrapped in a BaseException whose first argument is 0.
        param.data.error != null -> CatalogListDataSource.DataRefreshEvent.Error(
            BaseException(
                0,
                param.data.error!!.sysMsg,
                param.data.error!!.userMsg,
                param.data.error!!.code
            )
        )
        // Any remaining event that carries a task id is reported as an unfinished progress
        // refresh. It counts as successful only when taskResult is non-empty.
        param.data.task?.taskId != null -> {
            CatalogListDataSource.DataRefreshEvent.Refresh(
                taskIdStr = param.data.task?.taskId?.toString(),
                isComplete = false,
                isSuccess = !param.data.taskResult.isNullOrEmpty(),
            )
        }

        // ET_STOPPED gives a completed refresh only when it has no error and no task id, because
        // those branches are checked first.
        param.data.type == SyncEventType.ET_STOPPED -> CatalogListDataSource.DataRefreshEvent.Refresh(
            isComplete = true,
        )
        else -> CatalogListDataSource.DataRefreshEvent.Unknown
    }

    /**
     * Creates a new Filter and copies the request fields into it. Some values are fixed whatever
     * the input: withRights false, withBalance true, withNomType true. A missing sort becomes a
     * default SortMode(). Measure units are sent as their codes. Categories, accounting and
     * sub-accounting are mapped element by element through the match helpers, and each null list
     * stays null.
     */
    fun convertFilter(m: CatalogFilter): Filter {
        val f = Filter()
        f.base.byId = m.byId
        f.base.byOriginalId = m.byOriginalId
        f.base.byParent = m.byParent
        f.base.parentUuid = m.parentUuid
        f.base.parentId = m.parentId
        f.base.withRights = false

        f.byBarCode = m.byBarCode
        f.byWarehouseId = m.byWarehouseId
        f.withBalanceFor = m.withBalanceFor
        f.withBalanceForOrg = m.withBalanceForOrg

        f.base.byText = m.byText
        f.base.offset = m.offset
        f.base.count = m.count
        f.base.sort = (m.sort?.toController() ?: SortMode())
        f.base.foldersOrLeafs = m.foldersOrLeafs
        f.base.calcTotal = m.calcTotal
        f.base.withFolders = m.withFolders
        f.base.withoutUuidList = m.excludedFoldersList
        f.base.calcHasChilds = m.calcHasChilds
        f.withBalance = true
        f.withNomType = true
        f.withPrice = m.withPrice
        f.byMeasureUnitList = m.byMeasureUnitList?.map { it.code }?.let { ArrayListExt.asArrayList(it) }

        f.byCategories = m.byCategories?.map { matchCategoryType(it) }?.let { ArrayListExt.asArrayList(it) }
        f.byAccounting = m.byAccounting?.map { matchAccountingType(it) }?.let { ArrayListExt.asArrayList(it) }
        f.bySubAccounting = m.bySubAccounting?.map { matchSubAccounting(it) }?.let { ArrayListExt.asArrayList(it) }
        f.byDraftBeer = m.byDraftBeer
        return f
    }

    /**
     * One-to-one by constant. SHRT becomes SHORT, and that is the only renamed case. The when has
     * no else, so adding a constant to BarCodeType stops this from compiling until it is mapped.
     */
    fun convertBarcodeType(type: BarCodeType): BarcodeType = when (type) {
        BarCodeType.USER -> BarcodeType.USER
        BarCodeType.EAN8 -> BarcodeType.EAN8
        BarCodeType.EAN13 -> BarcodeType.EAN13
        BarCodeType.UPS -> BarcodeType.UPS
        BarCodeType.EGAIS -> BarcodeType.EGAIS
        BarCodeType.SHRT -> BarcodeType.SHORT
        BarCodeType.EAN13_2 -> BarcodeType.EAN13_2
        BarCodeType.EAN13_5 -> BarcodeType.EAN13_5
        BarCodeType.GTIN -> BarcodeType.GTIN
        BarCodeType.TRU -> BarcodeType.TRU
        BarCodeType.MAX_ONLINE_VALUE -> BarcodeType.MAX_ONLINE_VALUE
        BarCodeType.INVALID -> BarcodeType.INVALID
    }

    /**
     * The names differ between the two models: originalName becomes the first name argument,
     * localizedName the localized one, and likewise for the abbreviations.
     */
    private fun convertPack(m: Packs.Pack) =
        PackModel(
            m.originalName,
            m.localizedName,
            m.qty,
            m.originalAbbr,
            m.localizedAbbr,
            m.code,
            m.id,
            m.denominator,
        )

    /**
     * The reverse of the pack conversion above: name, nameLoc, abbr and abbrLoc fill the original
     * and localized fields in the same positions.
     */
    private fun convertPack(m: PackModel) =
        Packs.Pack(
            m.name,
            m.nameLoc,
            m.qty,
            m.abbr,
            m.abbrLoc,
            m.code,
            m.id,
            m.denominator,
        )

    /**
     * base is required: a Packs whose base is null throws NullPointerException here. The secondary
     * pack is optional.
     */
    fun convertPacks(m: Packs) =
        PacksModel(
            base = convertPack(m.base!!),
            pack = m.pack?.let { convertPack(it) },
            qty = m.qty,
            isBase = m.isBase,
            id = m.id,
        )

    /**
     * The Packs constructor takes id before isBase, the reverse of the named order in the other
     * direction.
     */
    fun convertPacks(m: PacksModel) =
        Packs(
            convertPack(m.base),
            m.pack?.let { convertPack(it) },
            m.qty,
            m.id,
            m.isBase,
        )

    /**
     * Produces the same six fields as convertImagesToController, but through the setters of a
     * default-constructed ImageInfo.
     */
    fun convertImagesToGenerated(imagesList: List<ru.gardetra.sbis.catalog_common.data.ImageInfo>): ArrayList<ImageInfo> {
        return ArrayListExt.asArrayList(imagesList.map { info ->
            ImageInfo().apply {
                imageId = info.imageId
                fullUrl = info.fullUrl
                url = info.url
                isDeletable = info.isDeletable
                fileName = info.fileName
                title = info.title
            }
        })
    }

    /**
     * Only the pack of each entry is kept; the prices are dropped.
     */
    fun convertPacksModelList(mList: List<PackWithPrices>): ArrayList<PacksModel> {
        return mList.mapTo(ArrayList()) { convertPacks(it.pack) }
    }

    /**
     * The integer is used as an index into BarCodeType.entries. Null or an out-of-range index
     * gives null. Example: 2 gives the third declared constant.
     */
    private fun convertBarcodeType(type: Int?): BarcodeType? =
        type?.let { BarCodeType.entries.getOrNull(it) }?.let { convertBarcodeType(it) }

    /**
     * Returns the ordinal position of the mapped generated constant, so this inverts the index
     * lookup in the private converter. SHORT maps back to SHRT.
     */
    fun convertToControllerBarcodeType(type: BarcodeType): Int? {
        val genType = when (type) {
            BarcodeType.USER -> BarCodeType.USER
            BarcodeType.EAN8 -> BarCodeType.EAN8
            BarcodeType.EAN13 -> BarCodeType.EAN13
            BarcodeType.UPS -> BarCodeType.UPS
            BarcodeType.EGAIS -> BarCodeType.EGAIS
            BarcodeType.SHORT -> BarCodeType.SHRT
            BarcodeType.EAN13_2 -> BarCodeType.EAN13_2
            BarcodeType.EAN13_5 -> BarCodeType.EAN13_5
            BarcodeType.GTIN -> BarCodeType.GTIN
            BarcodeType.TRU -> BarCodeType.TRU
            BarcodeType.MAX_ONLINE_VALUE -> BarCodeType.MAX_ONLINE_VALUE
            BarcodeType.INVALID -> BarCodeType.INVALID
        }

        return BarCodeType.entries.indexOf(genType).takeIf { it != -1 }
    }

    fun convertAttribute(attr: NomenclatureAttributes): Attribute {
        val gen = Attribute()
        when (val value = attr.value) {
            is NomenclatureAttributes.AttributesValue.Group -> {
                gen.type = AttributesType.AT_GROUP
                gen.groupValues = ArrayListExt.asArrayList(
                    value.value.map { convertAttribute(it) })
            }
            is NomenclatureAttributes.AttributesValue.ListText -> {
                gen.type = AttributesType.AT_LIST
                gen.listValues = value.value.splitToSequence(", ").toList().let { ArrayListExt.asArrayList(it) }
            }
            is NomenclatureAttributes.AttributesValue.Logical -> {
                gen.type = AttributesType.AT_BOOL
                gen.boolValue = value.value
            }
            is NomenclatureAttributes.AttributesValue.Number -> {
                gen.type = AttributesType.AT_FLOAT
                gen.floatValue = value.value.removeSpaces().toDoubleOrNull()
            }
            is NomenclatureAttributes.AttributesValue.RichText -> {
                gen.type = AttributesType.AT_RICH_TEXT
                gen.value = value.value as String
            }
            is NomenclatureAttributes.AttributesValue.Text -> {
                gen.type = AttributesType.AT_TEXT
                gen.value = value.value
            }
            null -> {
                gen.type = AttributesType.AT_EMPTY
            }
        }
        gen.isService = attr.isService
        gen.isAccount = attr.isAccount
        gen.accountOrder = attr.accountOrder
        gen.id = attr.id
        gen.label = attr.name
        gen.icon = attr.icon
        gen.code = attr.code
        return gen
    }

    /**
     * Builds the full item card. The name falls back to an empty string, and breadcrumb entries
     * with no name become empty strings. The VAT rate exists only when vat, vatText and vatRate
     * are all present. The ENVD field receives the negated bit-6 test and defaults to true when
     * flags is null. The excisable field receives the bit-8 test and defaults to false.
     * isConditional is true only when a conditionalUuid is given and equals the model id.
     */
    fun convertNomenclature(model: Model, conditionalUuid: UUID? = null): Nomenclature {
        // первая упаковка идёт в начало списка цен
        val packsWithPrices = (model.markupMu?.map { toUI(it.price) } ?: emptyList()).toMutableList()
        model.packsList?.getOrNull(0)?.let {
            packsWithPrices.add(0, PackWithPrices(convertPacks(it), model.price))
        }

        return Nomenclature(
            model.id,
            model.originalId,
            model.parent,
            model.name ?: "",
            model.shortName,
            model.balance,
            model.desc,
            model.attributesList?.map { convertAttribute(it) },
            model.nomCode,
            model.codesList?.map {
                // The barcode type is an ordinal index, and an unknown index gives a null type.
                // The pack is converted only when present.
                ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode(
                    code = it.code,
                    type = convertBarcodeType(it.type),
                    id = it.id,
                    packing = it.packing,
                    pack = it.pack?.let { pack -> convertPacks(pack) },
                    partyCode = it.partyCode,
                    order = it.order
                )
            },
            model.article,

            model.price,
            model.cost,
            model.costSum,
            model.capacity,
            model.alcoVolume,
            model.egaisInfo
                ?.let {
                    // The alcohol info is built positionally from egais, prodCode, capacity,
                    // volume, prodIsMarked and prodName.
                    ru.gardetra.sbis.catalog_common.data.AlcoInfo(
                        it.egais, it.prodCode, it.capacity, it.volume, it.prodIsMarked, it.prodName
                    )
                },

            model.retail,
            model.wholesale,
            model.vat?.let { vat ->
                model.vatText?.let { vatText ->
                    model.vatRate?.let { vatRate -> NomenclatureVatRate(vat.toInt(), vatText, vatRate) }
                }
            },
            packsWithPrices,
            model.salePublication?.let {
                // Copies only the published and selling flags.
                ru.gardetra.sbis.catalog_common.data.SalePublicationState(
                    it.isPublished,
                    it.isSelling
                )
            },
            model.nomType?.let { NomenclatureTypeMapper.toData(it) },
            model.mpGroup?.toUI(),
            model.mpType?.let { toUI(it) },
            model.extAttributesList?.let { convertAddProps(it) },

            matchLocalStatus(model.localStatus),

            model.prodVolume,
            model.prodInfoCookingTime,
            model.prodInfoDescription,
            model.breadCrumbs?.map { v ->
                v.name ?: "" } ?: emptyList(),
            model.isDeleted,
            model.isReadOnly,

            model.flags?.let { !convertToEnvdFlag(it) } ?: true,

            model.flags?.let { convertToExcisableProductsFlag(it) } ?: false,

            model.imagesList?.let { convertImages(it) },

            model.nomCategoryId,
            mapToCategoryModel(model),
            model.markingInfo?.isMarkingRequired,
            model.markingInfo?.let { MarkingInfoModel(it.tnvad, it.isMarkingRequired, it.isDraftBeer) },
            model.displayUnit?.let { convertPacks(it) },
            suitability = model.suitability?.let { toUISuitability(it) },

            certificate = model.certificate?.let {
                // The model's certificateAmounts are passed alongside so that the card's
                // certificate carries its nominal values.
                toUI(it, model.certificateAmounts)
            },
            relatedProducts = model.relatedProducts,
            analogProducts = model.analogProducts,
            isConditional = conditionalUuid != null && model.id == conditionalUuid,
        )
    }

    /**
     * Matched by constant name. valueOf throws IllegalArgumentException if the UI enum has no
     * constant with that name.
     */
    private fun toUI(m: ru.gardetra.sbis.catalog.generated.MarkedProductionType): MarkedProductionType =
        MarkedProductionType.valueOf(m.name)

    /**
     * The pack is converted and the price is passed through unchanged.
     */
    private fun toUI(m: PackWithPriceModel): PackWithPrices = PackWithPrices(convertPacks(m.pack), m.price)

    /** Срок годности; служебные значения единицы (MAX_ONLINE_VALUE, INVALID) дают null. */
    private fun toUISuitability(m: ru.gardetra.sbis.catalog.generated.Suitability): Suitability =
        Suitability(m.dimention?.let { byName<Suitability.Dimension>(it) }, m.quantity)

    /** Сертификат с номиналами из [amounts] (удалённые номиналы пропускаются). */
    private fun toUI(m: Certificate, amounts: List<CertificateAmount>?): CertificateModel =
        CertificateModel(
            typeTicket = m.typeTicket?.let { byName<CertificateModel.TypeTicket>(it) },
            personalTicket = m.personalTicket?.let { byName<CertificateModel.PersonalTicket>(it) },
            spentTicket = m.spentTicket?.let { byName<CertificateModel.SpentTicket>(it) },
            usagePlaces = m.usagePlaces?.let { byName<CertificateModel.UsagePlaces>(it) },
            usageSalesPoints = m.usageSalesPoints,
            visitsPerDay = m.visitsPerDay?.let { byName<CertificateModel.VisitsPerDay>(it) },
            visitTime = m.visitTime?.map {
                // A missing weekdays object gives all seven days false, and a missing time range
                // gives begin and end of 0.
                val days = it.weekdays
                CertificateModel.VisitTime(
                    it.time?.begin ?: 0L, it.time?.end ?: 0L,
                    days?.monday == true, days?.tuesday == true, days?.wednesday == true, days?.thursday == true,
                    days?.friday == true, days?.saturday == true, days?.sunday == true
                )
            },
            freezing = m.freezing?.let {
                // The freezing type is matched by name and becomes null when the UI enum has no
                // such constant.
                CertificateModel.Freezing(it.freezingType?.let { t -> byName<CertificateModel.FreezingType>(t) }, it.freezingEnabled)
            },
            duration = m.duration?.let {
                // Time and start modes are matched by name; the duration value and validUntilDate
                // are copied as they are.
                CertificateModel.Duration(
                    it.duration,
                    it.timeMode?.let { t -> byName<CertificateModel.DurationTimeMode>(t) },
                    it.startMode?.let { t -> byName<CertificateModel.StartMode>(t) },
                    it.validUntilDate
                )
            },
            amount = m.amount,
            replenishable = m.replenishable?.let {
                // Replenishable is false for NOT_AVAILABLE and INVALID and true for any other
                // value. A missing value stays null.
                it != CertificateReplenishable.NOT_AVAILABLE && it != CertificateReplenishable.INVALID
            },
            amounts = amounts?.filter { it.isDeleted != true }?.mapNotNull { it.amount }
        )

    /** Одноимённое значение перечисления; null, если такого нет. */
    private inline fun <reified E : Enum<E>> byName(value: Enum<*>): E? =
        enumValues<E>().firstOrNull { it.name == value.name }

    /**
     * Returns null when the model has no nomCategoryId. Otherwise the card id is the model id, and
     * the category id is widened to Long as originalId.
     */
    private fun mapToCategoryModel(source: Model): CategoryModel? {
        val categoryId = source.nomCategoryId ?: return null

        return CategoryModel(
            id = source.id,
            originalId = categoryId.toLong(),
            name = source.nomType?.categoryName,
            subAccounting = source.categoryObj?.stateSystem?.let {
                NomenclatureTypeMapper.matchSubAccounting(it)
            },
            options = source.categoryObj?.options?.let {
                mapTo(it)
            }
        )
    }

    /**
     * Only codeOnCard is carried over.
     */
    private fun mapTo(source: ru.gardetra.sbis.catalog.generated.CategoryOptions): CategoryOptions {
        return CategoryOptions(
            codeOnCard = source.codeOnCard,
        )
    }

    /**
     * ENVD_MASK is bit 6, the value 64. Example: flags 320 (256 + 64) gives true here, and also
     * true for the excisable test below.
     */
    private fun convertToEnvdFlag(flags: Long): Boolean {
        return (flags and ENVD_MASK) != 0L
    }

    /**
     * EXCISABLE_PRODUCTS_MASK is bit 8, the value 256. Example: flags 64 gives false.
     */
    private fun convertToExcisableProductsFlag(flags: Long): Boolean {
        return (flags and EXCISABLE_PRODUCTS_MASK) != 0L
    }

    /**
     * Both a null status and any status not listed fall back to LS_SYNCHRONIZED.
     */
    private fun matchLocalStatus(localStatus: LocalStatus?): NomenclatureLocalStatus =
        when (localStatus) {
            LocalStatus.LS_CREATED -> NomenclatureLocalStatus.LS_CREATED
            LocalStatus.LS_SYNCHRONIZED -> NomenclatureLocalStatus.LS_SYNCHRONIZED
            LocalStatus.LS_MODIFIED -> NomenclatureLocalStatus.LS_MODIFIED
            LocalStatus.LS_DELETED -> NomenclatureLocalStatus.LS_DELETED
            LocalStatus.LS_MARKED_FOR_PULL -> NomenclatureLocalStatus.LS_MARKED_FOR_PULL
            LocalStatus.LS_MARKED_FOR_PUSH -> NomenclatureLocalStatus.LS_MARKED_FOR_PUSH
            LocalStatus.LS_PUSH_ERROR -> NomenclatureLocalStatus.LS_PUSH_ERROR
            LocalStatus.LS_PULL_ERROR -> NomenclatureLocalStatus.LS_PULL_ERROR
            LocalStatus.LS_INVALID -> NomenclatureLocalStatus.LS_INVALID
            else -> NomenclatureLocalStatus.LS_SYNCHRONIZED
        }

    /**
     * Применить флаг ЕНВД
     * @receiver текущее состояние накладной в виде битовой маски или null;
     * @param envdFlag значение включена или выключена будет флаг.
     * @return битовая маска.
     */
    fun Long?.applyEnvdFlag(envdFlag: Boolean): Long? {
        // Setting the flag uses OR, and a null receiver becomes the mask alone (64). Clearing uses
        // XOR and is guarded by the bit test, so an unset bit is never toggled on. Example: 65
        // with false gives 1, 1 with false stays 1, and null with false stays null.
        return when {
            envdFlag -> this?.let { it or ENVD_MASK } ?: ENVD_MASK
            this != null && convertToEnvdFlag(this) -> this xor ENVD_MASK
            else -> this
        }
    }

    /**
     * Применить флаг подакцизной продукции
     * @receiver текущее состояние накладной в виде битовой маски или null;
     * @param excisableProductsFlag включена или выключена будет флаг.
     * @return битовая маска.
     */
    fun Long?.applyExcisableProductsFlag(excisableProductsFlag: Boolean): Long? {
        // Same scheme for bit 8. Example: 300 (256 + 44) with false gives 44, null with true gives
        // 256, and 44 with true gives 300.
        return when {
            excisableProductsFlag -> this?.let { it or EXCISABLE_PRODUCTS_MASK } ?: EXCISABLE_PRODUCTS_MASK
            this != null && convertToExcisableProductsFlag(this) -> this xor EXCISABLE_PRODUCTS_MASK
            else -> this
        }
    }
}
