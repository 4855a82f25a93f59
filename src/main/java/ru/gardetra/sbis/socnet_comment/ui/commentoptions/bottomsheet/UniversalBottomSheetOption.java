package ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet;

import android.util.SparseArray;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Опция "Нижнего окна", которая сама задаёт свою разметку и переменные для её биндинга.
 */
public interface UniversalBottomSheetOption {

    /** Разметка строки опции: {@link UniversalBottomSheetOptionsAdapter} использует её как тип элемента. */
    @LayoutRes
    int getViewType();

    /** Переменные биндинга: ключ - идентификатор из BR, значение - подставляемый объект. */
    @NonNull
    SparseArray<Object> getBindingVariables();
}
