/*
 * Supplies the view for a container that shows a news item's recipients: a scrollable line of
 * names with a round close button at the top end. getView builds a RelativeLayout, adds the text
 * view wrapped in a ScrollView, then adds the button. The text's layout rule places it to the
 * start of the button by the button's id. Pressing the button cancels the container that asked for
 * the view.
 */
package ru.gardetra.sbis.news.ui.newscard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.news.R

/**
 * Реализация контента для отображения получателей новости.
 */

class RecipientsViewContent(
    private val recipients: List<String>,
    private val hiddenRecipientsCount: Int
) : ViewContent {

    private fun createCloseButtonView(context: Context, actionOnClick: () -> Unit): View {
        return SbisRoundButton(context).apply {
            // The START_OF rule in createContentTextView refers to this id, so changing it breaks
            // the text placement.
            id = R.id.news_recipients_close_button
            icon = SbisButtonTextIcon(
                icon = SbisMobileIcon.Icon.smi_navBarClose
            )
            // ColorStateList.valueOf applies the same unaccented icon color in every button state.
            val tintColor = StyleColor.UNACCENTED.getIconColor(context)
            style = SbisButtonCustomStyle(null, iconStyle = SbisButtonIconStyle(ColorStateList.valueOf(tintColor)))
            size = SbisRoundButtonSize.S

            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The button sits at the parent's end edge with an M offset on all sides.
                addRule(RelativeLayout.ALIGN_PARENT_END)
                val offsetM = Offset.M.getDimenPx(context)
                setMargins(offsetM, offsetM, offsetM, offsetM)
            }
            setBackgroundColor(Color.TRANSPARENT)

            setOnClickListener {
                actionOnClick.invoke()
            }
        }
    }

    /**
     * The text goes inside a ScrollView without a scrollbar, so a long list can scroll when its
     * height is limited.
     */
    private fun createContentTextView(context: Context): View {
        return SbisTextView(context).apply {
            // The size is given in raw pixels to match the COMPLEX_UNIT_PX unit.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimen(context))
            typeface = TypefaceManager.getRobotoRegularFont(this.context)
            text = prepareRecipientsMessage(context, recipients, hiddenRecipientsCount)
            includeFontPadding = false
            setTextColor(StyleColor.UNACCENTED.getTextColor(context))
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }.run {
            // Within run the receiver is the text view, added to the ScrollView as this@run.
            return ScrollView(context).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    addRule(RelativeLayout.START_OF, R.id.news_recipients_close_button)
                    // The margin uses Offset.XL although the variable says L. The end margin is 0
                    // because the button carries its own margin.
                    val offsetL = Offset.XL.getDimenPx(context)
                    setMargins(offsetL, offsetL, 0, offsetL)
                }
                isVerticalScrollBarEnabled = false
                addView(this@run)
            }
        }
    }

    /**
     * Joins names with ", " and then appends the formatted hidden-count string with no separator.
     * For example, names A and B with 3 hidden give "A, B" plus the resource text formatted with
     * 3. isNotEmpty checks the builder, so an empty first name means no comma before the second.
     * An empty list with 0 hidden gives an empty string.
     */
    private fun prepareRecipientsMessage(context: Context, participants: List<String>, hiddenRecipientsCount: Int): String {
        return buildString {
            participants.forEach { name ->
                if(isNotEmpty()) {
                    append(", ")
                }
                append(name)
            }

            if (hiddenRecipientsCount > 0) {
                append(context.getString(R.string.news_hidden_recipients_count_prefix, hiddenRecipientsCount))
            }
        }

    }

    /**
     * Inside apply, context is the RelativeLayout's own context, taken from containerFragment, and
     * both children use it.
     */
    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        return RelativeLayout(containerFragment.context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.TOP
            addView(createContentTextView(context))
            // The click lambda calls cancel on the container fragment that requested this view.
            addView(createCloseButtonView(context) { containerFragment.cancel() })
        }
    }
}
