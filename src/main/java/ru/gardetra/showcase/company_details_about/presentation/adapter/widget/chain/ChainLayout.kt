/*
 * A vertical widget listing the other companies in the current company's chain. On construction it
 * adds a headline if the widget has a heading, adds a RecyclerView backed by ChainAdapter, and
 * asks the delegated company model to load company details. On success it checks the company's
 * legal info and loads the chain list once. It then drops the current company, puts a title row
 * first and hands the rows to the adapter. Each path through loadCompanyChainList, whether
 * skipped, loaded or failed, calls onEndOfWidgetLoading so the host learns this widget has
 * finished.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.chain

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.R
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyChainType
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.CompanyModelDelegate
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.CompanyModelDelegateImpl
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetParams
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.companyWrapper
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.onEndOfWidgetLoading
import ru.obnera.design_company_adapter.company_widgets.setupRecyclerView
import ru.obnera.design_company_adapter.company_widgets.nullRect

/**
 * Виджет списка компаний сети.
 */
@SuppressLint("ViewConstructor")
class ChainLayout(context: Context,
                  private val params: WidgetParams,
                  private val widget: CompanyWidget)
    : LinearLayout(context),
    CompanyModelDelegate by CompanyModelDelegateImpl(
        companyUUID = params.companyUUid,
        companyWrapper = params.companyWrapper
    ) {

    private val resourceProvider = ResourceProvider(context)

    /**
     * Row clicks from the adapter go straight into the chainItemClicks subject shared through
     * params.
     */
    private val chainAdapter = ChainAdapter(params.clicks.chainItemClicks)

    private val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setupRecyclerView(
            itemDecoration = ColorDrawable(
                getColorFromAttr(
                    context,
                    com.google.android.material.R.attr.backgroundColor
                )
            ),
            dividerHeight = 1,
            paddings = nullRect
        )
        // The decoration attaches the 0, 0, 0, 12 offset provider only to rows of the title view
        // type. Company rows get no extra offset from it.
        val decor = Decoration().apply {
            setOffsets(BaseOffsetProvider(0, 0, 0, 12))
            When(viewTypeIn(R.id.obnera_design_company_adapter_chain_title_id))
        }
        addItemDecoration(decor)
        clipToPadding = false
        // Nested scrolling is off so the list moves with its outer scrolling container. The item
        // animator is off so diff updates apply without animation.
        isNestedScrollingEnabled = false
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = chainAdapter
    }

    /**
     * The headline is lazy, so a HeadlineLayout is built only when widget.heading is non-null.
     * Those are the only cases in which it is added or given text.
     */
    private val headline: HeadlineLayout by lazy {
        HeadlineLayout(context)
    }

    init {
        // The disposer is registered before any loading starts, so it is already hooked up when
        // loadCompanyChainList adds its subscription.
        disposeOnDestroy(this, disposer)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        orientation = VERTICAL

        if (widget.heading != null) {
            addView(headline)
        }
        addView(recyclerView)

        // On success, the loaded company is passed to loadCompanyChainList.
        loadCompanyDetails(
            fromEvent = true,
            onSuccess = ::loadCompanyChainList
        )
    }

    private fun loadCompanyChainList(company: Company) {
        val legalInfo = company.legalInfo

        // The list is loaded only for SMALL chains that have a parent id. For example,
        // parentCompanyId = -1 or any other chain type ends loading at once with no rows.
        val isNewRelationFormat = company.legalInfo.parentCompanyId != -1

        if (legalInfo.chainType != CompanyChainType.SMALL || !isNewRelationFormat) {
            onEndOfWidgetLoading(widget, params)
            return
        }

        val filterItems = params.provider.companyCommandProvider.filter
        // This requests the chain by parent id, with the current filter. It passes uuidSpp only
        // when it is not the nil UUID and null otherwise. take(1) keeps only the first emission.
        disposer += params.companyWrapper.loadChainList(
            legalInfo.parentCompanyId,
            company.uuidSpp?.takeIf { it != UUIDUtils.NIL_UUID },
            filterItems
        )
            .take(1)
            .doOnError(Timber::e)
            .subscribe({ companyChainList ->
                chainAdapter.setContent(
                    ArrayListExt.asArrayList(
                        companyChainList.filter { item -> item.data.uuid != params.companyUUid }
                    ).mapList()
                )
                // Loading is reported as finished before the heading text is set.
                onEndOfWidgetLoading(widget, params)

                widget.heading?.let { headingText -> headline.text = headingText }
            }, {
                onEndOfWidgetLoading(widget, params)
            })
    }

    /**
     * Builds the adapter rows: first a title row holding the localized chain title, then one row
     * per company, each tagged with its view type id. For example, three companies other than the
     * current one give four rows. A company row's data is the BaseItem<Company> itself, which
     * ChainItemHolder unwraps.
     */
    private fun List<BaseItem<Company>>.mapList(): List<BaseItem<Any>> {
        val newList = mutableListOf<BaseItem<Any>>()

        newList.addContentItem(
            viewId = R.id.obnera_design_company_adapter_chain_title_id,
            item = resourceProvider.getString(R.string.obnera_design_company_adapter_small_chain_title)
        )

        // The current company is excluded, so it never appears as a member of its own chain.
        this
            .filter { item -> item.data.uuid != params.companyUUid }
            .forEach { item ->
                newList.addContentItem(
                    viewId = R.id.obnera_design_company_adapter_chain_item_id,
                    item = item
                )
            }

        return newList
    }

    private fun MutableList<BaseItem<Any>>.addContentItem(viewId: Int, item: Any) {
        // toBaseItem pairs the view type id with the payload, which ChainAdapter then uses for
        // getItemViewType and binding.
        add(toBaseItem(viewId, item))
    }
}
