/*
 * Builds the catalog host screen in code as a ConstraintLayout: a top navigation bar, a
 * CoordinatorLayout holding the content container and, when withAppBar is set, an AppBarLayout
 * with the search input, plus a floating button panel, bulk operation buttons, a selection
 * counter, a right-hand detail card and a stub. Every child is a lazy property, created on first
 * access and attached by init in a fixed order. Some layout params read other children's ids,
 * which forces those children into existence early. Most optional views start GONE and are shown
 * from outside. In edit mode a theme, background and preview title are applied.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnAttach
import androidx.core.view.updatePadding

import com.google.android.material.appbar.AppBarLayout

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Фрагмент представления уровня хоста.
 */
class CatalogHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    withAppBar: Boolean = false,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Определение устройства относится к планшетам.
     */
    private val isTablet by lazy {
        // Read from a bool resource, so the value follows the configuration qualifiers of the
        // resource folders rather than any runtime measurement.
        context.resources.getBoolean(ru.gardetra.sbis.catalog.R.bool.catalog_is_tablet)
    }

    /**
     * Определение ориентация по ширине.
     */
    private val isLandscape by lazy {
        context.resources.getBoolean(ru.gardetra.sbis.catalog.R.bool.catalog_is_landscape_width)
    }

    /**
     * Шапка приложения.
     */
    val topNavigation: SbisTopNavigationView by lazy {
        SbisTopNavigationViewFactory.createDefaultSbisTopNav(context)
    }

    /**
     * Компоновочный слой с поддержкой скроллинга.
     */
    private val coordinator by lazy {
        CoordinatorLayout(context).apply {
            tag = this.animateChanges()
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                topToBottom = topNavigation.id
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                // A gap of offset_m is left before the detail card only on tablets or
                // landscape-width screens; on a phone in portrait the content reaches the end edge
                // with no margin.
                marginEnd = when (isTablet || isLandscape) {
                    true -> context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.offset_m)
                    false -> 0
                }
                // Reading rightContainer.id here creates the card early. While the card is GONE,
                // ConstraintLayout collapses it to a point at the parent's end, so the content
                // stretches across the whole width until the card is shown.
                endToStart = rightContainer.id
                matchConstraintPercentWidth = 1F
            }
        }
    }

    /**
     * Разметка для реализации AppBarLayout.
     */
    private val appBarLayout by lazy {
        // The height is a fixed dimension rather than wrap content. This view and the search input
        // inside it are only attached when withAppBar is true.
        AppBarLayout(context).apply {
            this.fitsSystemWindows = false
            this.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(
                    ru.gardetra.sbis.catalog_card.R.dimen.catalog_card_collapsing_toolbar_height
                )
            )
            this.addView(searchInput)
            this.animateChanges()
        }
    }

    /**
     * Поле поиска с логикой.
     */
    val searchInput by lazy {
        SearchInput(context).apply {
            id = ru.gardetra.sbis.catalog.R.id.catalog_host_search_input
            layoutParams = AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // With SCROLL_FLAG_SCROLL the search input scrolls off together with the body
                // content instead of staying pinned.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            }
            // Hidden by default; callers must switch it to VISIBLE, and it is only on screen if
            // the app bar was added.
            setApplyNavigationBarInset(true)
            visibility = GONE
        }
    }

    /**
     * Основной контент каталога.
     */
    val body by lazy {
        FrameLayout(context).apply {
            id = ru.gardetra.sbis.catalog.R.id.catalog_host_fragment_container
            // Turning off padding clipping lets children draw into the offset_double bottom
            // padding, so the padding adds space at the end of scrolling content rather than
            // cutting it off.
            clipToPadding = false

            updatePadding(bottom = context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.offset_double))

            layoutParams = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT
            )
                .apply {
                    // The behavior has to sit on the body's own CoordinatorLayout params, because
                    // CoordinatorLayout reads behaviors only from its direct children.
                    behavior = SbisAppBarLayoutScrollingViewBehavior()
                }
        }
    }

    /**
     * Кнопки массовых операций над массивами данных.
     */
    val bulkOperations by lazy {
        SbisBottomButtonsView(context).apply {
            id = ru.gardetra.sbis.catalog.R.id.catalog_bulk_operations
            layoutParams = LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Pinned to the bottom edge of the root and stays GONE until bulk operations are
                // shown.
                bottomToBottom = LayoutParams.PARENT_ID
            }
            visibility = GONE
        }
    }

    /**
     * Отображение выбранного пользователем значения.
     */
    val selectedCount by lazy {
        // textH0 is passed as the default style attribute, which sets the base text appearance
        // before the colour and typeface below override parts of it.
        SbisTextView(context, null, R.attr.textH0).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart =
                    context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.offset_l)
                bottomToBottom = LayoutParams.PARENT_ID
            }
            id = ru.gardetra.sbis.catalog.R.id.catalog_host_selected_counter
            setTextColor(TextColor.LINK.getValue(context))
            visibility = GONE
            animateChanges()
            // The typeface is looked up by family name; if no such family exists, Typeface.create
            // falls back to the default family in bold.
            typeface = Typeface.create("sbb_sans_text", Typeface.BOLD)
        }
    }

    /**
     * Кнопка добавления сущности.
     */
    val plusFab by lazy {
        SbisRoundButton(context).apply {
            id = ru.gardetra.sbis.catalog_card.R.id.catalog_card_fab_add
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            // Starts with a plus icon in the unaccented style and stays GONE until a caller shows
            // it inside the floating panel.
            this.icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarPlus)
            this.style = unaccentedButtonStyle
            visibility = GONE
        }
    }

    /**
     * Правая часть каталога с деталью выбранного пользователем пункта.
     */
    val rightContainer by lazy {
        CardView(context).apply {
            id = ru.gardetra.sbis.catalog.R.id.right_container
            tag = this.animateChanges()
            visibility = GONE
            // Elevation is half of a float dimension, for example a 24px offset_greater_normal_2x
            // gives 12px of shadow.
            elevation =
                context.resources.getDimension(ru.gardetra.sbis.design.R.dimen.offset_greater_normal_2x) / 2
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                marginStart =
                    context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.offset_l)
                marginEnd =
                    context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.offset_l)
                matchConstraintPercentWidth = 0.4f
            }
        }
    }

    /**
     * Плавающая панель кнопок.
     */
    private val floatingButtonPanel by lazy {
        // Constrained to the bottom-end corner of the root and it owns plusFab, so plusFab is
        // created when this panel is.
        SbisFloatingButtonPanel(context).apply {
            id = ru.gardetra.sbis.catalog_card.R.id.catalog_card_fabs
            layoutParams = ConstraintLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
            addView(plusFab)
        }
    }

    /**
     * Заглушки для различных видов представления.
     */
    val stub by lazy {
        StubView(context).apply {
            id = ru.gardetra.sbis.catalog.R.id.catalog_host_stub
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
                .apply {
                    startToStart = LayoutParams.PARENT_ID
                    // Spans from the parent's start to the detail card's end, covering both the
                    // list area and the card, below the top navigation.
                    endToEnd = ru.gardetra.sbis.catalog.R.id.right_container
                    bottomToBottom = LayoutParams.PARENT_ID
                    matchConstraintPercentWidth = 1F
                    topToBottom = topNavigation.id
                }
            visibility = GONE
            animateChanges()
        }
    }

    /**
     * The root is made focusable in touch mode so it can hold focus itself; from API 26 the
     * default focus highlight, which would otherwise be drawn over the whole screen, is disabled.
     */
    init {
        isFocusable = true
        isFocusableInTouchMode = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setDefaultFocusHighlightEnabled(false)
        }

        // Runs before any child is created, so in the editor preview the applied theme is already
        // in place when the lazy children inflate their styles.
        setupPreviewIfEditMode()

        // Children are added in this order, so later ones are drawn above earlier ones: the detail
        // card and the stub end up on top of the content and buttons.
        addView(topNavigation)
        addView(coordinator)
        coordinator.addView(body)
        // Without withAppBar neither the app bar nor the search input is created here; reading
        // searchInput later creates a view that has no parent.
        if (withAppBar) coordinator.addView(appBarLayout)
        addView(floatingButtonPanel)
        addView(bulkOperations)
        addView(selectedCount)
        addView(rightContainer)
        addView(stub)
    }

    /**
     * Настраивает просмотр для preview, если [isInEditMode] `true`
     */
    private fun setupPreviewIfEditMode() {
        // isInEditMode is true only inside the layout editor's preview, so nothing below runs on a
        // device.
        if (!isInEditMode) return

        // The second argument forces the preview theme's attributes to override any already set on
        // the context theme.
        context.theme.applyStyle(R.style.DefaultLightTheme, true)

        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // после прикрепления view к окну задаём заголовок шапки
        doOnAttach {
            // doOnAttach runs the block at once if the view is already attached, otherwise on the
            // first attach, so the title is set after the top navigation is in the window.
            topNavigation.content = SbisTopNavigationContent.LargeTitle(PREVIEW_TITLE.createString())
        }
    }

    private companion object {

        /**
         * Used only as the preview title in edit mode.
         */
        const val PREVIEW_TITLE = "Каталог"
    }
}
