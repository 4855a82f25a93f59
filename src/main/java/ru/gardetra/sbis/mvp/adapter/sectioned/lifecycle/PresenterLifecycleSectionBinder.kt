package ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Связь презентера секции списка с жизненным циклом экрана.
 */
object PresenterLifecycleSectionBinder {

    /**
     * Пока экран [lifecycle] запущен и секция [section] показана в списке, презентер [presenter] привязан к вью [view].
     */
    @JvmStatic
    fun <VIEW> bind(section: ListSection<*, *, *>, lifecycle: Lifecycle, presenter: BasePresenter<VIEW>, view: VIEW) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (section.isAttachedToView) presenter.attachView(view)
            }

            override fun onStop(owner: LifecycleOwner) {
                presenter.detachView()
            }
        })
    }
}
