/*
 * Builds a horizontal search field from an EditText followed by a clear icon and a link icon, all
 * created in code. Text changes, editor actions and clear-icon clicks are exposed as cold flows
 * built with callbackFlow. Each flow attaches its listener while it is collected and detaches it
 * on close. Separately, a permanent text watcher shows the clear icon only when the field holds
 * non-blank text. Hiding the keyboard also drops focus by briefly making the field unfocusable.
 */
package ru.gardetra.sbis.catalog_screens.presentation.common_views.retail_catalog_input

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.widget.doOnTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.common.util.getCompatColor
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.SbisMobileIcon.Icon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.catalog_common.R as CatalogCommonR
import ru.gardetra.sbis.design.R as DesignR

/**
 * In case you see the following error: 'ERROR: In <CatalogInputField>, unable to resolve superclass of <CatalogInputField>'
 * Try clearing cached by using: "Build > Clear Build Cache" + "Build > Rebuild project".
 *
 * В случае, если видите следующую ошибку: 'ERROR: In <CatalogInputField>, unable to resolve superclass of <CatalogInputField>'
 * Попробуйте очистить кэш компилятора: "Build > Clear Build Cache" + "Build > Rebuild project".
 */
class CatalogInputField @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0

) : LinearLayout(context, attrs, defStyle) {

    /**
     * Created lazily but forced during construction, because init adds it to the layout and
     * attaches listeners to it.
     */
    val inputField: EditText by lazy {

        EditText(context).apply {
            // Turns autofill off on API 26 and above, where the property exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

            setBackgroundColor(context.getCompatColor(DesignR.color.palette_color_transparent))
            imeOptions = EditorInfo.IME_ACTION_DONE
            (Offset.S.getDimenPx(context).let { off ->
                setPadding(off, off, off, off)
            })
            // Starts with TYPE_NULL; callers use setInputType to choose the kind of text the
            // keyboard offers.
            inputType = InputType.TYPE_NULL
            setTextColor(TextColor.DEFAULT.getValue(context))
            setHintTextColor(context.getColorFromAttr(DesignR.attr.placeholderColorInputText))

            FontSize.X2L.getScaleOffDimen(context).let { size ->
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }

            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            isEnabled = true
            maxLines = 1
            setSingleLine(true)
            isNestedScrollingEnabled = false
            isVerticalScrollBarEnabled = false
        }
    }

    val linkIcon: SbisTextView by lazy {
        createIcon(R.id.catalog_screens_right_icon_1, Icon.smi_Search2)
    }

    val resetIcon: SbisTextView by lazy {
        createIcon(R.id.catalog_screens_right_icon_2, Icon.smi_clearCross)
    }

    /**
     * Read in init after its initializer has run, so the auto-hide watcher is registered on every
     * construction; turning it off later only takes effect through the early return in
     * updateResetSearchVisibility.
     */
    var autoHideResetIcon = true


    init {
        // Runs first so that preview-only styling applies before the child views are added.
        setupPreviewIfEditMode()
        orientation = HORIZONTAL

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val iconsLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            .0f
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        // With weight 1 against the icons' weight 0 and weightSum 1, the input takes all width the
        // icons leave free.
        addView(
            inputField,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1.0f
            )
        )

        // The clear icon is added before the link icon, so the link icon sits at the far end.
        addView(resetIcon, iconsLayoutParams)
        addView(linkIcon, iconsLayoutParams)

        weightSum = 1f

        //listen to outside clicks
        inputField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideKeyboard()
        }

        setBackgroundResource(CatalogCommonR.drawable.catalog_common_search_panel_background)

        if (autoHideResetIcon) {
            inputField.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        updateResetSearchVisibility()
                    }
                }
            )

            // Hidden at start because the field is empty; the watcher shows it once non-blank text
            // appears.
            resetIcon.visibility = View.GONE
        }
    }

    /**
     * Наблюдает за изменениями текста в поле ввода.
     */
    fun textChangedFlow(): Flow<String> = callbackFlow {
        // Each collector attaches its own watcher, and awaitClose removes it, so several
        // collectors can observe text at once.
        val watcher = inputField.doOnTextChanged { text, _, _, _ ->
            trySend(text.toString())
        }

        // Emits only after 500 ms without a new change, so typing "a", "ab", "abc" within that
        // window delivers "abc" once.
        awaitClose { inputField.removeTextChangedListener(watcher) }
    }.debounce(SEARCH_DELAY)

    /**
     * Обработчик переходов на другие поля воода или на кнопку "Поиск" на клавиатуре.
     */
    fun fieldEditorActionsFlow(): Flow<Int> = callbackFlow {
        // Editors hold only one action listener, so a new collector replaces the previous one, and
        // closing any collector clears the slot.
        inputField.setOnEditorActionListener { _, actionId, _ ->
            trySend(actionId)
            // Returning false lets the EditText still apply its default handling for the action.
            false
        }

        awaitClose { inputField.setOnEditorActionListener(null) }
    }.debounce(500)

    /**
     * Отмена редактирования.
     */
    fun cancelFlow(): Flow<Unit> = callbackFlow {
        // Only signals the cancel and hides the keyboard; clearing the text is left to the
        // collector.
        resetIcon.setOnClickListener {
            hideKeyboard()

            trySend(Unit)
        }

        awaitClose { resetIcon.setOnClickListener(null) }
    }

    /**
     * The icon is a single glyph from the icon typeface rendered as text, so setLinkIcon can
     * change it by replacing the text.
     */
    private fun createIcon(@IdRes iconId: Int, iconCharacter: Icon) = SbisTextView(context).apply {
        id = iconId
        setTextColor(IconColor.LABEL.getValue(context))
        setVerticalPadding(Offset.X2S.getDimenPx(context))
        setRightPadding(Offset.M.getDimenPx(context))
        text = iconCharacter.character.toString()
        setTextSize(IconSize.X2L.getDimen(context))
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        isClickable = true
        isFocusable = true
        gravity = Gravity.CENTER
    }

    /**
     * Показывает иконку сброса только при непустом тексте в поле ввода.
     */
    private fun updateResetSearchVisibility() {
        if (!autoHideResetIcon) return
        val isResetIconVisible = resetIcon.visibility == View.VISIBLE
        // Whitespace-only text counts as empty, so "   " keeps the icon hidden.
        val hasText = !inputField.text.isNullOrBlank()
        // Changes visibility only when it differs from the wanted state; INVISIBLE and GONE both
        // count as hidden here.
        if (isResetIconVisible != hasText) {
            resetIcon.visible(hasText)
        }
    }

    /**
     * Сбрасывает фокус поля ввода, убирая курсор.
     */
    private fun hideCursorFromSearch() {
        // Making the focused field unfocusable forces it to drop focus and the cursor.
        inputField.isFocusable = false
        inputField.isFocusable = true
        // Needed because turning focusable off also turns off focusable-in-touch-mode, which would
        // stop taps from focusing the field again.
        inputField.isFocusableInTouchMode = true
    }

    /**
     * Reports the input text baseline so baseline-aligned parents line up with the typed text
     * rather than this container.
     */
    override fun getBaseline(): Int = inputField.baseline

    /**
     * Скрыть клавиатуру из поле ввода.
     */
    fun hideKeyboard() {
        // Clears focus after hiding the keyboard, which also fires the focus listener registered
        // in init.
        KeyboardUtils.hideKeyboard(inputField)
        hideCursorFromSearch()
    }

    /**
     * Текст подсказки для поля ввода.
     */
    fun setHint(hint: String) {
        inputField.hint = hint
    }

    /**
     * Тип ввода.
     */
    fun setInputType(inputType: Int) {
        inputField.inputType = inputType
    }

    /**
     * Установить символ иконки-ссылки.
     */
    fun setLinkIcon(text: Icon) {
        linkIcon.text = text.character.toString()
    }

    /**
     * Установить максимальное количество символов для поля ввода.
     */
    fun setMaxLength(maxLength: Int) {
        // Adds the new filter in front of the existing ones, so repeated calls stack; after
        // setMaxLength(10) and then setMaxLength(20), input is still capped at 10.
        inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)) + inputField.filters
    }

    /**
     * Установливает текст в поле ввода.
     */
    fun setText(text: CharSequence?) {
        // Fires the text watchers, so this updates the clear icon and also reaches textChangedFlow
        // collectors after the debounce.
        inputField.setText(text)
    }

    /**
     * Установить выбранный шрифт текста в поле ввода.
     */
    fun setTextSize(textSize: FontSize) {
        // Sizes in pixels using the scale-on dimension; the default size set at creation uses the
        // scale-off variant.
        inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.getScaleOnDimen(context))
    }
}

/**
 * Quiet time in milliseconds before textChangedFlow emits.
 */
private const val SEARCH_DELAY = 500L

internal fun CatalogInputField.setupPreviewIfEditMode() {
    // Outside the layout editor preview this does nothing.
    if (!isInEditMode) {
        return
    }
    // Applies a theme and a sample hint so the preview renders with real colors and visible text.
    context.theme.applyStyle(DesignR.style.LargeLightTheme, true)
    setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    setHint("Find")
    linkIcon.visibility = View.VISIBLE
}
