/*
 * Company is an immutable, parcelable model of a company branch for display. The generated model's
 * map extension builds it and fills in defaults where the source value is null: -1 for ids, 0 for
 * counts, empty strings, the nil UUID and stub sub-objects. A lazily built shared stub stands for
 * "no company", and stub checks compare against it by data-class equality. The extension
 * predicates read design.tabs, design.carousels and the header style to decide which sections are
 * reachable. Order creation combines availableOrderFlows with preOrderAvailable, and shareText
 * joins the contact fields into one string.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.common.generated.AvailableActions
import ru.obnera.models.ModelsPlugin
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.util.ArrayListExt

@Parcelize
data class Company(
    val uuid: UUID,
    val alias: String,
    val socialGroupUuid: UUID,
    val reference: Int,
    val onlineAccount: Int,
    val clientId: Int,
    val name: String,
    val companyDescription: String,
    val address: Address,
    val openHours: OpenHours,
    val rate: Double,
    val emails: ArrayList<String>,
    val phoneNumbers: ArrayList<Phone>,
    val socialNetworksLinks: ArrayList<SocialNetworksLink>,
    val shareLink: String,
    val isFavorite: Boolean,
    val characteristics: ArrayList<String>,
    val catalogTypeList: ArrayList<CatalogType>,
    private val orderFlowsList: ArrayList<OrderFlowType>,
    val bonusCardId: String?,
    val bonusCardIds: ArrayList<String>,
    val isFullyDetailed: Boolean,
    val legalInfo: CompanyLegalInfo,
    val virtualTourUrl: String,
    val type: CompanyType,
    val salePointId: Int,
    val bonusesCount: Int,
    val availableActions: ArrayList<AvailableActions>,
    val preOrderAvailable: Boolean,
    val mallCompanyCount: Int,
    val categoryAlias: String,
    val design: CompanyDesign,
    val isPublished: Boolean,
    val uuidSpp: UUID,
    val mallData: CompanyMallData?,
    val hasChat: Boolean
) : Parcelable {

    /**
     * Без брендовой конфигурации пустой список потоков заказа заменяется новым пустым списком.
     */
    val availableOrderFlows: ArrayList<OrderFlowType>
        get() = if (orderFlowsList.isEmpty() && !ModelsPlugin.customizationOptions.brandConfig) {
            // When the stored flows are empty and brandConfig is off, each read returns a new
            // empty list rather than the stored one. The contents are empty in both cases.
            arrayListOf()
        } else {
            // Otherwise the stored list is returned as is, so isCreatingOrderAvailable checks the
            // flows produced by map.
            orderFlowsList
        }

    /**
     * Возвращает текст для шаринга компании
     */
    fun shareText(resourceProvider: ResourceProvider): String {
        // The parts go in a fixed order: name, address, every phone, then the share link.
        val list = mutableListOf<String>()
        // An empty name is skipped so the text does not start with a blank part.
        if (name.isNotEmpty()) {
            list += name
        }
        // The full address is skipped the same way when it is empty.
        if (address.fullAddress.isNotEmpty()) {
            list += address.fullAddress
        }
        // Each phone is formatted through resourceProvider, and no empty check is made here. With
        // no phones, nothing is added.
        list += phoneNumbers.map { phoneNumber ->
            phoneNumber.toFormatted(resourceProvider).formattedPhone
        }
        // The share link is added without an emptiness check, so it is always the last part.
        list += shareLink
        // joinToString uses its default ", " separator. For example, name "Cafe", address "Main
        // 1", no phones and link "L" give "Cafe, Main 1, L".
        return list.joinToString()
    }

    /**
     * isStub and isNotStub are member extensions of the companion, so callers need the companion
     * in scope or an import to use them.
     */
    companion object {

        /**
         * lazy uses its default synchronized mode, so the stub is created once, on the first
         * loadStub call, and then shared. Its ids are -1 or the nil UUID, strings and lists are
         * empty, type is SALON and preOrderAvailable is true.
         */
        private val stubLazy = lazy {
            // The nested Address, OpenHours, CompanyLegalInfo and CompanyDesign values come from
            // their own stub factories.
            Company(
                uuid = UUIDUtils.NIL_UUID,
                alias = "",
                socialGroupUuid = UUIDUtils.NIL_UUID,
                reference = 0,
                onlineAccount = -1,
                clientId = -1,
                name = "",
                companyDescription = "",
                address = Address.stub(),
                openHours = OpenHours.stub(),
                rate = 0.0,
                emails = arrayListOf(),
                phoneNumbers = arrayListOf(),
                socialNetworksLinks = arrayListOf(),
                shareLink = "",
                isFavorite = false,
                characteristics = arrayListOf(),
                catalogTypeList = arrayListOf(),
                orderFlowsList = arrayListOf(),
                bonusCardId = null,
                bonusCardIds = arrayListOf(),
                isFullyDetailed = false,
                legalInfo = CompanyLegalInfo.stub(),
                virtualTourUrl = "",
                type = CompanyType.SALON,
                salePointId = -1,
                bonusesCount = 0,
                availableActions = arrayListOf(),
                preOrderAvailable = true,
                mallCompanyCount = 0,
                categoryAlias = "",
                design = CompanyDesign.stub(),
                isPublished = false,
                uuidSpp = UUIDUtils.NIL_UUID,
                mallData = null,
                hasChat = false,
            )
        }

        /**
         * Returns the same cached instance on every call.
         */
        fun loadStub(): Company {
            // Reading value triggers the one-time build if it has not happened yet.
            return stubLazy.value
        }

        /**
         * This is true whenever any constructor property differs from the stub's value.
         */
        fun Company.isNotStub(): Boolean {
            // The data-class equals compares every constructor property, so a mapped company whose
            // values all match the stub's counts as a stub too.
            return this != loadStub()
        }

        /**
         * Exact inverse of isNotStub, using the same structural comparison.
         */
        fun Company.isStub(): Boolean {
            // Nested values such as address and design are compared through their own equals.
            return this == loadStub()
        }

        /**
         * Same result as loadStub, meaning the shared lazily built instance.
         */
        fun stub(): Company {
            // Delegates to loadStub, so both factory names return one identical object.
            return loadStub()
        }
    }
}

