/*
 * Configures and starts Fresco when the plugin initializes. The plugin exposes no features and
 * declares no dependencies. Its options set the size of the main disk cache and whether Fresco
 * uses its native code. They are read only inside initialize, so changes made after that call have
 * no effect.
 */
package ru.gardetra.sbis.fresco.bincontent

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин загрузчика изображений Fresco: настраивает и запускает его при старте приложения.
 */
object FrescoBinContentPlugin : BasePlugin<FrescoBinContentPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override fun initialize() {
        // Converts megabytes to bytes as a Long. The default 40 MB gives 40 * 1048576 = 41943040
        // bytes. With Int arithmetic, 2048 MB and above would overflow.
        val diskCacheConfig = DiskCacheConfig.newBuilder(application)
            .setMaxCacheSize(customizationOptions.cacheSizeInMB * BYTES_IN_MB)
            .build()
        val pipelineConfig = ImagePipelineConfig.newBuilder(application)
            .setMainDiskCacheConfig(diskCacheConfig)
            .build()
        // No drawee config is passed here.
        Fresco.initialize(application, pipelineConfig, null, customizationOptions.nativeCodeEnabled)
    }

    /**
     * Настройки плагина.
     */
    class CustomizationOptions internal constructor() {
        /** Использовать нативный код Fresco. */
        var nativeCodeEnabled: Boolean = true

        /** Предел дискового кэша изображений, в мегабайтах. */
        var cacheSizeInMB: Int = DEFAULT_CACHE_SIZE_IN_MB
    }
}

/**
 * 1024 * 1024 bytes per megabyte, typed as Long so that the cache size multiplication is done in
 * Long.
 */
private const val BYTES_IN_MB = 1024L * 1024L
private const val DEFAULT_CACHE_SIZE_IN_MB = 40
