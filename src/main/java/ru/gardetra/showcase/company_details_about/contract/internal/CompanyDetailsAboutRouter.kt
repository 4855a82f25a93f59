package ru.gardetra.showcase.company_details_about.contract.internal

import java.util.UUID

import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Роутер для экрана "О компании".
 */
interface CompanyDetailsAboutRouter {

    /**
     * Открыть профиль компании
     * [uuid] uuid компании
     */
    fun toCompany(uuid: UUID)

    /**
     * Переход к отзыву
     * @param reviewUuid - uuid отзыва
     * @param reviewIdo - ido отзыва
     */
    fun toReview(reviewUuid: UUID, reviewIdo: String, titleAction: ReviewDetailsTitleAction)

    /** @SelfDocumented */
    fun toSkype(url: String)

    /** @SelfDocumented */
    fun toPhoneDialer(phone: String)

    /** @SelfDocumented */
    fun toEmail(email: String)

    /** @SelfDocumented */
    fun toWebLink(url: String)

    /** Открытие карт. */
    fun toCompanyMap(params: CompanyDetailsMapParams)

    /** @SelfDocumented */
    fun toShareReferralLink(companyUuid: UUID)

    /** @SelfDocumented */
    fun toShare(text: String)

    /** @SelfDocumented */
    fun toSocialLink(url: String)

    /**
     * Переход в скрытый реестр новостей.
     * @param channelUuid - uuid канала.
     */
    fun toNewsHiddenRegistry(channelUuid: UUID)

    /** @SelfDocumented */
    fun toViewerSlider(args: ViewerSliderArgs)

    /** @SelfDocumented */
    fun toAdvertisingDetails(advertising: Advertising)

    /** @SelfDocumented */
    fun toCatalogItemDetails(paramBy: CatalogDetailsBy)

    /**
     * Обновление результата для экрана "О компании".
     * @param resultData - обновленные данные.
     */
    fun setCompanyDetailsAboutResult(resultData: CompanyDetailsAboutResult)

    /** Переход к оформлению заказа. */
    fun toOrderFlow(params: OrderFlowParams)

    /** @SelfDocumented */
    fun toBeautyMasterDetails(params: QueueDetailsParams)

    /** @SelfDocumented */
    fun showFolderListPanel(params: FolderListPanelParams)

    /** @SelfDocumented */
    fun toCourseDetails(params: CourseDetailsParams)

    /** @SelfDocumented */
    fun toPromocodeDetails(params: PromocodeDetailsParams)

    /** @SelfDocumented */
    fun toReferralDetails(params: ReferralDetailsParams)

    /** Галерея компании */
    fun toGalleryHiddenRegistry(params: GalleryParams)
}
