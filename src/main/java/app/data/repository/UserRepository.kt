package app.data.repository

/**
 * Receiver of the user request extensions beside it (sendSmsCodeBody, bindCardInfoBody...).
 */
object UserRepository
