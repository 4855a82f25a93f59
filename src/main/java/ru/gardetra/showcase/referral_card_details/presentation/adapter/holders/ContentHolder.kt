/*
 * Binds the programme terms item: a title, three bonus blocks, and the invitation area for
 * members. It also owns a nested horizontal list of share apps. Copy clicks and share app clicks
 * are pushed into AdapterClicksWrapper subjects for the presenter to handle. Listeners and the
 * nested list are set up once per holder, while bind() refreshes texts and visibility from
 * ReferralCardDetailsContent.
 */
package ru.gardetra.showcase.referral_card_details.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.referral_card_details.R
import ru.gardetra.showcase.referral_card_details.databinding.ReferralCardDetailsContentItemBinding
import ru.gardetra.showcase.referral_card_details.databinding.ReferralCardDetailsFriendBonusItemBinding
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.referral_card_details.presentation.adapter.ReferralCardDetailsContent

/**
 * Холдер условий программы: бонусы вам, за друга и с покупок друзей; для участника - ссылка,
 * копирование и отправка приглашения.
 */
class ContentHolder(
    private val binding: ReferralCardDetailsContentItemBinding,
    private val clicksWrapper: AdapterClicksWrapper
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * One nested adapter per holder, reused across binds; each bind only swaps its data.
     */
    private val shareAppsAdapter = ShareAppsAdapter()

    /**
     * Inflates without attaching to parent, because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup, clicksWrapper: AdapterClicksWrapper) : this(
        ReferralCardDetailsContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clicksWrapper
    )

    /**
     * Runs once per holder, not on every bind, so the copy listener and the nested layout manager
     * are never duplicated.
     */
    init {
        binding.referralCardDetailsContentItemShareAppsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = shareAppsAdapter
        }
        binding.referralCardDetailsContentItemCopyButton.setTitleRes(R.string.referral_card_details_copy_button)
        binding.referralCardDetailsContentItemCopyButton.setOnClickListener {
            // Emits even when there is no link; the presenter's copyLink then returns without
            // doing anything, although the button is hidden in that case anyway.
            clicksWrapper.onCopyLinkClicks.onNext(Unit)
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // This cast throws if the item data is anything else. The adapter sends every type other
        // than card and promocode here, so all such items must carry ReferralCardDetailsContent.
        val content = dataModel.data as ReferralCardDetailsContent
        val resources = itemView.resources
        // An empty or whitespace-only description falls back to the default title string.
        binding.referralCardDetailsContentItemTitle.text = content.bonusesInfo.bonusDescription
            .ifBlank { resources.getString(R.string.referral_card_details_title) }
        binding.referralCardDetailsContentItemBonusesLeft.bind(
            resources.getString(R.string.referral_card_details_bonus_value, content.bonusesInfo.greetingBonusCount),
            resources.getString(R.string.referral_card_details_bonus_greeting)
        )
        binding.referralCardDetailsContentItemBonusesRight.bind(
            resources.getString(R.string.referral_card_details_bonus_value, content.bonusesInfo.bonusCount),
            resources.getString(R.string.referral_card_details_bonus_friend)
        )
        // Hidden when the percent is 0 or below, but it is still bound below, so its texts are up
        // to date if it becomes visible.
        binding.referralCardDetailsContentItemBonusesBottom.root.isVisible = content.maxFriendPercent > 0
        binding.referralCardDetailsContentItemBonusesBottom.bind(
            resources.getString(R.string.referral_card_details_percent_value, content.maxFriendPercent),
            resources.getString(R.string.referral_card_details_bonus_percent)
        )
        // A null link marks a non-member. For example, when referralLink is null, the link text,
        // the copy button and the share apps container are all hidden.
        val link = content.referralLink
        binding.referralCardDetailsContentItemShareLink.isVisible = link != null
        binding.referralCardDetailsContentItemShareLink.text = link
        binding.referralCardDetailsContentItemCopyButton.isVisible = link != null
        binding.referralCardDetailsContentItemShareAppsListContainer.isVisible = link != null
        // Set even when the container is hidden, so the nested list never shows stale apps from a
        // recycled item.
        shareAppsAdapter.apps = content.shareApps
    }

    /**
     * Shared helper for the three bonus blocks, which all use the same included layout binding.
     */
    private fun ReferralCardDetailsFriendBonusItemBinding.bind(value: String, description: String) {
        referralCardDetailsFriendBonusItemValue.text = value
        referralCardDetailsFriendBonusItemDescription.text = description
    }

    /** Приложения для отправки ссылки; у системного выбора своя подпись. */
    private inner class ShareAppsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every assignment redraws the whole nested list.
         */
        var apps: List<ShareApp> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Items are plain TextViews with 8dp padding built in code, with no layout file.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                TextView(parent.context).apply { setPadding(8.dp, 8.dp, 8.dp, 8.dp) }
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val app = apps[position]
            val textView = holder.itemView as TextView
            val packageManager = textView.context.packageManager
            // SHARE uses its own string. Other apps show their installed label, and if the lookup
            // throws (for example, the package was removed after the list was built), the enum
            // name is shown instead.
            textView.text = if (app == ShareApp.SHARE) {
                textView.resources.getString(R.string.referral_card_details_share)
            } else {
                runCatching {
                    packageManager.getApplicationLabel(packageManager.getApplicationInfo(app.packageName, 0))
                }.getOrDefault(app.name)
            }
            // The listener is set again on each bind, so a recycled view always emits the app it
            // currently shows.
            textView.setOnClickListener { clicksWrapper.onShareAppClicks.onNext(app) }
        }

        override fun getItemCount(): Int = apps.size
    }
}
