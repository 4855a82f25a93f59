package ru.gardetra.sbis.toolbox_decl.linkopener

import java.io.Serializable
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Сведения о ссылке, которую нужно открыть.
 */
interface LinkPreview : Serializable {
    /** Ссылка. */
    val href: String
    /** Полная ссылка. */
    val fullUrl: String
    /** Идентификатор документа. */
    val docUuid: String
    /** Ссылка на изображение превью. */
    val image: String?
    /** Заголовок. */
    val title: String
    /** Подзаголовок. */
    val subtitle: String
    /** Иконка описания. */
    val descriptionIcon: String?
    /** Детали. */
    val details: String?
    /** Вторые детали. */
    val secondDetails: String?
    /** Тип ссылки. */
    val urlType: Int
    /** Тип документа. */
    val docType: DocType
    /** Подтип документа. */
    val docSubtype: LinkDocSubtype
    /** Подтип документа как пришёл в ссылке. */
    val rawDocSubtype: String
    /** Внешняя ли ссылка. */
    val isOuter: Boolean
    /** Параметры ссылки. */
    val parameters: Map<String, String>
    /** Является ли ссылка нашей (sabylink). */
    val isSabylink: Boolean
    /** Пришла ли ссылка из интента. */
    val isIntentSource: Boolean
}

/**
 * Сведения о ссылке, собранные приложением (например, из QR кода).
 */
data class LinkPreviewImpl(
    override val fullUrl: String = "",
    override val docType: DocType = DocType.UNKNOWN,
    val extraData: Map<String, String> = emptyMap(),
    override val href: String = fullUrl,
    override val docUuid: String = "",
    override val image: String? = null,
    override val title: String = "",
    override val subtitle: String = "",
    override val descriptionIcon: String? = null,
    override val details: String? = null,
    override val secondDetails: String? = null,
    override val urlType: Int = 0,
    override val docSubtype: LinkDocSubtype = LinkDocSubtype.UNKNOWN,
    override val rawDocSubtype: String = "",
    override val isOuter: Boolean = false,
    override val isSabylink: Boolean = false,
    override val isIntentSource: Boolean = false
) : LinkPreview {
    override val parameters: Map<String, String> get() = extraData
}
