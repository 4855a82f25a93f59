package ru.gardetra.sbis.richtext.converter.sabydoc

/**
 * Содержание документа SabyDoc.
 *
 * @property items пункты содержания
 */
data class SabyDocTableOfContents(
    val items: List<SabyDocContentsItem> = emptyList()
)

/**
 * Пункт содержания документа SabyDoc.
 *
 * @property id идентификатор якоря пункта
 * @property text текст пункта
 * @property level уровень вложенности
 */
data class SabyDocContentsItem(
    val id: String,
    val text: String,
    val level: Int
)
