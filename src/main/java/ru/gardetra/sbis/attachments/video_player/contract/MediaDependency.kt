package ru.gardetra.sbis.attachments.video_player.contract

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости медиа-проигрывателя вложений.
 */
interface MediaDependency :
    LoginInterface.Provider,
    InternalStorageProvider,
    ApiService.Provider,
    DownloadFragmentFactory
