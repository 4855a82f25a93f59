package ru.gardetra.showcase.company_details_about.contract.internal

import android.os.Bundle

import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateContract
import ru.obnera.models.model.chips_menu_elements.ChipsIds
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract

/**
 * Contract between the "About company" screen's presenter and view.
 */
interface CompanyDetailsAboutViewContract {

    /**
     * Besides its own calls, the presenter routes through CompanyDetailsAboutRouter and takes
     * fragment results and course clicks. restoreSavedInstanceState takes a non-null Bundle, so
     * call it only when saved state exists.
     */
    interface Presenter : BasePresenter<View>,
        RouterProxyPresenter<CompanyDetailsAboutRouter>,
        FragmentResultDelegateContract.Presenter,
        CourseClicksDelegateContract.Presenter {

        /** API для работы с сохранением состояния фрагмента. */
        var instanceUuid: String

        /** Код для связи с результатом детальной информации о курсе. */
        val courseDetailsResultKey: String

        /** Код результата для выбора папки. */
        val folderListPanelResultKey: String

        /** @SelfDocumented */
        fun restoreSavedInstanceState(savedInstanceState: Bundle)

        /** @SelfDocumented */
        fun onSaveInstanceState(outState: Bundle)

        /** @SelfDocumented */
        fun onSocialLinkChosen(position: Int)

        /** Для навигации по плашке */
        fun scrollToChipFolder(folder: ChipsIds)
    }

    /**
     * Besides these calls, the view also receives option clicks from the bottom pane and keyboard
     * events. scrollListToPosition ignores the menu header height unless withMenuHeaderOffset is
     * true.
     */
    interface View : BottomSelectionPane.OptionClickListener,
        AdjustResizeHelper.KeyboardEventListener {

        /** Установить или получить показатель видимости хедера  */
        var isMenuHeaderVisible: Boolean

        /** Установить текущее положение прокрутки списка на указанную позицию  */
        fun scrollListToPosition(position: Int, withMenuHeaderOffset: Boolean = false)

        /** Размер экрана. */
        var screenSize: Pair<Int, Int>

        /** Сообщить об ошибке в интерфейсе  */
        fun showError(msg: String)

        /** @SelfDocumented */
        fun showNetworkError()

        /** @SelfDocumented */
        fun showSocialNetworkLinkListChooser(urlList: List<String>)

        /** @SelfDocumented */
        fun setLoadingProgressGone()

        /** Настраиваем падинг для Fab. */
        fun setFabPadding(visible: Boolean)
    }
}
