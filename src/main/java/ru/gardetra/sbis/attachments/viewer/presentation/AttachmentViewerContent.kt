package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Содержимое экрана просмотрщика вложений.
 */
internal sealed interface AttachmentViewerContent

/**
 * Вложение загружается.
 */
internal object Loading : AttachmentViewerContent

/**
 * Заглушка [stubContent], показанная из-за ошибки [throwable], если она была.
 */
internal class Stub(val stubContent: StubViewContent, val throwable: Throwable? = null) : AttachmentViewerContent

/**
 * Просмотр вложения превьюером по аргументам [args].
 */
internal class Previewer<ARGS : AttachmentPreviewerArgs>(val args: ARGS) : AttachmentViewerContent
