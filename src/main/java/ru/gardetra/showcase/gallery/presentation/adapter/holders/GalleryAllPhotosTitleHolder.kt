/*
 * Header holder for the all-photos section: the title text is set once in init and the class does
 * not override bind, so every bind leaves the same text.
 */
package ru.gardetra.showcase.gallery.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.gallery.R
import ru.gardetra.showcase.gallery.databinding.GalleryAllPhotosTitleBinding

/**
 * Заголовок раздела «Все фото» перед фото галереи.
 */
class GalleryAllPhotosTitleHolder private constructor(
    binding: GalleryAllPhotosTitleBinding
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Inflates without attaching, since the RecyclerView adds holder views itself.
     */
    constructor(parent: ViewGroup) : this(
        GalleryAllPhotosTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    init {
        binding.root.setText(R.string.gallery_all_photos_title)
    }
}
