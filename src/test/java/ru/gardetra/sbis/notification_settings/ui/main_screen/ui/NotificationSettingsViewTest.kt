/*
 * Checks the rule for NotificationSettingsView.Model.needShowStub: the stub is shown only when
 * both loads have finished, the item list is empty and stub content exists. model builds a model
 * with a default toolbar and returns the rule's result directly, so each assertion is one case of
 * the rule.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel

/** The notification settings screen shows its stub only when everything has loaded, nothing is listed and a stub exists. */
class NotificationSettingsViewTest {

    /**
     * Any non-null content will do here. It has only a message, zero resource ids and no actions.
     */
    private val stub = object : StubViewContent() {
        override val message: CharSequence = "empty"
        override val details: CharSequence? = null
        override val messageRes = 0
        override val detailsRes = 0
        override val actions = emptyMap<SbisString, () -> Unit>()
    }

    /**
     * Returns needShowStub's Boolean rather than the model. By default the list is empty and the
     * stub content is present, so each call changes one condition.
     */
    private fun model(main: Boolean, type: Boolean, items: List<UniversalBindingItem> = emptyList(), content: StubViewContent? = stub) =
        NotificationSettingsView.Model(NotificationSettingsToolbarModel(), main, type, items, content).needShowStub()

    @Test
    fun `stub only after both loads, with an empty list and stub content`() {
        // Both loads have finished, the list is empty and content exists, so this is the only true
        // case.
        assertEquals(true, model(main = true, type = true))
        assertEquals(false, model(main = true, type = false))
        assertEquals(false, model(main = false, type = true))
        assertEquals(false, model(main = true, type = true, content = null))
    }
}
