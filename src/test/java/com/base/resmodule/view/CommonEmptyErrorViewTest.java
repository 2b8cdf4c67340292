/*
 * Builds CommonEmptyErrorView from an attribute set, as a layout would, with uiType given as "1".
 * It then reads the description text the view sets up during construction.
 */
package com.base.resmodule.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.base.resmodule.R;
import com.belvovia.common.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The empty/error view as a layout declares it: a preset uiType shows the preset's texts. */
@RunWith(RobolectricTestRunner.class)
public class CommonEmptyErrorViewTest {

    @Test
    public void emptyPresetFromTheLayoutShowsItsTexts() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.uiType, "1").build();
        CommonEmptyErrorView view = new CommonEmptyErrorView(context, attrs);
        // The expected text is nodata_tip with each word capitalised by StringUtils.upperAllWords,
        // so the view must apply the same casing.
        assertEquals(StringUtils.upperAllWords(context.getString(R.string.nodata_tip)),
                ((TextView) view.findViewById(R.id.empty_error_desc)).getText().toString());
    }
}
