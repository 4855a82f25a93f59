package ru.gardetra.sbis.attachments.ui.v2.state

/**
 * Состояние выбора вложения: [DisabledCheckState], [BoolCheckState] или [CounterCheckState].
 */
sealed interface AttachmentCheckState
