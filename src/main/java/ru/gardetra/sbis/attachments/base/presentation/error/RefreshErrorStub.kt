package ru.gardetra.sbis.attachments.base.presentation.error

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Заглушка ошибки обновления данных.
 *
 * @property stubContent содержимое заглушки.
 * @property isOverlappingContent перекрывает ли заглушка уже загруженный контент.
 */
class RefreshErrorStub(
    val stubContent: StubViewContent,
    val isOverlappingContent: Boolean
)
