package lib.user

import app.base.text.Logger2

/** Stands in for the vendor hook that counts a newly registered user; it only logs the event. */
object FirstLoginHandler {
    fun onFirstLogin() {
        Logger2.infoWithTag("FirstLoginHandler", "first login")
    }
}
