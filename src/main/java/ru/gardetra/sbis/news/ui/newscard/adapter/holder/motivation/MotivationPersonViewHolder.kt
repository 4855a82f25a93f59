/*
 * Shows one motivation recipient whose note is clamped to two lines and opens fully on tap. The
 * expanded flag for each adapter position is kept outside the holder: a tap reads it from the
 * provider, reports the inverted value to the listener, then applies it locally, and every bind
 * reads it again so a recycled holder shows the state of its new position.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsMotivationPersonItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem

/**
 * Получатель мотивации; его заметка свёрнута в [COLLAPSED_NOTE_LINES] строки и разворачивается нажатием. Состояние
 * хранит список ([expandedProvider]), чтобы оно пережило переиспользование строки.
 */
class MotivationPersonViewHolder(
    binding: ViewDataBinding,
    private val expandedProvider: ExpansionProvider,
    private val noteExpansionListener: ExpansionListener
) : UniversalViewHolder<MotivationPersonItem>(binding) {

    /** Слушатель смены состояния заметки строки [position]. */
    interface ExpansionListener {
        fun onNoteExpandedStateChanged(position: Int, newState: Boolean)
    }

    /** Источник состояния заметок строк. */
    interface ExpansionProvider {
        fun isNoteExpanded(position: Int): Boolean
    }

    /**
     * Throws ClassCastException if the holder is built with a binding of another layout.
     */
    private val note = (binding as NewsMotivationPersonItemBinding).newsMotivationPersonNote

    init {
        note.setOnClickListener {
            val position = bindingAdapterPosition
            // Taps while the row has no adapter position, such as during removal, are dropped.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val expanded = !expandedProvider.isNoteExpanded(position)
            noteExpansionListener.onNoteExpandedStateChanged(position, expanded)
            showNote(expanded)
        }
    }

    override fun executeBind(dataModel: MotivationPersonItem?) {
        super.executeBind(dataModel)
        // An unknown position shows the note collapsed.
        showNote(bindingAdapterPosition != RecyclerView.NO_POSITION && expandedProvider.isNoteExpanded(bindingAdapterPosition))
    }

    private fun showNote(expanded: Boolean) {
        note.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_NOTE_LINES
    }

    private companion object {
        const val COLLAPSED_NOTE_LINES = 2
    }
}
