package ru.gardetra.sbis.attachments.decl.v2

/**
 * Настройки компонента списка вложений по умолчанию.
 *
 * @property listStubFactory фабрика заглушек списка.
 * @property isAllowedAttachDiskFiles можно ли прикреплять файлы с диска.
 */
class DefAttachmentListComponentSetting(
    val listStubFactory: AttachmentListStubFactory<DefAttachmentListParams>,
    val isAllowedAttachDiskFiles: Boolean = false
)
