package ru.gardetra.sbis.design.skeleton_view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.gardetra.sbis.design.skeleton_view.recyclerview.SkeletonRecyclerView
import ru.gardetra.sbis.design.skeleton_view.viewpager2.SkeletonViewPager2

/**
 * Количество скелетонов элементов списка по умолчанию при построении списочных скелетонов.
 */
private const val LIST_ITEM_COUNT_DEFAULT = 3

/**
 * Преобразовать текущий экземпляр представления [View] в экземпляр скелета [SkeletonView].
 * Скелет занимает место представления в родителе с его параметрами разметки.
 * @param config конфигурация отображения скелета.
 * @return скелет [SkeletonView].
 */
@JvmOverloads
fun View.createSkeleton(config: SkeletonConfig = SkeletonConfig.default(context)): Skeleton {
    // Rebuilds this view as a skeleton and puts the skeleton in the view's place in its parent.
    val viewParent = this.parent
    val parent = viewParent as? ViewGroup
    // The position is read before the view is removed, because afterwards it is no longer in the
    // parent. The 0 is never used when there is no parent.
    val index = parent?.indexOfChild(this) ?: 0
    val layoutParameters = layoutParams
    // With no parent, nothing is removed or inserted, and the caller must attach the returned
    // skeleton itself.
    parent?.removeView(this)
    val skeleton = SkeletonView(this, config)
    // Without saved layout parameters, the skeleton keeps its own.
    layoutParameters?.let { skeleton.layoutParams = it }
    // The skeleton keeps the sibling order: a view at index 2 is replaced at index 2.
    parent?.addView(skeleton, index)
    return skeleton
}

/**
 * Получить список всех дочерних представлений.
 * @return список дочерних представлений.
 */
fun ViewGroup.views(): List<View> = (0 until childCount).map(this::getChildAt)

/**
 * Создание скелета из данного [RecyclerView].
 *
 * @param listItemLayoutResId Ресурс макета элемента списка, использующийся для скелета списка.
 * @param itemCount Количество скелетонов отображаемых в списке. По умолчанию 3.
 * @param config Конфигурация для скелета.
 */
@JvmOverloads
fun RecyclerView.createSkeleton(
    @LayoutRes listItemLayoutResId: Int,
    itemCount: Int = LIST_ITEM_COUNT_DEFAULT,
    config: SkeletonConfig = SkeletonConfig.default(context),
): Skeleton = SkeletonRecyclerView(this, listItemLayoutResId, itemCount, config = config)

/**
 * Создание скелета из данного [ViewPager2].
 *
 * @param listItemLayoutResId Ресурс макета элемента списка, использующийся для скелета списка.
 * @param itemCount Количество скелетонов отображаемых в списке. По умолчанию 3.
 * @param config Конфигурация для скелета.
 */
@JvmOverloads
fun ViewPager2.createSkeleton(
    @LayoutRes listItemLayoutResId: Int,
    itemCount: Int = LIST_ITEM_COUNT_DEFAULT,
    config: SkeletonConfig = SkeletonConfig.default(context),
): Skeleton = SkeletonViewPager2(this, listItemLayoutResId, itemCount, config = config)

/**
 * Создание скелетов.
 */
object SkeletonViewUtils {

    /** Скелет списка [view]: [count] заглушек разметки [layoutResId]. */
    @JvmStatic
    @JvmOverloads
    fun createSkeleton(
        view: RecyclerView,
        @LayoutRes layoutResId: Int,
        count: Int = LIST_ITEM_COUNT_DEFAULT,
        config: SkeletonConfig = SkeletonConfig.default(view.context),
    ): Skeleton = view.createSkeleton(layoutResId, count, config)
}
