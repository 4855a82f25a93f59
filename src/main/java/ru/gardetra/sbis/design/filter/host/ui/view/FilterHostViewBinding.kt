/*
 * Builds the "Filters" screen layout in code instead of from XML. `inflate` wraps the inflater
 * context in `DesignFilterTheme` and creates a vertical `LinearLayout` root. The constructor then
 * builds a header and a `LockableHeightContainer` and adds them to that root. The header has a
 * back arrow on the left and, on the right, a row holding the reset and done buttons. The binding
 * stores itself in the root's tag, so `bind` can later recover it from the same root view.
 * `onBackClickListener` is read at click time, so it may be assigned after construction.
 */
package ru.gardetra.sbis.design.filter.host.ui.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.labelButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.header.BaseHeaderView
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.header.data.LeftCustomContent
import ru.gardetra.sbis.design.header.data.RightCustomContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.createIcon
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Вью биндинг для основного layout экрана "Фильтры".
 *
 * @property contentContainer Контейнер контента всего модуля.
 */
internal class FilterHostViewBinding private constructor(
    val root: ViewGroup,
) {

    /**
     * Every view here is built from the root's context, so all of them inherit the theme wrapper
     * that `inflate` applies.
     */
    private val context: Context
        get() = root.context

    /** Текущая шапка экрана. */
    val header: BaseHeaderView
    /** Текущий контейнер для контента. */
    val contentContainer: LockableHeightContainer

    /** Callback, который вызывается при нажатии на кнопку "назад". */
    var onBackClickListener: (() -> Unit)? = null

    /** Кнопка сброса настроек. Передается внутрь хедера справа. */
    private val resetButtonDelegate = nonSyncLazy {
        // Built lazily on the first read of `resetButton`, for example when the header's
        // right-content lambda adds it to its row.
        SbisLinkButton(context).apply {
            id = R.id.design_filter_host_reset_button
            setTitleRes(R.string.design_filter_reset_button_title)
            style = labelButtonStyle
            layoutParams = ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                marginEnd = Offset.M.getDimenPx(context)
            }
        }
    }

    /** Кнопка подтверждения настроек. Передается внутрь хедера справа. */
    private val doneButtonDelegate = nonSyncLazy {
        SbisRoundButton(context).apply {
            id = R.id.design_filter_host_done_button
            // The done button starts as `GONE`, so the header shows only the reset button until
            // some caller makes it visible.
            visibility = View.GONE
            style = successButtonStyle
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
            size = SbisRoundButtonSize.S
        }
    }

    /** Кнопка сброса настроек. */
    val resetButton: SbisLinkButton
        get() = resetButtonDelegate.value

    /** Кнопка подтверждения настроек. Передается внутрь хедера справа. */
    val doneButton: View
        get() = doneButtonDelegate.value

    /**
     * `header` and `contentContainer` must both be assigned before `inflateLayout` runs, because
     * that method adds them to `root`.
     */
    init {
        header = createHeader(
            context = context,
            headerTitleSettings = HeaderTitleSettings.NoneTitle,
            rightContentSettings = RightCustomContent.ContentWithLayoutParams(
                layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                },
                content = {
                    LinearLayout(it).apply {
                        orientation = LinearLayout.HORIZONTAL
                        // The reset button is added first, so in the horizontal row the done
                        // button sits to its right.
                        addView(resetButton)
                        addView(doneButton)
                    }
                }
            ),
            leftContentSettings = LeftCustomContent.Content {
                // Uses the same offset for the start and end padding around the arrow and no
                // vertical padding.
                val horizontalPadding = Offset.S.getDimenPx(context)
                SbisTextView(context).apply {
                    // The back arrow is a glyph from the icon typeface, so its color and text size
                    // come from the icon color and icon size values.
                    setTextColor(StyleColor.PRIMARY.getIconColor(context))
                    setTextSize(IconSize.X2L.getDimen(context))
                    typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                    text = createIcon(SbisMobileIcon.Icon.smi_arrowBack).getCharSequence(context)
                    setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    // If no listener is set yet, the click does nothing.
                    setOnClickListener { onBackClickListener?.invoke() }
                }
            },
            acceptSettings = HeaderAcceptSettings.NoneAccept,
        ).apply {
            id = R.id.design_filter_host_header
            // A tap on the header title also counts as a back action.
            setOnTitleClickListener { onBackClickListener?.invoke() }
        }

        contentContainer = LockableHeightContainer(context).apply {
            id = R.id.design_filter_host_content_container
            // The params are `LinearLayout` ones because the root is a `LinearLayout`. The
            // container's own `onMeasure` still takes its height from its children.
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        // This tag is the only link that `bind` uses to get from a root view back to this binding.
        root.setTag(R.id.design_filter_host_screen_view_binding, this)
        inflateLayout()
    }

    private fun inflateLayout() {
        // The header goes first, full width and as tall as its content, with the content container
        // below it.
        root.addView(header, MATCH_PARENT, WRAP_CONTENT)
        root.addView(contentContainer)
    }

    companion object {

        /** Создает вью биндинг и корневой [root]. */
        fun inflate(inflater: LayoutInflater): FilterHostViewBinding {
            // Every view created from this wrapper's context, including the header and the
            // buttons, resolves its attributes against `DesignFilterTheme`.
            val contextWrapper = ContextThemeWrapper(inflater.context, R.style.DesignFilterTheme)
            return FilterHostViewBinding(LinearLayout(contextWrapper).apply {
                id = R.id.design_filter_container
                orientation = LinearLayout.VERTICAL
            })
        }

        /** Возвращает вью биндинг для данного [root]. */
        fun bind(root: View): FilterHostViewBinding {
            // If the tag is missing or holds another type, `as?` yields null and an
            // `IllegalArgumentException` is thrown. Only roots made by `inflate` pass this check.
            return root.getTag(R.id.design_filter_host_screen_view_binding) as? FilterHostViewBinding
                ?: throw IllegalArgumentException("FilterScreenViewBinding was not found for this root view $root")
        }
    }
}
