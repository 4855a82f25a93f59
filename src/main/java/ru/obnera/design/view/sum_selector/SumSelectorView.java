/*
 * Picks an amount either by tapping a variant in a horizontal list or by typing into one of two
 * custom-sum fields, and keeps the current sum and selected variant in fields. A variant tap
 * clears both fields, then notifies the variant listener and then the sum listener. Typed text is
 * parsed in applyTextInput and passed to SumInputChangeListener together with this view. Which
 * views are shown depends on hasVariants and customSumEnabled, applied by updateVisibility, which
 * setVariants and setCustomSumEnabled call after changing them.
 */
package ru.obnera.design.view.sum_selector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.obnera.design.databinding.SabyClientsDesignSumSelectorViewBinding;
import ru.obnera.models.model.SumVariant;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

/**
 * Выбор суммы: плашки вариантов суммы и поле своей суммы. Своя сумма, не совпадающая с выбранным
 * вариантом, снимает выбор варианта. Поле над вариантами показано, когда вариантов нет, под ними -
 * когда варианты есть.
 */
public class SumSelectorView extends LinearLayout {

    @NonNull
    private final SabyClientsDesignSumSelectorViewBinding binding;

    @NonNull
    private final SumVariantSelector variantSelector;

    /**
     * The field is read on every change, so a replacement listener takes effect from the next
     * event.
     */
    @NonNull
    private Function1<Integer, Unit> sumChangeListener = IntValueListener.INSTANCE;

    @NonNull
    private Function1<SumVariant, Unit> variantSelectionListener = SumVariantListener.INSTANCE;

    /**
     * The stub stands for no selection, and setVariants restores it.
     */
    @NonNull
    private SumVariant selectedVariant = SumVariant.stub();

    /**
     * An integer amount: fractional input and variant amounts are truncated toward zero, so 150.9
     * becomes 150.
     */
    private int sum = 0;

    private boolean customSumEnabled = true;

    private boolean hasVariants = false;

    public SumSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public SumSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with attachToRoot set to true adds the layout's views straight into this
        // LinearLayout.
        binding = SabyClientsDesignSumSelectorViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Called by the adapter when a row is tapped, after the row highlight has moved. The field
        // values are cleared so the typed sum no longer competes with the chosen variant.
        variantSelector = new SumVariantSelector(variant -> {
            selectedVariant = variant;
            sum = variant.getAmount().intValue();
            binding.sabyClientsDesignSumSelectorSumStart.setValue("");
            binding.sabyClientsDesignSumSelectorSumTop.setValue("");
            // The variant listener runs before the sum listener, and both see the fields already
            // updated.
            variantSelectionListener.invoke(variant);
            sumChangeListener.invoke(sum);
            return Unit.INSTANCE;
        });
        binding.sabyClientsDesignSumSelectorSumVariants.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.sabyClientsDesignSumSelectorSumVariants.setAdapter(variantSelector);
        listenInput(binding.sabyClientsDesignSumSelectorSumStart);
        listenInput(binding.sabyClientsDesignSumSelectorSumTop);
        // At first there are no variants and custom sums are enabled, so only the top field is
        // shown.
        updateVisibility();
    }

    private void listenInput(@NonNull TextInputView input) {
        // Both fields share applyTextInput, which is told which field changed.
        input.setOnValueChanged((view, text) -> {
            applyTextInput(input, text);
            return Unit.INSTANCE;
        });
    }

    /**
     * Введена своя сумма [text] в поле [input]: запомнить её и передать дальше.
     */
    public void applyTextInput(@NonNull TextInputView input, @NonNull String text) {
        try {
            // Spaces are removed before parsing, so "1 500.75" becomes 1500.75 and then 1500. Text
            // that does not parse, such as "1,5" with a comma, sets the sum to 0.
            sum = (int) Double.parseDouble(text.replace(" ", ""));
        } catch (NumberFormatException exception) {
            sum = 0;
        }
        // The sum is stored first, so anything this listener reads through getSum already sees the
        // new value.
        new SumInputChangeListener(input, this).invoke(input, text);
    }

    private void updateVisibility() {
        // No variants: the list is hidden and the top field shows. With variants: the list shows
        // and the start field sits below it. Disabling custom sums hides both fields.
        binding.sabyClientsDesignSumSelectorSumVariants.setVisibility(hasVariants ? VISIBLE : GONE);
        binding.sabyClientsDesignSumSelectorSumTop.setVisibility(customSumEnabled && !hasVariants ? VISIBLE : GONE);
        binding.sabyClientsDesignSumSelectorSumStart.setVisibility(customSumEnabled && hasVariants ? VISIBLE : GONE);
    }

    /** Выбранная или введённая сумма. */
    public int getSum() {
        return sum;
    }

    /** Выбранный вариант; заглушка, если вариант не выбран. */
    @NonNull
    public SumVariant getSelectedVariant() {
        return selectedVariant;
    }

    /** Выбрать вариант [variant]. */
    public void setSelectedVariant(@NonNull SumVariant variant) {
        selectedVariant = variant;
        // Unlike a tap, this neither notifies the listeners nor clears the fields. The row is
        // highlighted only if the adapter's list contains an equal variant.
        sum = variant.getAmount().intValue();
        variantSelector.select(variant);
    }

    /** Показать варианты суммы [variants]. */
    public void setVariants(@NonNull List<SumVariant> variants) {
        // The selection goes back to the stub, but the stored sum is left as it was.
        hasVariants = !variants.isEmpty();
        variantSelector.setVariants(variants);
        selectedVariant = SumVariant.stub();
        updateVisibility();
    }

    /** Можно ли ввести свою сумму. */
    public void setCustomSumEnabled(boolean enabled) {
        customSumEnabled = enabled;
        updateVisibility();
    }

    /** Подсказка поля своей суммы. */
    public void setCustomSumHint(@NonNull String hint) {
        binding.sabyClientsDesignSumSelectorSumStart.setPlaceholder(hint);
        binding.sabyClientsDesignSumSelectorSumTop.setPlaceholder(hint);
    }

    /** Отметить поле своей суммы ошибкой без текста. */
    public void setValidationError() {
        // Marks the fields with an empty error message.
        setValidationError("");
    }

    /** Отметить поле своей суммы ошибкой [message]. */
    public void setValidationError(@NonNull String message) {
        // Both fields are marked, whichever one is currently visible.
        binding.sabyClientsDesignSumSelectorSumStart.setValidationStatus(new ValidationStatus.Error(message));
        binding.sabyClientsDesignSumSelectorSumTop.setValidationStatus(new ValidationStatus.Error(message));
    }

    /** Выбор вариантов: его выбор снимается, когда введённая сумма с ним не совпадает. */
    @NonNull
    SumVariantSelector getVariantSelector() {
        // Package-private, so only code in this package can reach the adapter.
        return variantSelector;
    }

    /** Слушатель изменения суммы. */
    @NonNull
    public Function1<Integer, Unit> getSumChangeListener() {
        return sumChangeListener;
    }

    /** Назначить слушателя изменения суммы. */
    public void setOnSumChangeListener(@NonNull Function1<Integer, Unit> listener) {
        sumChangeListener = listener;
    }

    /** Назначить слушателя выбора варианта. */
    public void setOnVariantSelectionListener(@NonNull Function1<SumVariant, Unit> listener) {
        variantSelectionListener = listener;
    }
}
