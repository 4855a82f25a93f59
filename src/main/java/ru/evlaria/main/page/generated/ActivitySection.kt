package ru.evlaria.main.page.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.evlaria.clients.common.generated.CourseModel

/**
 * Модель дашборда активностей на главном экране приложения
 *
 * @property count - общее количество имеющихся активностей
 * @property activities - список активностей
 * @property haveMore - наличие следующих активностей что бы прогрузить
 */
@Keep
public data class ActivitySection(
    /**
     * общее количество имеющихся активностей
     */
    public var count: Int = 0,
    /**
     * список активностей
     */
    public var activities: ArrayList<CourseModel> = arrayListOf(),
    /**
     * наличие следующих активностей что бы прогрузить
     */
    public var haveMore: Boolean = false
)
