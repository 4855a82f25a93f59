package ru.gardetra.sbis.segmented_control.item.api

import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItemModel

/**
 * Публичное Api для управления параметрами отображения элемента селектора.
 *
 * @property model Модель для отображения выбранного элемента селектора. В свойстве можно установить единую модель
 * отображения для выбранного и невыбранного элемента. Для отображения в невыбранном состоянии другой модели
 * используйте свойство [unselectedModel].
 * @property unselectedModel Дополнительно модель для отображения невыбранного элемента селектора. В свойстве можно
 * установить другую, нежели для [model], модель отображения невыбранного состояния.
 */
interface SbisSegmentedControlItemApi {

    /** @SelfDocumented */
    var model: SbisSegmentedControlItemModel

    /** @SelfDocumented */
    var unselectedModel: SbisSegmentedControlItemModel?
}
