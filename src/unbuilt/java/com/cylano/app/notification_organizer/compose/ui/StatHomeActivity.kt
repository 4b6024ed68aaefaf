/*
 * Opens the stats home screen. It reads whether to start on yesterday's stats, logs where the
 * screen was opened from, and sets up two activity-scoped view models. It then starts
 * StatHomeStartup in the lifecycle scope and hands the UI to a StatHomeContentHolder.
 */
package com.cylano.app.notification_organizer.compose.ui

import analytics.StatHomeLogger
import analytics.StatHomeOpenFrom
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import viewmodel.SharedViewModel
import viewmodel.StatHomeFromMainViewModel
import viewmodel.StatHomeViewModel

class StatHomeActivity : ComponentActivity() {
    private val viewModel: SharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra reads as false, so a plain launch logs OPEN and only a true flag logs
        // OPEN_FROM_MAIN.
        val startYesterday = intent.getBooleanExtra(
            "start_yesterday_stat",
            INTENT_DEFAULT_VALUE
        )

        val openFrom: StatHomeOpenFrom =
            if (startYesterday)
                StatHomeOpenFrom.OPEN_FROM_MAIN
            else
                StatHomeOpenFrom.OPEN

        StatHomeLogger.log(this, openFrom)

        val colorManager =
            ViewModelProvider(this)[StatHomeViewModel::class.java]

        val fromMainViewModel = ViewModelProvider(this).get(StatHomeFromMainViewModel::class.java)

        // The flag is stored before the holder is built and the content is set.
        colorManager.setStartYesterday(startYesterday)

        lifecycleScope.launch {
            StatHomeStartup.run(this@StatHomeActivity)
        }

        val holder: StatHomeContentHolder =
            StatHomeContentHolder(this, colorManager, fromMainViewModel)

        setContent {
            holder.Content()
        }
    }

    companion object {
        private const val INTENT_DEFAULT_VALUE = false
    }
}