/**
 * @file
 * Данные филиала компании для отображения.
 *
 */

/**
 * Возвращает [расшифровку адреса](Address.fullAddress) с префиксом.
 */
fun Company.getMetricaText(): String = "Заведение: $name. Адрес: ${address.fullAddress}"

/**
 * Признак достижимости сабпоинта "О компании" ([CompanyTabType.ABOUT]).
 */
fun Company.hasAbout() = design.tabs.contains(CompanyTabType.ABOUT)

/**
 * Признак достижимости сабпоинта "Цепочки" ([CompanyTabType.CHAIN_COMPANIES]).
 */
fun Company.hasChainCompanies() = design.tabs.contains(CompanyTabType.CHAIN_COMPANIES)

/**
 * Признак достижимости сабпоинта "Покупки" ([CompanyTabType.PURCHASES]).
 */
fun Company.hasPurchases() = design.tabs.contains(CompanyTabType.PURCHASES)

/**
 * Флаг видимости табов "Мастера" в дизайне.
 */
fun Company.hasMasters() = design.tabs.contains(CompanyTabType.QUEUES)

/**
 * Признак достижимости сабпоинта "Заведения" ([CompanyTabType.MALL_COMPANIES]).
 */
fun Company.hasMallCompanies() = design.tabs.contains(CompanyTabType.MALL_COMPANIES)

/**
 * Флаг видимости табов "Услуги салона" в дизайне.
 */
fun Company.hasServices() = design.tabs.contains(CompanyTabType.BEAUTY_SERVICES)

/**
 * Флаг видимости табов "Отзывы" в дизайне.
 */
fun Company.hasReviews() = design.tabs.contains(CompanyTabType.REVIEWS)

/**
 * Флаг видимости табов "Магазин" в дизайне.
 */
fun Company.hasShop() = design.tabs.contains(CompanyTabType.SHOP_MENU)

/**
 * Флаг видимости табов "Меню" в ресторанах в дизайне.
 */
fun Company.hasMenu() = design.tabs.contains(CompanyTabType.RESTAURANT_MENU)

/**
 * Флаг видимости таба меню доставки в дизайне.
 */
fun Company.hasDelivery() = design.tabs.contains(CompanyTabType.DELIVERY_MENU)

/**
 * Флаг видимости 3D-тура в дизайне.
 */
