/*
 * Keeps its own copy of a list of models, binds the model at each position to its holder, and
 * clears the holder when it is recycled. Changes to the caller's list after setContent are not
 * seen until setContent is called again.
 */
package ru.gardetra.sbis.base_components.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Базовый адаптер списка моделей одного типа.
 *
 * @param <T>  тип модели
 * @param <VH> тип холдера
 */
public abstract class AbstractListAdapter<T, VH extends AbstractViewHolder<T>> extends RecyclerView.Adapter<VH> {

    @NonNull
    protected List<T> mContent = new ArrayList<>();

    /**
     * Заменить содержимое и оповестить список целиком.
     */
    public void setContent(@Nullable List<T> newContent) {
        setContent(newContent, true);
    }

    /**
     * Заменить содержимое.
     *
     * @param notifyDataSetChanged оповестить ли список целиком
     */
    public void setContent(@Nullable List<T> newContent, boolean notifyDataSetChanged) {
        // The list is copied so the adapter owns it, and a null list becomes empty, which gives
        // zero items.
        mContent = newContent == null ? new ArrayList<>() : new ArrayList<>(newContent);
        // With false the caller must notify the list itself before the next layout, or
        // RecyclerView's positions will not match the content.
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    public List<T> getContent() {
        // This returns the internal list, not a copy, so changing it skips any notification.
        return mContent;
    }

    public T getItem(int position) {
        // Positions outside 0..size-1 throw IndexOutOfBoundsException.
        return mContent.get(position);
    }

    @Override
    public int getItemCount() {
        return mContent.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }
}
