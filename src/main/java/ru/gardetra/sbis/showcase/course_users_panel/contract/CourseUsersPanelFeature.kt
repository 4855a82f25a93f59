/*
 * Exposes the participants panel as a parcelable content creator instead of a ready fragment. The
 * creator keeps the params and can be parcelled through @Parcelize. It builds a new
 * CourseUsersPanelFragment from those params each time createFragment is called.
 */
package ru.gardetra.sbis.showcase.course_users_panel.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelFragmentProvider
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.course_users_panel.presentation.view.CourseUsersPanelFragment

/**
 * Реализация фичи панели участников курса.
 */
internal class CourseUsersPanelFeature : CourseUsersPanelFragmentProvider {

    /**
     * No fragment is built here; that waits until the container calls createFragment.
     */
    override fun getCourseUsersPanelFragment(params: CourseUsersPanelParams): ContentCreatorParcelable =
        CourseUsersPanelContentCreator(params)
}

/**
 * Создаёт фрагмент панели участников, когда контейнер показывает содержимое.
 */
@Parcelize
internal class CourseUsersPanelContentCreator(
    private val params: CourseUsersPanelParams
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = CourseUsersPanelFragment.newInstance(params)
}
