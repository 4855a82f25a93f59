package ru.gardetra.sbis.catalog_card.nom.extensions

import android.view.View

/**
 * Интерфейс для расширения, предоставляющего представление верхней навигации.
 */
interface NomenclatureCardTopNavigationViewProvider {
    /**
     * Представление верхней навигации.
     */
    val topNavigationView: Lazy<View?>
}
