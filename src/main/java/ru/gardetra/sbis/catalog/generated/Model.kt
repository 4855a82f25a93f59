package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumTriFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Модель номенклатуры.
 */
@Keep
data class Model(

    /**
     * Локальный статус.
     */
    var localStatus: LocalStatus? = null,
    /**
     * Якорь.
     */
    var anchor: PkAnchor? = null,
    /**
     * Идентификатор.
     */
    var id: UUID = UUID(0, 0),
    /**
     * Признак папки.
     */
    var isFolder: Boolean? = null,
    /**
     * Идентификатор родителя.
     */
    var parent: UUID? = null,
    /**
     * Числовой идентификатор родителя.
     */
    var parentId: Long? = null,
    /**
     * Идентификатор оригинала.
     */
    var originalId: Long? = null,
    /**
     * Наименование.
     */
    var name: String? = null,
    /**
     * Краткое наименование.
     */
    var shortName: String? = null,
    /**
     * Является ли номенклатурной категорией.
     */
    var isNomCategory: Boolean? = null,
    /**
     * Номенклатурная категория.
     */
    var nomCategoryId: Long? = null,
    /**
     * Объект Сущности номенклатурной категории.
     */
    var categoryObj: CategoryModel? = null,
    /**
     * Список категорий папки.
     */
    var folderCategoryList: ArrayList<FolderCategory>? = null,
    /**
     * Описание.
     */
    var desc: String? = null,
    /**
     * Код.
     */
    var nomCode: String? = null,
    /**
     * Артикул.
     */
    var article: String? = null,
    /**
     * Удалённый объект.
     */
    var isDeleted: Boolean? = null,
    /**
     * Признак защищенности от редактирования.
     */
    var isReadOnly: Boolean? = null,
    /**
     * Признак вложенности.
     */
    var isNested: Boolean? = null,
    /**
     * Признак публикации.
     */
    var isPublished: Boolean? = null,
    /**
     * Состояние публикации в продаже.
     */
    var salePublication: SalePublicationState? = null,
    /**
     * Флаги.
     */
    var flags: Long? = null,
    /**
     * Список свойств {@link NomFlagsFlags}.
     */
    var signs: EnumTriFlags<NomFlagsFlags>? = null,
    /**
     * Ставка НДС.
     */
    var vat: Int? = null,
    /**
     * Значение ставки НДС.
     */
    var vatRate: Double? = null,
    /**
     * Текст ставки НДС.
     */
    var vatText: String? = null,
    /**
     * Цена.
     */
    var price: Double? = null,
    /**
     * Единица измерения.
     */
    var unitsId: String? = null,
    /**
     * Вид номенклатуры.
     */
    var nomTypeId: Long? = null,
    /**
     * Объект Сущности вида номенклатуры.
     */
    var nomType: NomTypeModel? = null,
    /**
     * Тип учета номенклатуры.
     */
    var accounting: AccountingType? = null,
    /**
     * Категория номенклатуры.
     */
    var category: CategoryType? = null,
    /**
     * Единый идентификатор изделия.
     */
    var eiu: String? = null,
    /**
     * Набор упаковок.
     */
    var packsList: ArrayList<PacksModel>? = null,
    /**
     * Отображаемая единица измерения.
     */
    var displayUnit: PacksModel? = null,
    /**
     * Список бредкрамбов.
     */
    var breadCrumbs: ArrayList<BreadCrumb>? = null,
    /**
     * Сортировка.
     */
    var sortOrder: Long? = null,
    /**
     * Розничная цена.
     */
    var retail: Double? = null,
    /**
     * Оптовая цена.
     */
    var wholesale: Double? = null,
    /**
     * Остаток.
     */
    var balance: Double? = null,
    /**
     * по себестоимости.
     */
    var cost: Double? = null,
    /**
     * по сумме.
     */
    var costSum: Double? = null,
    /**
     * объект остатков.
     */
    var balanceObj: BalanceObject? = null,
    /**
     * Производственная площадка.
     */
    var productionSite: Int? = null,
    /**
     * Время приготовления.
     */
    var prodInfoCookingTime: Long? = null,
    /**
     * Объем продукции.
     */
    var prodVolume: Double? = null,
    /**
     * Описание продукции.
     */
    var prodInfoDescription: String? = null,
    /**
     * Способ реализации.
     */
    var outputDirection: Boolean? = null,
    /**
     * Коды товара.
     */
    var codes: String? = null,
    /**
     * Список объектов кодов товара
     */
    var codesList: ArrayList<PartyAndCode>? = null,
    /**
     * Ёмкость упаковки.
     */
    var capacity: Double? = null,
    /**
     * Объём алкогольной продукции.
     */
    var alcoVolume: Double? = null,
    /**
     * Код вида продукции.
     */
    var alcoCode: String? = null,
    /**
     * Информация об алкогольной продукции.
     */
    var alcoInfo: String? = null,
    /**
     * Информация ЕГАИС.
     */
    var egaisInfo: AlcoInfo? = null,
    /**
     * Значения дополнительных характеристик.
     */
    var attributes: String? = null,
    /**
     * Список атрибутов.
     */
    var attributesList: ArrayList<Attribute>? = null,
    /**
     * Дополнительные свойства.
     */
    var addProps: String? = null,
    /**
     * Дополнительные структурированные свойства продукции.
     */
    var extAttributesList: ExtAttributes? = null,
    /**
     * Зарегистрированные изображения.
     */
    var images: String? = null,
    /**
     * Список изображений
     */
    var imagesList: ArrayList<ImageInfo>? = null,
    /**
     * Код маркировки.
     */
    var marking: String? = null,
    /**
     * Маркировка товаров.
     */
    var markingInfo: MarkingInfo? = null,
    /**
     * Группа маркируемой продукции.
     */
    var mpGroup: MarkedProductionGroup? = null,
    /**
     * Тип маркируемой продукции.
     */
    var mpType: MarkedProductionType? = null,
    /**
     * Признак наличия дочерних элементов.
     */
    var hasChilds: Boolean? = null,
    /**
     * Дополнительная структурированная информация.
     */
    var extInfo: String? = null,
    /**
     * Настройки.
     */
    var settings: String? = null,
    /**
     * Логистическая информация.
     */
    var logisticsInfo: LogisticsInfo? = null,
    /**
     * Сертификат.
     */
    var certificate: Certificate? = null,
    /**
     * Номиналы сертификата.
     */
    var certificateAmounts: ArrayList<CertificateAmount>? = null,
    /**
     * Сопутствующие товары.
     */
    var relatedProducts: ArrayList<Long>? = null,
    /**
     * Аналогичные позиции.
     */
    var analogProducts: ArrayList<Long>? = null,
    /**
     * Пригодность.
     */
    var suitability: Suitability? = null,
    /**
     * Срок годности после вскрытия.
     */
    var expirationOpening: Int? = null,
    /**
     * Единица измерения фасовки.
     */
    var prePackingMu: PacksModel? = null,
    /**
     * Характеристики.
     */
    var characteristics: String? = null,
    /**
     * Тип услуги.
     */
    var serviceType: ServiceType = ServiceType.NOMENCLATURE,
    /**
     * Данные услуги.
     */
    var serviceData: String? = null,
    /**
     * Настройки вида работ.
     */
    var workType: WorkTypeSettings? = null,
    /**
     * Наценки по единицам измерения.
     */
    var markupMu: ArrayList<MarkupMu>? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    // Built on every read from the current id, so it follows any later reassignment of id rather
    // than the value at construction, and each read yields a new tuple. Only id goes into it.
    // Models that differ in name, price or any other field but share an id give the same wrapped
    // UUID, while the data class's own equals and hashCode compare every constructor property.
    // Callers that need to match the same item across edits should go through this identifier, not
    // through equals. Since id defaults to a fixed UUID when none is passed, models created
    // without setting id all wrap the same value here.
    override fun getIdentifier(): ParcelableTuple1<UUID> = ParcelableTuple1(id)
}
