/*
 * Stores two performance choices, whether to use GPU acceleration and a thread count, in a private
 * SharedPreferences file, and offers a Compose dialog to edit them. The dialog seeds its local
 * state from the PerformanceSettings getters, lets the user pick a count from coreCounts and GPU
 * on or off, and writes both values through save only when the confirm button is pressed.
 * Dismissing or cancelling drops the edits. onSaved runs after save, so callers that read the
 * getters then get the new values.
 */
package com.melbetor.huchenfeng

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import unnamed.ChipShape
import unnamed.ChipTextStyle
import unnamed.ClickAction
import unnamed.ComposerImplementation
import unnamed.ContentLambda
import unnamed.ChipLabel

/** GPU acceleration and the number of CPU cores the model uses, kept in the app's preferences. */
class PerformanceSettings(context: Context) {
    private val preferences = context.getSharedPreferences("performance_settings", Context.MODE_PRIVATE)

    /**
     * Read from preferences on each access, not cached, so a value written by save shows on the
     * next read; GPU defaults to on.
     */
    val useGpu get() = preferences.getBoolean("use_gpu", true)
    /**
     * With no stored value this is the largest count, e.g. 8 on a device reporting 8 processors.
     */
    val threads get() = preferences.getInt("threads", coreCounts.last())

    fun save(useGpu: Boolean, threads: Int) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getters see the new values right after this returns.
        preferences.edit().putBoolean("use_gpu", useGpu).putInt("threads", threads).apply()
    }

    /**
     * Computed once when the companion initialises: a device reporting 4 processors gets [1, 2, 3,
     * 4].
     */
    companion object {
        /** The core counts this device has. */
        val coreCounts = (1..Runtime.getRuntime().availableProcessors()).toList()
    }
}

/** Chooses GPU on or off and the core count; saving keeps them for the next start. */
@Composable
fun PerformanceSettingsDialog(settings: PerformanceSettings, cancelLabel: @Composable RowScope.() -> Unit, onDismiss: () -> Unit, onSaved: () -> Unit) {
    // remember keeps the picks across recompositions; they start from the stored values and reach
    // preferences only through save.
    var threads by remember { mutableIntStateOf(settings.threads) }
    var useGpu by remember { mutableStateOf(settings.useGpu) }
    val shape = ChipShape(RoundedCornerShape(8.dp))
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("性能设置") },
        text = {
            Column {
                Text("CPU 核心数")
                FlowRow {
                    for (count in PerformanceSettings.coreCounts) {
                        // A chip is marked when its count equals the local threads, so if the
                        // stored count is not in coreCounts no chip is marked until one is
                        // clicked.
                        ContentLambda(threads == count, ClickAction { threads = count }, shape, true, ChipLabel("$count"), 0, 0)
                            .invoke(ComposerImplementation(currentComposer), 0)
                    }
                }
                Text("GPU 加速")
                for ((on, label) in listOf(true to "开启", false to "关闭")) {
                    // Each option compares its own flag with useGpu, so exactly one of the two is
                    // marked.
                    ContentLambda(useGpu == on, ClickAction { useGpu = on }, shape, true, ChipTextStyle(label, MaterialTheme.typography.bodyMedium), 0, 1)
                        .invoke(ComposerImplementation(currentComposer), 0)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                settings.save(useGpu, threads)
                onSaved()
            }) { Text("保存") }
        },
        dismissButton = { TextButton(onClick = onDismiss, content = cancelLabel) },
    )
}
