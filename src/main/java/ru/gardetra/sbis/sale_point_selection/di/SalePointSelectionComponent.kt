package ru.gardetra.sbis.sale_point_selection.di

import dagger.Component

/**
 * Компонент модуля выбора точки продаж, единый на процесс.
 */
@Component
internal interface SalePointSelectionComponent
