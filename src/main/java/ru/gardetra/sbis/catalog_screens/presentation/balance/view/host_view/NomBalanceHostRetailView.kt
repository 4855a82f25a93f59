/*
 * Builds the retail warehouse-balance screen entirely in code. init stacks its parts vertically: a
 * toolbar with a title, a search button and a close button, then a hidden search field, the item
 * name and the balance list. setActions and setData wire it up: close goes back to the host
 * actions, and search goes to the view model. The search field, its visibility and the list are
 * bound to view-model data through the lifecycle owner found on the view tree, so binding waits
 * for the first layout if the view is not laid out yet. Each setData call adds another set of
 * observers.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view.host_view

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewTreeLifecycleOwner
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view.NomBalanceListView
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewModel
import ru.gardetra.sbis.catalog_screens.presentation.common_views.retail_catalog_input.CatalogInputField
import ru.gardetra.sbis.catalog_screens.presentation.configureSearchInput
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.getSecondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.view_ext.UiUtils

/**
 * Экран остатков по складам для решения "Розница с ККТ"
 *
 * @property actions обработчики нажатий
 * @property viewModel NomBalanceViewModel
 * @property toolbarLayout тулбар
 * @property toolbarTitle заголовок тулбара
 * @property toolbarSearch кнопка поиска
 * @property toolbarClose кнопка закрыть
 * @property searchPanel поисковая строка
 * @property name название номенклатуры
 * @property list список остатков
 */
