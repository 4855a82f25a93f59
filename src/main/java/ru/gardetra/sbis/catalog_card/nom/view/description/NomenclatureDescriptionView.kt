/*
 * A vertical block with a section title above a DescriptionView that starts read-only. Its
 * properties pass straight through to the inner DescriptionView, so reading or setting them here
 * is the same as doing so on that view. setDescriptionRichText both shows formatted text and hides
 * the whole block when the text is null or blank.
 */
package ru.gardetra.sbis.catalog_card.nom.view.description

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.common.DescriptionView
import ru.gardetra.sbis.catalog_card.nom.view.createNomenclatureSectionTitleView
import ru.gardetra.sbis.design.theme.res.createRes

/**
 * Блок описания номенклатуры с заголовком.
 */
class NomenclatureDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = createNomenclatureSectionTitleView(
        context,
        createRes(R.string.catalog_card_description_label)
    ).apply { id = R.id.catalog_card_description_title }

    private val descriptionView = DescriptionView(context).apply {
        id = R.id.catalog_card_description_edit
        // Starts read-only; callers switch this through the readOnly property.
        readOnly = true
    }

    /** Признак видимости заголовка. */
    var isTitleVisible: Boolean
        get() = titleView.isVisible
        set(value) {
            titleView.isVisible = value
        }

    /** Количество строк описания в свёрнутом виде. */
    var descriptionMaxLines: Int
        get() = descriptionView.descriptionMaxLines
        set(value) {
            descriptionView.descriptionMaxLines = value
        }

    /** Признак режима только для чтения. */
    var readOnly: Boolean
        get() = descriptionView.readOnly
        set(value) {
            descriptionView.readOnly = value
        }

    /** Редактируемый текст описания. */
    var descriptionText: String
        get() = descriptionView.text?.toString().orEmpty()
        set(value) {
            // Writes go to the inner view's text; reads turn a null text into an empty string, so
            // this property is never null.
            descriptionView.text = value
        }

    /** Слушатель изменения текста описания. */
    var onDescriptionChanged: ((String) -> Unit)?
        get() = descriptionView.onValueChanged
        set(value) {
            // The listener is stored on the inner view; the data-binding adapter sets it through
            // this property.
            descriptionView.onValueChanged = value
        }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        addView(titleView)
        addView(descriptionView)
    }

    /** Показывает форматированный [text]; без текста блок скрыт. */
    fun setDescriptionRichText(text: CharSequence?) {
        // The rich text is set even when it is blank, so the inner view does not keep the previous
        // text while the block is hidden.
        descriptionView.richText = text
        // Whitespace-only text counts as empty and hides the title as well.
        isVisible = !text.isNullOrBlank()
    }
}
