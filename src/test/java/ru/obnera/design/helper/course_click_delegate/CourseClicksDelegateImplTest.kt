/*
 * Builds CourseClicksDelegateImpl with a company UUID and a presenter object that collects each
 * OrderFlowParams it is given, clicks one course group, then checks the collected flows.
 */
package ru.obnera.design.helper.course_click_delegate

import android.app.Application
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.company_courses.CourseModel

/** A course group picked on the course's dates opens the order flow on that group. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseClicksDelegateImplTest {

    @Test
    fun `the group picked by its id goes to the order flow`() {
        val flows = mutableListOf<OrderFlowParams>()
        val presenter = object : CourseClicksDelegateContract.Presenter {
            override fun toCourseDetails(params: CourseDetailsParams) = Unit
            override fun toOrderFlow(params: OrderFlowParams) { flows += params }
        }
        val group = UUID.randomUUID()
        val delegate = CourseClicksDelegateImpl(
            CourseClicksDelegateParams.WithCompanyUuid(presenter, "result", UUID.randomUUID())
        )

        // The group id goes in as a string and the course gets a random id of its own, so a match
        // below proves the flow carries the parsed group id, not the course's.
        delegate.onCourseGroupClick(CourseModel.stub().copy(id = UUID.randomUUID()), group.toString())

        // Comparing whole lists also proves that toOrderFlow ran exactly once.
        assertEquals(listOf(group), flows.map { it.courseGroupId })
    }
}
