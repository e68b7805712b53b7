package app.base.text

import app.env.config.EnvConfig

/**
 * The server environment the app talks to. The chosen model is kept per build under
 * "DebugUtils_EnvModel_<suffix>"; nothing stored means the build's default [EnvConfig.ENV_DEVELOP].
 */
object EnvManager {

    private val key: String get() = "DebugUtils_EnvModel_${AppUtils.getEnvKeySuffix()}"

    val debugConfig = DebugConfig()

    class DebugConfig {
        fun isDebug(): Boolean = !isRelease()
    }

    fun getInstance(): EnvManager = this

    fun getEnvModel(): Int = SpUtils.getInt(key).takeIf { it != 0 } ?: EnvConfig.ENV_DEVELOP

    /** 1-based index of the model in the order release, test, dev. */
    fun getEnvIndex(): Int = getEnvModel()

    fun setEnv(envModel: Int) = SpUtils.putInt(key, envModel)

    fun isRelease(): Boolean = getEnvModel() == EnvType.RELEASE

    fun isTest(): Boolean = getEnvModel() == EnvType.TEST

    fun isDev(): Boolean = getEnvModel() == EnvType.DEV

    /** Whether the build lets the user switch environments. */
    fun isDebugEnv(): Boolean = EnvConfig.ENV_SHOW
}
