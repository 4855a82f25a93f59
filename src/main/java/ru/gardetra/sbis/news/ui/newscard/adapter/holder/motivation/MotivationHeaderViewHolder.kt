package ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem

/**
 * Шапка мотивации в карточке новости.
 */
internal class MotivationHeaderViewHolder(binding: ViewDataBinding) : UniversalViewHolder<MotivationHeaderItem>(binding)
