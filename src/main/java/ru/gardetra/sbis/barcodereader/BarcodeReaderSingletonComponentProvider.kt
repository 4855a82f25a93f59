package ru.gardetra.sbis.barcodereader

import android.content.Context

/**
 * Держит компонент сканера кодов: создаёт его при первом обращении и дальше отдаёт тот же.
 */
object BarcodeReaderSingletonComponentProvider {

    @Volatile
    private var component: BarcodeReaderSingletonComponent? = null

    /** Компонент сканера для приложения [context]. */
    fun getBarcodeReaderComponent(context: Context): BarcodeReaderSingletonComponent =
        component ?: synchronized(this) {
            component ?: DaggerBarcodeReaderSingletonComponent.builder()
                .appContext(context.applicationContext)
                .build()
                .also { component = it }
        }
}
