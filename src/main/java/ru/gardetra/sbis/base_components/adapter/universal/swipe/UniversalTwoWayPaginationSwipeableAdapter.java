package ru.gardetra.sbis.base_components.adapter.universal.swipe;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter;

/**
 * Адаптер списка с двусторонней пагинацией, элементы которого ({@link UniversalSwipeableVM}) можно смахнуть:
 * смахнутый элемент убирается из списка, а {@link ItemSwipeHandler} узнаёт о его удалении.
 *
 * @param <T> тип элемента
 */
public abstract class UniversalTwoWayPaginationSwipeableAdapter<T extends UniversalBindingItem>
        extends UniversalTwoWayPaginationAdapter<T> {

    @NonNull
    private final ItemSwipeHandler mItemSwipeHandler;

    public UniversalTwoWayPaginationSwipeableAdapter(@NonNull ItemSwipeHandler itemSwipeHandler) {
        mItemSwipeHandler = itemSwipeHandler;
    }

    /** Можно ли смахнуть элемент на позиции {@code position}. */
    public boolean canSwipe(int position) {
        T item = getItem(position);
        return item instanceof UniversalSwipeableVM && ((UniversalSwipeableVM) item).canRemove();
    }

    /** Элемент на позиции {@code position} смахнули: убрать его и сообщить обработчику. */
    public void onItemSwiped(int position) {
        T item = getItem(position);
        if (item == null) {
            return;
        }
        List<T> content = new ArrayList<>(mContent);
        content.remove(item);
        mContent = content;
        notifyItemRemoved(position);
        mItemSwipeHandler.onItemRemoved(item.getItemTypeId());
    }
}
