/*
 * Opens the small reaction picker as a parcelable view container placed over a given anchor view.
 * Its content comes from ReactionSmallPickerContentCreator, which builds SmallPickerViewContent.
 * The container has no default background, uses a shadow dim and is animated. Horizontal and
 * vertical locators align it to the anchor's left and top edges. When the anchor has a tag, both
 * locators are wrapped in tag-based locators.
 */
package ru.gardetra.sbis.design.reactions.pickers.small

import android.view.View
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment

private const val SMALL_PICKER_TAG = "SMALL_PICKER_TAG"

internal class ReactionSmallPicker {

    /** @SelfDocumented */
    fun show(
        fragmentManager: FragmentManager,
        objectId: UUID,
        entity: ReactionEntity,
        anchor: View
    ) {
        // Pending transactions count as well as added fragments, so a second call made before the
        // first commit runs does not add another picker with the same tag.
        if (fragmentManager.hasFragmentOrPendingTransaction(SMALL_PICKER_TAG)) return

        createParcelableViewContainer(
            contentCreator = ReactionSmallPickerContentCreator(objectId, entity),
            tag = SMALL_PICKER_TAG
        ).apply {
            // These settings are applied in the first apply block, before the second block calls
            // show.
            useDefaultBackground = false
            dimType = DimType.SHADOW
            animated = true
        }.apply {
            val horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT, innerPosition = true).apply {
                setAnchorView(anchor)
            }
            val verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP, innerPosition = true).apply {
                setAnchorView(anchor)
            }
            // A tagged anchor hands its tag, as a string, to both tag-based wrappers, which keep
            // the same anchor locators inside; an untagged anchor uses the plain locators
            // directly.
            if (anchor.tag != null) {
                show(
                    fragmentManager,
                    TagAnchorHorizontalLocator(
                        horizontalLocator = horizontalLocator,
                        anchorTag = anchor.tag.toString()
                    ),
                    TagAnchorVerticalLocator(
                        verticalLocator = verticalLocator,
                        anchorTag = anchor.tag.toString()
                    )
                )
            } else {
                show(fragmentManager, horizontalLocator, verticalLocator)
            }
        }
    }
}
