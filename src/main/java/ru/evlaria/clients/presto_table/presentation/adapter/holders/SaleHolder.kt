/*
 * Binds one table sale as a list row and fills a nested list of its nomenclature positions through
 * SaleNomenclatureAdapter. Whether anything remains to pay decides the time text and which of two
 * markers shows. The row and every nested position report the same sale to onSaleItemClick. Each
 * bind overwrites the texts, the visibilities, the nested content and the listeners, so a recycled
 * holder keeps nothing from the sale it showed before.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import ru.evlaria.clients.presto_table.R
import ru.evlaria.clients.presto_table.databinding.PrestoTableSaleDataBinding
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.order_from_table.TableSale
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

internal class SaleHolder(
    binding: PrestoTableSaleDataBinding,
    private val onSaleItemClick: (TableSale) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Inflates without attaching to parent, because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup, onSaleItemClick: (TableSale) -> Unit) : this(
        binding = PrestoTableSaleDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        onSaleItemClick = onSaleItemClick,
    )

    private val openedTimeView: SbisTextView = binding.prestoTableSaleItemOpenDate
    private val iconView: SbisTextView = binding.prestoTableSaleItemIcon
    private val nomCountView: SbisTextView = binding.prestoTableSaleItemNomCount
    private val cardIconView: SbisTextView = binding.prestoTableSaleItemCardIcon
    private val yourOrderView: SbisTextView = binding.prestoTableSaleItemYourOrder
    private val priceView: SbisTextView = binding.prestoTableSaleItemPrice
    private val context: Context = binding.root.context
    private val listView: RecyclerView = binding.prestoTableSaleItemNomList
    /**
     * Created once per holder and kept for its whole life. Each bind only swaps the adapter's
     * content and click callback.
     */
    private val adapter: SaleNomenclatureAdapter = SaleNomenclatureAdapter()

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // Throws ClassCastException if the item's data is not a TableSale.
        val tableSale = dataModel.data as TableSale
        val formattedTime = tableSale.openedDateTime.format(DateFormatTemplate.ONLY_TIME)
        // Compared by value, so a toPay of 0.00 counts as zero regardless of scale.
        val isToPayZero = tableSale.toPay?.compareTo(BigDecimal.ZERO) == 0

        // A null toPay makes the comparison above null rather than 0, so isToPayZero is false and
        // the time is wrapped in the opened-time string.
        openedTimeView.text =
            if (!isToPayZero) itemView.resources.getString(R.string.presto_table_sale_opened_time_text, formattedTime)
            else formattedTime

        iconView.setText(IconHelper.getIcon("smi_Presto"))
        nomCountView.text = tableSale.nomenclatures.size.toString()

        // The "your order" marker needs an unpaid sale and the card icon needs a zero one, so the
        // two are never visible together.
        yourOrderView.isVisible =
            tableSale.currentUserIsCustomer && tableSale.hasNotYourTableSales && !isToPayZero
        cardIconView.isVisible = isToPayZero

        // Takes the first element of currencySign. When it is empty, currency is set to null
        // instead of a custom sign.
        val currency = UtilsPlugin.currencySign.firstOrNull()
        val priceDecorator = MoneyDecorator(context, tableSale.totalPrice) {
            this.currency = currency?.let { MoneyDecoratorCurrency.Custom(it) }
        }
        priceView.text = priceDecorator.formattedValue

        // Reassigned on every bind so the lambda captures the current sale. A click on a nested
        // position reports the whole sale, as a row click does.
        adapter.onItemClick = {
            onSaleItemClick.invoke(tableSale)
        }

        adapter.setContent(tableSale.nomenclatures)
        // Set on each bind, even though the adapter instance stays the same.
        listView.adapter = adapter

        itemView.setOnClickListener {
            onSaleItemClick.invoke(tableSale)
        }
    }
}
