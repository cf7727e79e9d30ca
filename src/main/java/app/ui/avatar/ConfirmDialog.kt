/*
 * Shows a confirmation bottom sheet and lays out its body. ConfirmDialog opens a modal sheet only
 * while visible is true and fills it through ConfirmSheetContent, passing along its remembered
 * scope, its sheet state and both callbacks. ConfirmDialogRes resolves a title resource and a
 * message resource and hands them to ConfirmDialogBody, which stacks a centred title, a centred
 * message, a confirm button and a cancel button. Nothing here sets visible to false, so the caller
 * decides when the sheet closes.
 */
package app.ui.avatar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import barcode.BarcodeWriter
import buttons.Buttons
import by.dramelio.player.iptv.resources.R
import d1.Color

/**
 * The opt-in covers ModalBottomSheet and its state. content goes unchanged to ConfirmSheetContent,
 * which draws inside the sheet's column scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDialog(
    content: ConfirmDialogContent,
    visible: Boolean,
    onConfirm: () -> Unit,
    onHide: () -> Unit
) {
    // The sheet opens fully and has no half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Coroutines started here are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    // State and scope are remembered outside this check, so they persist while the sheet is
    // hidden.
    if (visible) {
        // Dismissing from outside calls onHide, so the caller must set visible to false to close
        // the sheet.
        ModalBottomSheet(
            onDismissRequest = onHide,
            sheetState = sheetState,
            containerColor = Color.g
        ) {
            // Cancel reuses onHide, so cancelling and dismissing look the same to the caller.
            ConfirmSheetContent(content, scope, sheetState, onConfirm, onHide).invoke(this)
        }
    }
}

/**
 * It keeps no state: onConfirm and onCancel go straight to the two buttons, and an id that names
 * no string makes stringResource throw.
 */
@Composable
fun ConfirmDialogRes(
    titleRes: Int,
    messageRes: Int,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Both ids must name string resources, because they are resolved here.
    ConfirmDialogBody(
        stringResource(titleRes),
        stringResource(messageRes),
        onConfirm, onCancel
    )
}

/**
 * The side padding is applied before fillMaxWidth, so the content spans the sheet's width less
 * 32dp, with the 60dp of bottom padding below the cancel button.
 */
@Composable
fun ConfirmDialogBody(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Title, message and buttons are spaced 16dp apart.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 60.dp)
            .fillMaxWidth()
            // additional layout modifier
            .k(),
        verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.d,
            color = MaterialTheme.colorScheme.a,
            textAlign = TextAlign.Center
        )
        // A long message wraps, and each line is centred across the full width.
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h,
            color = MaterialTheme.colorScheme.o,
            textAlign = TextAlign.Center
        )
        // Confirm is placed above cancel. Each takes a label resource and a click callback.
        Buttons.confirmButton(
            buttonTextRes = R.string.alert_dialog__confirm,
            onClick = onConfirm)
        // This button always shows the cancel label, whatever title and message are passed.
        BarcodeWriter.drawBarcodeSized(
            textRes = R.string.alert_dialog__cancel,
            onClick = onCancel)
    }
}
