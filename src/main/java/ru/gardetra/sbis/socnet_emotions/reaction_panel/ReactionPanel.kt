/*
 * Shows reactions on a piece of content as one of three child views chosen by setReactionData: a
 * favorites icon when there are no reactions, an emoji collection when the first reaction carries
 * collage photos, or a ReactionSumView otherwise. Each child is created on first need, cached in
 * its field and swapped in through setContentView, so the panel holds at most one child. A shared
 * background drawable gets its colour from isContrast and its corner radius from onMeasure.
 * onMeasure also makes the panel square while the empty icon is attached.
 */
package ru.gardetra.sbis.socnet_emotions.reaction_panel

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.emoji.view.SbisEmojiCollectionView
import ru.gardetra.sbis.socnet_emotions.R

/**
 * Компонент панели для отображения реакций на пользовательский контент (сообщение, коммент, пост и т.п).
 */
class ReactionPanel(context: Context) : FrameLayout(context) {

    // все возможные вариации данных для отображения
    private var emptyPreview: SbisTextView? = null
    private var fullPreview: ReactionSumView? = null
    private var reactionsWithCollageView: SbisEmojiCollectionView? = null

    /**
     * Смещение контента внутри панели при её текущих размерах.
     */
    var measuredContentOffset: Int = 0
        private set

    private val styleHolder: ReactionPanelStyleHolder = ReactionPanelStyleHolder(context)
    /**
     * Starts with the non-contrast colour to match the initial false of isContrast; isContrast and
     * onMeasure later change this same instance, which init installs as the panel background.
     */
    private val reactionBackground = ReactionBackgroundDrawable().apply { setColor(styleHolder.backgroundColor) }

    /**
     * Текущая контрастность панели.
     * При установке меняет цвет фона, а при включении контрастности задаёт тень элемента.
     */
    var isContrast: Boolean = false
        set(value) {
            // Reassigning the current value does nothing. Elevation is applied on the switch
            // to contrast and cleared on the switch back.
            if (field != value) {
                field = value
                reactionBackground.setColor(
                    if (value) {
                        elevation = styleHolder.elevation.toFloat()
                        styleHolder.contrastBackgroundColor
                    } else {
                        elevation = 0f
                        styleHolder.backgroundColor
                    }
                )
            }
        }

    init {
        background = reactionBackground
    }

    /**
     * Sets the padding first and then the content view; isCompact turns the added padding into 0.
     * Example: with isCompact false, one reaction without collage gets startPadding on the left,
     * endPadding on the right and additionalPadding at top and bottom. The empty branch does not
     * set measuredContentOffset; onMeasure sets it once the empty icon is attached.
     */
    fun setReactionData(data: ReactionPanelModel, isCompact: Boolean) {
        tag = data.anchorViewTag
        val reactions = data.reactions
        val verticalPadding = if (isCompact) 0 else styleHolder.additionalPadding
        when {
            reactions.isEmpty() -> {
                setContentView(getOrCreateEmptyPreview())
                setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding)
            }
            // Only the first reaction decides: if it has collage data, the whole list goes to the
            // collection view together with the selected emoji, even when later items have no
            // photos.
            reactions.first().collageData != null -> {
                setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding)
                measuredContentOffset = styleHolder.startPadding
                setContentView(getOrCreateReactionsWithCollageView().apply { update(reactions, data.selected) })
            }
            else -> { // в остальных случаях суммарная статистика реакций
                setPadding(
                    styleHolder.startPadding, verticalPadding,
                    styleHolder.endPadding, verticalPadding
                )
                measuredContentOffset = styleHolder.startPadding
                setContentView(getOrCreateReactionSumView().apply { update(reactions) })
            }
        }
    }

    /**
     * Builds the placeholder once: a fixed-height text view that draws the favorites glyph in the
     * icon font, centred in the panel; later calls return the cached view.
     */
    private fun getOrCreateEmptyPreview(): SbisTextView =
        emptyPreview ?: SbisTextView(context).apply {
            emptyPreview = this
            id = R.id.socnet_reaction_panel_empty_view
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, styleHolder.emptyView.height).apply {
                gravity = Gravity.CENTER
            }
            typeface = styleHolder.emptyView.typeface
            setTextColor(styleHolder.emptyView.iconColor)
            textSize = styleHolder.emptyView.iconSize
            text = SbisMobileIcon.Icon.smi_favorites.character.toString()
            textAlignment = TEXT_ALIGNMENT_GRAVITY
            gravity = Gravity.CENTER
        }

    /**
     * Возвращает (или создаёт) вью с краткой общей статистикой реакций.
     */
    private fun getOrCreateReactionSumView(): ReactionSumView = fullPreview ?: ReactionSumView(context).apply {
        fullPreview = this
        id = R.id.socnet_reaction_panel_sum_view
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun getOrCreateReactionsWithCollageView(): SbisEmojiCollectionView =
        reactionsWithCollageView ?: SbisEmojiCollectionView(context).apply {
            reactionsWithCollageView = this
            id = R.id.socnet_reaction_panel_collage_view
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Item clicks are passed on as a click on the panel itself, so the panel's own
            // listener also handles taps on the collection.
            setItemsCustomClickListener { performClick() }
        }

    /**
     * Устанавливаем вью контента [ReactionPanel].
     *
     * @param view новое вью
     */
    private fun setContentView(view: View) {
        // Keeps a single child at index 0: adds the view to an empty panel, replaces a different
        // child, and does nothing when the view is already shown, so repeated updates reuse it.
        when {
            childCount == 0 -> addView(view)
            getChildAt(0) != view -> {
                removeViewAt(0)
                addView(view)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the height gives fully rounded ends; example: a panel measured 40 wide and 32 high
        // gets radius 16.
        reactionBackground.setCornerRadius(measuredHeight / 2f)
        // Continuing the example, while the empty icon is attached the offset becomes (32 - 40) /
        // 2 = -4 and the panel is measured 32×32.
        if (emptyPreview?.isAttachedToWindow == true) {
            // смещение контента после приведения панели к квадрату
            measuredContentOffset = (measuredHeight - measuredWidth) / 2
            // делаем всегда квадратной
            setMeasuredDimension(measuredHeight, measuredHeight)
        }
    }

    /**
     * Кастомный [Drawable] фона панели реакции
     */
    class ReactionBackgroundDrawable : GradientDrawable() {

        private var cornerRadius: Float = 0f

        init {
            shape = RECTANGLE
        }

        override fun setCornerRadius(radius: Float) {
            // Skips the superclass call when the radius is unchanged, since onMeasure sets it on
            // every measure pass.
            if (cornerRadius != radius) {
                cornerRadius = radius
                super.setCornerRadius(radius)
            }
        }
    }
}
