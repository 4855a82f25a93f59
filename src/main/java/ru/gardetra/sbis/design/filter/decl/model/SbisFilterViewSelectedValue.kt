package ru.gardetra.sbis.design.filter.decl.model

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Интерфейс описания получения представления для отображения значения.
 * @see [SbisFilterSelectorItem]
 */
sealed interface SbisFilterViewSelectedValue<T: Serializable> : Parcelable {
    /**
     * Получение представления для отображения значения.
     * @param T ModLevel0Controls Тип модели данных селектора.
     */
    interface ViewProvider<T:Serializable> : Parcelable {
        /**
         * Генерация представления для значения.
         *@param context ModLevel0Controls Контекст, в котором должен быть создан контрол для отображения выбранного
         * значения.
         *@param model ModLevel0Controls Модель данных выбранного значения фильтра.
         *@return Готовый контрол, содержащий представление выбранного значения.
         */
        fun getView(context: Context, model: SbisFilterSelectorItem<T>): android.view.View
    }

    /**
     * Реализация получения и преобразования текстового значения.
     */
    @Parcelize
    class Text(val textTransformer: TextTransformer): SbisFilterViewSelectedValue<Nothing>

    /**
     * Преобразователь элемента выбора.
     */
    interface TextTransformer: Parcelable {
        /**
         * Преобразование исходного значения.
         *@param originValue ModLevel0Controls Исходное представление.
         *@return Результат преобразования.
         */
        fun transform(originValue: CharSequence): CharSequence
    }

    /**
     * Реализация получения представления с помощью поставщика представления.
     *@property viewProvider ModLevel0Controls Поставщик представления.
     */
    @Parcelize
    class View<T: Serializable>(val viewProvider: ViewProvider<T>): SbisFilterViewSelectedValue<T>
}
