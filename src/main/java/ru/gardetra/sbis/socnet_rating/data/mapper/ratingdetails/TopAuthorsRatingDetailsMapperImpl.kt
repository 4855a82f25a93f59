/*
 * Builds the flat item list for the tabbed "Details" rating dialog from top-author groups, one
 * group per action type. For each group, apply adds a subheader, then one item per author through
 * RatingItemMapper, then a footer only when more authors exist than were sent. The subheader and
 * footer are keyed by the action type's name and carry the matching RatingType. The subheader text
 * is a spannable made of the action name, the rating icon glyph and the author count, with
 * indented spaces between them.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.text_span.span.TypefaceTextAppearanceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowItem
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsSubheaderVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

import kotlin.math.roundToInt

/**
 * Маппер диалога рейтинга "Подробности" с вкладками из бизнес-логики в View-logic
 *
 * @param context контекст
 * @param ratingItemMapper маппер конкретного элемента рейтинга
 * @param ratingStyleFactory фабрика стилей для рейтинга
 *
 */
internal class TopAuthorsRatingDetailsMapperImpl(
    private val context: Context,
    private val ratingItemMapper: RatingItemMapper,
    private val ratingStyleFactory: RatingStyleFactory
) : TopAuthorsRatingDetailsMapper {

    /** @SelfDocumented */
    private val counterFormatter = SocnetCounterFormatter(context)

    /**
     * The output keeps source order group by group: subheader, authors, then an optional footer.
     * For example, a group with totalAuthorsCount 12 and 5 authors gives 1 subheader, 5 items and
     * 1 footer. An empty sourceList gives an empty itemList.
     */
    override fun apply(sourceList: List<TopAuthorsWindowItem>): TopAuthorsRatingDetailsVM {
        val vm = TopAuthorsRatingDetailsVM()
        val items = mutableListOf<BaseRatingDetailsItemVM>()
        sourceList.forEach { sourceItem ->
            val ratingTypeKey = sourceItem.actionType.name
            val subheaderItem = createSubheaderItem(ratingTypeKey, sourceItem)
            items.add(subheaderItem)
            sourceItem.authors.forEach { authorInRating ->
                val item = ratingItemMapper.apply(authorInRating)
                items.add(item)
            }
            // If the total is equal to or less than the number of authors sent, no footer is
            // added.
            if (sourceItem.totalAuthorsCount > sourceItem.authors.size) {
                val footerItem = createFooterItem(ratingTypeKey, sourceItem)
                items.add(footerItem)
            }
        }
        vm.itemList = items
        return vm
    }

    private fun createFooterItem(
        ratingTypeKey: String,
        item: TopAuthorsWindowItem
    ): RatingDetailsFooterVM {
        val footerItemVM = RatingDetailsFooterVM(ratingTypeKey)
        footerItemVM.ratingType = RatingType.fromActionType(item.actionType)
        // This is always positive because the footer is only built when the total exceeds the list
        // size; for example, 12 − 5 = 7 goes into socnet_rating_diff_count.
        val restCount = item.totalAuthorsCount - item.authors.size
        footerItemVM.footerContent = context.getString(
            R.string.socnet_rating_diff_count,
            counterFormatter.formatNotEmpty(restCount)
        )
        return footerItemVM
    }

    private fun createSubheaderItem(
        ratingTypeKey: String,
        item: TopAuthorsWindowItem
    ): RatingDetailsSubheaderVM {
        val subheaderItemVM = RatingDetailsSubheaderVM(ratingTypeKey)
        subheaderItemVM.subheaderContent = formatSubheaderTitle(
            context,
            item.actionName,
            RatingType.fromActionType(item.actionType),
            item.totalAuthorsCount
        )
        // The same action type is converted again here, so the subheader's title and its
        // ratingType always come from one value.
        subheaderItemVM.ratingType = RatingType.fromActionType(item.actionType)
        return subheaderItemVM
    }

    private fun formatSubheaderTitle(
        context: Context,
        text: String,
        ratingType: RatingType,
        authorsCount: Int
    ): CharSequence {
        // The action name is colored as a link across its full length before any other part is
        // appended, so this span covers only the name.
        val spannableBuilder = SpannableStringBuilder(text)
        spannableBuilder.setSpan(
            ForegroundColorSpan(TextColor.LINK.getValue(context)),
            0,
            spannableBuilder.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        appendSpaceSpan(spannableBuilder, context)
        spannableBuilder.run {
            // The start is recorded before appending, so the following spans cover only the icon
            // glyph and not the text before it.
            val iconStart = length
            // The icon comes from the style factory as a single character, which only shows as an
            // icon with the icon typeface set in the next span.
            append(ratingStyleFactory.createIcon(ratingType).character.toString())
            setSpan(
                TypefaceTextAppearanceSpan(
                    context,
                    ratingStyleFactory.createTextAppearanceStyle(ratingType),
                    TypefaceManager.getSbisMobileIconTypeface(context)
                ),
                iconStart,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Shifts the glyph by getShift pixels so it lines up with the subheader text.
            setSpan(
                TextGravitySpan(getShift()),
                iconStart,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        appendSpaceSpan(spannableBuilder, context)
        spannableBuilder.run {
            val personsStart = length
            // The count gets the same formatter as the footer and is drawn in the unaccented
            // color, so it stands apart from the link-colored name.
            append(counterFormatter.formatNotEmpty(authorsCount))
            setSpan(
                ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
                personsStart,
                length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableBuilder
    }

    /**
     * Сдвиг иконки рейтинга относительно текста подзаголовка.
     */
    private fun getShift(): Int {
        // Takes 13.2% of the XL font size in pixels and rounds it; for example, a 20 px font gives
        // 2.64, which rounds to 3.
        return (FontSize.XL.getScaleOffDimenPx(context) * 0.132f).roundToInt()
    }

    private fun appendSpaceSpan(builder: SpannableStringBuilder, context: Context) {
        // The space is appended first, so the indent span in the next lines covers exactly that
        // last character, from length − 1 to length.
        builder.append(" ")
        // The indent width comes from the XS offset, the same gap used on both sides of the icon.
        val charIndentSpan = CharIndentSpan(Offset.XS.getDimenPx(context))
        builder.setSpan(charIndentSpan, builder.length - 1, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
