/*
 * Binds publish-choice data to a dialog view by building its pieces lazily from the attached
 * view's context and theme: a centred title of up to two lines, two buttons and an image. `attach`
 * must run before any lazy member or the data setter is used, because each of them reads the
 * `lateinit` view. For a good rating the top button publishes. For a bad rating the order flips,
 * so the top button skips publishing.
 */
package ru.gardetra.sbis.showcase.review_creator.publish_chooser

import android.text.Layout
import android.widget.ImageView
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.showcase.review_creator.R

/**
 * Controller for [PublishChooserDialogView]
 *
 * @see PublishChooserDialogApi
 * @see PublishChooserDialogView
 */
internal class PublishChooserDialogController : PublishChooserDialogApi {

    /**
     * Reading this before `attach` throws `UninitializedPropertyAccessException`, and so does any
     * first access to a lazy member below.
     */
    private lateinit var publishChooserDialogView: PublishChooserDialogView

    /**
     * Resolved once from the view's context on first access, so a view attached later does not
     * change the theme.
     */
    internal val theme: PublishChooserDialogTheme by lazy {
        PublishChooserDialogTheme.getInstance(publishChooserDialogView.context)
    }

    internal val textLayout by lazy {
        TextLayout {
            paint = theme.textPaint
            text = theme.titleText
            alignment = Layout.Alignment.ALIGN_CENTER
            ellipsize = null
            maxLines = 2
        }.apply {
            id = R.id.review_creator_publish_chooser_title_id
        }
    }

    /**
     * Despite its name this is the top button: `setData` sets its title and click action by
     * rating, so for a bad rating it runs the without-publish handler.
     */
    internal val withPublishingButton by lazy {
        SbisButton(publishChooserDialogView.context).apply {
            model = model.copy(
                style = primaryButtonStyle,
                backgroundType = SbisButtonBackground.Contrast
            )
            isVisible = true
            id = R.id.review_creator_publish_chooser_top_button_id
        }
    }

    internal val withoutPublishingButton by lazy {
        SbisButton(publishChooserDialogView.context).apply {
            model = model.copy(
                style = unaccentedButtonStyle,
                backgroundType = SbisButtonBackground.Contrast
            )
            isVisible = true
            id = R.id.review_creator_publish_chooser_bottom_button_id
        }
    }

    internal val imageView by lazy {
        ImageView(publishChooserDialogView.context).apply {
            id = R.id.review_creator_publish_chooser_image_id
        }
    }

    /**
     * First access also forces creation of `textLayout`, since the helper is built around it.
     */
    internal val textLayoutAutoTestsHelper: TextLayoutAutoTestsHelper by lazy {
        TextLayoutAutoTestsHelper(view = publishChooserDialogView, textLayout)
    }

    /** Данные для диалогового окна для выбора, "публиковать или нет" отзыв. */
    override var publishChooserData: PublishChooserData? = null
        set(value) {
            // Null and equal data are ignored. Data-class equality compares the lambdas by
            // reference, so a new instance with the same flag but fresh handlers still reaches
            // `setData`.
            if (field != value && value != null) {
                field = value
                setData(value)
            }
        }

    /** Установка данных для вьюшки */
    private fun setData(data: PublishChooserData) {
        imageView.setImageResource(if (data.isGoodRating) theme.goodRatingImage else theme.badRatingImage)
        val topButtonTitleRes = if (data.isGoodRating) {
            R.string.review_creator_add_review_publish_with_publish_text
        } else {
            R.string.review_creator_add_review_publish_without_publish_text
        }
        val bottomButtonTitleRes = if (data.isGoodRating) {
            R.string.review_creator_add_review_publish_without_publish_text
        } else {
            R.string.review_creator_add_review_publish_with_publish_text
        }
        // Example: if `isGoodRating` is false, the top button shows the without-publish text and
        // runs `onWithoutPublishClick`, while the bottom button runs `onWithPublishClick`.
        val topButtonAction = if (data.isGoodRating) data.onWithPublishClick else data.onWithoutPublishClick
        val bottomButtonAction = if (data.isGoodRating) data.onWithoutPublishClick else data.onWithPublishClick

        // The button model is immutable here, so a copy with the new title and a lambda wrapping
        // the chosen action replaces it.
        withPublishingButton.model = withPublishingButton.model.copy(
            title = SbisButtonTitle(publishChooserDialogView.context.getString(topButtonTitleRes)),
            onClick = { topButtonAction() }
        )
        withoutPublishingButton.model = withoutPublishingButton.model.copy(
            title = SbisButtonTitle(publishChooserDialogView.context.getString(bottomButtonTitleRes)),
            onClick = { bottomButtonAction() }
        )

        // Если вьюшка ещё не измерена, запрашиваем повторную разметку
        if (publishChooserDialogView.measuredWidth == 0) {
            publishChooserDialogView.safeRequestLayout()
        }
    }

    /** Прикрепление вьюшки */
    internal fun attach(view: PublishChooserDialogView) {
        // Calling this again swaps the view, but lazy members already created keep the context of
        // the first view.
        this.publishChooserDialogView = view
    }
}
