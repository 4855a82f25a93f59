/*
 * Builds a panel with a title toolbar in an AppBarLayout above a scrolling vertical list, which is
 * filled from the view model's settings LiveData. The list holds one row per available VAT rate,
 * followed by optional patent and excise checkboxes. The current VatRateModel is held locally:
 * each click stores a copy with one field changed and passes it to the VatRatePanelActions
 * listener, and a rate row also asks for the panel to close. Filling waits for the next layout
 * pass and does nothing if the view tree has no lifecycle owner. The model is kept across state
 * saving under key 0 of the hierarchy container.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.google.android.material.appbar.AppBarLayout

import ru.gardetra.sbis.catalog_common.view.ProvideScrollViewForMovablePanel
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementModel
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementView
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarView
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view_model.VatRateViewModel
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Панель выбора ставки ндс.
 */
internal class VatRatePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), ProvideScrollViewForMovablePanel {

    /**
     * With lift-on-scroll, the app bar shows as raised while the list below it is scrolled away
     * from the top.
     */
    private val appBarLayout = AppBarLayout(context).apply {
        id = R.id.catalog_screens_app_bar_layout
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        isLiftOnScroll = true
    }

    private val toolbarView = DefaultToolbarView(context).apply {
        id = R.id.catalog_screens_vat_rate_title_label
        layoutParams = AppBarLayout.LayoutParams(
            AppBarLayout.LayoutParams.MATCH_PARENT,
            AppBarLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // ENTER_ALWAYS lets the toolbar scroll away with the content and come back on any
            // downward scroll.
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
        setData(
            title = getString(R.string.catalog_screens_vat_rate_title),
            hasSearch = false
        )
    }

    private val scrollView: ScrollView = ScrollView(context).apply {
        id = R.id.catalog_screens_vat_rate_scroll_view
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // The behavior places the list below the app bar and links its scrolling to the app
            // bar. The bottom margin leaves a gap of InlineHeight.L under the list.
            behavior = AppBarLayout.ScrollingViewBehavior()
            bottomMargin = InlineHeight.L.getDimenPx(context)
        }
    }

    private val container = LinearLayout(context).apply {
        id = R.id.catalog_screens_vat_rate_container
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    private var actionsListener: VatRatePanelActions? = null
    /**
     * Stays null until setData or a state restore; while it is null, every click handler below
     * keeps it null and sends nothing.
     */
    private var vatRateModel: VatRateModel? = null

    /**
     * The label is the rate name, plus the simplified name when present. For example, name "A"
     * with simplifiedName "B" gives "A B", and " B" is drawn in the unaccented text colour.
     */
    private val NomenclatureVatRate.title: SpannableStringBuilder
        get() = SpannableStringBuilder().apply {
            append(name)
            simplifiedName?.also { simpleName ->
                val stub = SpannableString(" $simpleName").apply {
                    setSpan(
                        ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                append(stub)
            }
        }

    /**
     * The app bar must be a sibling of the scroll view inside the coordinator for
     * ScrollingViewBehavior to find it.
     */
    init {
        addView(appBarLayout)
        appBarLayout.addView(toolbarView)

        addView(scrollView)
        scrollView.addView(container)
    }

    /**
     * Установить слушатель действий.
     *
     * @param actions Слушатель действий.
     */
    fun setActions(actions: VatRatePanelActions) {
        actionsListener = actions
    }

    /**
     * Установить данные на панель из [viewModel]
     * и заполнить данные изначальной моделью [VatRateModel].
     *
     * @param viewModel View-модель панели выбора ставки НДС.
     * @param model Модель данных по ставке НДС.
     */
    fun setData(viewModel: VatRateViewModel, model: VatRateModel) {
        // The model is stored before any filling, so a later save, and rows built after the
        // deferred layout, use it.
        vatRateModel = model
        // Пока панель не разложена, данные заполняются после ближайшей раскладки.
        if (!isLaidOut || isLayoutRequested) {
            // If the panel is not laid out yet, or a layout is pending, the rows are built in a
            // one-shot layout listener.
            addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so a later relayout does not fill the
                        // list again.
                        v?.removeOnLayoutChangeListener(this)
                        fillData(viewModel)
                    }
                }
            )
        } else {
            fillData(viewModel)
        }
    }

