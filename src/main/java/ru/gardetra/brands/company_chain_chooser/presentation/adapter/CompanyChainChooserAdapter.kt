/*
 * Paginated adapter for a list of companies that turns every content update into DiffUtil
 * notifications when possible. `setContent` computes a diff against the current list and passes
 * the new list to the base adapter. It then dispatches row-level changes. Company rows get a
 * `CompanyChainHolder`, which forwards clicks into `clicksWrapper.companyClicks`. Other view types
 * fall back to the base adapter.
 */
package ru.gardetra.brands.company_chain_chooser.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.models.R
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.pagination.SabyClientsPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Адаптер для спика компаний.
 * С внутренним DiffUtil.
 */
class CompanyChainChooserAdapter(
    private val clicksWrapper: CompanyChainChooserClicksWrapper,
    private val params: CompanyChainChooserParams,
) : SabyClientsPaginationAdapter<BaseItem<Company>>() {

    /**
     * The default returns null for any coordinates. The function is captured when a holder is
     * created, so reassigning it later does not affect holders that already exist.
     */
    var getDistance: (Coordinates) -> String? = { null }

    /**
     * Identity compares only `type`, so any two company rows count as the same item. For example,
     * old [A] and new [B] with equal types give a change at position 0, not a removal plus an
     * insertion.
     */
    internal fun checkAreItemsTheSame(oldItem: BaseItem<Company>, newItem: BaseItem<Company>) = oldItem.type == newItem.type

    internal fun checkAreContentsTheSame(oldItem: BaseItem<Company>, newItem: BaseItem<Company>) =
        oldItem.data == newItem.data

    private fun setContentWithDiffUtil(newContent: List<BaseItem<Company>>?) {
        // дифф считается только по старому непустому списку, иначе коллекция обновляется целиком
        val diffs = if (newContent != null && mContent.isNotEmpty()) {
            val diffCallback = DiffCallBack(
                mContent,
                newContent,
                ::checkAreItemsTheSame,
                ::checkAreContentsTheSame
            )
            // The diff runs synchronously on the calling thread, so its cost grows with list size.
            DiffUtil.calculateDiff(diffCallback)
        } else {
            null
        }
        // обновляем исходный список даннх перед нотификйшеном об изменении коллекции и отправкой событий об изменении
        // конкретных строк
        setContent(newContent, diffs == null)
        // Row-level notifications are sent only when a diff was computed; otherwise the `true`
        // flag above leaves notification to the base adapter.
        diffs?.dispatchUpdatesTo(this)
    }

    /**
     * Установить новое содержимое коллекции элементов.
     *
     * @param newContent новое содержимое
     */
    override fun setContent(newContent: List<BaseItem<Company>>?) {
        // Routes every external update through the diff path.
        setContentWithDiffUtil(newContent)
    }

    /**
     * A null model has no type, so the base adapter chooses one.
     */
    override fun getItemType(dataModel: BaseItem<Company>?): Int = dataModel?.type ?: super.getItemType(dataModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Company>> =
        if (viewType == R.id.models_company_id) CompanyChainHolder(
            parent,
            { clicksWrapper.companyClicks.onNext(it) },
            getDistance,
            params.currentCompanySppUuid,
        )
        else super.onCreateViewHolder(parent, viewType)
}
