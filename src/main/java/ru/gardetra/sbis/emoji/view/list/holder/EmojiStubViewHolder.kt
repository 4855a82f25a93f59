package ru.gardetra.sbis.emoji.view.list.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Вьюхолдер заглушки в списке эмодзи.
 */
internal class EmojiStubViewHolder(view: View) : RecyclerView.ViewHolder(view)
