package ru.gardetra.sbis.base_components.adapter.sectioned.content;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Держатель секций списка (фрагмент): список, в котором показаны секции, и окружение экрана.
 */
public interface ListSectionHolder extends LifecycleOwner {

    /** Список, в котором показаны секции. */
    @Nullable
    RecyclerView getListView();

    /** Активность экрана. */
    @Nullable
    FragmentActivity getActivity();

    /** Менеджер дочерних фрагментов экрана. */
    @NonNull
    FragmentManager getChildFragmentManager();
}
