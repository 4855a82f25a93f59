/*
 * Shows a catalog item's header as a vertical stack: breadcrumbs, then either a read-only name
 * label or, for an editable model, a multiline name input, plus a short-name input that tablets
 * open and close from an arrow icon on the name input. Callers register change callbacks with
 * onNameChange and onShortNameChange, then push state through setData, which stores the model that
 * the icon's click handler reads again later. setData must run before any short-name toggle
 * because the model is lateinit. In a layout preview a fixed sample model is applied once the view
 * is attached.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon

internal class NomenclatureHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Large or extra-large screen layouts count as tablets, and only then can the name input get
     * the short-name expand icon.
     */
    private val isTablet by lazy {
        context.resources.configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)
    }

    private val breadCrumbsView by lazy { BreadCrumbsView(context) }

    private val nameView = SbisTextView(context).apply {
        id = R.id.catalog_card_name
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply { bottomMargin = SbisDimen.Dp(7).getDimenPx(context) }
        // Pulls the text up by 3 dp, while the 7 dp bottom margin sets the gap below it.
        setTopPadding(-SbisDimen.Dp(3).getDimenPx(context))
        setTextColor(TextColor.DEFAULT.getValue(context))
        textSize = FontSize.X4L.getScaleOffDimenPx(context).toFloat()
        TypefaceManager.getRobotoMediumFont(context)?.let {
            setTypeface(it, Typeface.NORMAL)
        }
    }

    /**
     * Built through lazyView and read via value, which can be null, so every use below is
     * null-safe; edits go to whatever callback onNameChange last stored, or nowhere if none was
     * set.
     */
    private val nameInputView = lazyView {
        MultilineInputView(
            context,
            defStyleRes = R.style.CatalogCardBaseInputViewTheme
        ).also {
            it.id = R.id.catalog_card_input_name
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            it.layoutParams = params
            it.setPlaceholder(context.getString(R.string.catalog_card_name_hint))
            it.setShowPlaceholderAsTitle(false)
            it.setValueSize(FontSize.X4L.getScaleOnDimen(context))
            TypefaceManager.getRobotoMediumFont(context)?.let { typeface ->
                it.setTypeface(typeface, Typeface.NORMAL)
            }
            it.setOnValueChanged { _, value ->
                onTitleValueChanged?.invoke(value)
            }
        }
    }

    /**
     * Starts read-only; the expand handler later sets read-only to the opposite of the model's
     * isEditable.
     */
    private val shortNameView = lazyView {
        TextInputView(
            context,
            defStyleRes = R.style.CatalogCardBaseInputViewTheme
        ).also {
            it.id = R.id.catalog_card_short_name
            val params = ViewGroup.MarginLayoutParams(
                MarginLayoutParams.MATCH_PARENT,
                MarginLayoutParams.WRAP_CONTENT
            )
            it.layoutParams = params
            it.setTopMargin(Offset.S.getDimenPx(context))
            it.setPlaceholder(context.getString(R.string.catalog_card_name_short_hint))
            it.setShowPlaceholderAsTitle(false)
            it.setValueSize(FontSize.XL.getScaleOnDimen(context))
            it.setReadOnly(true)
            it.setOnValueChanged { _, value ->
                onShortNameChanged?.invoke(value)
            }
        }
    }

    /**
     * Nullable fields read at change time, so listeners built before a callback is registered
     * still reach the latest one.
     */
    private var onTitleValueChanged: ((value: String) -> Unit)? = null

    private var onShortNameChanged: ((value: String) -> Unit)? = null

    /**
     * Assigned only in setData; configExpandShortName and its click handler read it and would
     * throw if reached before the first setData.
     */
    private lateinit var model: NomenclatureHeaderModel

    init {
        setupPreviewIfEditMode()
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The medium offset serves as both side padding and top margin.
        val ds = Offset.M.getDimenPx(context)
        setHorizontalPadding(ds)
        setTopMargin(ds)
        addView(breadCrumbsView)
        addView(nameView)
    }

    /**
     * Rebuilds the name input's right icon from current state: on a tablet with a model that is
     * editable or has a non-blank short name, an up arrow shows while the short name is visible
     * and a down arrow while hidden; otherwise the icon is cleared. For example, on a tablet with
     * a non-editable model whose short name is "  ", no icon appears.
     */
    private fun configExpandShortName() {
        val rightIcon = if (!(isTablet && (model.isEditable || !model.shortName.isNullOrBlank()))) {
            null
        } else {
            MultilineRightIcon(
                if (shortNameView.isVisible)
                    SbisMobileIcon.Icon.smi_ArrowNarrowUp.character
                else SbisMobileIcon.Icon.smi_ArrowNarrowDown.character
            )
        }
        nameInputView.value?.rightIconView = rightIcon
        // A click flips short-name visibility; on opening it copies the model's short name in
        // unless the field is editable and focused, sets read-only to match editability, then
        // reruns this method so the arrow direction follows the new state.
        nameInputView.value?.onRightIconViewClickListener = {
            shortNameView.isVisible = !shortNameView.isVisible
            if (shortNameView.isVisible) {
                if (!model.isEditable || shortNameView.value?.isInputViewFocused() != true) {
                    shortNameView.value?.setValue(model.shortName.orEmpty())
                }
                shortNameView.value?.setReadOnly(!model.isEditable)
            }
            configExpandShortName()
        }
    }

    fun onNameChange(action: (String) -> Unit) {
        onTitleValueChanged = action
    }

    fun onShortNameChange(action: (String) -> Unit) {
        onShortNameChanged = action
    }

    /**
     * Editable models show the input and hide the label, others the reverse, and the label text is
     * set in both cases.
     */
    fun setData(model: NomenclatureHeaderModel) {
        this.model = model
        nameInputView.isVisible = model.isEditable
        if (model.isEditable) {
            // The input is only overwritten while it lacks focus, so a re-render does not replace
            // text the user is typing.
            if (nameInputView.value?.isInputViewFocused() != true) {
                nameInputView.value?.setValue(model.name.orEmpty())
            }
            nameInputView.value?.maxLength = model.nameMaxLength
            nameInputView.value?.setValidationStatus(
                if (model.isNameError) {
                    // Both statuses carry an empty message text.
                    ValidationStatus.Error("")
                } else {
                    ValidationStatus.Default("")
                }
            )
            // Icon setup happens only for editable models, so a non-editable model leaves the icon
            // as last configured.
            configExpandShortName()
        }
        nameView.isVisible = !model.isEditable
        nameView.text = model.name
        breadCrumbsView.apply {
            setItems(model.breadcrumbs.orEmpty())
            // Breadcrumbs are hidden when the list is null or empty.
            isVisible = model.breadcrumbs.orEmpty().isNotEmpty()
        }
    }

    /**
     * Acts only in a layout editor preview: applies the design theme and background, then fills
     * the view with sample text now if attached, otherwise on first attach.
     */
    private fun setupPreviewIfEditMode() {
        if (isInEditMode) {
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            if (isAttachedToWindow) {
                setData(
                    NomenclatureHeaderModel(PREVIEW_NAME, PREVIEW_SHORT_NAME, false, false)
                )
            } else {
                doOnAttach {
                    setData(
                        NomenclatureHeaderModel(PREVIEW_NAME, PREVIEW_SHORT_NAME, false, false)
                    )
                }
            }
        }
    }

    /**
     * Sample name and short name used only by the preview.
     */
    private companion object {

        const val PREVIEW_NAME = "Название номенклатуры"

        const val PREVIEW_SHORT_NAME = "Короткое название номенклатуры"
    }
}
