/*
 * Drives the RecyclerView list of a purchase-details screen by turning each item's type id into a
 * view holder and forwarding that holder's clicks into the matching stream of clicksWrapper.
 * Besides the list itself, it keeps three pieces of UI state: whether additional fields are
 * expanded, a one-shot call-waiter progress flag, and the set of expanded nomenclature folders.
 * Content arrives through setContent, which stores the unfiltered list and marks every root folder
 * as expanded. It then hides nomenclature rows whose folder is collapsed and applies the result
 * through DiffUtil. Folder clicks filter the stored unfiltered list again, so setContent must have
 * run before any folding works.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import java.util.Date

import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.pager.DefaultListUpdateCallback
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAddReviewHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAdditionalHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAddressHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAdvertisingHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCancelRequestHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificateGiftHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificatesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCharacteristicsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCommentHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCompanyPromocodesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCourseTicketsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseExpandArrowHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseHeaderHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseNewsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseNomenclatureHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchasePrestoTableQrContainerHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchasePromocodesContainerHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReferralBannerHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReviewHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReviewListHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReviewParams
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseSummaryHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseWorkerHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about.AddressHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about.CharacteristicHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about.ContactsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about.DescriptionHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.about.OpenHoursHolder
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.showcase.appcommon.helper.dayOfYear
import ru.gardetra.showcase.appcommon.helper.year

/**
 * Адаптер сведений о покупке.
 *
 * @property clicksWrapper Обертка над объектами с которыми работает адаптер.
 * @property loginInterface Интерфейс для получения состояния авторизации.
 */
