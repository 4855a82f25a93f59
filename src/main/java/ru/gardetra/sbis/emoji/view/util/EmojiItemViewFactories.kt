package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.tracing.trace

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.SkeletonView
import ru.gardetra.sbis.design.skeleton_view.mask.SkeletonShimmerDirection
import ru.gardetra.sbis.emoji.api.SbisEmojiViewsFactory
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView

/**
 * Создает заголовок категории.
 *
 * @param context холдер контекста
 * @param styleHolder холдер всех настроечных параметров компонентов эмодзи
 * @return view заголовок категории
 */
internal fun createCategoryTitleView(
    context: Context,
    styleHolder: EmojiPickerStyleHolder
): SbisTextView = trace("EmojiItemViewFactories#createCategoryTitleView") {
    // Left, top and bottom padding come from the style. The right padding keeps whatever value the
    // view already has.
    SbisTextView(context).apply {
        textSize = styleHolder.text.pickerCategoryItemTextSize
        setTextColor(styleHolder.color.pickerCategoryTitle)
        val padTop = styleHolder.size.pickerCategoryTitlePaddingTop
        val padBottom = styleHolder.size.pickerCategoryTitlePaddingBottom
        setPadding(
            styleHolder.size.pickerCategoryTitlePaddingLeft,
            padTop,
            paddingRight,
            padBottom
        )
    }
}

/**
 * Создает view для эмоджи со счетчиком
 *
 * @param context холдер контекста
 * @param emojiAndCounterStyleHolder холдер всех настроечных параметров view для эмодзи с счетчиком
 * @param baseStyleHolder холдер всех настроечных параметров компонентов эмодзи
 * @return view для эмоджи со счетчиком
 */
internal fun createEmojiAndCounterView(
    context: Context,
    emojiAndCounterStyleHolder: EmojiWithCounterStyleHolder,
    baseStyleHolder: EmojiStyleHolder
): SbisEmojiAndCounterView = trace("EmojiItemViewFactories#createEmojiAndCounterView") {
    SbisEmojiAndCounterView(context, emojiAndCounterStyleHolder, baseStyleHolder)
}

/**
 * Создает stub вариант для
 * [ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView]
 * используемый исключительно в облаке эмодзи.
 *
 * @param context холдер контекста
 * @param styleHolder холдер всех настроечных параметров компонентов эмодзи
 * @return заглушка для отображения в строке облака эмодзи.
 */
internal fun createEmojiStubView(context: Context, styleHolder: EmojiCloudStyleHolder): View =
    trace("EmojiItemViewFactories#createEmojiStubView") {
        // A real emoji-and-counter view is built to give the skeleton its content and size. It is
        // drawn masked, since showSkeleton is called before the view is returned.
        val defaultEmojiModel = SbisEmojiViewModel("\uD83D\uDE42")
        val defaultViewModel = SbisEmojiAndCounterViewModel(defaultEmojiModel)
        val defaultView =
            SbisEmojiViewsFactory.createEmojiAndCounterView(context, defaultViewModel, false)

        val shimmeringTheme = SkeletonConfig.default(
            context,
            maskedColor = styleHolder.color.cloudSkeletonColor,
            maskedCornerRadius = styleHolder.size.emojiSkeletonCornerRadius,
            shimmerColor = styleHolder.color.cloudSkeletonShimmerColor,
            shimmerDirection = SkeletonShimmerDirection.LEFT_TO_RIGHT
        )

        SkeletonView(
            context = context,
            contentView = defaultView,
            skeletonConfig = shimmeringTheme
        ).apply {
            // The content's padding moves onto the skeleton. The outer size stays the same, while
            // the masked area shrinks to the emoji itself. The padding must be read here, before
            // the content padding is zeroed below.
            setPadding(
                defaultView.paddingStart,
                defaultView.paddingTop,
                defaultView.paddingEnd,
                defaultView.paddingBottom
            )
            defaultView.setPadding(0, 0, 0, 0)
            // The stub is returned already shimmering, and nothing here hides the skeleton.
            showSkeleton()
        }
    }

/**
 * Создает view для кнопки "Ещё"
 *
 * @param context холдер контекста
 * @param styleHolder холдер всех настроечных параметров компонентов эмодзи
 * @return view для кнопки "Ещё"
 */
internal fun createMoreButtonView(
    context: Context,
    styleHolder: EmojiCloudStyleHolder
): SbisTextView = trace("EmojiItemViewFactories#createMoreButtonView") {
    SbisTextView(context).apply {
        setTypeface(TypefaceManager.getSbisMobileIconTypeface(context), Typeface.NORMAL)
        // Only the default colour of the state list is used, so pressed or disabled states do not
        // change the icon colour.
        setTextColor(styleHolder.color.moreButtonIcon.defaultColor)
        // The size is applied in raw pixels with COMPLEX_UNIT_PX, so the value from getDimen gets
        // no further sp scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.text.addButtonIconSize.getDimen(context))
        text = SbisMobileIcon.Icon.smi_AddButtonNew.character.toString()
        gravity = Gravity.CENTER
        val width = styleHolder.size.addButtonWidth
        // The layout params below give equal width and height, so this oval is drawn as a circle.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            color = ColorStateList.valueOf(styleHolder.color.moreButtonBackground)
        }
        // Width is used for both sides to keep the button square.
        layoutParams = ViewGroup.MarginLayoutParams(width, width).apply {
            topMargin = styleHolder.size.addButtonPaddingVertical
        }
    }
}
