package unnamed

import android.content.Context

/** Hands a repository the context it opens the database with. */
class ContextProvider(val context: Context)
