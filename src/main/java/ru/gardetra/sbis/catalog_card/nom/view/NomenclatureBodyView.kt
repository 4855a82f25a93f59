/*
 * Builds the vertical body of a catalog card from five child views (codes, description,
 * attributes, contents and procedure) and fills them from one of two sources. setData fills every
 * child at once from a prepared NomenclatureBodyViewData. setNomenclature converts a
 * Nomenclature's rich-text description and attribute list on Dispatchers.Default inside the view
 * tree's lifecycle scope, then fills the children back on that scope's main thread. The Factory
 * builds the view with the context returned by cloneInThemeWrapper.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_card.CatalogCardSingletonComponent
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesModel
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesView
import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel
import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesView
import ru.gardetra.sbis.catalog_card.nom.view.contents_view.ContentItemModel
import ru.gardetra.sbis.catalog_card.nom.view.contents_view.NomenclatureContentsModel
import ru.gardetra.sbis.catalog_card.nom.view.contents_view.NomenclatureContentsView
import ru.gardetra.sbis.catalog_card.nom.view.description.NomenclatureDescriptionView
import ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureModel
import ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureView
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.ContentsNomenclatureViewData
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewContract
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewData
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setTopMargin

/**
 * Тело карточки номенклатуры.
 */
class NomenclatureBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NomenclatureBodyViewContract {

    /**
     * Medium offset in pixels, read by every child's lazy block as its top margin and by init as
     * the container's bottom padding.
     */
    internal val offset = Offset.M.getDimenPx(context)

    /**
     * Each lazy child is first touched by addView in init, so all five children exist once
     * construction finishes.
     */
    private val codesView by lazy {
        NomenclatureCodesView(context).apply {
            id = R.id.catalog_card_label_body_code
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setTopMargin(offset)
        }
    }

    private val descriptionView by lazy {
        NomenclatureDescriptionView(context).apply {
            id = R.id.catalog_card_description
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setTopMargin(offset)
            // Title starts hidden. Only setData turns it on, and setNomenclature leaves it as it
            // was.
            isTitleVisible = false
            // Long descriptions are cut off at ten lines.
            descriptionMaxLines = 10

        }
    }

   private val attributesView by lazy {
        NomenclatureAttributesView(context).apply {
            id = R.id.catalog_card_nomenclature_attributes
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setTopMargin(offset)
        }
    }

    private val contentsView by lazy {
        NomenclatureContentsView(context).apply {
            id = R.id.catalog_card_nomenclature_body_contents
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setTopMargin(offset)
        }
    }

    private val procedureView by lazy {
        NomenclatureProcedureView(context).apply {
            id = R.id.catalog_card_procedure
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setTopMargin(offset)
            // Procedure block is display-only on this card.
            readOnly = true
        }
    }

    init {
        setupPreviewIfEditMode()

        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setBottomPadding(offset)
        orientation = VERTICAL
        // The order of these addView calls is the top-to-bottom order on screen, because the
        // layout is vertical.
        addView(codesView)
        addView(descriptionView)
        addView(attributesView)
        addView(contentsView)
        addView(procedureView)
    }

    /**
     * Recursively flattens the contents tree into models that carry their nesting level. An item
     * with one child that has one grandchild yields depths 0, 1 and 2. Recursion stops at an empty
     * children list, which maps to an empty list.
     */
    private fun convertContentsViewData(items: List<ContentsNomenclatureViewData>, depth: Int): List<ContentItemModel> {
        return items.map {
            ContentItemModel(it.name, null, it.qty, it.shortUnitsName, depth, convertContentsViewData(it.childrenContentsNomenclature, depth + 1))
        }
    }

    override val view: View
        get() = this

    /**
     * Fills all five children synchronously on the calling thread, with no lifecycle owner needed.
     */
    override fun setData(data: NomenclatureBodyViewData) {
        descriptionView.isTitleVisible = true
        descriptionView.setDescriptionRichText(data.description)
        procedureView.setData(
            NomenclatureProcedureModel(
                time = data.prodInfoCookingTime,
                description = data.prodInfoDescription
            )
        )
        codesView.setData(
            NomenclatureCodesModel(
                codeBlockIsVisible = data.customNomenclatureBlockIsVisible,
                code = data.customNomenclature
            )
        )
        contentsView.setData(
            NomenclatureContentsModel(
                volume = TextFormatUtils.formatDigits(data.prodVolume),
                units = data.shortUnitsName,
                outputWeight = data.addProps?.outputWeight,
                contentItems = convertContentsViewData(data.contentsNomenclature, 0)
            )
        )
        attributesView.setData(
            NomenclatureAttributesModel(
                attributesList = createAttributesVm(
                    data.capacity,
                    data.alcoholVolume,
                    data.retail,
                    data.attributes,
                    data.addProps
                )
            )
        )
    }


    /**
     * Does nothing unless the view is attached to a tree with a ViewTreeLifecycleOwner, since the
     * safe calls skip launch when get returns null. The work is cancelled along with the lifecycle
     * scope.
     */
    fun setNomenclature(nomenclature: Nomenclature) {
        // The converter is fetched on the calling thread, before launch, and shared by both
        // background tasks.
        val jsonRichTextConverter = CatalogCardSingletonComponent.get().jsonRichTextConverter()
        ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
            // Both async blocks start before either is awaited, so description conversion and
            // attribute building run concurrently. A null description stays null and skips the
            // converter.
            val description = async(Dispatchers.Default) { nomenclature.description?.run(jsonRichTextConverter::convert) }
            val attributes = async(Dispatchers.Default) {
                // A null info list is replaced with an empty list before the attributes are built.
                createAttributesVm(
                    nomenclature.capacity,
                    nomenclature.egaisInfo?.volume,
                    nomenclature.wholesale,
                    nomenclature.info ?: emptyList(),
                    nomenclature.addProps,
                    nomenclature.suitability,
                    jsonRichTextConverter
                )
            }

            descriptionView.setDescriptionRichText(description.await())
            attributesView.setData(NomenclatureAttributesModel(attributesList = attributes.await()))
            // Unlike setData, this path always hides the custom code block, whatever the
            // nomenclature holds.
            codesView.setData(NomenclatureCodesModel(
                    code = nomenclature.customNomenclature,
                    codeBlockIsVisible = false
                )
            )
            // Contents and procedure receive default models, so this path clears data a previous
            // setData call may have shown.
            contentsView.setData(NomenclatureContentsModel())
            procedureView.setData(NomenclatureProcedureModel())
        }
    }

    /** Фабрика создания объекта [NomenclatureBodyView] */
    class Factory : NomenclatureBodyViewContract.Factory {
        /**
         * Returns the view through its contract, so callers see only NomenclatureBodyViewContract.
         */
        override fun createInstance(context: Context): NomenclatureBodyViewContract {
            return NomenclatureBodyView(context.cloneInThemeWrapper())
        }
    }
}
