/*
 * Checks that two generated data bindings of the repost constructor keep their views in step with
 * their view models' observable fields. Each test inflates the layout under the application
 * context and builds the binding implementation directly over the inflated root. It then sets the
 * view model, runs the pending bindings, changes a field and runs them again, and finally reads
 * the bound view, so only a binding that observes the field passes.
 */
package ru.gardetra.sbis.news.databinding

import android.app.Application
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM

/** The repost constructor's cells show what their view models hold, also after it changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsRepostConstructorBindingTest {

    /**
     * The null parent gives the view no parent layout parameters.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)

    @Test
    fun `the visibility pane shows the scope title set after binding`() {
        // The first value is set before binding, so the second value tests the change after
        // binding.
        val vm = NewsRepostConstructorVisibilityScopeVM().apply { scopeTitle.set("Everyone") }
        val binding = NewsRepostItemVisibilityPaneBindingImpl(null, inflate(R.layout.news_repost_item_visibility_pane))
        binding.setVisibilityVM(vm)
        binding.executePendingBindings()

        vm.scopeTitle.set("Colleagues")
        // executePendingBindings applies the field change to the view at once, so the assertion
        // does not depend on a later frame.
        binding.executePendingBindings()

        assertEquals("Colleagues", binding.newsRepostVisibilityScope.text.toString())
    }

    @Test
    fun `the note field shows the note set after binding`() {
        val vm = NewsRepostConstructorCaptionVM()
        val binding = NewsRepostItemCommentBindingImpl(null, inflate(R.layout.news_repost_item_comment))
        binding.setRepostComment(vm)
        // The comment starts unset here; the set below is the first value the view has to show.
        binding.executePendingBindings()

        vm.comment.set("See this")
        binding.executePendingBindings()

        assertEquals("See this", binding.newsRepostCommentInput.text.toString())
    }
}
