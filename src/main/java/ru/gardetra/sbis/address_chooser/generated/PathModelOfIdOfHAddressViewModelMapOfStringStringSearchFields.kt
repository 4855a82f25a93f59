/*
 * Enum of search field keys for the address path model, holding the single constant TITLE.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

@Keep
@Suppress("KDocMissingDocumentation", "WeakerAccess", "FunctionName", "RedundantVisibilityModifier")
public enum class PathModelOfIdOfHAddressViewModelMapOfStringStringSearchFields {

    /**
     * Для поиска.
     */
    TITLE;
}
