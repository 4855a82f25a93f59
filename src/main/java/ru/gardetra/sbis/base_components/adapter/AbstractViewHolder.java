package ru.gardetra.sbis.base_components.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Базовый холдер списка: хранит модель, привязанную последним вызовом {@link #bind}.
 *
 * @param <T> тип модели
 */
public class AbstractViewHolder<T> extends RecyclerView.ViewHolder {

    @Nullable
    protected T mDataModel;

    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Привязать модель к холдеру.
     */
    public void bind(T dataModel) {
        mDataModel = dataModel;
    }

    /**
     * Освободить холдер, когда список его переиспользует.
     */
    public void recycle() {
        mDataModel = null;
    }

    @Nullable
    public T getDataModel() {
        return mDataModel;
    }
}
