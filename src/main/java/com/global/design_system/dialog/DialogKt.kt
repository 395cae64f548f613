package com.global.design_system.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.TextButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill

/**
 * DS Alert.
 *
 * @param titleRes Title
 * @param messageRes Description of the impact of the alert
 * @param confirmTextRes Typically something like "Confirm"
 * @param dismissTextRes Typically something like "Cancel"
 * @param dialogState state to be saved whether dialog is shown or not
 * @param onConfirm logic to be executed once confirmed
 * @param onDismiss logic to be executed once dismissed
 * @param properties dialog window properties
 */
@Composable
fun Dialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes confirmTextRes: Int,
    @StringRes dismissTextRes: Int,
    dialogState: MutableState<Boolean>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {},
    properties: DialogProperties = DialogProperties()
) {
    // The dialog stays in composition only while the state is true. Setting it to false removes
    // the window on the next recomposition.
    if (dialogState.value) {
        Dialog(
            title = stringResource(id = titleRes),
            message = stringResource(id = messageRes),
            confirmText = stringResource(id = confirmTextRes),
            dismissText = stringResource(id = dismissTextRes),
            onConfirm = remember(dialogState, onConfirm) {
                {
                    // The state is cleared before onConfirm runs, so if the callback sets
                    // dialogState back to true, that value wins and the dialog stays shown.
                    dialogState.value = false
                    onConfirm()
                }
            },
            onDismiss = remember(dialogState, onDismiss) {
                {
                    // Same order as on confirm: a callback that reopens the dialog is not
                    // overridden by this reset.
                    dialogState.value = false
                    onDismiss()
                }
            },
            properties = properties
        )
    }
}

/**
 * DS Alert.
 *
 * @param titleRes Title
 * @param messageRes Description of the impact of the alert
 * @param confirmTextRes Typically something like "Confirm"
 * @param dismissTextRes Typically something like "Cancel"
 * @param onConfirm logic to be executed once confirmed. Will not automatically close the dialog
 * @param onDismiss logic to be executed once dismissed. Will not automatically close the dialog
 * @param properties dialog window properties
 */
@Composable
fun Dialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes confirmTextRes: Int,
    @StringRes dismissTextRes: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties()
) {
    // Here nothing closes the dialog. The caller must stop composing it, typically from inside
    // onConfirm or onDismiss.
    Dialog(
        title = stringResource(id = titleRes),
        message = stringResource(id = messageRes),
        confirmText = stringResource(id = confirmTextRes),
        dismissText = stringResource(id = dismissTextRes),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        properties = properties
    )
}

/**
 * DS Alert.
 *
 * @param title Title
 * @param message Description of the impact of the alert
 * @param confirmText Typically something like "Confirm"
 * @param dismissText Typically something like "Cancel"
 * @param onConfirm logic to be executed once confirmed. Will not automatically close the dialog
 * @param onDismiss logic to be executed once dismissed. Will not automatically close the dialog
 * @param properties dialog window properties
 */
@Composable
fun Dialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties()
) {
    // onDismiss also serves as onDismissRequest, so back press and outside taps (when
    // DialogProperties allow them) take the same path as the dismiss button. In the state-based
    // overload this means they also clear the state.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties
    ) {
        Card(
            shape = RoundedCornerShape(DesignSystem.cardRadius.x2)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth lets TextAlign.Center centre every wrapped line across the card,
                // not just within the text's own width.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DesignSystem.spacing.x6,
                            top = DesignSystem.spacing.x6,
                            end = DesignSystem.spacing.x6
                        ),
                    color = DesignSystem.color.textPrimary,
                    text = title,
                    textAlign = TextAlign.Center,
                    style = DesignSystem.font.systemTitleSBold
                )
                // Gaps between items come only from each item's top padding. No item sets a bottom
                // padding except the last button.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DesignSystem.spacing.x6,
                            top = DesignSystem.spacing.x2,
                            end = DesignSystem.spacing.x6
                        ),
                    color = DesignSystem.color.textSecondary,
                    text = message,
                    textAlign = TextAlign.Center,
                    style = DesignSystem.font.systemTextMRegular
                )
                // widthFill stretches the confirm button across the card. The dismiss button below
                // keeps its own width and is centred by the Column.
                PrimaryButton(
                    modifier = Modifier.widthFill().padding(
                        start = DesignSystem.spacing.x4,
                        top = DesignSystem.spacing.x3,
                        end = DesignSystem.spacing.x4
                    ),
                    text = confirmText,
                    onClick = remember(onConfirm) {
                        {
                            // The wrapper is remembered per onConfirm, so the button gets the same
                            // lambda until the callback itself changes.
                            onConfirm()
                        }
                    },
                )
                // Its bottom padding gives the only space between the content and the card's lower
                // edge.
                TextButton(
                    modifier = Modifier.padding(
                        start = DesignSystem.spacing.x4,
                        end = DesignSystem.spacing.x4,
                        top = DesignSystem.spacing.x2,
                        bottom = DesignSystem.spacing.x6
                    ),
                    text = dismissText,
                    onClick = remember(onDismiss) {
                        {
                            onDismiss()
                        }
                    },
                )
            }
        }
    }
}

@DesignSystemComponentPreview
@Composable
fun DialogPreview1() {
    DesignSystemTheme {
        Dialog(
            title = "Dialog Title",
            message = "Dialog Message",
            confirmText = "Confirm",
            dismissText = "Cancel",
            onConfirm = {},
            onDismiss = {}
        )
    }
}

/**
 * Long strings show how title and message wrap while staying centred.
 */
@DesignSystemComponentPreview
@Composable
fun DialogPreview2() {
    DesignSystemTheme {
        Dialog(
            title = "A longer dialog title that wraps over more than one line",
            message = "A longer dialog message that explains the impact of the action in more detail",
            confirmText = "Confirm",
            dismissText = "Cancel",
            onConfirm = {},
            onDismiss = {}
        )
    }
}