internal class NomBalanceHostRetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable, so a close click before setActions is ignored; the click listener reads this field
     * at click time, so setActions may come after setData.
     */
    private var actions: NomBalanceHostActions? = null

    private lateinit var viewModel: NomBalanceViewModel

    /**
     * Only left padding is set, because the buttons keep their distance from the right edge with
     * their own right margins.
     */
    private val toolbarLayout: ConstraintLayout = ConstraintLayout(context).apply {
        id = R.id.catalog_screens_balance_toolbar
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            UiUtils.getToolBarHeight(context)
        )
        setLeftPadding(Offset.L.getDimenPx(context))
        setBackgroundColor(BackgroundColor.HEADER_STACK.getValue(context))
    }

    /**
     * With a width of MATCH_CONSTRAINT, running from the parent start to the search button, a long
     * title fills only the space left of the buttons instead of overlapping them.
     */
    private val toolbarTitle: SbisTextView = SbisTextView(context, ru.gardetra.sbis.catalog_common.R.style.CatalogCommonRetailToolbarTitle).apply {
        id = R.id.catalog_screens_balance_toolbar_title
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            // Resolves only because init adds the search button to the same ConstraintLayout.
            endToStart = R.id.catalog_screens_balance_toolbar_search
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        text = getString(R.string.catalog_screens_balance_of_warehouses)
    }

    /**
     * Chained to the left of the close button, so the two buttons sit together at the end of the
     * toolbar.
     */
    private val toolbarSearch: SbisRoundButton = SbisRoundButton(context).apply {
        id = R.id.catalog_screens_balance_toolbar_search
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            endToStart = R.id.catalog_screens_balance_toolbar_close
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            rightMargin = Offset.X2S.getDimenPx(context)
        }
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_Search2)
        style = getSecondaryButtonStyle()
        size = SbisRoundButtonSize.M
        setElevation(Elevation.XL.getDimenPx(context).toFloat())
    }

    /**
     * Anchored to the parent end; the search button positions itself relative to this button.
     */
    private val toolbarClose: SbisRoundButton = SbisRoundButton(context).apply {
        id = R.id.catalog_screens_balance_toolbar_close
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            rightMargin = Offset.X2S.getDimenPx(context)
        }
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarClose)
        style = getSecondaryButtonStyle()
        size = SbisRoundButtonSize.M
        setElevation(Elevation.XL.getDimenPx(context).toFloat())
    }

    /**
     * Starts GONE and becomes visible only when isSearchVisible emits true; its maximum length
     * comes from a shared integer resource.
     */
    internal val searchPanel: CatalogInputField = CatalogInputField(context).apply {
        id = R.id.catalog_screens_balance_search_panel
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            val xs = Offset.S.getDimenPx(context)
            setMargins(xs, xs, xs, xs)
        }
        setHint(getString(R.string.catalog_screens_nom_retail_search_panel_hint))
        setInputType(InputType.TYPE_CLASS_TEXT)
        setMaxLength(context.resources.getInteger(ru.gardetra.sbis.catalog_common.R.integer.catalog_common_max_length))
        visibility = View.GONE
    }

    /**
     * At most two lines; longer names are cut off at the end with an ellipsis.
     */
    private val name: SbisTextView = SbisTextView(context, ru.gardetra.sbis.catalog_common.R.style.CatalogCommonNomTitle).apply {
        id = R.id.catalog_screens_balance_name
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = Offset.S.getDimenPx(context)
            leftMargin = Offset.M.getDimenPx(context)
            rightMargin = Offset.M.getDimenPx(context)
        }
        setTextColor(StyleColor.PRIMARY.getTextColor(context))
        setTextSize(FontSize.L.getScaleOnDimen(context))
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 2
    }

    /**
     * As the last child of the vertical layout, MATCH_PARENT height lets the list take the space
     * left below the name.
     */
    private val list: NomBalanceListView = NomBalanceListView(context).apply {
        id = R.id.catalog_screens_balance_list
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply { topMargin = Offset.S.getDimenPx(context) }
    }

    /**
     * The order of the addView calls sets the order on screen from top to bottom: toolbar, search
     * field, name, list.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        addView(toolbarLayout)
        toolbarLayout.addView(toolbarTitle)
        toolbarLayout.addView(toolbarSearch)
        toolbarLayout.addView(toolbarClose)
        addView(searchPanel)
        addView(name)
        addView(list)
    }

    /**
     * Установка обработчиков нажатий
     */
    fun setActions(actions: NomBalanceHostActions) {
        this.actions = actions
    }

    /**
     * Инициализация данных
     */
    fun setData(viewModel: NomBalanceViewModel, name: String) {
        this.viewModel = viewModel
        // this.name is the title TextView field, since the parameter shadows it.
        this.name.text = name
        toolbarClose.setOnClickListener {
            actions?.backButtonClicked()
        }
        toolbarSearch.setOnClickListener {
            // This only notifies the view model; the field is shown or hidden by the
            // isSearchVisible observer below.
            viewModel.onClickSearchBtn()
        }

        // If the view is already laid out with no layout pending, binding happens at once;
        // otherwise it waits for the next layout pass, when the view sits in the fragment's view
        // tree and ViewTreeLifecycleOwner.get can find an owner.
        if (isLaidOut && !isLayoutRequested) {
            // If no owner is found, nothing is bound, and the search field and list stay empty.
            ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
                searchPanel.configureSearchInput(lifecycleOwner, viewModel::onSearchQueryChanged)
                // Each emitted Boolean switches the field between VISIBLE and GONE, so a hidden
                // field takes no space.
                viewModel.isSearchVisible().observe(lifecycleOwner) { visible ->
                    searchPanel.visibility = if (visible) View.VISIBLE else View.GONE
                }
                // Each new model is passed in full to list.setData.
                viewModel.listModel.observe(lifecycleOwner) { model -> list.setData(model) }
            }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removes itself first, so the binding runs once even though layout changes
                    // happen again later.
                    v.removeOnLayoutChangeListener(this)
                    // this@NomBalanceHostRetailView is needed because a bare this here would refer
                    // to the listener object.
                    ViewTreeLifecycleOwner.get(this@NomBalanceHostRetailView)?.let { lifecycleOwner ->
                        searchPanel.configureSearchInput(lifecycleOwner, viewModel::onSearchQueryChanged)
                        viewModel.isSearchVisible().observe(lifecycleOwner) { visible ->
                            searchPanel.visibility = if (visible) View.VISIBLE else View.GONE
                        }
                        viewModel.listModel.observe(lifecycleOwner) { model -> list.setData(model) }
                    }
                }
            })
        }
    }
}
