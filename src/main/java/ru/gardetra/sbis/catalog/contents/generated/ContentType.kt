/*
 * Enumerates the kinds that ContentModel.type can hold. @Keep keeps the constant names through
 * code shrinking.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep

@Keep
enum class ContentType {

    COMPOSITION,

    SERVICE_KIT,

    KIT,

    SERVICE_MODIFIER,

    MODIFIER,

    CERTIFICATES_INCLUDE,

    CERTIFICATES_EXCLUDE,

    REQUIRED_MODIFIER,

    INTERCHANGEABLE_ANALOGUE,

    ANALOGUE_ONLY_FOR_NOMENCLATURE,

    ANALOGUE_COMBINATION,

    CERTIFICATES,

    FOLDER_LINK_SELECTION,

    SELECTION,

    LINK,

    FOLDER_LINK_CATEGORY,

    PRODUCT_LIST,

    /**
     * INVALID is a plain constant, and nothing here maps unknown values to it.
     */
    INVALID;

}
