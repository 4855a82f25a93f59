/*
 * Builds the scrollable body of a dialog for choosing which category sync parameters apply: a
 * title, an all-fields checkbox, then one indented checkbox for each parameter. Each click becomes
 * an intent sent to a CategorySyncParamsStore, and the store's state decides which boxes start
 * checked and whether the all-fields box is on. The store must be set before setModel, because
 * setModel and every click handler read it. The nested content provider does both, in that order,
 * when the dialog asks for its content.
 */
package ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.utils.setText
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.mvi_extension.findStore

class CategorySyncParamsDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only through setStore. Kotlin throws UninitializedPropertyAccessException if setModel or
     * a click handler runs before that.
     */
    private lateinit var store: CategorySyncParamsStore

    private val scrollView = ScrollView(context).apply {
        id = R.id.catalog_card_scroll_view
        layoutParams = CoordinatorLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        ).apply {
            behavior = AppBarLayout.ScrollingViewBehavior()
        }
    }

    private val container = LinearLayout(context).apply {
        id = R.id.catalog_card_data_list
        layoutParams = CoordinatorLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT,
        )
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Filled by setModel. The all-fields handler and isAllChecked compare against this list, so
     * neither can run before setModel.
     */
    private lateinit var syncConfigurationModel: List<CategorySyncParams>

    private val title = SbisTextView(context).apply {
        id = R.id.catalog_card_title
        layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        ).apply {
            bottomMargin = Offset.M.getDimenPx(context)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        gravity = Gravity.CENTER_HORIZONTAL
        text = getString(R.string.catalog_card_category_sync_conf_title)
        setTextColor(TextColor.DEFAULT.getValue(context))
        textSize = FontSize.X3L.getScaleOnDimenPx(context).toFloat()
    }

    private val allFields = SbisCheckboxView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        ).apply {
            marginStart = Offset.L.getDimenPx(context)
            marginEnd = Offset.L.getDimenPx(context)
            bottomMargin = Offset.S.getDimenPx(context)
            gravity = Gravity.CENTER_VERTICAL
        }

        setText(getString(R.string.catalog_card_category_sync_conf_all_fields))
        setInnerSpacing(Offset.XS.getDimenPx(context))
    }

    private fun getCheckboxView(
        title: String,
        isSelected: Boolean,
        clickListener: () -> Unit
    ) = SbisCheckboxView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT,
        ).apply {
            // The offset L + X3L indents each parameter box past the all-fields box, which uses
            // only L, so the parameters read as nested under it.
            marginStart =
                Offset.L.getDimenPx(context) + Offset.X3L.getDimenPx(context)
            marginEnd = Offset.L.getDimenPx(context)
            topMargin = Offset.S.getDimenPx(context)
            bottomMargin = Offset.S.getDimenPx(context)
            gravity = Gravity.CENTER_VERTICAL
        }

        // The initial checked state comes from the caller, which passes whether the store state
        // already contains this parameter.
        isCheckBoxChecked = isSelected
        setText(title)
        setInnerSpacing(Offset.XS.getDimenPx(context))
        setOnClickListener { clickListener() }
    }

    /**
     * The when is the function's result and has no else branch, so adding a CategorySyncParams
     * value without a title here fails to compile.
     */
    private fun getTitle(param: CategorySyncParams) =
        when (param) {
            CategorySyncParams.VAT -> getString(R.string.catalog_card_category_sync_conf_vat_rate)
            CategorySyncParams.EXCISABLE -> getString(R.string.catalog_card_category_sync_conf_excisable)
            CategorySyncParams.PRINT_OPTION -> getString(R.string.catalog_card_category_sync_conf_print_contents)
            CategorySyncParams.MODIFIERS -> getString(R.string.catalog_card_category_sync_conf_modifiers)
            CategorySyncParams.ACCURACY -> getString(R.string.catalog_card_category_sync_conf_measurement_error)
            CategorySyncParams.BUSINESS_SCOPE -> getString(R.string.catalog_card_category_sync_conf_business_line)
            CategorySyncParams.MARKUP -> getString(R.string.catalog_card_category_sync_conf_markup)
            CategorySyncParams.MUP -> getString(R.string.catalog_card_category_sync_conf_unit)
            CategorySyncParams.TYPE_OBJECT -> getString(R.string.catalog_card_category_sync_conf_accounting)
        }

    /**
     * Holds the parameter checkboxes in model order, appended by setModel, so the all-fields click
     * can update them together.
     */
    private val fieldsView = arrayListOf<SbisCheckboxView>()

    init {
        layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        ).apply {
            leftMargin = Offset.M.getDimenPx(context)
            rightMargin = Offset.M.getDimenPx(context)
        }
        addView(scrollView)
        scrollView.addView(container)
        container.addView(title)
        container.addView(allFields)

        // Branches on what the box reports at click time. Checked sends SelectAll with the whole
        // model list, and unchecked sends Reset. Every parameter box is then set to match
        // directly, so the bulk change reaches the store as one intent.
        allFields.setOnClickListener {
            if (allFields.isCheckBoxChecked) {
                store.accept(CategorySyncParamsStore.Intent.SelectAll(syncConfigurationModel))
            } else {
                store.accept(CategorySyncParamsStore.Intent.Reset)
            }
            fieldsView.forEach { it.isCheckBoxChecked = allFields.isCheckBoxChecked }
        }
    }

    /**
     * True when every model parameter is in the state; extra state entries don't matter, and an
     * empty model gives true. Example: model [VAT, MARKUP] with state [VAT] gives false, and with
     * state [VAT, MARKUP, MUP] gives true.
     */
    private fun isAllChecked() = store.state.categorySyncParams.containsAll(syncConfigurationModel)

    fun setModel(syncConfiguration: List<CategorySyncParams>) {
        syncConfigurationModel = syncConfiguration
        val selectedParams = store.state.categorySyncParams
        syncConfiguration.forEach { param ->
            val checkboxView = getCheckboxView(
                getTitle(param),
                isSelected = selectedParams.contains(param)
            ) {
                // The all-fields box is recomputed from store.state right after accept, so this
                // expects the store to have applied the Change by the time accept returns.
                store.accept(
                    CategorySyncParamsStore.Intent.Change(param)
                )
                allFields.isCheckBoxChecked = isAllChecked()
            }.also { fieldsView.add(it) }
            container.addView(checkboxView)
        }
        // Syncs the all-fields box with the starting selection, for example on when the store
        // already holds every parameter.
        allFields.isCheckBoxChecked = isAllChecked()
    }

    fun setStore(store: CategorySyncParamsStore) {
        this.store = store
    }

    /**
     * Parcelize makes the provider Parcelable and carries only the parameter list. getContent
     * rebuilds the view, taking the store from the container's findStore before calling setModel.
     */
    @Parcelize
    class CategorySyncParamsContentProvider(
        private val categorySyncParams: List<CategorySyncParams>
    ) : ContentProvider {
        override fun getContent(context: Context, container: SbisContainerImpl): View =
            CategorySyncParamsDialogView(context).apply {
                setStore(container.findStore(CategorySyncParamsStore::class).value)
                setModel(categorySyncParams)
            }
    }
}
