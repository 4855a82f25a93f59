/*
 * Wires the code reader into the plugin structure. The dependency builder stores three required
 * feature providers in fields, and the api set exposes one feature under
 * CodeReaderFragmentProvider. On first access, singletonComponent builds the DI component from
 * those providers. Nothing may read that component before the require callbacks have assigned the
 * fields.
 */
package ru.gardetra.sbis.showcase.codereader

import ru.obnera.declaration.feature.codereader.ui.CodeReaderFragmentProvider
import ru.obnera.domain.utils.feature.CodeReaderEventProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderFeature
import ru.gardetra.sbis.showcase.codereader.di.CodeReaderComponent
import ru.gardetra.sbis.showcase.codereader.di.CodeReaderComponentInitializer

/**DI Plugin codereader*/
object CodeReaderPlugin : BasePlugin<Unit>() {
    /**
     * Built once on first read and then cached by lazy. It calls get() on two of the stored
     * providers, so reading it before they are assigned throws
     * UninitializedPropertyAccessException. If the build throws, the next read tries it again.
     */
    internal val singletonComponent: CodeReaderComponent by lazy {
        CodeReaderComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            dependency = CodeReaderCallback(),
            codeReaderEventSubject = codeReaderEventProvider.get().codeReaderEventSubject)
            .init()
    }

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * Internal, unlike the other providers, so code outside this object can read it. Only its
     * require callback assigns it.
     */
    internal lateinit var barcodeReaderFeature: FeatureProvider<BarcodeReaderFeature>
    private lateinit var codeReaderEventProvider: FeatureProvider<CodeReaderEventProvider>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CodeReaderFragmentProvider::class.java) {
            CodeReaderFeature()
        }
    )

    override val dependency: Dependency =
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(BarcodeReaderFeature::class.java) { barcodeReaderFeature = it }
            .require(CodeReaderEventProvider::class.java) { codeReaderEventProvider = it }
            .build()

    override val customizationOptions: Unit = Unit
}
