package ru.gardetra.sbis.map.contract

/** Получатель обработчика событий и поставщика внешнего вида точек. */
interface SbisMapModuleRecipient {

    fun getOutput(): SbisMapModuleOutput?

    fun setOutput(output: SbisMapModuleOutput?)

    fun getAnnotationViewProvider(): SbisMapAnnotationViewProvider?

    fun setAnnotationViewProvider(provider: SbisMapAnnotationViewProvider?)
}
