package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import com.google.android.material.R.attr as materialAttr
import io.reactivex.disposables.SerialDisposable
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.obnera.models.model.Address
import ru.obnera.models.model.BillWidgetType
import ru.obnera.models.model.BooleanAttribute
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyDesign
import ru.obnera.models.model.DoubleAttribute
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.StringAttribute
import ru.obnera.models.model.canAddReview
import ru.obnera.models.model.canAddTips
import ru.obnera.models.model.isAttachedToEmployee
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.formatWithDotIfHaveFraction
import ru.gardetra.sbis.design.R as ThemeR
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificatesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCompanyPromocodesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCourseTicketsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseNewsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReferralBannerHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReviewListHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReviewParams
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    internal val resourceProvider: ResourceProvider,
    private val key: String
) :
    AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String?>(),
    PurchaseDetailsViewContract.Presenter {

    /**
     * Holds one conversion subscription at a time, so setting a new one disposes the one before
     * it.
     */
    private val ticketUrlRichTextDisposer: SerialDisposable = SerialDisposable()
    /**
     * Items show in the order the add helpers are called. Each item's type id picks its holder.
     */
    private val content: MutableList<BaseItem<Any?>> = ArrayList()

    /**
     * The list of reviews, plus a flag passed on to the review list holder. Null means not loaded
     * yet.
     */
    private var reviews: kotlin.Pair<List<ReviewViewModel>, Boolean>? = null
    private var companyPromocodes: List<Promocode>?= null
    private var companyBonusInfo: CompanyBonusInfo?= null
    private var certificateNomenclatures: List<CertificateNomenclature>?= null
    private var ticketUrlRichText: CharSequence?= null

    private fun convertTicketsUrlToRichText(ticketsUrl: String) {
        // With no view attached nothing is converted, and the tickets block stays out until a
        // later build has a view.
        mView?.let {
            ticketUrlRichTextDisposer.set(
                it.convertTicketsUrlToRichText(ticketsUrl)
                    .subscribe({ result: CharSequence ->
                        ticketUrlRichText = result
                        // Rebuilds the content so the converted ticket text is picked up and the
                        // tickets block appears.
                        processLoadingData()
                    }, { error: Throwable -> Timber.e(error) })
            )
        }
    }

    /**
     * Проверяет, загружены ли полные данные покупки
     */
    private fun canShowData(): Boolean {
        // A missing view model counts as not fully detailed.
        return getViewModel()?.isFullyDetailed == true
    }

    private fun changeBackground() {
        // Widgets or a draft purchase get the unaccented adaptive background. Otherwise the
        // material background attribute is used.
        mView?.setBackgroundColor(
            if (hasWidgets() || isDraftPurchase())
                ThemeR.attr.unaccentedAdaptiveBackgroundColor
            else
                materialAttr.backgroundColor
        )
    }

    private fun createCompanyStub(): Company? {
        // A stub built from the purchase's own company fields is returned only for a company that
        // is not published. In every other case the result is null.
        return getViewModel()?.takeIf { !it.isCompanyPublished }?.let { viewModel ->
            Company.stub().copy(
                uuid = viewModel.companyUuid,
                name = viewModel.companyName,
                location = Address.stub().copy(
                    coordinates = viewModel.companyCoordinates,
                    address = viewModel.companyAddress,
                    shortAddress = viewModel.companyAddress
                ),
                design = CompanyDesign.stub().copy(
                    bannerImage = viewModel.companyBannerImage,
                    bannerColor = viewModel.companyBannerColor
                )
            )
        }
    }

    /**
     * Добавляет раздел с карточками номенклатур для покупки сертификата
     * @param sectionName информация о названии раздела
     */
    private fun addCertificateNomenclaturesToContent(sectionName: String) {
        // A null list means the nomenclatures are not loaded yet, so loading starts and the
        // section is skipped for this build. An empty list counts as loaded and adds nothing, and
        // no new load starts.
        certificateNomenclatures?.let {
            if (it.isNotEmpty()) {
                addContentItem(
                    R.id.purchase_details_certificates_id,
                    PurchaseCertificatesHolder.PurchaseCertificateData(
                        it,
                        sectionName
                    )
                )
            }
        } ?: loadCertificateNomenclatures()
    }

    /**
     * Добавляет блок с характеристиками позиции, если она имеет их
     */
    private fun addCharacteristicToContent() {
        // Each characteristic becomes a key-to-text pair. Booleans are turned into the yes or no
        // string resource.
        getViewModel()?.takeIf { it.characteristics.isNotEmpty() }?.let {
            addContentItem(
                R.id.purchase_details_nomenclature_params_id,
                it.characteristics.map { item ->
                    item.key to when (item) {
                        is DoubleAttribute -> item.value.formatWithDotIfHaveFraction()
                        is BooleanAttribute -> {
                            resourceProvider.getString(
                                if (item.value) {
                                    R.string.purchase_details_characteristic_yes
                                } else {
                                    R.string.purchase_details_characteristic_no
                                }
                            )
                        }
                        is StringAttribute -> item.value
                    }
                }
            )
        }
    }

    /**
     * Добавляет раздел с комментарием к покупке, если он задан
     * @param comment комментарий
     */
    private fun addCommentToContent(comment: String) {
        // An empty comment adds no section.
        if (comment.isNotEmpty()) {
            addContentItem(
                R.id.purchase_details_comment_id,
                comment
            )
        }
    }

    /**
     * Добавляет раздел с промокодами для компании
     * @param sectionName информация о названии раздела
     */
    private fun addCompanyPromocodeListToContent(sectionName: String) {
        // Same rule as for certificates: null starts the load, and an empty list adds no section.
        companyPromocodes?.let {
            if (it.isNotEmpty()) {
                addContentItem(
                    R.id.purchase_details_company_promocode_list_id,
                    PurchaseCompanyPromocodesHolder.PurchaseCompanyPromocodesData(
                        it,
                        sectionName
                    )
                )
            }
        } ?: loadCompanyPromocodes()
    }

    /**
     * Добавляет типизированный элемент данных в список.
     * @param type тип, который мапится на соответстсвующий Holder
     * @param data данные для Holder'а
     */
    private fun addContentItem(type: Int, data: Any?) {
        content.add(toBaseItem(type, data))
    }

    /**
     * Добавляет раздел с билетами для курсов
     */
    private fun addCourseTicketsToContent() {
        getViewModel()?.let { model ->
            if (paramBy is PurchaseDetailsParamBy.CourseApi && model.courseData.ticketsCount > 0) {
                // The tickets block needs the URL as rich text. The first build finds it null and
                // only starts the conversion, so the block is missing from that build. Once the
                // text is stored, the next build adds the block.
                ticketUrlRichText?.let {
                    addContentItem(
                        R.id.purchase_details_course_tickets_id,
                        PurchaseCourseTicketsHolder.TicketsData(
                            paramBy.isEventType,
                            model.courseData.ticketsCount,
                            it
                        )
                    )
                } ?: convertTicketsUrlToRichText(model.courseData.ticketsUrl)
            }
        }
    }

    /**
     * Добавляет заголовок раздела информации о покупке
     * @param purchaseData данные информации о покупке
     */
    private fun addHeaderToContent(purchaseData: ReceiptData) {
        addContentItem(R.id.purchase_details_header_id, purchaseData)
    }

    /**
     * Добавляет раздел с последними новостями компании
     * @param sectionName информация о названии раздела
     */
    private fun addNewsToContent(sectionName: String) {
        // The item is added inside the router block, because its action needs that router.
        getViewModel()?.let { viewModel ->
            routerProxy.executeWithoutThrottle { val router = this
                addContentItem(
                    R.id.purchase_details_news_id,
                    PurchaseNewsHolder.PurchaseNewsData(NewsItemAction(router, viewModel, this), sectionName)
                )
            }
        }
    }

    /**
     * Добавляет названия позиций в составе покупки
     * @param purchaseData данные информации о покупке
     */
    private fun addNomenclaturesToContent(purchaseData: ReceiptData) {
        // One item is added per receipt position. An empty list adds none.
        purchaseData.receiptPositions.forEach {
            addContentItem(
                R.id.purchase_details_nomenclature_id,
                it
            )
        }
    }

    /**
     * Добавляет раздел с промокодами выданными в покупке
     * @param promocodes список промокодов
     */
    private fun addPromocodesToContent(promocodes: List<IssuedPromocode>) {
        // No section is added when nothing was issued.
        if (promocodes.isNotEmpty()) {
            addContentItem(
                R.id.purchase_details_promocodes_id,
                promocodes
            )
        }
    }

    /**
     * Добавляет раздел с реферальным баннером
     * @param sectionName информация о названии раздела
     */
    private fun addReferralBannerToContent(sectionName: String) {
        // Null bonus info starts its load. Loaded info adds the banner only when it asks for the
        // referral banner.
        companyBonusInfo?.let {
            if (it.withReferralBanner()) {
                addContentItem(
                    R.id.purchase_details_referral_info_id,
                    PurchaseReferralBannerHolder.PurchaseReferralBannerData(it, sectionName)
                )
            }
        } ?: loadCompanyReferralInfo()
    }

    /**
     * Добавляет блок "Написать отзыв"
     */
    private fun addReviewCreatorToContent() {
        // Unit is used because this block needs no data.
        addContentItem(R.id.purchase_details_add_review_id, Unit)
    }

    /**
     * Добавляет раздел со списком всех отзывов о компании
     * @param sectionName информация о названии раздела
     */
    private fun addReviewListToContent(sectionName: String) {
        // Null reviews start the load. A loaded but empty list adds no section.
        reviews?.let {
            if (it.first.isNotEmpty()) {
                addContentItem(
                    R.id.purchase_details_review_list_id,
                    PurchaseReviewListHolder.PurchaseReviewListData(
                        it.first,
                        it.second,
                        sectionName
                    )
                )
            }
        } ?: loadReviewList()
    }

    /**
     * Добавляет блок с отзывом
     */
    private fun addReviewToContent() {
        getViewModel()?.takeIf { it.hasReview() }?.let {
            // Same pattern as for news. The item is added only inside the router block, and only
            // when the purchase has a review.
            routerProxy.executeWithoutThrottle { val router = this
                addContentItem(
                    R.id.purchase_details_review_id,
                    PurchaseReviewParams(
                        it.review.uuid,
                        it.review.ido,
                        ReviewItemAction(router, it, this)
                    )
                )
            }
        }
    }

    /**
     * Добавляет раздел с суммой по позициям
     * @param purchaseData данные информации о покупке
     */
    private fun addSummaryToContent(purchaseData: ReceiptData) {
        addContentItem(
            R.id.purchase_details_summary_id,
            purchaseData
        )
    }

    /**
     * Добавляет блок с qr-кодом для занятия стола
     */
    private fun addTableOrderQr() {
        // Added only for a draft purchase that has a view model.
        getViewModel()?.takeIf { isDraftPurchase() }?.let {
            // Any parameter type other than PrestoTableOrder gives false.
            val hasWaiterButton: Boolean = (paramBy as? PurchaseDetailsParamBy.PrestoTableOrder)
                ?.hasWaiterButton
                ?: false

            // Runs every time this block is added during a build.
            subscribeCallWaiterButtonStateSubject()

            // Data is the order uuid paired with the waiter button flag.
            addContentItem(
                R.id.purchase_details_presto_table_qr_id,
                it.order.orderUuid to hasWaiterButton
            )
        }
    }

    /**
     * Добавляет блоки из списка виджетов, полученного с покупкой
     */
    private fun addWidgetsToContent() {
        getViewModel()?.let {
            // Sections follow the order of billConfig. A null config adds no widget sections.
            it.billConfig?.forEach { widget ->
                when (widget.widgetType) {
                    BillWidgetType.DESC -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_desc_id
                        )
                    }
                    BillWidgetType.CERTIFICATES -> addCertificateNomenclaturesToContent(widget.heading)
                    BillWidgetType.ADDRESS -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_address_id
                        )
                    }
                    BillWidgetType.CONTACTS -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_contacts_id
                        )
                    }
                    BillWidgetType.FEATURES -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_features_id
                        )
                    }
                    BillWidgetType.ADVERTISING -> addAdvertisingListToContent(widget.heading)
                    BillWidgetType.SCHEDULE -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_schedule_id
                        )
                    }
                    BillWidgetType.REVIEWS -> addReviewListToContent(widget.heading)
                    BillWidgetType.NEWS -> addNewsToContent(widget.heading)
                    BillWidgetType.PROMOCODES -> addCompanyPromocodeListToContent(widget.heading)
                    BillWidgetType.BONUSES -> addReferralBannerToContent(widget.heading)
                }
            }
        }
    }

    /**
     * Добавляет блок с информацией о сотруднике, если она есть
     * @param purchaseData данные информации о покупке
     */
    private fun addWorkerToContent(purchaseData: ReceiptData) {
        getViewModel()?.let { viewModel ->
            val canSetReview: Boolean =
                viewModel.canAddReview() &&
                    viewModel.isAttachedToEmployee()

            val hasWorkerInfo: Boolean = purchaseData.worker.name.isNotEmpty() &&
                if (getViewModel()?.canAddTips() != false) {
                    purchaseData.worker.tips?.sum.isNotNil()
                } else {
                    true
                }

            // The worker block is added if a review can be left for the employee or worker info
            // exists.
            if (canSetReview || hasWorkerInfo) {
                addContentItem(
                    R.id.purchase_details_worker_id,
                    purchaseData.worker
                )
            }
        }
    }

    private fun copyGiftCertLinkToClipboard() {
        // Nothing is copied when there is no view model or no view.
        getViewModel()?.let {
            it.giftCertLink
        }?.let {
            mView?.copyToClipboard(it)
        }
    }
}
