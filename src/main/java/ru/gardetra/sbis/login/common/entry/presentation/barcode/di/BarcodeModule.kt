/*
 * Dagger module that supplies the barcode screen's fragment-scoped objects, built from the
 * injected BarcodeFragment or AuthCommonDependency.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
class BarcodeModule {

    @FragmentScope
    @Provides
    @JvmName("provideCommandRunner\$auth_common_release")
    internal fun provideCommandRunner(fragment: BarcodeFragment) = FragmentCommandRunner(fragment)

    /**
     * The !! turns a null feature into a NullPointerException at injection time, instead of later
     * inside the fragment.
     */
    @FragmentScope
    @Provides
    @JvmName("provideBarcodeReaderFeature\$auth_common_release")
    internal fun provideBarcodeReaderFeature(authDependency: AuthCommonDependency): BarcodeReaderFeature =
        authDependency.getBarcodeReaderFeature()!!

    /**
     * It needs requireContext, which works because BarcodeFragment injects in onCreate, after it
     * has been attached.
     */
    @FragmentScope
    @Provides
    @JvmName("resourceProvider\$auth_common_release")
    internal fun resourceProvider(fragment: BarcodeFragment) = ResourceProvider(fragment.requireContext())
}
