/*
 * Checks two of ItemFactory's settings items against a Delegate that counts dialogs and collects
 * toast resource ids. The debug test clicks the version item and the disable item, then reads the
 * debug item's visibility. The exit test clicks the exit item and then feeds results to its
 * request action. Context actions run at once, but dialog actions are only counted, so the exit
 * dialog never shows and its result is supplied by hand.
 */
package ru.gardetra.sbis.settings_screen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.settings_screen.content.common_item.DebugSettingsGroup
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider

/** The settings screen's own items: the debug mode behind the version item, and the exit confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenItemsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Toast message resource ids in the order shown; the tests read the last one.
     */
    private val toasts = mutableListOf<Int>()
    /**
     * Counts requests to run something with the child fragment manager; the action itself is
     * dropped.
     */
    private var dialogs = 0

    private val delegate = object : Delegate {
        override fun popBackStack() = Unit
        override fun startActivityWithIntent(getIntent: (Context) -> Intent) = Unit
        override fun showFragment(getFragment: (Context) -> Fragment) = Unit
        // Runs the action at once with the application context, so items acting through a context
        // take effect within the click.
        override fun runCustomActionWithContext(action: (Context) -> Unit) = action(context)
        override fun runCustomActionWithChildFragmentManager(action: (FragmentManager) -> Unit) {
            dialogs++
        }
        override fun showToast(messageRes: Int) {
            toasts += messageRes
        }
    }

    @Test
    fun `debug items show after seven taps on the version and hide again by the disable item`() {
        // AppConfig is initialized with the application before the debug items are built.
        AppConfig.init(context as Application)
        val debugItem = Button(titleRes = R.string.settings_debug_title, clickListener = { _, _, _ -> })
        val groups = ItemFactory.createDebugSettings(context, listOf(DebugSettingsGroup(listOf(debugItem))))
        // The version item is the only item of the first group, and the disable item is the last
        // item of the last group.
        val versionItem = groups.first().items.single()
        val disableItem = groups.last().items.last()
        val resources = context.resources

        assertFalse(debugItem.viewModel.isVisible.value!!)
        // Six clicks leave debug hidden; the seventh shows it with the enabled toast, and an
        // eighth only brings the already-enabled toast.
        repeat(6) { versionItem.onClick(resources, delegate) }
        assertFalse(debugItem.viewModel.isVisible.value!!)
        versionItem.onClick(resources, delegate)
        assertTrue(debugItem.viewModel.isVisible.value!!)
        assertEquals(R.string.settings_screen_debug_mode_enabled_message, toasts.last())
        versionItem.onClick(resources, delegate)
        assertEquals(R.string.settings_screen_debug_mode_already_enabled_message, toasts.last())

        // The disable item hides the debug item and also itself.
        disableItem.onClick(resources, delegate)
        assertFalse(debugItem.viewModel.isVisible.value!!)
        assertFalse(disableItem.viewModel!!.isVisible.value!!)
    }

    @Test
    fun `exit asks for confirmation first and logs out only when it is confirmed`() {
        var logouts = 0
        val dependency = object : SettingsScreenExitDependency {
            override fun logout(context: Context) {
                logouts++
            }
        }
        val exitItem = ItemFactory.createExitItem(dependency)
        val resources = context.resources

        // The click only asks for the dialog, counted once, and must not log out yet.
        exitItem.onClick(resources, delegate)
        assertEquals(1, dialogs)
        assertEquals(0, logouts)

        // The item also provides the request action that receives the dialog's result under the
        // confirmation tag.
        val action = (exitItem as RequestCodeWithActionProvider).requestCodeWithAction!!
        assertEquals("CONFIRMATION_DIALOG_TAG", action.tag)
        // A cancelled result leaves logouts at zero; only RESULT_OK calls logout, and only once.
        action.onResult(Activity.RESULT_CANCELED, null, resources, delegate)
        assertEquals(0, logouts)
        action.onResult(Activity.RESULT_OK, null, resources, delegate)
        assertEquals(1, logouts)
    }
}
