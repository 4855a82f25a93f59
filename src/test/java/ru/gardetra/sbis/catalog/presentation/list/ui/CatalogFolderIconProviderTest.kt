package ru.gardetra.sbis.catalog.presentation.list.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.design.SbisMobileIcon.Icon

/** A catalog folder's icon by its state: arrows for hidden nodes, narrow arrows (or folders in retail) for ordinary ones. */
class CatalogFolderIconProviderTest {

    private fun icons(provider: CatalogFolderIconProvider) = listOf(
        provider.getIcon(isExpanded = true, isHiddenNode = true),
        provider.getIcon(isExpanded = false, isHiddenNode = true),
        provider.getIcon(isExpanded = true, isHiddenNode = false),
        provider.getIcon(isExpanded = false, isHiddenNode = false),
    )

    @Test
    fun `icons by expanded and hidden state`() {
        assertEquals(listOf(Icon.smi_arrowDown, Icon.smi_arrowRight, Icon.smi_ArrowNarrowDown, Icon.smi_ArrowNarrowRight),
            icons(CatalogFolderIconProvider.Default()))
        assertEquals(listOf(Icon.smi_ArrowSmall, Icon.smi_ArrowSmallRight, Icon.smi_FolderOpen, Icon.smi_FolderClosed),
            icons(CatalogFolderIconProvider.Retail()))
    }
}
