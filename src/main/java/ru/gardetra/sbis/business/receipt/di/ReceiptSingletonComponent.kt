/*
 * The receipt module's Dagger component: its Factory takes seven platform and app objects as bound
 * instances, and ReceiptSingletonModule adds the feature, the product-click flow and the refresh
 * holder. Because the component is @Singleton, its scoped providers run once per component
 * instance. All consumers therefore share the same ReceiptFeature, MutableSharedFlow and
 * ForceRefreshActionHolder.
 */
package ru.gardetra.sbis.business.receipt.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker

/**
 * Компонент модуля чека, живущий с приложением.
 */
@Singleton
@Component(modules = [ReceiptSingletonModule::class])
interface ReceiptSingletonComponent {

    val context: Context

    val rxBus: RxBus

    /**
     * Not passed to the factory; it is built by ReceiptSingletonModule as ReceiptFeatureImpl.
     */
    val receiptFeature: ReceiptFeature

    val resourceProvider: ResourceProvider

    val scrollHelper: ScrollHelper

    val networkUtils: NetworkUtils

    /** Нажатия на номенклатуру в панели позиции: её идентификатор. */
    val receiptProductFlow: MutableSharedFlow<UUID>

    val permissionChecker: LifecyclePermissionChecker

    val forceRefreshActionHolder: ForceRefreshActionHolder

    val receiptDependency: ReceiptDependency

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance rxBus: RxBus,
            @BindsInstance resourceProvider: ResourceProvider,
            @BindsInstance scrollHelper: ScrollHelper,
            @BindsInstance networkUtils: NetworkUtils,
            @BindsInstance receiptDependency: ReceiptDependency,
            @BindsInstance permissionChecker: LifecyclePermissionChecker
        ): ReceiptSingletonComponent
    }
}
