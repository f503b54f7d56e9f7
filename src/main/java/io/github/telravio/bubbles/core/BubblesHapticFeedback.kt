package io.github.telravio.bubbles.core

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Haptic feedback types used by messaging code, identified by numeric codes:
 *
 * | Preset           | value  |
 * |------------------|--------|
 * | `SelectionChanged` | `1001` |
 * | `Success`        | `2001` |
 * | `Warning`        | `2002` |
 * | `Error`          | `2003` |
 * | `ImpactLight`    | `3001` |
 * | `ImpactMedium`   | `3002` |
 * | `ImpactHeavy`    | `3003` |
 * | `ImpactRigid`    | `3004` |
 * | `ImpactSoft`     | `3005` |
 */
object BubblesHapticFeedback {
    /** 1001 — selection changed */
    val SelectionChanged = HapticFeedbackType(1001)

    /** 2001 — success notification */
    val Success = HapticFeedbackType(2001)

    /** 2002 — warning notification */
    val Warning = HapticFeedbackType(2002)

    /** 2003 — error notification */
    val Error = HapticFeedbackType(2003)

    /** 3001 — light impact */
    val ImpactLight = HapticFeedbackType(3001)

    /** 3002 — medium impact */
    val ImpactMedium = HapticFeedbackType(3002)

    /** 3003 — heavy impact */
    val ImpactHeavy = HapticFeedbackType(3003)

    /** 3004 — rigid impact */
    val ImpactRigid = HapticFeedbackType(3004)

    /** 3005 — soft impact */
    val ImpactSoft = HapticFeedbackType(3005)
}
