package ru.obnera.design.helper.course_click_delegate

import android.os.Bundle
import io.reactivex.Single
import java.util.UUID
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.company_courses.CourseModel

/**
 * Контракт для обоаботки клика на курс и группу курсов.
 * Добавляет переход в детали курса и переход в флоу оплаты.
 */
class CourseClicksDelegateContract {

    /** Делегат курсов. */
    interface Delegate {

        /** Обработать результат фрагмента по ключу запроса. */
        fun onFragmentResult(requestKey: String, bundle: Bundle)

        /** Обрботчик клика на курс. */
        fun onCourseClick(model: CourseModel)

        /** Обрботчик клика на группу курсо. */
        fun onCourseGroupClick(model: CourseModel, groupId: String)

        /**
         * Writes the delegate state into outState so that restoreSavedInstanceState can read it
         * back after the screen is recreated.
         */
        fun onSaveInstanceState(outState: Bundle)

        /**
         * Reads back the state written by onSaveInstanceState.
         */
        fun restoreSavedInstanceState(savedInstanceState: Bundle)

        /** Очистить данные делегата. */
        fun onDestroy()
    }

    /**
     * Navigation target of the course delegate. showCourseError has an empty default body, so an
     * implementation that doesn't override it shows nothing.
     */
    interface Presenter {
        /** Перейти в детали курса. */
        fun toCourseDetails(params: CourseDetailsParams)

        /** Перейти в флоу оплаты курса. */
        fun toOrderFlow(params: OrderFlowParams)

        /**
         * Показать сообщение при неоходимомти дозаписи для оплаты.
         * @param text сообщение, которое необходимо показать.
         */
        fun showCourseError(text: String) {}
    }

    /** Интерактор делегата курсов. */
    interface Interactor {
        /** Получить идентификатор комании, ассоциированной с курсом. */
        fun getCompany(model: CourseModel): Single<UUID>
    }
}
