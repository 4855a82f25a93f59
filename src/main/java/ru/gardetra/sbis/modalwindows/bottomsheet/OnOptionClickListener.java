package ru.gardetra.sbis.modalwindows.bottomsheet;

/**
 * Слушатель нажатия на строку списка опций "Нижнего окна".
 */
public interface OnOptionClickListener {

    /**
     * @param position позиция нажатой опции в адаптере ({@code RecyclerView.NO_POSITION}, пока адаптер обновляется)
     */
    void onOptionClick(int position);
}
