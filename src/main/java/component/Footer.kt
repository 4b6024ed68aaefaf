package component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The slot of the banner ad at a screen's foot; no ad is loaded into it here, so it stays empty. */
@Composable
fun FooterBanner() {
}

/** Room below a screen's last item. */
@Composable
fun FooterSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun TutorialDialog(title: String, message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
    )
}
