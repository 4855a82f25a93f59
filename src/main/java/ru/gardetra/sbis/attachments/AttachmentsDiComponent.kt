/*
 * Builds a component for the media feature that forwards four interfaces to objects read from
 * AttachmentsPlugin fields.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.video_player.contract.MediaDependency
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Each delegate comes from one get() call made while an instance is being built, so the
 * AttachmentsPlugin fields must be set beforehand, and later changes to them do not reach existing
 * instances.
 */
class AttachmentsDiComponent : MediaDependency, LoginInterface.Provider by AttachmentsPlugin.loginInterfaceProvider.get(),
    InternalStorageProvider by AttachmentsPlugin.internalStorageProvider.get(),
    ApiService.Provider by AttachmentsPlugin.apiServiceProvider.get(),
    DownloadFragmentFactory by AttachmentsPlugin.downloadFragmentFactory.get()
