package startup

import android.app.Activity
import unnamed.NotificationChannelCreator

/** Makes sure the app's notification channels exist when its main screen starts. */
fun initializeApp(activity: Activity) {
    NotificationChannelCreator(activity.applicationContext).create()
}
