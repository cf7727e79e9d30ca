/*
 * Shows an error bottom sheet that has a single dismiss button. ErrorDialog opens a modal sheet
 * only while visible is true and fills it through ErrorDialogSheetContent with its remembered
 * scope and sheet state. ErrorDialogRes turns the title and an optional message into strings for
 * ErrorDialogBody, which stacks a centred title, a centred message and one button. As with the
 * confirmation sheet, the sheet closes only when the caller sets visible to false after onHide.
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
import by.dramelio.player.iptv.resources.R
import d1.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorDialog(
    content: ErrorDialogContent,
    visible: Boolean,
    onHide: () -> Unit
) {
    // The sheet opens fully and has no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope goes to the sheet content, and its coroutines are cancelled when ErrorDialog
    // leaves the composition.
    val scope = rememberCoroutineScope()
    // The sheet state keeps its value while visible is false.
    if (visible) {
        // A dismiss from outside and the button both end in onHide.
        ModalBottomSheet(
            onDismissRequest = onHide,
            sheetState = sheetState,
            containerColor = Color.g
        ) {
            // Error content has a single action, so dismissal needs no separate confirm path.
            ErrorDialogSheetContent(content, scope, sheetState, onHide).invoke(this)
        }
    }
}

/**
 * onDismiss goes straight to the single button; no dismiss state is kept here.
 */
@Composable
fun ErrorDialogRes(
    titleRes: Int,
    messageRes: Int?,
    onDismiss: () -> Unit
) {
    // A null messageRes becomes an empty string. The message Text still takes its slot and its
    // 16dp spacing.
    ErrorDialogBody(
        stringResource(titleRes),
        messageRes?.let {
            stringResource(it)
        } ?: "",
        onDismiss
    )
}

/**
 * Uses the confirmation body's layout without the confirm button: 16dp at the sides, none on top,
 * 60dp below, and 16dp between children.
 */
@Composable
fun ErrorDialogBody(
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 60.dp)
            .fillMaxWidth()
            // additional layout modifier
            .k(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.d,
            color = MaterialTheme.colorScheme.a,
            textAlign = TextAlign.Center
        )
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h,
            color = MaterialTheme.colorScheme.o,
            textAlign = TextAlign.Center
        )
        // The only button uses the cancel label and calls onDismiss.
        BarcodeWriter.drawBarcodeSized(
            textRes = R.string.alert_dialog__cancel,
            onClick = onDismiss
        )
    }
}
