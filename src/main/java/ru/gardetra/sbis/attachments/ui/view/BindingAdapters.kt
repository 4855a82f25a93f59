/*
 * Data binding adapters that turn counts, check states and upload states into the content and
 * visibility of counter, text and progress views. The counter adapters hide the counter for
 * non-positive counts or non-counter states. The upload adapters handle both InProcessing and
 * Error. During processing the progress indicator and percent label are shown, and the error text
 * is hidden. On error only the error text and the restart button are visible.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.CounterCheckState
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * @see [CheckboxCounter]
 */
@BindingAdapter("checkboxCount")
fun CheckboxCounter.setCheckboxCount(value: Int?) {
    // A null count is treated as 0.
    setCount(value ?: 0)
}

@BindingAdapter("checkboxCountOrGone")
fun CheckboxCounter.setCountOrGone(value: Int) {
    // For example, 3 shows the counter with 3, while 0 or -1 hides it without updating the count,
    // so the old number stays set.
    if (value > 0) {
        isVisible = true
        setCount(value)
    } else {
        isVisible = false
    }
}

@BindingAdapter("checkboxCounterStateOrGone")
fun CheckboxCounter.setCounterStateOrGone(state: AttachmentCheckState) {
    // Any state other than CounterCheckState hides the counter.
    if (state is CounterCheckState) {
        isVisible = true
        setCount(state)
    } else {
        isVisible = false
    }
}

/**
 * Присваиваем ошибку
 */
@BindingAdapter("uploadFileErrorMessage")
fun TextView.uploadFileErrorMessage(uploadState: UploadState) {
    // Hiding the text on InProcessing does not clear it, so the previous error message stays set.
    when (uploadState) {
        is UploadState.InProcessing -> {
            isVisible = false
        }
        is UploadState.Error -> {
            text = uploadState.errorMessage
            isVisible = true
        }
    }
}

/**
 * Присваиваем иницализированный прогресс лоадера
 */
@BindingAdapter("uploadFilePercent")
fun SbisLoadingIndicator.uploadFilePercent(uploadState: UploadState) {
    when (uploadState) {
        is UploadState.InProcessing -> {
            progress = uploadState.progress
            isVisible = true
        }
        is UploadState.Error -> {
            isVisible = false
        }
    }
}

/**
 * Присваиваем иницализированный прогресс лейблу
 */
@BindingAdapter("uploadFilePercentLabel")
fun SbisTextView.uploadFilePercentLabel(uploadState: UploadState) {
    when (uploadState) {
        is UploadState.InProcessing -> {
            // For example, a progress of 42 becomes "42%".
            text = "${uploadState.progress}%"
            isVisible = true
        }
        is UploadState.Error -> {
            isVisible = false
        }
    }
}

/**
 * Прячем/показываем кнопку повторной загрузки файла
 */
@BindingAdapter("uploadFileRestartBtnVisibility")
fun SbisTextView.uploadFileRestartBtnVisibility(uploadState: UploadState) {
    // The restart button is visible only in the Error state.
    isVisible = uploadState is UploadState.Error
}
