/*
 * Builds a wrap-content, focusable popup from the main_add_device layout and wires its two text
 * entries to AddMenuClickListener with action codes 0 and 1. The listener dismisses this same
 * popup after acting.
 */
package app.addmenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.weiget.window.BasePopupWindow

class AddDeviceMenu(context: Activity, touch: Boolean) : BasePopupWindow(context) {

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.left_top_menu_animation;
        val view: View = LayoutInflater.from(context).inflate(R.layout.main_add_device, null)
        contentView = view
        // Whether a touch outside the popup counts depends on the caller's touch flag.
        isOutsideTouchable = touch
        this.setBackgroundDrawable(null);
        isFocusable = true
        // Code 0 selects the new-device path in AddMenuClickListener; the share entry gets 1,
        // which falls to its else branch.
        contentView.findViewById<TextView>(R.id.add_new_device)
            .setOnClickListener(AddMenuClickListener(context, this, 0))
        contentView.findViewById<TextView>(R.id.add_friend_device)
            .setOnClickListener(AddMenuClickListener(context, this, 1))

    }
}
