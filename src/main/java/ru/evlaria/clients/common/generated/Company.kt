/*
 * Holds one company as a single mutable record of identifiers, address and contact data, catalogs,
 * order options and content flags. Only uuid, socialGroupUuid and reference must be passed; every
 * other property has a default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

@Keep
data class Company(
    var uuid: UUID,

    var alias: String? = null,

    var socialGroupUuid: UUID,

    var reference: Int,

    var onlineAccount: Int? = null,

    var clientId: Int? = null,

    var uuidSpp: UUID? = null,

    var salePointId: Int? = null,

    var type: CompanyType = CompanyType.OTHER,

    var name: String = "",

    var companyDescription: String? = null,

    var address: Address = Address(),

    var openHours: OpenHours? = null,

    var rate: Double? = null,

    var emails: ArrayList<String> = ArrayList(),

    var phoneNumbers: ArrayList<Phone> = ArrayList(),

    var socialNetworksLinks: ArrayList<SocialNetworksLink> = ArrayList(),

    var shareLink: String? = null,

    var isFavorite: Boolean = false,

    var characteristics: ArrayList<String> = ArrayList(),

    var catalogs: ArrayList<CatalogType> = ArrayList(),

    var availableOrderFlows: ArrayList<OrderFlowType> = ArrayList(),

    var bonusCardId: String? = null,

    var bonusCardIds: ArrayList<String> = ArrayList(),

    var isFullyDetailed: Boolean = false,

    var legalInfo: CompanyLegalInfo = CompanyLegalInfo(),

    var tour3dUrl: String? = null,

    var bonusesCount: Int? = null,

    var availableActions: ArrayList<AvailableActions> = ArrayList(),

    var enablePreorder: Boolean = false,

    var mallCompanyCount: Int? = null,

    var categoryAlias: String? = null,

    var design: CompanyDesign = CompanyDesign(),

    var isPublished: Boolean = true,

    var mallData: CompanyMallData? = null,

    var hasChat: Boolean = false,

    var updateTime: Date? = null,

    var fullUpdateTime: Date? = null,

    var timezoneName: String? = null,

    var isFavoriteChanged: Boolean = false,

    var hasNews: Boolean = false,

    var hasCertificates: Boolean = false,

    var hasPromocodes: Boolean = false,

    var hasReferralBanner: Boolean = false,

    var hasGallery: Boolean = false,

    var hasReviews: Boolean = false,

    var hasCourses: Boolean = false,

    var hasEvents: Boolean = false
)
