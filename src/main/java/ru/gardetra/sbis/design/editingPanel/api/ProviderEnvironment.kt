package ru.gardetra.sbis.design.editingPanel.api

import androidx.fragment.app.Fragment

/**
 * Ссылки на контекст.
 */
class ProviderEnvironment(
    /**
     * Cсылка на фрагмент, в котором отображается панель.
     */
    val movablePanelFragment: Fragment
)
