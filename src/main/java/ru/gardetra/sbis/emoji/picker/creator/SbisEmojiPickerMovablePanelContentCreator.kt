/*
 * Supplies the movable panel with a new picker fragment built from the parcelable data source and
 * optional listeners it holds. It builds the same fragment type through the same factory as the
 * tablet container creator, so only the presentation differs.
 */
package ru.gardetra.sbis.emoji.picker.creator

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.picker.SbisEmojiPickerContentFragment

/** Создатель фрагмента [SbisEmojiPickerContentFragment] для выдвижной панели. */
@Parcelize
internal class SbisEmojiPickerMovablePanelContentCreator(
    private val dataSource: SbisEmojiPickerDataSource,
    private val selectionChangeListener: SbisEmojiSelectionChangeListener?,
    private val searchRequestListener: SbisEmojiSearchRequestListener?
) : ContentCreatorParcelable {

    /**
     * Each call creates a new fragment instance passing the same three stored values, and null
     * listeners are passed on unchanged.
     */
    override fun createFragment(): SbisEmojiPickerContentFragment =
        SbisEmojiPickerContentFragment.newInstance(
            dataSource,
            selectionChangeListener,
            searchRequestListener
        )
}
