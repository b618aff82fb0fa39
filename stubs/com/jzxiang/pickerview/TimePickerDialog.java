// Stand-in for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves: a dialog fragment
// that hands on to the platform's date picker and then its time picker, within the given
// bounds, and answers the picked time in milliseconds.
package com.jzxiang.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Unlike the jzxiang library's single dialog of scroll wheels, this stub chains the platform date
 * picker and then its time picker. The answer drops seconds, and a bound of zero or less counts as
 * no bound.
 */
public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener callBack;
    private long minMillseconds, maxMillseconds, currentMillseconds;
    private String title;

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        // The platform's pickers draw these themselves, and always ask for date and time.
        public Builder setType(Type type) {
            return this;
        }

        public Builder setCancelStringId(String s) {
            return this;
        }

        public Builder setSureStringId(String s) {
            return this;
        }

        public Builder setYearText(String s) {
            return this;
        }

        public Builder setMonthText(String s) {
            return this;
        }

        public Builder setDayText(String s) {
            return this;
        }

        public Builder setHourText(String s) {
            return this;
        }

        public Builder setMinuteText(String s) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(currentMillseconds > 0 ? currentMillseconds : System.currentTimeMillis());
        DatePickerDialog date = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                c.set(year, month, day);
                new android.app.TimePickerDialog(view.getContext(), new OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        c.set(Calendar.SECOND, 0);
                        c.set(Calendar.MILLISECOND, 0);
                        answer(c.getTimeInMillis());
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (minMillseconds > 0) date.getDatePicker().setMinDate(minMillseconds);
        if (maxMillseconds > 0) date.getDatePicker().setMaxDate(maxMillseconds);
        date.setTitle(title);
        return date;
    }

    private void answer(long millseconds) {
        // The platform time picker takes no bounds, so a time picked on the first or last allowed
        // day can fall outside them and is clamped here. For example, with a minimum of 09:30 that
        // day, a pick of 09:00 answers 09:30.
        millseconds = Math.max(millseconds, minMillseconds);
        if (maxMillseconds > 0) millseconds = Math.min(millseconds, maxMillseconds);
        if (callBack != null) callBack.onDateSet(this, millseconds);
    }
}
