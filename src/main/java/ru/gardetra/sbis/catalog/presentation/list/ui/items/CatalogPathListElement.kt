package ru.gardetra.sbis.catalog.presentation.list.ui.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Элемент списка номенклатуры при поиске с папками: путь до найденной папки.
 *
 * @param model папки пути, последняя - найденная папка
 * @param onClick коллбэк клика по папке пути, получает её идентификатор
 */
internal class CatalogPathListElement(
    model: List<BreadCrumb>,
    private val onClick: (String) -> Unit
) : Item<List<BreadCrumb>, RecyclerView.ViewHolder>(model, null),
    ViewHolderHelper<List<BreadCrumb>, RecyclerView.ViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            BreadCrumbsView(parentView.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        ) {}

    override fun bindToViewHolder(data: List<BreadCrumb>, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as BreadCrumbsView).apply {
            itemClickListener = { onClick(it.id) }
            setItems(data)
        }
    }
}