internal class PurchaseDetailsAdapter(
    private val clicksWrapper: AdapterClicksWrapper,
    private val loginInterface: LoginInterface
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    companion object {
        /**
         * Passed as the payload of notifyItemChanged, so RecyclerView rebinds the existing holder
         * in place instead of treating the row as replaced.
         */
        private const val ON_CHANGE_PAYLOAD = 1
    }

    /** [Boolean].true если дополнительные поля покупки развернуты, иначе false. */
    var isAdditionalFieldExpanded: Boolean? = null
        set(value) {
            // Assigning the same value again does nothing.
            if (field == value) return
            val oldValue = field
            field = value
            // The first assignment away from null only stores the value and rebinds nothing,
            // because those rows were already bound with the fallback false. For example, null to
            // true only stores, while a later true to false rebinds the rows.
            if (oldValue == null) return
            // Walks the displayed (already filtered) list and rebinds only the additional-fields
            // rows so they pick up the new state.
            content.forEachIndexed { index, item ->
                if (item.type == R.id.purchase_details_additional_id) {
                    notifyItemChanged(index, ON_CHANGE_PAYLOAD)
                }
            }
        }

    /**
     * One-shot flag read by the next bind of a table QR row and cleared right after that bind, so
     * only the rebind requested by setCallWaiterInProcess sees true.
     */
    private var isProceedCallWaiter = false

    /**
     * Unfiltered list from the last setContent call. Folding filters this list again rather than
     * the displayed one, so collapsed nomenclature rows can come back.
     */
    private var originalContent: List<BaseItem<Any>>? = null

    /**
     * Toggles the expanded state through the setter, which rebinds the additional rows, then
     * rebinds the arrow row itself. While the state is still null, null?.not() stays null, so only
     * the arrow is rebound.
     */
    private val onExpandArrowItemClick: (Int) -> Unit = { index ->
        isAdditionalFieldExpanded = isAdditionalFieldExpanded?.not()
        notifyItemChanged(index, ON_CHANGE_PAYLOAD)
    }

    /**
     * Идентификаторы раскрытых папок номенклатуры.
     */
    private var expandedFoldersIds = mutableSetOf<String>()

    /**
     * Adds or removes the clicked row's positionId in the expanded set and rebuilds the visible
     * list from originalContent with a diff. It then rebinds the clicked row so its open or closed
     * look follows isFolderOpen.
     */
    private val foldUnfoldClickAction: (purchaseData: PurchaseData, index: Int) -> Unit =
        { purchaseData, index ->
            if (expandedFoldersIds.contains(purchaseData.positionId)) {
                expandedFoldersIds.remove(purchaseData.positionId)
            } else {
                expandedFoldersIds.add(purchaseData.positionId)
            }
            setContentWithFilteredNomenclature(originalContent, true)
            notifyItemChanged(index, ON_CHANGE_PAYLOAD)
        }

    /**
     * Сравнивает содержимое соответствующих элементов двух разных списков.
     */
    private fun checkAreContentsTheSame(oldFeedItem: BaseItem<Any>, newFeedItem: BaseItem<Any>): Boolean {
        // Rows of different types never share content. Rows of the same type count as unchanged
        // when their data is equal, or when both are review params with a matching identifier.
        if (oldFeedItem.type != newFeedItem.type) return false
        return oldFeedItem.data == newFeedItem.data
                || checkReviewTheSame(oldFeedItem, newFeedItem)
    }

    /**
     * Either a matching reviewUuid or a matching reviewIdo is enough. A review whose other fields
     * changed is therefore reported as unchanged, and the diff does not rebind it.
     */
    private fun checkReviewTheSame(
        oldFeedItem: BaseItem<Any>,
        newFeedItem: BaseItem<Any>
    ): Boolean =
        oldFeedItem.data is PurchaseReviewParams
                && newFeedItem.data is PurchaseReviewParams
                && (oldFeedItem.data.reviewUuid ==
                newFeedItem.data.reviewUuid
                || oldFeedItem.data.reviewIdo ==
                newFeedItem.data.reviewIdo)

    /**
     * Сравнивает идентификаторы элементов двух разных списков.
     */
    private fun checkAreItemsTheSame(oldFeedItem: BaseItem<Any>, newFeedItem: BaseItem<Any>): Boolean {
        // Identity rule for DiffUtil: any two rows of the same non-nomenclature type count as the
        // same item. Nomenclature rows match only when their nomenclatureUuid is equal, so a
        // header stays in place while nomenclature rows with uuid A and B are seen as a removal
        // and an insertion.
        if (oldFeedItem.type != newFeedItem.type) return false
        if (!isNomenclature(oldFeedItem)) return true
        return isNomenclatureUuidEquals(oldFeedItem, newFeedItem)
    }

    /**
     * Возвращает тип данных по позиции для отображения.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    /**
     * Обновление состояния процесса обработки кнопки вызова официанта.
     * Переключает все кнопки вызова официанта в переданное состояние.
     * Параметр [isInProcess] true, если процесс запущен, false если процесс завершен или если
     * постановка в очередь не была начата.
     */
    fun setCallWaiterInProcess(isInProcess: Boolean) {
        // Stores the flag, then rebinds each table QR row. The bind at onBindViewHolder consumes
        // the flag.
        isProceedCallWaiter = isInProcess
        content.forEachIndexed { index, item ->
            if (item.type == R.id.purchase_details_presto_table_qr_id) {
                notifyItemChanged(index, ON_CHANGE_PAYLOAD)
            }
        }
    }

    /**
     * Устанавливает данные.
     *
     * @param newContent         Список элементов [BaseItem].
     * @param notifyDataSetChanged  true, если непустой список нужно обновить через calculateDiff,
     * иначе false.
     */
    override fun setContent(newContent: List<BaseItem<Any>>?, notifyDataSetChanged: Boolean) {
        if (newContent != null) {
            // Every FOLDER_ROOT nomenclature row's positionId goes into the expanded set. As a
            // result, each new content list starts with all folders open, and folding done by the
            // user on the previous list is discarded.
            expandedFoldersIds = newContent.filter { baseItem ->
                isNomenclature(baseItem) && (baseItem.data as PurchaseData).displayType == PurchaseData.DisplayType.FOLDER_ROOT
            }
                .map { it.data as PurchaseData }
                .map { it.positionId }.toMutableSet()
            // The unfiltered list is kept so later fold clicks can filter it again.
            originalContent = newContent
        } else {
            // A null list clears the folder state and the stored list together.
            expandedFoldersIds = mutableSetOf()
            originalContent = newContent
        }
        setContentWithFilteredNomenclature(newContent, notifyDataSetChanged)
    }

    override fun onBindViewHolder(
        holder: AbstractViewHolder<BaseItem<Any>>,
        position: Int
    ) {
        // The item comes from the displayed (filtered) list, so position matches what RecyclerView
        // shows.
        val item = getItem(position)
        try {
            when (holder) {
                is PurchaseAdditionalHolder -> {
                    // Until the expanded state is first set, additional rows and the arrow bind as
                    // collapsed.
                    holder.bind(item, isAdditionalFieldExpanded ?: false)
                }
                is PurchaseNomenclatureHolder -> {
                    // The cast relies on nomenclature rows carrying PurchaseData, the same
                    // assumption made in setContent and the filters.
                    holder.bind(item, isFolderOpen((item.data as PurchaseData)))
                }
                is PurchaseExpandArrowHolder -> {
                    holder.bind(item, isAdditionalFieldExpanded ?: false)
                }
                is PurchasePrestoTableQrContainerHolder -> {
                    holder.bind(item, isProceedCallWaiter)
                    // Cleared after binding so a later ordinary rebind, such as a scroll, shows
                    // the idle state again.
                    isProceedCallWaiter = false
                }
                else -> {
                    holder.bind(item)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while binding is wrapped with the holder class name and the
            // data class name and reported to analytics instead of propagating. The holder keeps
            // whatever it showed before.
            Exception(
                "Something went wrong when bind holder. " +
                        "Holder type is ${holder::class.simpleName}, " +
                        "item data type is ${item.data::class.simpleName}",
                e
            ).sendAnalyticsErrorEvent()
        }
    }

    /**
     * Создает AbstractViewHolder для отображения данных.
     *
     * @param parent   родитель, в который будет включен новый view-элемент.
     * @param viewType тип вью, которое будет создано.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseItem<Any>> {
        // Each type id maps to one holder class. Holders that take click callbacks get lambdas or
        // streams from clicksWrapper, which is how user actions leave the adapter.
        when (viewType) {
            R.id.purchase_details_header_id -> {
                return PurchaseHeaderHolder(parent)
            }
            R.id.purchase_details_nomenclature_id -> {
                return PurchaseNomenclatureHolder(
                    parent,
                    foldUnfoldClickAction
                )
            }
            R.id.purchase_details_expand_arrow_id -> {
                return PurchaseExpandArrowHolder(parent, onExpandArrowItemClick)
            }
            R.id.purchase_details_summary_id -> {
                return PurchaseSummaryHolder(parent)
            }
            R.id.purchase_details_comment_id -> {
                return PurchaseCommentHolder(parent)
            }
            R.id.purchase_details_address_id -> {
                return PurchaseAddressHolder(parent)
            }
            R.id.purchase_details_worker_id -> {
                return PurchaseWorkerHolder(parent)
            }
            R.id.purchase_details_review_id -> {
                return PurchaseReviewHolder(parent) { pair ->
                    clicksWrapper.reviewItemClicks.onNext(pair)
                }
            }
            R.id.purchase_details_add_review_id -> {
                return PurchaseAddReviewHolder(parent) {
                    // The value from the holder is converted with toInt before it is pushed into
                    // the stream.
                    clicksWrapper.addReviewItemClicks.onNext(it.toInt())
                }
            }
            R.id.purchase_details_advertising_id -> {
                return PurchaseAdvertisingHolder(parent, clicksWrapper.advertisingItemClicks)
            }
            R.id.purchase_details_additional_id -> {
                return PurchaseAdditionalHolder(parent)
            }
            R.id.purchase_details_certificate_gift_link_id -> {
                return PurchaseCertificateGiftHolder(parent, clicksWrapper.copyCertificateGiftLinkClicks)
            }
            R.id.purchase_details_presto_table_qr_id -> {
                return PurchasePrestoTableQrContainerHolder(
                    parent,
                    onCallWaiterClick = { clicksWrapper.onCallWaiterClicks.onNext(Unit) }
                )
            }
            R.id.purchase_details_nomenclature_params_id -> {
                return PurchaseCharacteristicsHolder(parent)
            }
            R.id.purchase_details_cancel_request_id -> {
                return PurchaseCancelRequestHolder(parent)
            }
            R.id.purchase_details_promocodes_id -> {
                return PurchasePromocodesContainerHolder(parent, clicksWrapper.onPromocodeClicks)
            }
            R.id.purchase_details_referral_info_id -> {
                return PurchaseReferralBannerHolder(
                    parent,
                    onReferralButtonClicked = {
                        clicksWrapper.onReferralButtonClicks.onNext(Unit)
                    },
                    onCountPromocodesClicked = {
                        clicksWrapper.onCountContainerClicks.onNext(Unit)
                    }
                )
            }
            R.id.purchase_details_certificates_id -> {
                return PurchaseCertificatesHolder(parent, clicksWrapper.certificateItemClicks)
            }
            R.id.purchase_details_review_list_id -> {
                return PurchaseReviewListHolder(
                    parent,
                    onReviewItemClick = clicksWrapper.reviewClicks,
                    onAllReviewsClick = clicksWrapper.showAllReviewsClicks,
                    onVoteButtonClick = clicksWrapper.voteClicks,
                    isAuthorized = loginInterface.isAuthorized()
                )
            }
            R.id.purchase_details_company_promocode_list_id -> {
                return PurchaseCompanyPromocodesHolder(
                    parent,
                    clicksWrapper.companyPromocodeClicksObserver
                )
            }
            R.id.purchase_details_course_tickets_id -> {
                return PurchaseCourseTicketsHolder(parent)
            }
            R.id.purchase_details_news_id -> {
                return PurchaseNewsHolder(parent)
            }
            R.id.purchase_details_company_address_id -> {
                return AddressHolder(parent, clicksWrapper.itemAboutClicks)
            }
            R.id.purchase_details_company_contacts_id -> {
                return ContactsHolder(parent, clicksWrapper.contactsWidgetClicks)
            }
            R.id.purchase_details_company_desc_id -> {
                return DescriptionHolder(parent)
            }
            R.id.purchase_details_company_features_id -> {
                return CharacteristicHolder(parent)
            }
            R.id.purchase_details_company_schedule_id -> {
                return OpenHoursHolder(parent)
            }
            else -> {
                // Unknown type ids get an empty View holder, so an unexpected item renders as
                // nothing instead of failing creation.
                return AbstractViewHolder(View(parent.context))
            }
        }
    }

    /**
     * Only a root folder whose positionId is in the expanded set counts as open. Every other
     * nomenclature row binds as closed.
     */
    private fun isFolderOpen(purchaseData: PurchaseData) =
        purchaseData.displayType == PurchaseData.DisplayType.FOLDER_ROOT
                && expandedFoldersIds.contains(purchaseData.positionId)

    private fun isNomenclature(item: BaseItem<Any>) =
        item.type == R.id.purchase_details_nomenclature_id

    /**
     * Both rows must be nomenclature rows. Only then is the cast to PurchaseData made and the
     * nomenclatureUuid values compared.
     */
    private fun isNomenclatureUuidEquals(
        oldItem: BaseItem<Any>,
        newItem: BaseItem<Any>
    ) =
        isNomenclature(oldItem)
                && isNomenclature(newItem)
                && (oldItem.data as PurchaseData).nomenclatureUuid ==
                (newItem.data as PurchaseData).nomenclatureUuid

    private fun setContentWithFilteredNomenclature(
        newContent: List<BaseItem<Any>>?,
        notifyDataSetChanged: Boolean
    ) {
        // Non-nomenclature rows always pass. Nomenclature rows pass only when
        // isNomenclatureVisible allows them.
        val filteredNewContent =
            newContent?.filter {
                when {
                    !isNomenclature(it) -> true
                    else -> isNomenclatureVisible(it.data as PurchaseData)
                }
            }
        // A null input stays null and is passed on as null. Otherwise the filtered list is
        // converted with asArrayList before being applied.
        filteredNewContent?.asArrayList().also {
            setContentWithDiffUtil(it, notifyDataSetChanged)
        }
    }

    private fun setContentWithDiffUtil(
        newContent: List<BaseItem<Any>>?,
        notifyDataSetChanged: Boolean
    ) {
        // A null or empty list, or a call with notifyDataSetChanged false, goes straight to the
        // base setContent. Otherwise the diff between the current mContent and the new list is
        // computed on the calling thread.
        if (newContent.isNullOrEmpty() || !notifyDataSetChanged) super.setContent(newContent, notifyDataSetChanged)
        else {
            val diffCallback = DiffCallBack(
                mContent,
                newContent,
                ::checkAreItemsTheSame,
                ::checkAreContentsTheSame
            )
            val result = DiffUtil.calculateDiff(diffCallback)
            // The content is replaced without a full refresh before the updates are dispatched, so
            // RecyclerView sees the new list when it handles the granular inserts, removals and
            // changes.
            super.setContent(newContent, false)
            result.dispatchUpdatesTo(DefaultListUpdateCallback(this))
        }
    }

    private fun isNomenclatureVisible(purchase: PurchaseData): Boolean {
        // Rows that are not FOLDER_ITEM are always visible. A FOLDER_ITEM row is visible only
        // while its folder id is in the expanded set. For example, with root positionId "f1"
        // expanded, an item whose folder is "f1" is shown, and after that root is folded the item
        // is filtered out.
        return purchase.displayType != PurchaseData.DisplayType.FOLDER_ITEM
                || purchase.displayType == PurchaseData.DisplayType.FOLDER_ITEM
                && expandedFoldersIds.contains(purchase.folder)
    }

    /**
     * Метод сравнивает дату, на которой вызван, с датой, указанной в [other].
     * @return true, когда обе даты приходятся на один и тот же день.
     */
    private fun Date.isSameDay(other: Date): Boolean {
        // Identical dates match at once. Otherwise the dates match when the year and the day of
        // year both agree, so two times on the same calendar day compare true.
        return this == other ||
                this.year() == other.year() && this.dayOfYear() == other.dayOfYear()
    }
}
