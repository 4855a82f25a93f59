/*
 * A horizontal field built entirely in code, holding a title, the chosen address or a placeholder,
 * an error line, a clear button and a geo tag. Style attributes set the flags and texts once, in
 * the constructor. After that, setAddressModel and setHasGeoTag redraw the field, while
 * setValidationStatus only toggles the error line. Field clicks and geo-tag clicks pass the
 * current model, which may be null, to the owner's callbacks, and the clear button resets the
 * model to null. The target coordinate, estUuid and stub-images flag are stored and returned as
 * they were set.
 */
package ru.gardetra.sbis.address_chooser.api.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.address_chooser.R;
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseListener;
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate;
import ru.gardetra.sbis.address_chooser.api.model.AddressModel;
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation;

/**
 * Поле выбора адреса: заголовок, выбранный адрес (или плейсхолдер), геометка и кнопка очистки.
 * Нажатие на поле и на геометку передаётся владельцу вместе с текущим адресом.
 */
public class AddressChooserView extends LinearLayout {

    /**
     * These views are final and are created in the constructor before render first runs, so render
     * uses them without null checks.
     */
    private final TextView titleView;
    private final TextView valueView;
    private final TextView errorView;
    private final ImageView geoTagView;
    private final ImageView clearView;

    /**
     * Null means no address; render also treats a model with an empty fullAddress as empty.
     */
    @Nullable
    private AddressModel addressModel;
    @Nullable
    private AddressCoordinate targetCoordinate;
    @Nullable
    private UUID estUuid;
    /**
     * These defaults are overwritten by style attributes in the constructor.
     */
    private boolean isStubImagesVisible = true;
    private boolean hasGeoTag = true;
    private boolean isClearVisible = false;
    private boolean isReadOnly = false;
    /**
     * When true and the field is empty, the title row is hidden so that only the placeholder
     * shows.
     */
    private boolean showPlaceHolderAsTitle = false;
    @Nullable
    private CharSequence title;
    @Nullable
    private CharSequence placeHolder;

    /**
     * Both callbacks receive the model current at click time, which may be null.
     */
    @Nullable
    private Function1<? super AddressModel, Unit> onAddressFieldClick;
    @Nullable
    private Function1<? super AddressModel, Unit> onGeoTagClick;
    @Nullable
    private AddressChooserPanelCloseListener onPanelClose;

    public AddressChooserView(@NonNull Context context) {
        this(context, null);
    }

