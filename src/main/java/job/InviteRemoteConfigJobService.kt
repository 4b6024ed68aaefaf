package job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RemoteFlags

/** Fetches the remote config for the invite feature when a network is there. */
class InviteRemoteConfigJobService : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            RemoteFlags.update(remoteConfig::getBoolean)
            jobFinished(params, !it.isSuccessful)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    companion object {
        const val JOB_ID = 20001

        fun startJobAllService(context: Context, scope: CoroutineScope) {
            val appContext = context.applicationContext
            scope.launch {
                val job = JobInfo.Builder(JOB_ID, ComponentName(appContext, InviteRemoteConfigJobService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build()
                appContext.getSystemService(JobScheduler::class.java).schedule(job)
            }
        }
    }
}
