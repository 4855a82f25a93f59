/*
 * Chooses where the user should update and builds the store links. detect() matches the package
 * that installed the app against the store packages of the configured sources. If nothing matches
 * it falls back to the first configured source, and if none are configured it uses AppGallery for
 * HMS app ids and Google Play otherwise. getOnlineSource() turns the chosen source into a URI with
 * the per-store app id. InAppUpdateChecker also uses the storePackage and storeAppId extensions.
 */
package ru.gardetra.sbis.version_checker.domain.source

import android.content.Context
import android.os.Build
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.data.appsAppId
import ru.gardetra.sbis.version_checker.data.honestAppId
import ru.gardetra.sbis.version_checker.data.isHmsAppId
import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource
import ru.gardetra.sbis.version_checker_decl.data.UpdateSourceModel
import timber.log.Timber

/**
 * Определяет источник обновления приложения: магазин, из которого оно установлено, если он есть
 * среди источников в настройках, иначе первый из них.
 */
internal class UpdateSourceDetector @Inject constructor(
    private val context: Context
) {

    fun detect(settings: VersioningSettings): UpdateSource {
        val installer = installerPackage()
        // The non-null check keeps a null installer from matching sources without a package.
        // Example: installer com.huawei.appmarket with sources [GOOGLE_PLAY_STORE, APP_GALLERY]
        // gives APP_GALLERY; a null installer gives GOOGLE_PLAY_STORE as the first entry.
        return settings.updateSource.firstOrNull { it.storePackage != null && it.storePackage == installer }
            ?: settings.updateSource.firstOrNull()
            ?: if (settings.isHmsAppId) UpdateSource.APP_GALLERY else UpdateSource.GOOGLE_PLAY_STORE
    }

    /** Ссылка на страницу приложения в магазине [source], открывается в браузере. */
    fun getOnlineSource(settings: VersioningSettings, source: UpdateSource): UpdateSourceModel {
        // AppGallery links use honestAppId; every other store uses appsAppId.
        val appId = settings.storeAppId(source)
        val uri = when (source) {
            UpdateSource.GOOGLE_PLAY_STORE -> "https://play.google.com/store/apps/details?id=$appId"
            UpdateSource.GALAXY_STORE -> "https://galaxystore.samsung.com/detail/$appId"
            // Unlike most stores here, AppGallery, NASH_STORE and SBIS_MARKET get store-scheme
            // URIs rather than https pages.
            UpdateSource.APP_GALLERY -> "appmarket://details?id=$appId"
            UpdateSource.GET_APPS -> "https://global.app.mi.com/details?id=$appId"
            UpdateSource.RU_STORE -> "https://www.rustore.ru/catalog/app/$appId"
            UpdateSource.NASH_STORE,
            UpdateSource.SBIS_MARKET -> "market://details?id=$appId"
        }
        // NASH_STORE and SBIS_MARKET have no package, so their model carries an empty package
        // name.
        return UpdateSourceModel(source.storePackage.orEmpty(), uri)
    }

    @Suppress("DEPRECATION")
    private fun installerPackage(): String? = try {
        // API 30 and later read the installer from getInstallSourceInfo; older versions use the
        // deprecated getInstallerPackageName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            context.packageManager.getInstallerPackageName(context.packageName)
        }
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
}

/** Пакет приложения магазина, или null, если он не известен. */
internal val UpdateSource.storePackage: String?
    get() = when (this) {
        // The store app package for each source; null when the source has no known package.
        UpdateSource.GOOGLE_PLAY_STORE -> "com.android.vending"
        UpdateSource.GALAXY_STORE -> "com.sec.android.app.samsungapps"
        UpdateSource.APP_GALLERY -> "com.huawei.appmarket"
        UpdateSource.GET_APPS -> "com.xiaomi.mipicks"
        UpdateSource.RU_STORE -> "ru.vk.store"
        UpdateSource.NASH_STORE,
        UpdateSource.SBIS_MARKET -> null
    }

/** Идентификатор приложения в магазине [source]: в AppGallery с суффиксом HMS. */
internal fun VersioningSettings.storeAppId(source: UpdateSource): String =
    if (source == UpdateSource.APP_GALLERY) honestAppId else appsAppId