    public AddressChooserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.AddressChooserTheme);
    }

    /**
     * Children are added left to right: the text column takes the spare width through weight 1,
     * followed by the clear button and then the geo tag.
     */
    public AddressChooserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // The column stacks the title, value and error lines; the error line starts hidden.
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        valueView = new TextView(context);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(valueView);
        texts.addView(errorView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        clearView = new ImageView(context);
        clearView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(clearView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        geoTagView = new ImageView(context);
        geoTagView.setImageResource(R.drawable.address_chooser_map_ic_pin);
        addView(geoTagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Values come from the XML attributes, then defStyleAttr, then AddressChooserDefaultStyle;
        // the default arguments apply only when none of these sets the attribute.
        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.AddressChooserView, defStyleAttr, R.style.AddressChooserDefaultStyle);
        try {
            hasGeoTag = array.getBoolean(R.styleable.AddressChooserView_AddressChooser_hasGeoTag, true);
            isClearVisible = array.getBoolean(R.styleable.AddressChooserView_AddressChooser_isClearVisible, false);
            isReadOnly = array.getBoolean(R.styleable.AddressChooserView_AddressChooser_isReadOnly, false);
            isStubImagesVisible = array.getBoolean(R.styleable.AddressChooserView_AddressChooser_isStubImagesVisible, true);
            showPlaceHolderAsTitle = array.getBoolean(R.styleable.AddressChooserView_AddressChooser_showPlaceHolderAsTitle, false);
            // Without a maxLines attribute the value has no line limit, so the end ellipsis set
            // below never takes effect.
            valueView.setMaxLines(array.getInt(R.styleable.AddressChooserView_AddressChooser_maxLines, Integer.MAX_VALUE));
            title = array.getText(R.styleable.AddressChooserView_AddressChooser_title);
            placeHolder = array.getText(R.styleable.AddressChooserView_AddressChooser_placeHolder);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            array.recycle();
        }
        // getText returns null for an unset attribute, so the default strings fill in.
        if (title == null) title = context.getString(R.string.address_chooser_default_title);
        if (placeHolder == null) placeHolder = context.getString(R.string.address_chooser_default_placeholder);
        valueView.setEllipsize(TextUtils.TruncateAt.END);

        // Read-only blocks the field click, but the geo-tag click below does not check isReadOnly.
        setOnClickListener(v -> {
            if (!isReadOnly && onAddressFieldClick != null) onAddressFieldClick.invoke(addressModel);
        });
        geoTagView.setOnClickListener(v -> {
            if (onGeoTagClick != null) onGeoTagClick.invoke(addressModel);
        });
        // Clearing goes through setAddressModel, so the field redraws with the placeholder; no
        // callback is invoked.
        clearView.setOnClickListener(v -> setAddressModel(null));
        // Runs after every attribute has been read, so the first draw reflects them all.
        render();
    }

    @Nullable
    public AddressModel getAddressModel() {
        return addressModel;
    }

    /**
     * Replaces the model and redraws; passing null shows the placeholder.
     */
    public void setAddressModel(@Nullable AddressModel addressModel) {
        this.addressModel = addressModel;
        render();
    }

    @Nullable
    public AddressCoordinate getTargetCoordinate() {
        return targetCoordinate;
    }

    /**
     * Stored for callers to read back; it does not affect drawing.
     */
    public void setTargetCoordinate(@Nullable AddressCoordinate targetCoordinate) {
        this.targetCoordinate = targetCoordinate;
    }

    @Nullable
    public UUID getEstUuid() {
        return estUuid;
    }

    public void setEstUuid(@Nullable UUID estUuid) {
        this.estUuid = estUuid;
    }

    public boolean isStubImagesVisible() {
        return isStubImagesVisible;
    }

    /**
     * Only stores the flag; unlike setHasGeoTag, it does not redraw.
     */
    public void setStubImagesVisible(boolean stubImagesVisible) {
        isStubImagesVisible = stubImagesVisible;
    }

    /**
     * Redraws at once, so the geo tag appears or disappears immediately.
     */
    public void setHasGeoTag(boolean hasGeoTag) {
        this.hasGeoTag = hasGeoTag;
        render();
    }

    /** Показать состояние проверки адреса: ошибка выводится под полем. */
    public void setValidationStatus(@NonNull AddressValidation validation) {
        // An Error shows its message, resolved against this view's context, below the value; any
        // other state clears and hides the error line.
        if (validation instanceof AddressValidation.Error) {
            errorView.setText(((AddressValidation.Error) validation).getMessage().getCharSequence(getContext()));
            errorView.setVisibility(VISIBLE);
        } else {
            errorView.setText(null);
            errorView.setVisibility(GONE);
        }
    }

    public void setOnAddressFieldClick(@Nullable Function1<? super AddressModel, Unit> listener) {
        onAddressFieldClick = listener;
    }

    public void setOnGeoTagClick(@Nullable Function1<? super AddressModel, Unit> listener) {
        onGeoTagClick = listener;
    }

    public void setOnPanelClose(@Nullable AddressChooserPanelCloseListener listener) {
        onPanelClose = listener;
    }

    private void render() {
        // Empty covers both a null model and a model with an empty fullAddress, such as
        // AddressModel.default().
        boolean isEmpty = addressModel == null || addressModel.getFullAddress().isEmpty();
        titleView.setText(title);
        // The title is hidden only when the field is empty and showPlaceHolderAsTitle is set;
        // otherwise it is visible.
        titleView.setVisibility(isEmpty && showPlaceHolderAsTitle ? GONE : VISIBLE);
        valueView.setText(isEmpty ? placeHolder : addressModel.getFullAddress());
        // The placeholder is drawn at 0.5 alpha and a real address at full alpha.
        valueView.setAlpha(isEmpty ? 0.5f : 1f);
        geoTagView.setVisibility(hasGeoTag ? VISIBLE : GONE);
        // Clear shows only when it is enabled, an address is present and the field is editable;
        // for example, isClearVisible true with an empty fullAddress keeps it hidden.
        clearView.setVisibility(isClearVisible && !isEmpty && !isReadOnly ? VISIBLE : GONE);
    }
}
