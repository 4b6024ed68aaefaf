package viewmodel

import androidx.lifecycle.ViewModel

/** The activity-wide view model that screens hold; the keyword filter screen keeps no state in it. */
class SharedViewModel : ViewModel()