fun Company.hasTour3d() = design.carousels.contains(CompanyCarouselType.TOUR_3D)

/**
 * Флаг видимости галлереи фотографий в дизайне.
 */
fun Company.hasGallery() = design.carousels.contains(CompanyCarouselType.GALLERY)

/**
 * Флаг видимости коллекции с рекламой в дизайне.
 */
fun Company.hasAdvertising() = design.carousels.contains(CompanyCarouselType.ADVERTISING)

/**
 * Флаг видимости коллекции с бонусами в заведении.
 */
fun Company.hasBonuses() = design.carousels.contains(CompanyCarouselType.BONUSES)

/**
 * Флаг видимости коллекции с промокодами в заведении.
 */
fun Company.hasPromocodes() = design.carousels.contains(CompanyCarouselType.PROMOCODES)

/**
 * Флаг видимости коллекции меню в заведении.
 */
fun Company.hasMenuCollection() = design.carousels.contains(CompanyCarouselType.MENU)

/**
 * Флаг видимости рабочих часов.
 */
fun Company.hasOpenHours() = design.carousels.contains(CompanyCarouselType.OPEN_HOURS)

/**
 * Флаг видимости карусели новостей.
 */
fun Company.hasNews() = design.carousels.contains(CompanyCarouselType.NEWS)

/**
 * Флаг видимости карусели сертификатов.
 */
fun Company.hasCertificates() = design.carousels.contains(CompanyCarouselType.CERTIFICATES)

/**
 * Флаг видимости очереди
 */
fun Company.hasQueuesCarousel() = design.carousels.contains(CompanyCarouselType.QUEUES)

/**
 * Флаг видимости индикатора на баннере.
 */
fun Company.hasIndicator() = design.headerStyle == CompanyHeaderStyle.CAROUSEL && design.bannerCarousel.size > 1

/**
 * Признак того, что стиль хедера компании не пустой.
 */
fun Company.headerStyleNotEmpty() = design.headerStyle != CompanyHeaderStyle.EMPTY

/**
 * Признак доступности формирования заказа/бронирования.
 *
 * @param orderFlowType тип бронирования/заказа.
 */
fun Company.isCreatingOrderAvailable(orderFlowType: OrderFlowType?) =
    availableOrderFlows.contains(orderFlowType) &&
        (orderFlowType != OrderFlowType.RESTAURANT_TABLE_RESERVING || preOrderAvailable)

/**
 * Преобразует сгенерированную модель компании в модель приложения.
 */
fun ru.evlaria.clients.common.generated.Company.map() = ru.obnera.models.model.Company(
    uuid = uuid,
    alias = alias.orEmpty(),
    socialGroupUuid = socialGroupUuid,
    reference = reference,
    onlineAccount = onlineAccount ?: -1,
    clientId = clientId ?: -1,
    name = name,
    companyDescription = companyDescription.orEmpty(),
    address = address.map(),
    openHours = openHours?.map() ?: OpenHours.stub(),
    rate = rate ?: 0.0,
    emails = emails,
    phoneNumbers = ArrayList(phoneNumbers.map { it.map() }),
    socialNetworksLinks = ArrayListExt.asArrayList(
        socialNetworksLinks
            .asSequence()
            .map(SocialLink::map)
            .filter(SocialLink::isValid)
            .toList()
    ),
    shareLink = shareLink.orEmpty(),
    isFavorite = isFavorite,
    characteristics = characteristics,
    catalogTypeList = ArrayList(catalogs.map { it.map(type.map()) }),
    orderFlowsList = ArrayList(availableOrderFlows.map { it.map() }),
    bonusCardId = bonusCardId,
    bonusCardIds = bonusCardIds,
    isFullyDetailed = isFullyDetailed,
    legalInfo = legalInfo.map(),
    virtualTourUrl = tour3dUrl.orEmpty(),
    type = type.map(),
    salePointId = salePointId ?: -1,
    bonusesCount = bonusesCount ?: 0,
    availableActions = availableActions,
    preOrderAvailable = enablePreorder,
    mallCompanyCount = mallCompanyCount ?: 0,
    categoryAlias = categoryAlias.orEmpty(),
    design = design.map(),
    isPublished = isPublished,
    uuidSpp = uuidSpp ?: UUIDUtils.NIL_UUID,
    mallData = mallData?.map(),
    hasChat = hasChat
)
