/*
 * Supplies the header row of a calendar grid, one TextView per weekday, starting at firstDayOfWeek
 * and wrapping past the last day. getView reuses a single Calendar instance, moving it to the
 * needed weekday each time so it can read the localized names.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayHeaderAdapter extends BaseAdapter {
    /**
     * Narrow day names on Android O and later, short names on earlier versions.
     */
    public static final int dayFormatStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;
    public final Calendar calendar = CalendarFactory.newCalendar();
    /**
     * The largest DAY_OF_WEEK value, for example 7 for a Gregorian calendar; it sets both the row
     * length and the wrap point.
     */
    public final int dayCount = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    public final int firstDayOfWeek;

    public WeekdayHeaderAdapter() {
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    public WeekdayHeaderAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public Integer getItem(int dayIndex) {
        // A position at or past the end of the row gives null; negative positions are not checked
        // here.
        if (dayIndex >= dayCount) {
            return null;
        }
        return getWrappedDayIndex(dayIndex);
    }

    @Override
    public int getCount() {
        return dayCount;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // Reuses the recycled view when one is given; otherwise it inflates the day-of-week layout
        // without attaching it to the parent.
        if (convertView == null) {
            textView =
                    (TextView)
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int dayIndex = getWrappedDayIndex(position);
        // Moves the shared calendar to this weekday so that both getDisplayName calls name it.
        calendar.set(Calendar.DAY_OF_WEEK, dayIndex);
        Locale locale = textView.getResources().getConfiguration().locale;
        String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayFormatStyle, locale);
        textView.setText(dayName);
        // The content description uses the long name in the default locale, while the visible text
        // uses the view's configuration locale.
        textView.setContentDescription(
                String.format(
                        parent.getContext()
                                .getString(R.string.mtrl_picker_day_of_week_column_header),
                        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return textView;
    }

    /**
     * Turns a position into a DAY_OF_WEEK value in 1..dayCount, assuming firstDayOfWeek is within
     * that range. With Monday (2) first, position 0 gives 2, and position 6 gives 8 - 7 = 1, which
     * is Sunday.
     */
    public final int getWrappedDayIndex(int dayIndex) {
        int wrappedDayIndex = dayIndex + firstDayOfWeek;
        return wrappedDayIndex > dayCount ? wrappedDayIndex - dayCount : wrappedDayIndex;
    }
}
