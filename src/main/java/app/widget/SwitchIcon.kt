/*
 * ImageView extension that shows the selected or unselected switch icon.
 */
package app.widget

import android.widget.ImageView
import com.common.app.R

fun ImageView.setSwitchIcon(isSelected: Boolean) {
    setImageResource(if (isSelected) R.mipmap.base_icon_switch_selected else R.mipmap.base_icon_switch_non)
}
