/*
 * Phone implementation of the code reader router: back goes through the base router's
 * popBackPressed, and the scanner screen comes from the module's dependency.
 */
package ru.gardetra.sbis.showcase.codereader.presentation.router

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

internal class CodeReaderPhoneRouter(
    private val dependency: CodeReaderDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), CodeReaderRouter {

    override fun back() {
        popBackPressed()
    }

    /**
     * The fragment is built by CodeReaderDependency from the given params; this class passes them
     * through unchanged.
     */
    override fun getBarcodeReaderFragment(params: BarcodeReaderParams): Fragment {
        return dependency.createBarcodeReaderHostFragment(params)
    }
}
