package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4

import ru.gardetra.sbis.address_chooser.generated.HierarchyAddressChooserCollectionProvider

/**
 * Провайдер коллекции справочника адресов, получаемый при первом обращении.
 */
internal val lazyCollectionProvider: Lazy<HierarchyAddressChooserCollectionProvider> =
    lazy { HierarchyAddressChooserCollectionProvider.instance() }