    /**
     * Gives the movable panel the inner scroll view, not this layout.
     */
    override fun getScrollView(): View = scrollView

    override fun onDetachedFromWindow() {
        // The listener is dropped on detach, so later clicks reach no one and the panel no longer
        // holds it.
        actionsListener = null
        super.onDetachedFromWindow()
    }

    override fun restoreHierarchyState(container: SparseArray<Parcelable>?) {
        // Only a VatRateModel in slot 0 replaces the stored model; any other value, or an empty
        // slot, leaves it as it is. Rows that are already built are not redrawn.
        container?.get(0)?.also { parcelable ->
            (parcelable as? VatRateModel)?.also {
                vatRateModel = it
            }
        }

        super.restoreHierarchyState(container)
    }

    override fun saveHierarchyState(container: SparseArray<Parcelable>?) {
        super.saveHierarchyState(container)
        // Written after super, so that key 0 holds the model even if a child wrote to that key.
        container?.put(0, vatRateModel)
    }

    private fun fillData(viewModel: VatRateViewModel) {
        // Without a lifecycle owner in the view tree the method returns, and no rows are ever
        // added.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        // The observer runs on every emission, skips null settings, and appends rows for the rest.
        viewModel.vatRateSettingsModel.observe(lifecycleOwner) { vatRateSettingsModel ->
            vatRateSettingsModel ?: return@observe
            vatRateSettingsModel.availableVatRates.forEach { vatRate ->
                container.addView(
                    DefaultElementView(context).apply {
                        setData(
                            DefaultElementModel(
                                title = PlatformSbisString.CharSequence(vatRate.title),
                                isMarked = vatRateModel?.selectedVatRate?.index == vatRate.index
                            )
                        )
                        setOnClickListener {
                            // The click stores the model with this rate selected and sends it with
                            // needClose true.
                            vatRateModel = vatRateModel?.copy(selectedVatRate = vatRate)?.also {
                                actionsListener?.updateVatRateModel(it, true)
                            }
                        }
                    }
                )
            }

            // The patent checkbox appears only when the settings allow it. It shows unchecked when
            // the model or its flag is null.
            if (vatRateSettingsModel.isPatentAvailable) {
                container.addView(
                    VatRateCheckBoxView(context).apply {
                        setData(
                            VatRateCheckBoxModel(
                                title = getString(R.string.catalog_screens_vat_envd),
                                isChecked = vatRateModel?.isPatentSelected ?: false
                            )
                        )
                        setOnClickListener {
                            vatRateModel = vatRateModel?.let {
                                // The flag is flipped true↔false, a null flag stays null, and the
                                // update is sent with needClose left false.
                                it.copy(isPatentSelected = it.isPatentSelected?.let { patent -> !patent })
                                    .also { model -> actionsListener?.updateVatRateModel(model) }
                            }
                        }
                    }
                )
            }

            if (vatRateSettingsModel.isExciseAvailable) {
                container.addView(
                    VatRateCheckBoxView(context).apply {
                        setData(
                            VatRateCheckBoxModel(
                                title = getString(R.string.catalog_screens_vat_excisable_products),
                                isChecked = vatRateModel?.isExciseSelected ?: false,
                                isReadOnly = vatRateModel?.isExciseReadOnly ?: false
                            )
                        )
                        setOnClickListener {
                            vatRateModel = vatRateModel?.let {
                                // Same toggle as for patent: the excise flag is inverted unless it
                                // is null, and the panel stays open.
                                it.copy(isExciseSelected = it.isExciseSelected?.let { excise -> !excise }).also { model ->
                                    actionsListener?.updateVatRateModel(model)
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
