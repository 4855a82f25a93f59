/*
 * Holds link details gathered by the link opener in a data class where every property has a
 * default, and adds helpers that work on any LinkPreview. map copies a LinkPreview into this class
 * field by field. redirectType reads the parameters through RedirectType.from. isKnownDocType
 * rejects the three unknown document types. isRedirectable checks href and docType, then compares
 * with EMPTY for this class or checks docUuid for other LinkPreview types.
 */
package ru.gardetra.sbis.link_opener.data

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Сведения о ссылке, собранные модулем открытия ссылок.
 */
internal data class InnerLinkPreview(
    override val href: String = "",
    override val fullUrl: String = "",
    override val docUuid: String = "",
    override val image: String? = null,
    override val title: String = "",
    override val subtitle: String = "",
    override val descriptionIcon: String? = null,
    override val details: String? = null,
    override val secondDetails: String? = null,
    override val urlType: Int = 0,
    override val docType: DocType = DocType.UNKNOWN,
    override val docSubtype: LinkDocSubtype = LinkDocSubtype.UNKNOWN,
    override val rawDocSubtype: String = "",
    override val isOuter: Boolean = false,
    override val parameters: Map<String, String> = emptyMap(),
    override val isSabylink: Boolean = false,
    override val isIntentSource: Boolean = false
) : LinkPreview {
    /**
     * Data-class equality compares all seventeen properties, so isRedirectable treats an
     * InnerLinkPreview as redirectable once any single property differs from its default. For
     * example, a preview with a blank href and UNKNOWN docType but a non-empty title still counts
     * as redirectable.
     */
    companion object {
        /** Пустое превью: о ссылке ничего не известно. */
        val EMPTY = InnerLinkPreview()
    }
}

/**
 * Преобразовать [LinkPreview] в [InnerLinkPreview].
 */
internal fun LinkPreview.map(): InnerLinkPreview {
    // Every property is passed through, so a mapped preview equals EMPTY only when the source
    // holds the default in all of them. A source that differs only by isOuter = true maps to a
    // value unequal to EMPTY, which makes it redirectable.
    return InnerLinkPreview(
        href = href,
        fullUrl = fullUrl,
        docUuid = docUuid,
        image = image,
        title = title,
        subtitle = subtitle,
        descriptionIcon = descriptionIcon,
        details = details,
        secondDetails = secondDetails,
        urlType = urlType,
        docType = docType,
        docSubtype = docSubtype,
        rawDocSubtype = rawDocSubtype,
        isOuter = isOuter,
        parameters = parameters,
        isSabylink = isSabylink,
        isIntentSource = isIntentSource
    )
}

/**
 * Вернуть [RedirectType] найденный в параметрах ссылки.
 * Если ничего не найдено, то [RedirectType.OTHER].
 */
internal val LinkPreview.redirectType: RedirectType
    get() = RedirectType.from(parameters)

/**
 * Известен ли тип документа, на который ведет ссылка.
 */
internal fun LinkPreview.isKnownDocType(): Boolean =
    docType != DocType.UNKNOWN && docType != DocType.UNKNOWN_ONLINE_DOC && docType != DocType.BRAND_UNKNOWN

/**
 * Является ли ссылка перенаправлением.
 */
internal fun LinkPreview.isRedirectable(): Boolean =
    !href.isBlank() || docType != DocType.UNKNOWN ||
        if (this is InnerLinkPreview) this != InnerLinkPreview.EMPTY else docUuid.isNotBlank()
