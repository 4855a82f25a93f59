package ru.gardetra.showcase.company_details_about.di

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.obnera.domain.advertising.AdvertisingCommandProvider
import ru.obnera.domain.catalog_collection.CatalogCollectionProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.gallery.CompanyGalleryCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_certificate.CertificateCommandProvider
import ru.obnera.domain.syroria_chat_unread_counter.ChatUnreadCounterCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider

/**
 * Провайдеры доменных команд экрана "О компании".
 */
data class DomainCommandProvider(
    val certificateCommandProvider: CertificateCommandProvider,
    val companyCommandProvider: CompanyCommandProvider,
    val utilsCommandProvider: UtilsCommandProvider,
    val referralCommandProvider: ReferralCommandProvider,
    val promocodeCommandProvider: PromocodeCommandProvider,
    val advertisingCommandProvider: AdvertisingCommandProvider,
    val queueDomainCommandProvider: QueueDomainCommandProvider,
    val catalogCollectionProvider: CatalogCollectionProvider,
    val menuCommandProvider: MenuCommandProvider,
    val chatUnreadCounterCommandProvider: ChatUnreadCounterCommandProvider,
    val reviewCommandProvider: ReviewCommandProvider,
    val galleryCommandProvider: CompanyGalleryCommandProvider
)
