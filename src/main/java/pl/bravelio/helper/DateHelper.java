/*
 * Parses "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss" strings into Calendars and Dates, formats them
 * back, and splits the gap between two calendars into years, months and days for an Age. The three
 * SimpleDateFormat fields are static and shared, so each parse or format locks the formatter it
 * uses. calculateAge measures against mToday, which is fixed when the instance is built, while
 * calculateAgeForMoment takes its end date from a string. Parse failures surface as
 * RuntimeException, not ParseException.
 */
package pl.bravelio.helper;

import android.support.v4.app.Fragment;
import android.text.format.DateUtils;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.common.collect.ImmutableList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DateHelper {

    /**
     * Tag under which the picker dialog is added to the fragment's child FragmentManager.
     */
    private static final String DATE_PICKER_TAG = "date_picker_tag";
    /**
     * Shared by all callers, worker threads among them; each use holds its lock, as
     * SimpleDateFormat is not thread-safe. Parses and formats plain "yyyy-MM-dd" dates in the
     * default time zone.
     */
    private static final SimpleDateFormat sFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Full timestamp format read by both createdAt parsers; like sFormatter, it is locked at each
     * use.
     */
    private static final SimpleDateFormat sFullDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Built with no locale, so month names follow the device's default locale.
     */
    private static final SimpleDateFormat sOnlyDateFormatterWithMonth = new SimpleDateFormat("dd MMMM yyyy");
    private static final ImmutableList<String> MONTH_NAMES_PL = ImmutableList.of("STYCZE\u0143", "LUTY", "MARZEC", "KWIECIE\u0143", "MAJ", "CZERWIEC",
            "LIPIEC", "SIERPIE\u0143", "WRZESIE\u0143", "PA\u0179DZIERNIK", "LISTOPAD", "GRUDZIE\u0143");
    private static final ImmutableList<String> MONTH_NAMES_EN = ImmutableList.of("JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE",
            "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER");

    /**
     * Set once in the constructor, so calculateAge counts up to when this instance was created,
     * not to the moment of the call.
     */
    public final Calendar mToday;

    @Inject
    public DateHelper() {
        mToday = getCalendar(new Date());
    }

    public static String formatDate(final Date date) {
        synchronized (sFormatter) {
            return sFormatter.format(date);
        }
    }

    public static String formatFullDate(final Date date) {
        synchronized (sFullDateFormatter) {
            return sFullDateFormatter.format(date);
        }
    }

    public Age calculateAge(final String birthDateString) {
        final Calendar birth = getCalendar(birthDateString);

        return new Age(getYears(birth, mToday), getMonths(birth, mToday), getDays(birth, mToday));
    }

    public Age calculateAgeForMoment(final Calendar birth, final String momentDateString) {
        final Calendar moment = getCalendar(momentDateString);

        return new Age(getYears(birth, moment), getMonths(birth, moment), getDays(birth, moment));
    }

    /**
     * The one place that parses with sFormatter. Unparseable input is rethrown unchecked.
     */
    public Calendar getCalendar(final String dateString) {
        Date date;
        try {
            synchronized (sFormatter) {
                date = sFormatter.parse(dateString);
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return getCalendar(date);
    }

    public long getTimeStamp(final String dataString) {
        return getCalendar(dataString).getTimeInMillis();
    }

    /**
     * Returns a new Calendar in the default time zone on each call, so getYears and getDays can
     * set or shift their copy without changing the caller's calendar.
     */
    protected static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    //estimate age
    public  static int getYears(Calendar birth, Calendar current) {
        // Raw year difference, minus one if the birthday has not yet come this year: birth
        // 2000-08-15 and current 2024-03-10 give 24, the copy becomes 2024-08-15, current is
        // before it, so 23.
        int years = current.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        Calendar newDate = getCalendar(birth.getTime());
        newDate.set(Calendar.YEAR, current.get(Calendar.YEAR));
        if (current.before(newDate)) years--;
        return years;
    }

    /**
     * Months past the last whole year, in 0..11: birth 2000-08-15 and current 2024-03-10 give 2 -
     * 7 + 12 = 7, day 10 is below 15 so 6, and 6 % 12 = 6. Only month and day-of-month fields are
     * compared.
     */
    public static int getMonths(final Calendar birth, final Calendar current) {
        // Note: add 12 in case birth month is ahead of today's month
        int months = current.get(Calendar.MONTH) - birth.get(Calendar.MONTH) + 12;
        if (current.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
            months--;
        return months % 12;
    }

    /**
     * Days past the last whole month, borrowing from the previous month when today's day is below
     * the birth day: birth day 15 against 2024-03-10 gives -5, stepping back 10 days lands on
     * 2024-02-29, so -5 + 29 = 24. If that month is shorter than the birth day, as with birth day
     * 30 against 2023-03-10, the birth day is added and the result is 10.
     */
    public static int getDays(final Calendar birth, final Calendar current) {
        final int dayToday = current.get(Calendar.DAY_OF_MONTH);
        final int dayBirth = birth.get(Calendar.DAY_OF_MONTH);
        int days = dayToday - dayBirth;
        if (dayToday < dayBirth) {
            Calendar newDate = getCalendar(current.getTime());
            // Subtracting the day of month lands on the last day of the previous month, whose day
            // number is that month's length.
            newDate.add(Calendar.DAY_OF_YEAR, -dayToday);
            if (newDate.get(Calendar.DAY_OF_MONTH) < dayBirth) {
                days += dayBirth;
            } else {
                days += newDate.get(Calendar.DAY_OF_MONTH);
            }
        }
        return days;
    }

    /**
     * Index is zero-based like Calendar.MONTH; outside 0..11, ImmutableList.get throws
     * IndexOutOfBoundsException. Polish names are used only when the default language is exactly
     * "pl".
     */
    public String getMonthName(final int zeroBasedMonthNumber) {
        return "pl".equals(Locale.getDefault().getLanguage())
                ? MONTH_NAMES_PL.get(zeroBasedMonthNumber)
                : MONTH_NAMES_EN.get(zeroBasedMonthNumber);
    }

    public CharSequence getRelativeTimeSpanInMinutesFromFullDate(final String createdAt) {
        final Date dateFormat;
        try {
            synchronized (sFullDateFormatter) {
                dateFormat = sFullDateFormatter.parse(createdAt);
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // Measured from the current clock with a minute as the smallest unit.
        return DateUtils.getRelativeTimeSpanString(dateFormat.getTime(),
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    public String getTimeSpanWithFullMonthName(final String createdAt) {
        final Date dateFormat;
        try {
            synchronized (sFullDateFormatter) {
                dateFormat = sFullDateFormatter.parse(createdAt);
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        synchronized (sOnlyDateFormatterWithMonth) {
            return sOnlyDateFormatterWithMonth.format(dateFormat);
        }
    }

    /**
     * momentAt must be "yyyy-MM-dd"; the month goes to the picker zero-based, straight from
     * Calendar.
     */
    public void showDatePicker(final String momentAt, final Fragment fragment, final DatePickerDialog.OnDateSetListener onDateSetListener) {
        final Calendar calendar = getCalendar(momentAt);

        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(onDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), false);

        datePickerDialog.show(fragment.getChildFragmentManager(), DATE_PICKER_TAG);
    }

    public class Age {
        public final int years;
        public final int months;
        public final int days;

        public Age(final int years, final int months, final int days) {
            // Any negative component resets all three to zero, so an end date before the birth
            // date yields 0/0/0.
            if (years >= 0 && months >= 0 && days >= 0) {
                this.years = years;
                this.months = months;
                this.days = days;
            } else {
                this.years = 0;
                this.months = 0;
                this.days = 0;
            }
        }

        public int getYears() {
            return years;
        }

        public int getMonths() {
            return months;
        }

        public int getDays() {
            return days;
        }
    }
}
