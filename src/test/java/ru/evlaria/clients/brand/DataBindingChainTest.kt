package ru.evlaria.clients.brand

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.complain_service.R
import ru.gardetra.sbis.complain_service.databinding.ComplainFragementBindingImpl

/**
 * The app's data binding chain: DataBindingUtil finds a module's binding through the merged mapper, the brand and the
 * application mappers, as the complaint screen inflates its content.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingChainTest {

    @Test
    fun `the complaint screen's content layout inflates into its generated binding`() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.complain_fragement, container, true
        )

        assertTrue("bound as $binding", binding is ComplainFragementBindingImpl)
        assertTrue(container.getChildAt(0) === binding.root)
    }
}
