package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.EmissionBarCode
import java.math.BigDecimal
import java.util.Date
import java.util.HashSet
import java.util.UUID

/**
 * Модель данных документа.
 */
@Keep
data class DocumentModel(
    /** UUID документа*/
    var uuid: UUID? = null,
    /** Внешний UUID */
    var extUuid: UUID? = null,
    /**ID документа*/
    var id: Int? = null,
    /** Наименование документа */
    var name: String? = null,
    /** Краткое наименование документа */
    var shortName: String? = null,
    /** Признак является ли данный документ личным */
    var isPersonal: Boolean? = null,
    /** Клиент документа*/
    var customer: CustomerModel = CustomerModel(),
    /** Дата (начало действия) документа */
    var dateBeg: Date? = null,
    /** ИД головной организации */
    var company: Int? = null,
    /** ИНН головной организации */
    var companyInn: String? = null,
    /** Название головной организации */
    var companyName: String? = null,
    /** Наименование торговой точки*/
    var estName: String? = null,
    /** UUID торговой точки */
    var estUuid: UUID? = null,
    /** Путь к логотипу торговой точки */
    var estLogo: String? = null,
    /** Внутренний номер документа*/
    var number: String? = null,
    /** Исходный внутренний номер документа*/
    var numberOriginal: String? = null,
    /** Номинал документа */
    var sum: BigDecimal? = null,
    /** Остаток средств на документе*/
    var balance: BigDecimal? = null,
    /** Каталожная цена номенклатуры*/
    var catalogPrice: BigDecimal? = null,
    /** Id номенклатуры*/
    var nomenclatureId: Int? = null,
    /** Id головной номенклатуры*/
    var headNomenclatureId: Long? = null,
    /** Uuid номенклатуры*/
    var nomenclature: UUID? = null,
    /** Дата создания документа */
    var dateCreate: Date? = null,
    /** Дата окончания действия документа */
    var expirationDate: Date? = null,
    /** Продолжительность действия документа*/
    var duration: Short? = null,
    /** Режим действия документа */
    var timeMode: EnumTimeMode? = null,
    /** Указание активации документа */
    var startMode: EnumStartMode? = null,
    /** Интервалы времени посещений */
    var visitTime: ArrayList<VisitTimeModel> = arrayListOf(),
    /** Количество посещений в день */
    var visitsPerDay: Int? = null,
    /** Набор флагов состояния документа  */
    var stateFlags: HashSet<EnumStateFlags> = hashSetOf(),
    /** Набор флагов действий доступных для документа */
    var actionFlags: HashSet<EnumStateActions> = hashSetOf(),
    /** Набор флагов действий доступных для документа */
    var csgActionFlags: HashSet<EnumCsgStateActions> = hashSetOf(),
    /** История действий над документом */
    var actionsHistory: ArrayList<ActionHistoryModel> = arrayListOf(),
    /** Тип использования*/
    var useType: EnumUseType? = null,
    /** Как документ отображается - сразу или частями*/
    var allAtOnce: Boolean? = null,
    /** Содержимое документа */
    var contents: ArrayList<ContentModel> = arrayListOf(),
    var visits: ArrayList<VisitModel> = arrayListOf(),

    var searchString: String? = null,
    var freezeStartDate: Date? = null,
    var freezeEndDate: Date? = null,
    /** Признак является ли данный документ оплаченным или платным */
    var isPaid: Boolean? = null,
    /** id клиента */
    var clientId: Int? = null,
    /** Признак является ли данный документ подарочным */
    var isGift: Boolean? = null,
    /** Подарочный комментарий */
    var giftComment: String? = null,
    /** Признак является ли данный документ закрепленным */
    var isPinned: Boolean? = null,
    /** Признак является ли данный документ скрытым */
    var isHidden: Boolean? = null,
    /** Штрихкод эмиссии */
    var emissionBarCode: EmissionBarCode? = null,
    /** Отформатированный номер */
    var formattedNumber: String? = null,
    /** Значение типа заморозки для документа */
    var freezingType: EnumFreezingType? = null,
    /** Признак включенности заморозки */
    var freezingEnabled: Boolean? = null,
    /** Покупатель документа */
    var buyer: String? = null,
    /** Доминирующий цвет изображения */
    var dominantColorImage: String? = null,
    /** Цвет шрифта */
    var fontColor: String? = null,
    /** Описание документа */
    var descriptionJson: String? = null,
    /** Дата дарения сертификата */
    var dateDonation: Date? = null,
    /** Ограничения документа */
    var holds: ArrayList<HoldModel> = arrayListOf(),
    /** Признак установки фонового изображения */
    var isBackgroundImage: Boolean = false,
    /** Фоновое изображение */
    var background: String? = null,
    /** Ссылка на изображение */
    var imageLink: String? = null,
    /** Ссылка на добавление в кошелек */
    var walletLink: String? = null,
    var pkpass: Int? = null,
    /** Место использования */
    var usagePlaces: UsagePlacesType = UsagePlacesType.ALL,
    /** Точки продаж, где допустимо использование */
    var usageSalesPoints: HashSet<Int> = hashSetOf(),
    /** Признак, что на данный документ допустимо создание кошелька */
    var isCanCreateWallet: Boolean = false,
    /** Режим пополнения */
    var replenishMode: Int = 0,
    /** Режим действия номенклатуры */
    var nomTimeMode: EnumTimeMode = EnumTimeMode.IS_NOT_LIMITED,
    /** Признак необходимости подтверждения */
    var confirmationRequired: Boolean? = null,
    /** Статус синхронизации документа*/
    var localStatus : ModelLocalStatus? = ModelLocalStatus.LS_SYNCHRONIZED,
)
