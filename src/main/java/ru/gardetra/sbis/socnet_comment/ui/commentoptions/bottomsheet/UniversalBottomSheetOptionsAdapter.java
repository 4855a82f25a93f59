/*
 * Lets each option in a bottom-sheet list choose its own layout and fill it through data binding.
 * getItemViewType takes the view type from the option itself and falls back to the base adapter
 * when no option is found. onBindViewHolder first runs the base binding, then hands the option to
 * a UniversalOptionHolder so that its binding variables are applied.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter;

/**
 * Адаптер для формирования списка универсальных встраиваемых в "Нижние окна" опций.
 */
public class UniversalBottomSheetOptionsAdapter<T extends UniversalBottomSheetOption> extends BottomSheetOptionsAdapter<T> {

    public UniversalBottomSheetOptionsAdapter(@NonNull final List<T> options, @Nullable final Listener<T> listener) {
        super(options, listener);
    }

    @NonNull
    public <V extends ViewDataBinding> V createBinding(@LayoutRes final int viewType, final ViewGroup parent) {
        // Treats the view type as a layout resource id and inflates it without attaching it to
        // parent, because RecyclerView attaches item views itself.
        return DataBindingUtil.inflate(getInflater(parent), viewType, parent, false);
    }

    @Override
    public int getItemViewType(final int position) {
        final T option = getOption(position);
        if (option != null) {
            return option.getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final T option = getOption(position);
        // A null option or a holder of another type gets only the base class binding.
        if (option != null && holder instanceof UniversalOptionHolder) {
            UniversalOptionHolder universalOptionHolder = (UniversalOptionHolder) holder;
            universalOptionHolder.bind(option);
        }
    }
}
