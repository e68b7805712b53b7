/*
 * Lets a caller ask its owner for an Activity, which may be null.
 */
package gift.config

import android.app.Activity

interface IGetActivity {
    fun getActivity(): Activity?
}
