/*
 * Thin extensions that turn each presenter request into a router call. Most call a single router
 * method directly. Course details, order flow and certificate clicks instead build an action
 * object and invoke it with the router. Two of them choose the target from the data: the phone
 * string to dial and the app that opens a social link. VoteErrorReport is the error handler for
 * review votes.
 */
package ru.gardetra.showcase.company_details_about.presentation.presenter

import io.reactivex.functions.Consumer
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.FormattedPhone
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.SocialNetworksLinkType
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter
import timber.log.Timber

/*
 * Переходы экрана "О компании", которые презентер выполняет через прокси роутера.
 */

internal fun CompanyDetailsAboutRouter.openCourseDetailsAction(params: CourseDetailsParams) =
    ToCourseDetailsAction(params)(this)

/**
 * The action object is created and immediately invoked with this router.
 */
internal fun CompanyDetailsAboutRouter.openOrderFlowAction(params: OrderFlowParams) =
    ToOrderFlowAction(params)(this)

/**
 * Unlike the other actions, this one also receives the presenter as its destination.
 */
internal fun CompanyDetailsAboutRouter.openCertificateAction(
    params: CertificateNomenclature,
    companyDetailsAboutDestination: CompanyDetailsAboutPresenter
) = CertificateItemClickAction(params, companyDetailsAboutDestination)(this)

internal fun CompanyDetailsAboutRouter.openCompanyMapAction(params: CompanyDetailsMapParams) = toCompanyMap(params)

/**
 * Only the advertising URL is used here, whereas openAdvertisingDetailsAction passes the whole
 * advertising object.
 */
internal fun CompanyDetailsAboutRouter.openAdvertisingUrlAction(advertising: Advertising) = toWebLink(advertising.url)

internal fun CompanyDetailsAboutRouter.openAdvertisingDetailsAction(advertising: Advertising) =
    toAdvertisingDetails(advertising)

/**
 * The address goes to the router unchanged.
 */
internal fun CompanyDetailsAboutRouter.sendEmailAction(email: String) = toEmail(email)

/** Добавочный номер набирается после паузы (запятая в номере). */
internal fun CompanyDetailsAboutRouter.dialPhoneAction(phone: FormattedPhone) =
    toPhoneDialer(if (phone.additionalPhone.isEmpty()) phone.mainPhone else "${phone.mainPhone},${phone.additionalPhone}")

internal fun CompanyDetailsAboutRouter.openChainItemAction(uuid: UUID) = toCompany(uuid)

internal fun CompanyDetailsAboutRouter.openImageViewerAction(args: ViewerSliderArgs) = toViewerSlider(args)

internal fun CompanyDetailsAboutRouter.openNewsHiddenRegistryAction(channelUuid: UUID) = toNewsHiddenRegistry(channelUuid)

internal fun CompanyDetailsAboutRouter.openPromocodeAction(params: PromocodeDetailsParams) = toPromocodeDetails(params)

internal fun CompanyDetailsAboutRouter.openQueueDetailsAction(params: QueueDetailsParams) = toBeautyMasterDetails(params)

/** Из отзыва о публичной странице компании заголовок ведёт в карточку компании, иначе - назад. */
internal fun CompanyDetailsAboutRouter.openReviewAction(review: ReviewViewModel, isPublicity: Boolean) =
    toReview(
        review.uuid,
        review.ido,
        if (isPublicity) ReviewDetailsTitleAction.TO_COMPANY_DETAILS else ReviewDetailsTitleAction.BACK
    )

/** Сайт открывается в браузере, ссылка skype - в Skype, прочие - в приложении соцсети. */
internal fun CompanyDetailsAboutRouter.openSocialLinkAction(link: SocialNetworksLink) = when {
    // The SITE type is checked first, so a site link opens in the browser even if its URL starts
    // with skype:.
    link.type == SocialNetworksLinkType.SITE -> toWebLink(link.url)
    // For example, skype:name on a non-site link goes to Skype, while any other non-site URL goes
    // to the social network app.
    link.url.startsWith("skype:") -> toSkype(link.url)
    else -> toSocialLink(link.url)
}

/**
 * This hands the screen's result to the router instead of opening another screen.
 */
internal fun CompanyDetailsAboutRouter.openCompanyDetailsResultAction(result: CompanyDetailsAboutResult) =
    setCompanyDetailsAboutResult(result)

/**
 * Sharing needs only the company UUID.
 */
internal fun CompanyDetailsAboutRouter.shareReferralLinkAction(companyUuid: UUID) = toShareReferralLink(companyUuid)

internal fun CompanyDetailsAboutRouter.openFolderListPanelAction(params: FolderListPanelParams) = showFolderListPanel(params)

internal fun CompanyDetailsAboutRouter.openCatalogItemDetailsAction(paramBy: CatalogDetailsBy) = toCatalogItemDetails(paramBy)

/**
 * Ошибка голосования за отзыв: только в лог, голос просто не засчитан.
 */
internal object VoteErrorReport : Consumer<Throwable> {
    // Logging is the only handling: nothing is retried or shown to the user.
    override fun accept(throwable: Throwable) = Timber.e(throwable)
}
