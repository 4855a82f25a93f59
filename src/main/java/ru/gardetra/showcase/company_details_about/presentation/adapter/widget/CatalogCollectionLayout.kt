/*
 * Shows a catalog collection as a headline above a horizontal RecyclerView. Init builds a
 * CatalogCollectionFilter from the company uuid, its first available order flow and its client id,
 * then subscribes to the catalog collection provider on the main thread. Each emission replaces
 * the adapter's result, shows or hides the whole widget, and calls onEndOfWidgetLoading; the error
 * path logs and calls it too. Item taps and count changes read the catalog type from the current
 * result and push it, as CatalogClickParams or into the count model, into params.clicks.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.setupRecyclerView
import ru.obnera.domain.catalog_collection.command.CatalogCollectionFilter
import ru.obnera.models.model.CatalogCollectionResult
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.isCreatingOrderAvailable
import ru.obnera.models.model.toOrderFlowType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.showcase.company_details_about.R
import ru.gardetra.showcase.company_details_about.presentation.adapter.holder.collection_catalog.CatalogItemHolder
import timber.log.Timber

/**
 * Виджет подборки каталога: заголовок и горизонтальная лента позиций с изменением количества.
 * Нажатие на позицию открывает её карточку, изменение количества уходит в корзину.
 */
@SuppressLint("ViewConstructor")
internal class CatalogCollectionLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : LinearLayout(context) {

    /**
     * Holds the collection subscription made in init.
     */
    private val disposer = CompositeDisposable()
    private val headline = context.createHeadline()
    /**
     * Declared before init, so it already exists when init attaches it to the RecyclerView.
     */
    private val catalogAdapter = CatalogAdapter()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        disposeOnDestroy(disposer)
        headline.text = widget.heading.orEmpty()
        // The headline is hidden when the heading is null or empty, but it is still added to the
        // layout.
        headline.isVisible = !widget.heading.isNullOrEmpty()
        addView(headline)
        addView(RecyclerView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val padding = SabyClientsViewUtils.getDp(12)
            // Horizontal list with 12dp padding on the left, right and bottom and none on top.
            setupRecyclerView(
                null,
                orientation = RecyclerView.HORIZONTAL,
                paddings = android.graphics.Rect(padding, 0, padding, padding),
                id = R.id.company_details_about_collection_catalog_list
            )
            addItemDecoration(getDefDecoration())
            adapter = catalogAdapter
        })
        val company = params.company
        val filter = CatalogCollectionFilter().apply {
            companyUuid = params.companyUUid
            // With no available flows the filter's order flow is null.
            orderFlowType = company.availableOrderFlows.firstOrNull()
            clientId = company.clientId
        }
        // Every emission refreshes the adapter, so onEndOfWidgetLoading is called once per
        // emission and can run more than once.
        disposer += params.provider.catalogCollectionProvider.wrapper.getCatalogCollectionWithRefreshed(filter)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                catalogAdapter.result = result
                // Пустая подборка скрыта.
                isVisible = result.catalog.any { it.element != null }
                // Reached after each successful emission, once the adapter and visibility are
                // updated.
                onEndOfWidgetLoading(widget, params)
            }, { throwable ->
                Timber.e(throwable)
                // Errors are only logged, and the end of loading is reported here as well, so it
                // is reached whether or not data arrived.
                onEndOfWidgetLoading(widget, params)
            })
    }

    private inner class CatalogAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseItem<Any>>>() {

        /**
         * Any new result, including null, redraws the whole list.
         */
        var result: CatalogCollectionResult? = null
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Recomputed on every access from the current result, and entries with a null element are
         * dropped. For example, a catalog of 3 entries whose second element is null gives an item
         * count of 2, and position 1 binds the third entry. The visibility check in init uses the
         * same null rule, so the widget is visible exactly when this list is not empty.
         */
        private val elements get() = result?.catalog.orEmpty().mapNotNull { it.element }

        override fun getItemCount() = elements.size

        /**
         * Both callbacks call getClickParams at tap time, so they use the result current at that
         * moment, not the one present at holder creation.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
            CatalogItemHolder(
                parent,
                onItemClick = { element -> params.clicks.catalogClicks.onNext(getClickParams().copy(elementId = element.id)) },
                onChangeCountClick = { model ->
                    val clickParams = getClickParams()
                    params.clicks.changeCountClicks.onNext(
                        model.copy(catalogType = clickParams.catalogType, orderFlowType = clickParams.orderFlowType)
                    )
                }
            )

        override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
            // The element is wrapped in a BaseItem because the holder binds BaseItem values.
            holder.bind(BaseItem(data = elements[position]))
        }

        /** Тип каталога подборки и вариант заказа по нему (порядковые номера, как ждёт презентер). */
        private fun getClickParams(): CatalogClickParams {
            // Before any result arrives, catalogType and orderFlowType are null, and
            // isCreatingOrderAvailable is called with null.
            val catalogType = result?.catalogType
            val orderFlowType = catalogType?.toOrderFlowType()
            // Enum values are passed as ordinals, so the receiver must map them back with the same
            // enum order.
            return CatalogClickParams(
                catalogType = catalogType?.ordinal,
                orderFlowType = orderFlowType?.ordinal,
                createOrderAvailable = params.company.isCreatingOrderAvailable(orderFlowType)
            )
        }
    }
}
