package ru.evlaria.clients.brand

import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.databinding.BrandActivityMainBinding

/** The linked resources reach Robolectric: the main layout inflates with its views, the app's theme resolves. */
@RunWith(RobolectricTestRunner::class)
// the manifest's Application is not in the build yet; the resources don't need it
@Config(application = android.app.Application::class)
class BrandResourcesTest {

    @Test
    fun mainLayoutInflatesInTheAppTheme() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(R.style.BrandAppTheme, app.applicationInfo.theme)
        val context = ContextThemeWrapper(app, R.style.MainActivityTheme)
        val colorPrimary = TypedValue()
        assertTrue(context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, colorPrimary, true))

        val binding = BrandActivityMainBinding.inflate(LayoutInflater.from(context))

        assertTrue(binding.root is FrameLayout)
        assertSame(binding.root, binding.brandRootActivityContainer)
        assertEquals(R.id.brand_root_activity_container, binding.root.id)
        assertTrue(binding.mainContainer is FragmentContainerView)
        assertEquals(R.id.main_container, binding.mainContainer.id)
        assertEquals(R.id.overlay_container, binding.overlayContainer.id)
        // the ids of the committed R.java stay
        assertEquals(0x7f0a0a2a, R.id.main_container)
        assertEquals(0x7f0d00b8, R.layout.brand_activity_main)
    }
}
