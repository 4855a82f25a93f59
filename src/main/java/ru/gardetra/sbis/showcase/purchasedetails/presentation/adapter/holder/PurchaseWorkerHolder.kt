package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.WorkerData
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatWithDotIfHaveFraction

/**
 * Холдер сотрудника, обслужившего покупку, и оставленных ему чаевых.
 */
internal class PurchaseWorkerHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    verticalBlock(parent.context)
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val worker = dataModel.data as WorkerData
        with(itemView as LinearLayout) {
            removeAllViews()
            addRow(worker.name, worker.tips?.sum?.formatWithDotIfHaveFraction().orEmpty(), bold = true)
            if (worker.position.isNotEmpty()) addRow(worker.position, worker.tips?.percent.orEmpty())
            worker.tips?.comment?.takeIf { it.isNotEmpty() }?.let { addRow(it, "") }
            setOnClickListener { worker.clickAction?.invoke() }
        }
    }
}
