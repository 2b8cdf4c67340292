/*
 * Long-click handler for one setting row. It passes the row's description text to
 * EmojiUtils.copyText and shows a short toast.
 */
package com.ai.addxsettings.manager;

import android.view.View;

import com.belvovia.common.utils.EmojiUtils;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

public final class CopyDescOnLongClickListener implements View.OnLongClickListener {
    public final CommonSettingItemView settingItem;

    public CopyDescOnLongClickListener(CommonSettingItemView settingItem) {
        this.settingItem = settingItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        EmojiUtils.copyText(this.settingItem.getDescText());
        ToastUtils.showShort(R.string.add_copied_pwd);
        // Returning false marks the long click as not consumed.
        return false;
    }
}
