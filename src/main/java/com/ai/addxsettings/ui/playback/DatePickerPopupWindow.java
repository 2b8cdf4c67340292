package com.ai.addxsettings.ui.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.addxsettings.R;
import com.ai.addxsettings.databinding.LayoutPopupWindowDatePickerBinding;
import com.haibin.calendarview.CalendarView;

/**
 * The month calendar of the playback screen, shown from the top; its header shows the chosen date
 * and the close button dismisses it.
 */
final class DatePickerPopupWindow extends PopupWindow {

    private final CalendarView calendarView;
    private final TextView dateText;

    DatePickerPopupWindow(Context context) {
        super(context);
        LayoutPopupWindowDatePickerBinding binding = LayoutPopupWindowDatePickerBinding.inflate(LayoutInflater.from(context));
        View root = binding.getRoot();
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        calendarView = root.findViewById(R.id.calendarView);
        dateText = root.findViewById(R.id.tv_date);
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    CalendarView getCalendarView() {
        return calendarView;
    }

    /** Shows the given date text (month and day) in the header. */
    void setSelectedDate(String date) {
        dateText.setText(date);
    }
}
