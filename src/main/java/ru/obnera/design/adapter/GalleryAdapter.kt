package ru.obnera.design.adapter

import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.obnera.design.R
import ru.obnera.design.adapter.holder.galleryimage.GalleryImageHolder
import ru.obnera.design.adapter.holder.hiddenregistry.HiddenRegistryButtonHolder
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.ImageUrlModel
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Лента фото: фото (данные - ссылка и все ссылки ленты) и в конце кнопка открытия всей галереи
 * (тип элемента obnera_design_to_hidden_registry_button).
 *
 * @param imageItemsSubject нажатие на фото: фото с позицией и все ссылки ленты.
 * @param hiddenRegistryClickSubject нажатие на кнопку всей галереи.
 */
class GalleryAdapter(
    private val imageItemsSubject: Subject<Pair<ImageUrlModel, ArrayList<String>>>,
    private val hiddenRegistryClickSubject: Subject<Unit>
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            R.id.obnera_design_to_hidden_registry_button ->
                HiddenRegistryButtonHolder(parent) { hiddenRegistryClickSubject.onNext(Unit) }
            else -> GalleryImageHolder(parent, SabyClientsViewUtils.getDp(ITEM_SIZE_DP)) { imageItemsSubject.onNext(it) }
        }

    private companion object {
        /** Сторона фото в ленте. */
        const val ITEM_SIZE_DP = 96
    }
}
