/*
 * Supplies the Dagger bindings for the receipt screen scope, reading most values straight from the
 * ReceiptFragment passed to the constructor. The tablet flag depends on the DeviceConfiguration
 * binding, which is computed from an injected Context. Both are scoped, so the configuration is
 * resolved once and then reused within the scope.
 */
package ru.gardetra.sbis.business.receipt.view.card.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams
import ru.gardetra.sbis.business.receipt.domain.ReceiptFilter
import ru.gardetra.sbis.business.receipt.view.card.ReceiptFragment
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Модуль для работы с зависимостями модуля на уровне [ReceiptFragment].
 *
 * @property fragment Текущий фрагмент.
 */
@Module
internal class ReceiptFragmentModule(private val fragment: ReceiptFragment) {

    /**
     * Computed once per ReceiptScope from whatever Context the graph provides under that type.
     */
    @ReceiptScope
    @Provides
    fun provideDeviceConfiguration(content: Context): DeviceConfiguration =
        DeviceConfigurationUtils.getDeviceConfiguration(content)

    /**
     * Built once per scope from the fragment's payment id, sale id, related-check flag and amount
     * as they are at first injection.
     */
    @ReceiptScope
    @Provides
    fun provideFilter(): ReceiptFilter = ReceiptFilter(
        fragment.paymentId,
        fragment.saleId,
        fragment.isRelatedCheck,
        fragment.amount
    )

    /**
     * @return Обертку жизненного цикла текущего фрагмента.
     */
    @ReceiptScope
    @Provides
    fun provideFragmentAttendant(): LifecycleAttendant<out Fragment> = fragment.wrapper

    @ReceiptScope
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @ReceiptScope
    @Provides
    fun provideParams(): ReceiptParams = fragment.params

    /**
     * A fragment without a tag yields an empty string instead of null.
     */
    @ReceiptScope
    @Provides
    @Named("ScreenTag")
    fun provideScreenTag(): String = fragment.tag ?: ""

    /**
     * True only for the two tablet orientations; every other configuration value gives false.
     */
    @ReceiptScope
    @Provides
    @Named("isTablet")
    fun provideTabletFlag(configuration: DeviceConfiguration): Boolean =
        configuration == DeviceConfiguration.TABLET_LANDSCAPE ||
            configuration == DeviceConfiguration.TABLET_PORTRAIT
}
