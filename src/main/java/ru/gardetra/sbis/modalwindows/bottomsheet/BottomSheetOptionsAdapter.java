/*
 * Shows each element of a list as one simple_list_item_1 row whose text is String.valueOf of the
 * element, and passes the element to a listener when its row is tapped. Each OptionHolder reports
 * only its adapter position through OnOptionClickListener, which the adapter itself implements.
 * onOptionClick then turns that position back into an element with getOption. Because getOption
 * checks bounds, a stale position, or NO_POSITION from a tap during an update, is dropped.
 * Subclasses can change how rows are inflated by overriding getInflater.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Адаптер списка опций, встраиваемого в "Нижнее окно": строка на опцию, нажатие сообщает опцию слушателю.
 * Без переопределения строка показывает текст опции ({@link String#valueOf(Object)}).
 */
public class BottomSheetOptionsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnOptionClickListener {

    /**
     * Слушатель выбора опции.
     */
    public interface Listener<T> {

        void onOptionClick(@NonNull T option);
    }

    @NonNull
    private final List<T> mOptions;
    @Nullable
    private final Listener<T> mListener;

    public BottomSheetOptionsAdapter(@NonNull final List<T> options, @Nullable final Listener<T> listener) {
        mOptions = options;
        mListener = listener;
    }

    @NonNull
    protected LayoutInflater getInflater(@NonNull final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * @return опция на позиции или null, если позиции нет в списке
     */
    @Nullable
    public T getOption(final int position) {
        // Example: with 3 options, positions 0 to 2 return elements, while -1 and 3 return null.
        return position >= 0 && position < mOptions.size() ? mOptions.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = getInflater(parent).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new OptionHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final T option = getOption(position);
        // A null element or a holder of another type leaves the row as it was.
        if (option != null && holder instanceof OptionHolder) {
            ((OptionHolder) holder).mText.setText(String.valueOf(option));
        }
    }

    @Override
    public void onOptionClick(final int position) {
        final T option = getOption(position);
        // Taps are ignored when no listener was given or the position no longer matches an
        // element.
        if (option != null && mListener != null) {
            mListener.onOptionClick(option);
        }
    }

    private static final class OptionHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TextView mText;

        private OptionHolder(@NonNull final View view, @NonNull final OnOptionClickListener listener) {
            super(view);
            mText = view.findViewById(android.R.id.text1);
            // The position is read at tap time, not at bind time, so rows that have moved still
            // report their current index.
            view.setOnClickListener(v -> listener.onOptionClick(getAdapterPosition()));
        }
    }
}
