package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.SocialNetworksLink

// Переходы экрана деталей покупки, которые презентер выполняет через роутер.

/** Открывает ссылку [url] нормативного документа. */
internal fun OpenUrlAction(router: PurchaseDetailsRouter, url: String) = router.toWebLink(url)

/** Открывает ссылку на соцсеть [socialNetworksLink]. */
internal fun RequestRouterToSocialLinkAction(router: PurchaseDetailsRouter, socialNetworksLink: SocialNetworksLink) =
    router.toSocialLink(socialNetworksLink.url)

/** Открывает промокод [promocode], выданный в покупке. */
internal fun OnPromocodeClickAction(router: PurchaseDetailsRouter, promocode: IssuedPromocode) =
    router.toPromocodeDetails(promocode.uuid)

/** Открывает позицию покупки [catalogDetailsBy]. */
internal fun PurchaseItemClickAction(router: PurchaseDetailsRouter, catalogDetailsBy: CatalogDetailsBy) =
    router.toNomenclatureDetails(catalogDetailsBy)

/** Открывает компанию покупки [purchase]. */
internal fun OnCompanyLogoClickAction(router: PurchaseDetailsRouter, purchase: Purchase) =
    router.toCompanyDetails(purchase.companyUuid)

/** Открывает реферальную программу компании покупки [purchase]. */
internal fun ReferralCountClickAction(router: PurchaseDetailsRouter, purchase: Purchase) =
    router.toReferralDetails(ReferralDetailsParams(purchase.companyUuid, purchase.companyName))
