/*
 * Supplies the view-scope bindings: a phone router, an MVIKotlin store factory and the interactor.
 * The interactor's two optional dependencies come from a chain of providers. The params'
 * instanceUuid selects a menu frame from CatalogUtilsProvider.frameMap, and that frame, if any,
 * creates a characteristic list controller. Both nullable providers are then handed to the
 * interactor, so a missing frame yields an interactor whose two dependencies are both null.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsInteractor
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsRouter
import ru.gardetra.sbis.accounting_characteristics.interactor.AccountingCharacteristicsInteractorImpl
import ru.gardetra.sbis.accounting_characteristics.router.AccountingCharacteristicsPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams
import ru.gardetra.sbis.saby_menu.generated.CharacteristicListController
import ru.gardetra.sbis.saby_menu.generated.Frame

/**
 * Модуль View-компонента Учетных характеристик
 */
@Module
internal class AccountingCharacteristicsViewModule {

    /**
     * Unscoped, so each request builds a new router around the bound AndroidComponent.
     */
    @Provides
    internal fun provideRouter(
            androidComponent: AndroidComponent
    ): AccountingCharacteristicsRouter = AccountingCharacteristicsPhoneRouter(androidComponent)

    /**
     * @return фабрика Store'ов MVIKotlin
     * @see DefaultStoreFactory
     */
    @Provides
    @AccountingCharacteristicsViewScope
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Scoped, so the interactor, together with the frame and controller providers it holds, is
     * shared within one view component.
     */
    @Provides
    @AccountingCharacteristicsViewScope
    fun provideAccountingCharacteristicsInteractor(
        menuFrame: DependencyProvider<Frame>?,
        characteristicListController: DependencyProvider<CharacteristicListController>?
    ): AccountingCharacteristicsInteractor {
        return AccountingCharacteristicsInteractorImpl(menuFrame, characteristicListController)
    }

    @Provides
    @AccountingCharacteristicsViewScope
    internal fun provideMenuFrame(
        params: AccountingCharacteristicsParams,
        catalogUtilsProvider: CatalogUtilsProvider
    ): DependencyProvider<Frame>? {
        // Null when frameMap has no entry for the instance UUID; that null then flows into the
        // controller provider and the interactor.
        return catalogUtilsProvider.frameMap[params.instanceUuid]
    }

    @Provides
    @AccountingCharacteristicsViewScope
    internal fun provideCharacteristicListController(
        menuFrame: DependencyProvider<Frame>?
    ): DependencyProvider<CharacteristicListController>? {
        // The controller is created here once, on the first run of this scoped provider, and the
        // returned provider's lambda hands back that captured instance. A null frame provider, a
        // null frame or a null controller all lead to null.
        menuFrame?.get()?.createCharacteristicListController()?.let {
            return DependencyProvider.create { it }
        }
        return null
    }
}
