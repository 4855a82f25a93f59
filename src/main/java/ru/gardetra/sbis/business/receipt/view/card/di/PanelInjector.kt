package ru.gardetra.sbis.business.receipt.view.card.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment

/**
 * Внедрение зависимостей в панель позиции чека (дочерний экран чека).
 */
@Module
interface PanelInjector {

    @ContributesAndroidInjector
    fun productPanelFragmentInjector(): ProductPanelFragment
}
