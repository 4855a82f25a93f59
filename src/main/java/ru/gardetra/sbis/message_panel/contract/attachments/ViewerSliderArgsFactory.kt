package ru.gardetra.sbis.message_panel.contract.attachments

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Фабрика аргументов просмотрщика вложений панели сообщений.
 */
interface ViewerSliderArgsFactory {

    /** Аргументы слайдера по вложениям [attachmentList], открытого на [selectedAttachment]. */
    fun createViewerSliderArgs(attachmentList: List<FileInfo>, selectedAttachment: FileInfo): ViewerSliderArgs

    /** Аргументы слайдера по моделям вложений [list], открытого на [model]; null - просмотр таких вложений не поддерживается. */
    fun createViewerSliderArgs(list: List<FileInfoViewModel>, model: FileInfoViewModel): ViewerSliderArgs? = null
}
