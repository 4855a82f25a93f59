package ru.obnera.models.model

import ru.obnera.models.model.order_from_table.OrderStatusType

/**
 * Константы модели названы как сгенерированные.
 */
fun ru.evlaria.clients.common.generated.CompanyHeaderStyle.map(): CompanyHeaderStyle = CompanyHeaderStyle.valueOf(name)

/**
 * Константы модели названы как сгенерированные.
 */
fun ru.evlaria.clients.common.generated.CompanyTabType.map(): CompanyTabType = CompanyTabType.valueOf(name)

/**
 * Константы модели названы как сгенерированные.
 */
fun ru.evlaria.clients.common.generated.CompanyCarouselType.map(): CompanyCarouselType = CompanyCarouselType.valueOf(name)

/**
 * Константы модели названы как сгенерированные.
 */
fun ru.evlaria.clients.common.generated.CompanyChainType.map(): CompanyChainType = CompanyChainType.valueOf(name)

fun ru.evlaria.clients.common.generated.CompanyLegalInfo.map(): CompanyLegalInfo = CompanyLegalInfo(
    legalName.orEmpty(),
    inn.orEmpty(),
    fullInfoUrl.orEmpty(),
    parentCompanyId ?: -1,
    chainType.map(),
    chainCount ?: 0,
    chainCountCurrentCity ?: 0,
    chainCountText.orEmpty(),
    chainGroup.orEmpty(),
    isBrandChain
)

fun ru.evlaria.clients.common.generated.OrderStatus.map(): OrderStatus = OrderStatus(
    OrderStatusType.valueOf(statusType.name),
    statusId ?: -1,
    statusText.orEmpty(),
    statusColor.orEmpty(),
    statusIcon.orEmpty()
)

/**
 * Преобразование ссылок компании из сервисной модели.
 */
object SocialLink {

    /**
     * Отсутствующие адрес и иконка становятся пустыми строками; всё, что не сайт, - соцсеть.
     */
    @JvmStatic
    fun map(link: ru.evlaria.clients.common.generated.SocialNetworksLink): SocialNetworksLink =
        SocialNetworksLink(
            link.url.orEmpty(),
            link.icon.orEmpty(),
            if (link.type.name == SocialNetworksLinkType.SITE.name) SocialNetworksLinkType.SITE
            else SocialNetworksLinkType.SOCIAL_NETWORK
        )

    /**
     * Ссылка без адреса не показывается.
     */
    @JvmStatic
    fun isValid(link: SocialNetworksLink): Boolean = link.url.isNotBlank()
}
