package listener

/** A fragment's call to MainActivity to show the flat notification list. */
interface MainActivityListToListener {
    fun onToListMenuClicked()
}
