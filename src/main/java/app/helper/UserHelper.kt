package app.helper

object UserHelper {
    /** Id of the signed-in user, empty for a guest. */
    fun getUid(): String = UserManager.getUserId()
}
