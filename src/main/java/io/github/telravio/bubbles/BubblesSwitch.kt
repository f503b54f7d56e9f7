/*
 * A toggle switch composable draws a clipped track whose color animates with the checked and
 * enabled state, and a thumb inside it that slides between the track's two ends. The `toggleable`
 * modifier handles taps and shares its interaction source with the press and hover reads that
 * widen the thumb. Horizontal drags on the thumb add up in one shared distance state, and a
 * snapshot flow turns that distance into a checked value for the callback. A second flow plays a
 * light haptic each time `checked` changes after the first composition.
 */
package io.github.telravio.bubbles

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import io.github.telravio.bubbles.animation.bubblesTween
import io.github.telravio.bubbles.core.BubblesHapticFeedback
import io.github.telravio.bubbles.core.LocalContentColor
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

/**
 * The inset between the track edge and the thumb on every side; it is also subtracted twice in the
 * drag threshold.
 */
private val ThumbPadding = 2.dp
private val AspectRatioAnimationSpec = bubblesTween<Float>()
private val ColorAnimationSpec = bubblesTween<Color>()
/**
 * Reuses the aspect-ratio float tween, so the slide and the widening animate with the same timing.
 */
private val AlignmentAnimationSpec = AspectRatioAnimationSpec

@Composable
public fun BubblesSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    colors: BubblesSwitchColors = BubblesSwitchDefaults.colors(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // The thumb fills the padded height, so its width is height times this ratio: square at rest,
    // and 25% wider while pressed or hovered.
    val animatedAspectRatio by animateFloatAsState(
        targetValue = if (isPressed || isHovered) 1.25f else 1f,
        animationSpec = AspectRatioAnimationSpec
    )
    val animatedBackground by animateColorAsState(
        targetValue = colors.trackColor(enabled, checked).value,
        animationSpec = ColorAnimationSpec
    )
    // A bias of -1 is the start edge and 1 is the end edge; `BiasAlignment.Horizontal` later maps
    // it to the thumb's position.
    val animatedAlignment by animateFloatAsState(
        targetValue = if (checked) 1f else -1f,
        animationSpec = AlignmentAnimationSpec
    )

    val haptic = LocalHapticFeedback.current

    // The result is computed once from the default dimensions. For example, a width of 52dp and a
    // height of 32dp would give 52 − 4 − 32 = 16dp.
    val dragThresholdDp = remember {
        BubblesSwitchDefaults.width - ThumbPadding * 2 - BubblesSwitchDefaults.height
    }
    val density = LocalDensity.current
    // This is converted each composition, so a density change restarts the drag effect keyed on
    // this value.
    val dragThreshold = with(density) { dragThresholdDp.toPx() }
    val dragDistance = remember { mutableFloatStateOf(0f) }
    val updatedChecked = rememberUpdatedState(checked)
    val updatedOnCheckedChange = rememberUpdatedState(onCheckedChange)
    // Key 0 makes this run once for the switch's lifetime. `drop(1)` skips the initial value, so
    // haptics fire only on later changes, whether they come from a tap, a drag or the caller.
    LaunchedEffect(0) {
        snapshotFlow { updatedChecked.value }
            .drop(1)
            .collect { haptic.performHapticFeedback(BubblesHapticFeedback.ImpactLight) }
    }
    LaunchedEffect(dragThreshold) {
        // Dragging the thumb past either end of the track changes the checked state
        snapshotFlow {
            // The distance is mapped to false, true, or null (no decision). `snapshotFlow` emits
            // only distinct values, so the callback runs once per crossing rather than once per
            // drag event. For example, an unchecked switch starts at 0: moving right past the
            // threshold emits true, and moving back left below 0 emits false.
            when {
                dragDistance.floatValue < 0f -> false
                dragDistance.floatValue > dragThreshold -> true
                else -> null
            }
        }
            .filterNotNull()
            .collect { updatedOnCheckedChange.value(it) }
    }

    Column(
        modifier = modifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange
            )
            .wrapContentSize(Alignment.Center)
            .requiredSize(BubblesSwitchDefaults.width, BubblesSwitchDefaults.height)
            .clip(BubblesSwitchDefaults.shape)
            .drawBehind { drawRect(animatedBackground) }
            .padding(ThumbPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // updatedChecked is the same State object across recompositions, so this handler is kept
        // while dragThreshold and enabled are unchanged. It still reads the latest checked value at
        // each drag start. A disabled switch does not follow drags.
        val pointerInputEventHandler = remember(updatedChecked, dragThreshold, enabled) {
            PointerInputEventHandler {
                // Drag start seeds the distance at the end that matches the current state. A
                // checked thumb therefore starts at the threshold and must travel the whole
                // threshold leftwards to go below 0.
                if (enabled) detectHorizontalDragGestures(
                    onDragStart = { dragDistance.floatValue = if (updatedChecked.value) dragThreshold else 0f },
                    onHorizontalDrag = { _, dragAmount -> dragDistance.floatValue += dragAmount }
                )
            }
        }
        // The thumb's height comes from the padded column, and its width comes from the animated
        // aspect ratio.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(animatedAspectRatio)
                .pointerInput(dragThreshold, pointerInputEventHandler)
                .align(BiasAlignment.Horizontal(animatedAlignment))
                .run {
                    // An enabled thumb gets an elevation shadow in the switch shape; a disabled
                    // thumb is only clipped to that shape.
                    if (enabled) {
                        shadow(
                            elevation = BubblesSwitchDefaults.enabledThumbElevation,
                            shape = BubblesSwitchDefaults.shape
                        )
                    } else {
                        clip(BubblesSwitchDefaults.shape)
                    }
                }
                .background(color = colors.thumbColor(enabled).value),
            contentAlignment = Alignment.TopStart
        ) {
            // `thumbContent` reads its icon color from `LocalContentColor`, which follows both
            // enabled and checked.
            CompositionLocalProvider(
                LocalContentColor provides colors.iconColor(enabled, checked).value
            ) {
                thumbContent?.invoke()
            }
        }
    }
}
