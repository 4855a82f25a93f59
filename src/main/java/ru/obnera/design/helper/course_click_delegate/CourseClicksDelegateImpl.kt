/*
 * Handles taps on course cards and leads them into the order flow. A tap remembers the course, may
 * start loading its company uuid, and opens the course details screen when the course has a URL.
 * The details screen's fragment result then starts the order flow for the chosen group. The
 * company uuid either comes fixed from WithCompanyUuid params or, for WithCompanyLoading, is
 * loaded through the interactor and cached by companySppUuid, with NIL_UUID marking a failed load.
 * currentCourse and the cache are saved to and restored from a Bundle so that a result arriving
 * after recreation can still be matched, and onDestroy cancels pending loads.
 */
package ru.obnera.design.helper.course_click_delegate

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.obnera.design.R
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.design.view.course_landing_view.CourseDetailsResult
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.company_courses.CourseCategory
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.company_courses.getOrderFlowType
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import timber.log.Timber

/** Реализация [CourseClicksDelegateContract.Delegate]. */
internal class CourseClicksDelegateImpl(
    private val params: CourseClicksDelegateParams
) : CourseClicksDelegateContract.Delegate {

    /**
     * Holds every getCompany subscription so that onDestroy can cancel them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /** Текущий курс, к которому относятся клики. */
    private var currentCourse: CourseModel? = null

    /** Кэш uuid компаний с курсами. */
    private var companyUuidCache = mutableMapOf<UUID, UUID>()

    override fun onCourseClick(model: CourseModel) {
        // Kept so that onCourseResult can check the returned course id against it; each click
        // replaces it.
        currentCourse = model
        // Loads the company ahead of time so it is usually cached by the time a group is picked;
        // this call passes no callback, so it only fills the cache.
        if (params is CourseClicksDelegateParams.WithCompanyLoading) {
            resolveCompany(model)
        }
        // A course with an empty URL opens nothing here, so this click is not followed by a
        // details result or an order flow.
        if (model.courseUrl.isNotEmpty()) {
            openCourseDetails(model.courseUrl, model.category)
        }
    }

    /**
     * The string goes into courseGroupId while courseGroupUUID stays NIL_UUID, so startOrderFlow
     * falls back to NIL_UUID if toUuid gives null.
     */
    override fun onCourseGroupClick(model: CourseModel, groupId: String) {
        // A group picked by string id reaches the order flow as the uuid that the id holds.
        openCourseGroup(model, courseGroupId = groupId)
    }

    override fun onDestroy() {
        // Pending loads stop calling the presenter; RxJava disposes at once anything added to a
        // disposed CompositeDisposable.
        disposables.dispose()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Only results under params.resultKey are handled, the same key openCourseDetails hands to
        // the details screen and the key of the bundle entry.
        if (requestKey == params.resultKey) {
            val result = bundle.getParcelableUniversally(params.resultKey, CourseDetailsResult::class.java)
            // A missing parcelable is silently ignored.
            result?.let { onCourseResult(it.courseId, it.groupId) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the cache avoids reloading companies after recreation.
        val stateParams = CourseClicksDelegateStateParams(companyUuidCache, currentCourse)
        outState.putParcelable(COURSE_CLICKS_DELEGATE_SAVED_STATE_PARAMS, stateParams)
    }

    override fun restoreSavedInstanceState(savedInstanceState: Bundle) {
        val savedParams = savedInstanceState.getParcelableUniversally(
            COURSE_CLICKS_DELEGATE_SAVED_STATE_PARAMS,
            CourseClicksDelegateStateParams::class.java
        )
        savedParams?.let {
            currentCourse = it.currentCourse
            // The restored map replaces the current cache instead of merging with it.
            companyUuidCache = it.companyUuidCache
        }
    }

    /** Получить и закэшировать uuid компании, которой принадлежит курс [course], передав результат в [onSuccess]. */
    private fun resolveCompany(
        course: CourseModel,
        onSuccess: (UUID) -> Unit = { /* noop */ }
    ) {
        // Narrowing cast; both callers reach this only for WithCompanyLoading, and any other
        // params type would throw ClassCastException here.
        val params = params as CourseClicksDelegateParams.WithCompanyLoading
        disposables += params.interactor.getCompany(course)
            .doOnSuccess { companyUuid ->
                companyUuidCache[course.companySppUuid] = companyUuid
                // The uuid is cached before the callback runs, so later picks for the same company
                // skip the request.
                onSuccess.invoke(companyUuid)
            }
            .doOnError { t ->
                val errorMessage = if (t is SbisException) t.errorUserMessage else ""
                // Only an SbisException supplies a user message; other errors show nothing but are
                // still logged and reported, with empty text.
                if (errorMessage.isNotEmpty()) {
                    params.presenter.showCourseError(errorMessage)
                }
                // NIL_UUID records the failure: openCourseGroup then finds a cached value, does
                // not retry, and shows the generic company error.
                companyUuidCache[course.companySppUuid] = UUIDUtils.NIL_UUID
                Timber.e(t)
                reportError(t, "getCompany", UserMessage.Text(errorMessage))
            }
            .subscribe({ /* noop */ }, { /* handled in doOnError */ })
    }

    /** Обработать результат открытия детальной страницы курса. */
    private fun onCourseResult(courseUUID: UUID, courseGroupUUID: UUID) {
        // With no remembered course the result is dropped.
        val course = currentCourse ?: return
        // A result for a course other than the last clicked one is ignored.
        if (courseUUID == course.id) {
            openCourseGroup(course, courseGroupUUID)
        }
    }

    /** Открыть оформление группы курса [course], при необходимости загрузив и сохранив uuid компании. */
    private fun openCourseGroup(
        course: CourseModel,
        courseGroupUUID: UUID = UUIDUtils.NIL_UUID,
        courseGroupId: String = ""
    ) {
        when (params) {
            is CourseClicksDelegateParams.WithCompanyUuid ->
                startOrderFlow(course, courseGroupUUID, courseGroupId, params.companyUuid)
            is CourseClicksDelegateParams.WithCompanyLoading -> {
                // null means no load has finished yet; NIL_UUID means a load failed.
                val companyUuid = companyUuidCache[course.companySppUuid]
                val continueOrderFlowAction: (UUID) -> Unit = { companyUuidResult ->
                    if (companyUuidResult.isNotNil()) {
                        startOrderFlow(course, courseGroupUUID, courseGroupId, companyUuidResult)
                    } else {
                        params.presenter.showCourseError(
                            params.resourceProvider.getString(
                                R.string.obnera_design_course_company_error
                            )
                        )
                    }
                }
                // For example, if the prefetch from onCourseClick is still running, the cache is
                // empty and a second request starts, and the order flow follows its success.
                if (companyUuid == null) {
                    resolveCompany(course, continueOrderFlowAction)
                } else {
                    // A cached uuid continues synchronously, without a request.
                    continueOrderFlowAction.invoke(companyUuid)
                }
            }
        }
    }

    /** Сообщить об ошибке [error] c сопутствующей информацией. */
    private fun reportError(error: Throwable, method: String, userMessage: UserMessage) {
        // Sends the exception together with this class's name and the method label to analytics.
        ErrorEvent(
            Error.ExceptionType(error),
            javaClass.name,
            method,
            userMessage
        ).sendAnalyticsErrorEvent()
    }

    private fun openCourseDetails(courseDetailsUrl: String, courseCategory: CourseCategory) {
        params.presenter.toCourseDetails(CourseDetailsParams(courseDetailsUrl, params.resultKey, courseCategory))
    }

    private fun startOrderFlow(
        course: CourseModel,
        courseGroupUUID: UUID,
        courseGroupId: String,
        companyUuid: UUID
    ) {
        // The order flow type is derived from the course itself.
        params.presenter.toOrderFlow(
            OrderFlowParams(
                companyUuid = companyUuid,
                orderFlowType = course.getOrderFlowType(),
                courseModel = course,
                courseGroupId = courseGroupId.toUuid() ?: courseGroupUUID
            )
        )
    }

    companion object {
        /**
         * Bundle key for this delegate's saved state.
         */
        private const val COURSE_CLICKS_DELEGATE_SAVED_STATE_PARAMS = "COURSE_CLICKS_DELEGATE_SAVED_STATE_PARAMS"
    }
}
