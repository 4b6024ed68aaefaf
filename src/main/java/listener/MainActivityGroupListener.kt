package listener

/** A fragment's call to MainActivity to show the list the display-format setting picks. */
interface MainActivityGroupListener {
    fun onToGroupMenuClicked()
}
