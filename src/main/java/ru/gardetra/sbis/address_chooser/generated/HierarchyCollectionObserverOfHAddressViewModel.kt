/*
 * Names the HierarchyCollectionObserver for HAddressViewModel items with ParcelableTuple2<String,
 * Boolean> identifiers, and adds no members of its own.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
@Suppress("KDocMissingDocumentation", "WeakerAccess", "FunctionName", "RedundantVisibilityModifier")
public interface HierarchyCollectionObserverOfHAddressViewModel:
    HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>> {}
