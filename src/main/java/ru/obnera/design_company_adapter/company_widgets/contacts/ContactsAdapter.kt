/*
 * Shows a company's phones, emails and site links in a RecyclerView and hides long runs of phones
 * and emails until the user asks for more. setContent keeps the raw list. While the expanded flags
 * are false, it trims phones to three and emails to one. It then wraps each phone and email in
 * MoreItemData, which carries the hidden count and an icon flag. setContentWithDiffUtil either
 * diffs the result against the shown list or hands it straight to the base adapter. Tapping a
 * holder's more control sets an expanded flag, and its setter replays the stored raw list so the
 * hidden items come back through the diff.
 */
package ru.obnera.design_company_adapter.company_widgets.contacts

import android.text.SpannableString
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.obnera.design_company_adapter.R
import ru.obnera.design_company_adapter.company_widgets.BaseCompanyDetailsHolder
import ru.obnera.design_company_adapter.company_widgets.EmailHolder
import ru.obnera.design_company_adapter.company_widgets.LinksContainerHolder
import ru.obnera.design_company_adapter.company_widgets.PhoneHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.pager.DefaultListUpdateCallback
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.asArrayList

class ContactsAdapter(
    private val clicks: ContactsWidgetClicks
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * Last raw list given to setContent, before any trimming or wrapping; the expanded setters
     * re-run setContent on it, so it must stay the unfiltered input.
     */
    private var content: List<BaseItem<Any>>? = null

    /**
     * Any assignment, even of the same value, rebuilds the list from content with notification on;
     * true keeps every phone, false trims to MAX_PHONE_COUNT_WITHOUT_COMMENT.
     */
    internal var phoneExpanded: Boolean = false
        set(value) {
            field = value
            setContent(content, true)
        }

    /**
     * Works like phoneExpanded, but for emails and MAX_EMAIL_COUNT_WITHOUT_COMMENT.
     */
    internal var emailExpanded: Boolean = false
        set(value) {
            field = value
            setContent(content, true)
        }

    /**
     * Leaves no more items of [itemType] than [maxCountOfList] allows for them.
     */
    private fun List<BaseItem<Any>>.limitItemsOfType(
        itemType: Int,
        maxCountOfList: List<BaseItem<Any>>.() -> Int
    ): List<BaseItem<Any>> {
        // With no item of the type, the receiver itself is returned unchanged.
        val firstPositionOfType = indexOfFirst { it.type == itemType }.takeIf { it >= 0 } ?: return this
        val lastPositionOfType = indexOfLast { it.type == itemType }.takeIf { it >= 0 } ?: return this

        // The span from the first to the last item of the type is what maxCountOfList receives;
        // both limits in this class ignore it.
        val subItemsByType = subList(firstPositionOfType, lastPositionOfType + 1)
        val numberOfTypeAllowed = subItemsByType.maxCountOfList()

        return mutableListOf<BaseItem<Any>>().also { list ->
            var numberCountExpanded = 0
            this.forEach { item ->
                if (item.type == itemType) {
                    numberCountExpanded++
                }
                // Items of other types always pass; items of the type pass while their running
                // count is at most the allowance. Five phones with an allowance of 3 keep the
                // first three in place and drop the fourth and fifth.
                if (item.type != itemType || numberCountExpanded <= numberOfTypeAllowed) {
                    list.add(item)
                }
            }
        }.also {
            // Only when something was dropped is the last kept item of the type replaced by a new
            // BaseItem built from its type, subType and data.
            if (this.size > it.size) {
                val lastIndexOf = it.indexOfLast { it.type == itemType }.takeIf { it >= 0 }
                if (lastIndexOf != null) {
                    val newItem: BaseItem<Any> = it[lastIndexOf]
                    it[lastIndexOf] = BaseItem(
                        newItem.type,
                        newItem.subType,
                        newItem.data
                    )
                }
            }
        }.asArrayList()
    }

    /**
     * The item type doubles as the view type, so it must be one of the ids handled in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun setContent(content: List<BaseItem<Any>>?, notifyDataSetChanged: Boolean) {
        this.content = content
        // Null is stored and forwarded without trimming or wrapping.
        if (content == null) {
            setContentWithDiffUtil(null, notifyDataSetChanged)
            return
        }

        var filledContent = content
        var phoneExceedLimit = 0
        var emailExceedLimit = 0

        if (!phoneExpanded) {
            val rawSize = filledContent.size
            filledContent = filledContent.limitItemsOfType(R.id.obnera_design_company_adapter_phone_id, PhoneCountLimit)
            // Counts the phones removed: 5 phones with a limit of 3 give 5 - 3 = 2; it stays 0
            // while phones are expanded.
            phoneExceedLimit = rawSize - filledContent.size
        }

        if (!emailExpanded) {
            // Emails are trimmed after phones, so rawSize already excludes dropped phones and the
            // difference counts only emails.
            val rawSize = filledContent.size
            filledContent = filledContent.limitItemsOfType(R.id.obnera_design_company_adapter_email_id, EmailCountLimit)
            emailExceedLimit = rawSize - filledContent.size
        }

        // Positions are taken after trimming, so they index filledContent as it will be shown.
        val firstPhonePosition = filledContent.indexOfFirst {
            it.type == R.id.obnera_design_company_adapter_phone_id
        }

        val firstEmailPosition = filledContent.indexOfFirst {
            it.type == R.id.obnera_design_company_adapter_email_id
        }

        val lastPhonePosition = filledContent.indexOfLast {
            it.type == R.id.obnera_design_company_adapter_phone_id
        }

        val lastEmailPosition = filledContent.indexOfLast {
            it.type == R.id.obnera_design_company_adapter_email_id
        }

        // Only the last item of its type carries the hidden count and only the first gets the
        // icon. With phones at 0..2 and two hidden, index 0 gets hasIcon true and moreCount 0, and
        // index 2 gets hasIcon false and moreCount 2; a lone phone gets both.
        filledContent = filledContent.mapIndexed { index, item ->
            when {
                item.type == R.id.obnera_design_company_adapter_phone_id -> {
                    BaseItem<Any>(
                        item.type,
                        item.subType,
                        BaseCompanyDetailsHolder.MoreItemData(
                            item.data,
                            moreCount = if (index == lastPhonePosition) phoneExceedLimit else 0,
                            hasIcon = index == firstPhonePosition
                        )
                    )
                }

                item.type == R.id.obnera_design_company_adapter_email_id -> {
                    BaseItem<Any>(
                        item.type,
                        item.subType,
                        BaseCompanyDetailsHolder.MoreItemData(
                            item.data,
                            moreCount = if (index == lastEmailPosition) emailExceedLimit else 0,
                            hasIcon = index == firstEmailPosition
                        )
                    )
                }

                else -> item
            }
        }.asArrayList()
        setContentWithDiffUtil(filledContent, notifyDataSetChanged)
    }

    private fun setContentWithDiffUtil(content: List<BaseItem<Any>>?, notifyDataSetChanged: Boolean) {
        // A diff is computed only for a non-empty list with notification requested; null, empty or
        // notify-false input goes to the base adapter with the flag as given.
        if (content?.isNotEmpty() == true && notifyDataSetChanged) {
            val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                DiffCallBack(mContent, content, ::checkAreItemsTheSame, ::checkAreContentsTheSame)
            )
            // The new list is set silently first, then the diff is dispatched, so RecyclerView
            // receives item-level changes instead of a full refresh.
            super.setContent(content, false)
            diff.dispatchUpdatesTo(DefaultListUpdateCallback(this@ContactsAdapter))
        } else {
            super.setContent(content, notifyDataSetChanged)
        }
    }

    /**
     * Contents match only for equal types; two SpannableString data values count as equal without
     * comparing their text, and other data is compared with equals.
     */
    private fun checkAreContentsTheSame(oldItem: BaseItem<Any>, newItem: BaseItem<Any>): Boolean =
        if (oldItem.type == newItem.type) {
            if (oldItem.data is SpannableString && newItem.data is SpannableString) {
                true
            } else {
                oldItem.data == newItem.data
            }
        } else {
            false
        }

    /**
     * Identity is the type alone, so DiffUtil pairs items of the same type and reports their
     * differences as content changes.
     */
    private fun checkAreItemsTheSame(oldItem: BaseItem<Any>, newItem: BaseItem<Any>): Boolean =
        oldItem.type == newItem.type

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        // Any view type other than the phone, email and link ids throws RuntimeException.
        return when (viewType) {
            // The more callback sets phoneExpanded, whose setter rebuilds the list with every
            // phone.
            R.id.obnera_design_company_adapter_phone_id -> {
                val buildHolder: PhoneHolder = PhoneHolder(
                    parent,
                    phoneClick = clicks.phoneClicks,
                    onMoreClick = { phoneExpanded = true }
                )
                buildHolder
            }

            R.id.obnera_design_company_adapter_email_id -> {
                val buildHolder: EmailHolder = EmailHolder(
                    parent,
                    emailClick = clicks.emailClicks,
                    onMoreClick = { emailExpanded = true }
                )
                buildHolder
            }

            // Link clicks are forwarded to clicks.linksClicks through onNext.
            R.id.obnera_design_company_adapter_link_id -> {
                val buildHolder: LinksContainerHolder = LinksContainerHolder(
                    parent,
                    click = {
                        clicks.linksClicks.onNext(it)
                    }
                )
                buildHolder
            }

            else -> throw RuntimeException("Not implemented view type $viewType")
        }
    }

    /**
     * Ignores its list argument and returns MAX_EMAIL_COUNT_WITHOUT_COMMENT, so collapsed emails
     * show one.
     */
    private object EmailCountLimit : (List<BaseItem<Any>>) -> Int {
        override fun invoke(list: List<BaseItem<Any>>): Int = MAX_EMAIL_COUNT_WITHOUT_COMMENT
    }

    /**
     * Ignores its list argument and returns MAX_PHONE_COUNT_WITHOUT_COMMENT, so collapsed phones
     * show three.
     */
    private object PhoneCountLimit : (List<BaseItem<Any>>) -> Int {
        override fun invoke(list: List<BaseItem<Any>>): Int = MAX_PHONE_COUNT_WITHOUT_COMMENT
    }

    companion object {
        const val MAX_PHONE_COUNT_WITH_COMMENT = 3
        const val MAX_EMAIL_COUNT_WITH_COMMENT = 1
        const val MAX_PHONE_COUNT_WITHOUT_COMMENT = 3
        const val MAX_EMAIL_COUNT_WITHOUT_COMMENT = 1
    }
}
