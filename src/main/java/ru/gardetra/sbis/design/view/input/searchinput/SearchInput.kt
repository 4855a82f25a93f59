/*
 * Builds a search line from child views (the text field, SbisFilterView and PersonView) and
 * TextLayout pieces it draws itself (search icon, person name, person clear icon). The public API
 * is delegated to SearchInputController, which is attached in init before callbacks and delegated
 * properties are set. Field events go to the controller, and text changes also feed RxJava
 * subjects for the deprecated observables. onMeasure sizes the filter and person first and gives
 * the field what is left, never less than its minimum width; onLayout places items left to right,
 * centred vertically, with the filter pinned to the right.
 */
package ru.gardetra.sbis.design.view.input.searchinput

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputApi
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Линия поиска: поле ввода запроса на скруглённом фоне, выбранная персона и фильтр справа.
 * Логику держит [SearchInputController].
 */
class SearchInput private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: SearchInputController
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes), SearchInputApi by controller {

    /**
     * Public construction always creates a new controller; the private constructor lets the
     * delegation and the field share that one instance.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, SearchInputController())

    /** Конфигурация линии из её стиля. */
    internal val config = SearchInputConfig().apply { initStyle(context, attrs, defStyleAttr, defStyleRes) }

    /** Поле ввода запроса. */
    internal val searchField = TextInputView(context).apply {
        // config is declared above, and property initialisers run in order, so the style values
        // are ready here.
        setShowPlaceholderAsTitle(false)
        setValueSize(config.style.searchTextSize.toInt())
        inputView.setTextColor(config.style.searchTextColor)
        // The size is set in pixels because searchTextSize is a raw pixel value, the same one the
        // paints below use.
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.style.searchTextSize)
        placeholder = config.property.searchHint
        imeOptions = config.property.imeOptions
        // An input type of 0 means the style gave none, so the field keeps its own default.
        if (config.property.inputType != 0) inputType = config.property.inputType
    }

    /** Фильтр. */
    internal val filter = SbisFilterView(context, FilterListStyle.createDefaultStyle(context)).apply {
        // The filter starts hidden, and onMeasure and onLayout skip it while it is GONE.
        visibility = View.GONE
    }

    /** Аватар выбранной персоны. */
    internal val personView = PersonView(context).apply { visibility = View.GONE }

    /** Имя выбранной персоны. */
    internal val personName = TextLayout {
        paint.textSize = config.style.searchTextSize
        paint.color = config.style.searchTextColor
        isVisible = false
    }

    /** Кнопка удаления выбранной персоны. */
    internal val personClearing = TextLayout {
        paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        paint.textSize = config.style.searchTextSize
        paint.color = config.style.defaultPlaceholderTextColor
        text = SbisMobileIcon.Icon.smi_navBarClose.character.toString()
        // Start padding separates the clear icon from the person name before it.
        padding = TextLayout.TextLayoutPadding(start = config.style.filterLeftPadding)
        isVisible = false
    }

    /** Иконка поиска слева. */
    private val searchIcon = TextLayout {
        paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        paint.textSize = config.style.searchTextSize
        paint.color = config.style.defaultPlaceholderTextColor
        text = SbisMobileIcon.Icon.smi_Search2.character.toString()
        // End padding gives the gap between the icon and whatever follows it.
        padding = TextLayout.TextLayoutPadding(end = config.style.filterLeftPadding)
    }

    /** Фон линии, его задаёт стиль [style]. */
    internal var backgroundDrawable: Drawable = ColorDrawable()

    /**
     * These back the deprecated observables; a PublishSubject delivers only events emitted after
     * subscription.
     */
    private val queryChanges = PublishSubject.create<String>()
    private val searchCancels = PublishSubject.create<Unit>()

    init {
        // A ViewGroup skips onDraw by default; the background and the TextLayouts are drawn there.
        setWillNotDraw(false)
        // The delegated properties and callbacks set below go to the controller, so it is attached
        // first.
        controller.attach(this)
        addView(searchField)
        addView(personView)
        addView(filter)

        searchField.setOnValueChanged { _, text ->
            controller.onTextChanged(text)
            // Any change that leaves the text empty emits a cancel on cancelSearchObservable.
            if (text.isEmpty()) searchCancels.onNext(Unit)
        }
        // Callbacks are read when the event fires, so they can be assigned after construction; a
        // null callback means the event is ignored.
        searchField.setOnClearClickListener { clearTapCallback?.onClear() }
        searchField.setOnFocusChanged { _, _ -> controller.onFocusChanged() }
        searchField.setOnEditorActionListener { _, actionId, event ->
            controller.onEditorAction(actionId, event)
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }
        filter.clickListener = { filtersTapCallback?.onTap(it) }
        personView.setOnClickListener { personTapCallback?.onTap() }
        personClearing.setOnClickListener { _, _ -> personRemoveCallback?.onRemove() }
        addTextChangedCallback(SearchInputTextChangedCallback { queryChanges.onNext(it.toString()) })

        minSearchTextCount = 1
        // The configured input delay is taken as milliseconds.
        searchDelay = config.property.inputDelay.toDuration(DurationUnit.MILLISECONDS)
        hasFilter = config.property.hasFilter
        style = config.apiStyle
        // A negative radius in config means none was set and becomes null, which
        // setRoundSearchInputBackground treats as half-height rounding.
        cornerRadius = config.property.searchCornerRadius.takeIf { it >= 0f }
    }

    /** Учитывать ли снизу линии отступ навигационной панели системы. */
    fun setApplyNavigationBarInset(apply: Boolean) {
        // Turning the inset off removes the listener and zeroes the bottom padding, dropping any
        // inset applied earlier.
        if (!apply) {
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
            updatePadding(bottom = 0)
            return
        }
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            // The insets are returned unconsumed, so child views receive them too.
            insets
        }
        // Asks for a fresh insets pass so the padding applies now rather than at the next system
        // change.
        ViewCompat.requestApplyInsets(this)
    }

    // region Устаревшее API

    /** Подсказка поля ввода. */
    @Deprecated("Используйте placeholder", ReplaceWith("placeholder = hint"))
    fun setSearchHint(hint: String) {
        placeholder = hint
    }

    /** Цвет линии. */
    @Deprecated("Используйте style", ReplaceWith("style"))
    @Suppress("DEPRECATION")
    fun setSearchColor(colorType: SearchColorType) {
        style = when (colorType) {
            SearchColorType.BASE -> SearchInputStyle.DEFAULT
            SearchColorType.ADDITIONAL -> SearchInputStyle.CONTRAST
        }
    }

    /** Показывать ли фильтр. */
    @Deprecated("Используйте hasFilter", ReplaceWith("hasFilter = hasFilter"))
    fun setHasFilterDeprecated(hasFilter: Boolean) {
        this.hasFilter = hasFilter
    }

    /** Скруглять ли фон линии в половину высоты. */
    @Deprecated("Используйте cornerRadius")
    fun setRoundSearchInputBackground(isRound: Boolean) {
        // null gives half-height rounding and 0 gives square corners.
        cornerRadius = if (isRound) null else 0f
    }

    /** Текст запроса. */
    @Deprecated("Используйте value", ReplaceWith("value = text"))
    fun setSearchText(text: CharSequence) {
        value = text
    }

    /** Изменения запроса (с задержкой [searchDelay]). */
    @Deprecated("Используйте addTextChangedCallback")
    fun searchQueryChangedObservable(): Observable<String> = queryChanges

    /** Сброс запроса (поле очищено). */
    @Deprecated("Используйте addTextChangedCallback")
    fun cancelSearchObservable(): Observable<Unit> = searchCancels

    // endregion

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The keyboard is hidden before super, while the field is still attached to the window.
        if (config.property.hideKeyboardOnDetach) KeyboardUtils.hideKeyboard(searchField)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec).let {
            // With no width limit, four minimum field widths are assumed; for example, a 100 px
            // minimum gives 400.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) config.style.searchFieldMinWidth * 4 else it
        }
        // The line height comes only from the style (the larger of the two heights), and the
        // parent's height spec is applied later through resolveSize.
        val height = max(config.style.searchInputHeight, config.style.searchFieldHeight)
        val unspecified = MeasureSpecUtils.makeUnspecifiedSpec()
        // The field's left padding is counted twice to reserve the same gap at the right edge.
        var used = paddingLeft + paddingRight + config.style.searchFieldLeftPadding * 2 + searchIcon.width
        if (filter.visibility != View.GONE) {
            // the filter's chosen names take the width that the field's least width leaves
            filter.measure(MeasureSpecUtils.makeAtMostSpec(max(width - used - config.style.searchFieldMinWidth, 0)), MeasureSpecUtils.makeExactlySpec(height))
            // For example, width 400, used 80 and a 100 px minimum field leave the filter at most
            // 220 px; used then grows by the filter's measured width.
            used += filter.measuredWidth
        }
        if (personView.visibility != View.GONE) {
            // The avatar is a square half the line height tall. Name and clear-icon widths come
            // from their TextLayouts and are not measured here.
            personView.measure(MeasureSpecUtils.makeExactlySpec(height / 2), MeasureSpecUtils.makeExactlySpec(height / 2))
            used += personView.measuredWidth + personName.width + personClearing.width
        }
        // On a crowded line the field keeps its minimum. For example, width 300, used 250 and
        // minimum 100 give 100, so the content can overrun the width.
        val fieldWidth = max(width - used, config.style.searchFieldMinWidth)
        // the field (its blank title and validation lines around the text) is centred on the line, which keeps its height
        searchField.measure(MeasureSpecUtils.makeExactlySpec(fieldWidth), unspecified)
        // resolveSize fits the result to the parent's spec, and the height includes the vertical
        // padding.
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // This is the vertical centre of the area between the top and bottom padding.
        val centerY = paddingTop + (measuredHeight - paddingTop - paddingBottom) / 2
        var x = paddingLeft + config.style.searchFieldLeftPadding
        searchIcon.layout(x, centerY - searchIcon.height / 2)
        x += searchIcon.width
        if (personView.visibility != View.GONE) {
            personView.layout(x, centerY - personView.measuredHeight / 2, x + personView.measuredWidth, centerY + personView.measuredHeight / 2)
            // Placement continues from the avatar's right edge.
            x = personView.right
            personName.layout(x, centerY - personName.height / 2)
            x += personName.width
            personClearing.layout(x, centerY - personClearing.height / 2)
            x += personClearing.width
        }
        // The field is centred on centerY; if it is taller than the line, it extends past the
        // padding.
        searchField.layout(
            x,
            centerY - searchField.measuredHeight / 2,
            x + searchField.measuredWidth,
            centerY - searchField.measuredHeight / 2 + searchField.measuredHeight
        )
        if (filter.visibility != View.GONE) {
            val right = measuredWidth - paddingRight
            // The filter is pinned to the right padding and the top, at the height it was measured
            // with.
            filter.layout(right - filter.measuredWidth, paddingTop, right, paddingTop + filter.measuredHeight)
        }
        // The background fills only the padded area, so a bottom inset padding stays outside it.
        backgroundDrawable.setBounds(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first and the TextLayouts over it; child views are drawn after
        // onDraw returns.
        backgroundDrawable.draw(canvas)
        searchIcon.draw(canvas)
        personName.draw(canvas)
        personClearing.draw(canvas)
    }

    /**
     * Registers the background as this view's drawable so it can invalidate the view.
     */
    override fun verifyDrawable(who: Drawable): Boolean = who == backgroundDrawable || super.verifyDrawable(who)

    /**
     * The clear icon is not a view, so touches go to its TextLayout first, and default handling
     * applies only if it does not take them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        personClearing.onTouch(this, event) || super.onTouchEvent(event)
}
