package ru.gardetra.brands.purchase.contract.internal

import android.util.SparseBooleanArray

import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateContract
import ru.obnera.pagination.SabyClientsPaginationContract
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.informer.InformerData

/**
 * Механизм связи между [Fragment] и [PurchaseListPresenter]
 */
interface PurchaseViewContract {
    /**
     * Вью
     */
    interface View : SabyClientsPaginationContract.View<BaseItem<Any>> {

        /**
         * Показать информер с указанием данных
         */
        fun showInformer(data: InformerData)

        /**
         * Показать алерт об ошибке удаления покупки из списка и возможным сообщением
         */
        fun showOnRemovePurchaseErrorAlert()

        /**
         * Проскролить к указанной позиции
         */
        fun scrollTo(position: Int)

        /**
         * Задать видимость для всех элементов адаптера
         * @param itemsVisibility - Желаемая видимость
         * @param indexConverter - Кoррекция позиции
         */
        fun setItemsVisibility(
            itemsVisibility: SparseBooleanArray,
            indexConverter: (dataIndex: Int?) -> Int?
        )

        /**
         * Гарантированно скрыть свайпнутые элементы
         */
        fun hideAllSwipedPanels()
    }

    /**
     * Презентер
     */
    interface Presenter
        : SabyClientsPaginationContract.Presenter<View>,
        RouterProxyPresenter<PurchaseListRouter>,
        CourseClicksDelegateContract.Presenter,
        FragmentResultDelegateContract.Presenter {

        /** @SelfDocumented **/
        fun getStubContent(errorMessageRes: Int): StubViewContent
    }
}
