package ru.gardetra.sbis.widget_player.widget.paragraph

/**
 * Уровень (вид) абзаца документа.
 */
enum class ParagraphLevel {
    /** Обычный абзац. */
    P1,

    /** Абзац-примечание. */
    P2
}
