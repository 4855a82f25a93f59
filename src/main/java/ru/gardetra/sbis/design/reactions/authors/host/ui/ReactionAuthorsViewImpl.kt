/*
 * Renders the reaction authors header from Model.headerData and emits BackBtnClicked when the
 * header's back button is pressed. The init block configures the top navigation once: an empty
 * small title with X2L Roboto Medium styling, plus an inflated custom view holding the reaction
 * and counter labels. The renderer then calls changeHeaderData whenever headerData changes. That
 * method switches the header between an all-reactions mode, with no selected reaction and no back
 * button, and a single-reaction mode that shows the reaction, its author count and a back button.
 */
package ru.gardetra.sbis.design.reactions.authors.host.ui

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHeaderData
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsView.Event
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsView.Model
import ru.gardetra.sbis.design.reactions.databinding.DesignReactionsAuthorsFragmentBinding
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

/**
 * Реализация визуального представления экрана просмотра авторов реакций.
 *
 * @param binding Объект ViewBinding экрана.
 *
 * @see ReactionAuthorsView
 */
internal class ReactionAuthorsViewImpl(private val binding: DesignReactionsAuthorsFragmentBinding) :
    BaseMviView<Model, Event>(), ReactionAuthorsView {

    /**
     * Both colors are resolved once from the root context. The counter switches between them
     * depending on whether a reaction is selected.
     */
    private val readOnlyTextColor = TextColor.READ_ONLY.getValue(binding.root.context)
    private val secondaryTextColor = TextColor.SECONDARY.getValue(binding.root.context)

    /**
     * These fields are assigned in init from the custom view. The !! makes construction throw if
     * the layout lacks either id.
     */
    private val headerReaction: SbisTextView
    private val headerCounter: SbisTextView

    init {
        // The empty title is only a placeholder, because changeHeaderData sets the real text on
        // each header change.
        binding.designReactionsAuthorsHeader.let { header ->
            header.content = (
                SbisTopNavigationContent.SmallTitle(
                    PlatformSbisString.CharSequence("")
                )
            )
            // titleView is nullable, so if it is absent the size and typeface setup is skipped
            // silently.
            header.titleView?.apply {
                setValueSize(FontSize.X2L.getScaleOnDimen(header.context))
                setTypeface(TypefaceManager.getRobotoMediumFont(header.context), Typeface.NORMAL)
            }

            // The view is inflated against header for layout params but not attached, because it
            // is attached through header.customView below.
            val headerCustomView = LayoutInflater
                .from(header.context)
                .inflate(R.layout.design_reactions_authors_header, header, false)
                .apply {
                    // Only the top padding is overridden with the X2S offset; the left, right and
                    // bottom padding keep their layout values.
                    setPadding(
                        paddingLeft,
                        Offset.X2S.getDimenPx(context),
                        paddingRight,
                        paddingBottom,
                    )
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                }

            headerReaction = headerCustomView.findViewById<SbisTextView>(R.id.design_reactions_authors_header_reaction)!!
            headerCounter = headerCustomView.findViewById<SbisTextView>(R.id.design_reactions_authors_header_counter)!!

            header.customView = headerCustomView
            header.customViewAlignment = HorizontalAlignment.LEFT
        }
    }

    /**
     * Thanks to data class equality, identical headerData does not trigger changeHeaderData again.
     */
    override val renderer = diff<Model> {
        diff(
            get = Model::headerData,
            set = { changeHeaderData(it) }
        )
    }

    private fun changeHeaderData(data: ReactionAuthorsHeaderData) {
        binding.designReactionsAuthorsHeader.apply {
            // A null selectedReaction picks the plural "rates" title; any reaction picks the
            // single "rate" title.
            titleView?.value = context.getString(
                when (data.selectedReaction) {
                    null -> R.string.design_reactions_raters_list_header_title_rates
                    else -> R.string.design_reactions_raters_list_header_title_rate
                }
            )
        }

        // With no selected reaction, the text is null and the label is hidden.
        headerReaction.apply {
            text = data.selectedReaction
            isVisible = data.selectedReaction != null
        }

        headerCounter.apply {
            // This depends on the visibility set just above, so the two blocks must stay in this
            // order. For example, a selected reaction with authorCounter 5 shows "5" in read-only
            // color. With no reaction, reactionCounter 3 shows "3" in secondary color, while 0
            // clears the text.
            if (headerReaction.isVisible) {
                text = data.authorCounter.toString()
                setTextColor(readOnlyTextColor)
            } else {
                text = data.reactionCounter.takeIf { it > 0 }?.toString()
                setTextColor(secondaryTextColor)
            }
        }

        // The back button and its listener exist only while a reaction is selected. The listener
        // is reset to null otherwise, so a stale listener cannot dispatch BackBtnClicked.
        binding.designReactionsAuthorsHeader.apply {
            showBackButton = data.selectedReaction != null
            backClickListener =
                when (showBackButton) {
                    true -> View.OnClickListener { dispatch(Event.BackBtnClicked) }
                    else -> null
                }
        }
    }
}
