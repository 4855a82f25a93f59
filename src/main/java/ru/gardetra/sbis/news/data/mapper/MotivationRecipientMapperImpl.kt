/*
 * Maps motivation recipients to list items whose layout depends on the recipient count and a
 * stored expanded flag. setExpanded only changes that flag, and the next apply call reads it. No
 * recipients gives an empty list. One recipient gives a single person item. Several give a
 * divider, then either one person item each (expanded) or one collage item (collapsed), then an
 * expand/collapse item.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonBlockDividerItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem
import ru.gardetra.sbis.news.util.NewsUtil
import ru.gardetra.sbis.socnet.generated.MotivationRecipient
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Маппер для преобразования списка получателей мотивации в [UniversalBindingItem].
 *
 * @property context
 * @property personViewPool пул view, нужный для создания [MotivationPersonCollageItem].
 */
class MotivationRecipientMapperImpl(
    private val context: Context,
    private val personViewPool: PersonCollageLineViewPool
) : MotivationRecipientMapper {

    /**
     * Starts false, so several recipients show as a collage until setExpanded(true) is called.
     */
    private var expanded = false;

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * The trailing MotivationExpandCollageItem receives the inverse of expanded: true while
     * collapsed, false once expanded.
     */
    override fun apply(recipients: List<MotivationRecipient>): List<UniversalBindingItem> =
        when {
            recipients.isEmpty() -> emptyList()
            // A single recipient ignores the expanded flag and gets no divider or toggle item.
            recipients.size == 1 -> mutableListOf(
                mapSingleRecipient(recipients[0])
            )
            else -> mutableListOf(
                MotivationPersonBlockDividerItem(),
                *mapSeveralRecipients(recipients, expanded).toTypedArray(),
                MotivationExpandCollageItem(!expanded)
            )
        }

    private fun mapSingleRecipient(recipient: MotivationRecipient): MotivationPersonItem =
        MotivationPersonItem(
            NewsUtil.getMotivationPersonData(context, recipient, true)
        )

    private fun mapSeveralRecipients(recipients: List<MotivationRecipient>, expand: Boolean): List<UniversalBindingItem> = if (expand) {
        recipients.map {
            mapSingleRecipient(it)
        }
    } else {
        // When collapsed, all recipients go into one collage item. Its manager draws views from
        // the injected personViewPool and holds one view-data entry per recipient, built by
        // NewsUtil.getViewDataForRecipient.
        mutableListOf(
            MotivationPersonCollageItem(
                SocnetPersonCollageLineViewManager(
                    personViewPool
                ).apply {
                    dataList = recipients
                        .map { NewsUtil.getViewDataForRecipient(context, it) }
                        .toMutableList()
                }
            )
        )
    }
}
