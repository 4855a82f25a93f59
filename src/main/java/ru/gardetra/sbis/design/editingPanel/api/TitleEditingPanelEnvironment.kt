package ru.gardetra.sbis.design.editingPanel.api

import android.content.Context

/**
 * Окружение, предоставляющее [TitleEditingPanelActionHandler] нужные данные
 * @param [appContext] контекст компонента
 */
class TitleEditingPanelEnvironment(val appContext: Context)
