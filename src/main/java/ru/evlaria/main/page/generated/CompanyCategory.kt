package ru.evlaria.main.page.generated

import androidx.annotation.Keep
import java.util.ArrayList

/** Категория ресурса типа Company*/
@Keep
public data class CompanyCategory(
    /**Идентификатор категории на стороне сервиса*/
    public var categoryId: Int = 0,
    /**Название категории*/
    public var title: String = "",
    /**Иконка категории*/
    public var icon: String? = null,
    /**Количество компаний по запрашиваемому фильтру в данной категории.
Если категория содержит в себе под-категории,
то значение будет сумарным для самой категории и всех её под-категорий
*/
    public var companyCount: Int? = null,
    /**Под-категории*/
    public var subCategories: ArrayList<CompanyCategory> = arrayListOf()
)
