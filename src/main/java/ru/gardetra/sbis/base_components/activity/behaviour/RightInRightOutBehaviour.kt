@file:JvmName("RightInRightOutBehaviour")

package ru.gardetra.sbis.base_components.activity.behaviour

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.R

/**
 * Активити въезжает справа и при закрытии уезжает вправо.
 */
fun <T : AppCompatActivity> rightInRightOutBehaviour(): PendingTransitionBehaviour<T> =
    PendingTransitionBehaviour(
        openAnimation = R.anim.right_in to R.anim.nothing,
        closeAnimation = R.anim.nothing to R.anim.right_out
    )
