package ru.obnera.models.model

import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * @file
 * Данные филиала компании для отображения.
 *
 */

/**
 * Возвращает [расшифровку адреса](Address.fullAddress) с префиксом.
 */
val Company.metricaText get() = "Заведение: $name. Адрес: ${address.fullAddress}"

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
    description = companyDescription.orEmpty(),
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
    catalogs = ArrayList(catalogs.map { it.map(type.map()) }),
    availableOrderFlows = ArrayList(availableOrderFlows.map { it.map() }),
    bonusCardId = bonusCardId,
    bonusCardIds = bonusCardIds,
    isFullyDetailed = isFullyDetailed,
    legalInfo = legalInfo.map(),
    tour3dUrl = tour3dUrl.orEmpty(),
    companyType = type.map(),
    salePointId = salePointId ?: -1,
    bonusesCount = bonusesCount ?: 0,
    availableActions = availableActions,
    preOrderAvailable = enablePreorder,
    mallCompanyCount = mallCompanyCount ?: 0,
    categoryAlias = categoryAlias.orEmpty(),
    design = design.map(),
    isPublished = isPublished,
    sppUuid = uuidSpp ?: UUIDUtils.NIL_UUID,
    mallData = mallData?.map(),
    hasChat = hasChat
)
