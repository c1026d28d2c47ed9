/*
 * Converts between epoch times, fixed-pattern strings and calendar-day checks, using the device's
 * default time zone. The formatters pass their input through normalizeToMillis, so a ten-digit
 * seconds timestamp works as well as milliseconds. Most parsers log a parse failure and fall back
 * to a default value instead of throwing. Each call builds its own SimpleDateFormat, and those
 * instances are not thread-safe.
 */
package app.support;

import android.os.Build;
import android.text.format.Time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils
{

    /**
     * Adding Calendar.HOUR moves the instant by elapsed hours, and a negative value moves it back.
     * For example, 3,600,000 plus 2 hours gives 10,800,000.
     */
    public static long addHours(long time, int hours)
    {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        cal.add(Calendar.HOUR, hours);
        return cal.getTime().getTime();
    }

    /**
     * seconds * 1000 is computed as an int before it is added to the long, so seconds must stay
     * within about ±2,147,483 or the product wraps.
     */
    public static long addSeconds(long time, int seconds)
    {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time + (seconds * 1000)));
        return cal.getTime().getTime();
    }

    /**
     * Compares 13:00 on the given time's day with 12:00 today; seconds and milliseconds come from
     * each Calendar's creation time. Any moment tomorrow gives a 25-hour gap, which is true for
     * hours up to 25. The division truncates, so a 90-minute gap counts as 1.
     */
    public static boolean isAtLeastHoursFromNoon(int hours, long time)
    {
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        Calendar date = Calendar.getInstance();
        date.setTime(new Date(time));
        date.set(Calendar.HOUR_OF_DAY, 13);
        date.set(Calendar.MINUTE, 00);
        long diffHours = (date.getTimeInMillis() - noon.getTimeInMillis()) / (60 * 60 * 1000);

        return diffHours >= hours;
    }

    /**
     * Counts decimal digits with log10. For example, 1,600,000,000 has 10 digits and becomes
     * 1,600,000,000,000, while 13-digit millisecond values pass through unchanged. Zero and
     * negative values keep a count of 0 and are returned as is.
     */
    public static long normalizeToMillis(final long date)
    {
        int numberOfDigits = 0;

        if (date > 0)
        {
            numberOfDigits = (int) (Math.log10(date) + 1);
        }

        // ten digits means the value is in seconds
        if (numberOfDigits == 10)
        {
            return date * 1000;
        }
        return date;
    }

    public static long currentTimeMillis()
    {
        Calendar now = Calendar.getInstance();
        return now.getTimeInMillis();
    }

    /**
     * Locale.ENGLISH keeps the digits parseable whatever the device language is. If parsing fails,
     * the result is the current time.
     */
    public static long parseDateTime(String time)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date parsed = new Date();
        try
        {
            parsed = sdf.parse(time);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        return parsed.getTime();
    }

    /**
     * Formats as yyyy/MM/dd in the default time zone. The Calendar round trip does not change the
     * instant.
     */
    public static String formatDate(long time)
    {
        time = normalizeToMillis(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        DateFormat format2 = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        Date input = new Date();
        input.setTime(cal.getTimeInMillis());
        String finalDay = format2.format(input);
        return finalDay;
    }

    public static String formatDateWithDay(long time)
    {
        time = normalizeToMillis(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        // EE gives the short weekday name, for example "Mon, 2020/01/06".
        DateFormat format2 = new SimpleDateFormat("EE, yyyy/MM/dd", Locale.ENGLISH);
        Date input = new Date();
        input.setTime(cal.getTimeInMillis());
        String finalDay = format2.format(input);
        return finalDay;
    }

    public static String formatDateWithWeekday(long time)
    {
        time = normalizeToMillis(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        // EEEE gives the full weekday name, for example "Monday, 2020/01/06".
        DateFormat format2 = new SimpleDateFormat("EEEE, yyyy/MM/dd", Locale.ENGLISH);
        Date input = new Date();
        input.setTime(cal.getTimeInMillis());
        String finalDay = format2.format(input);
        return finalDay;
    }

    public static String formatTime(Calendar cal)
    {
        Date input = new Date();
        input.setTime(cal.getTimeInMillis());
        // h:mm gives 1–12 hours with no AM/PM marker and no zero padding, so 14:05 shows as
        // "2:05".
        DateFormat format1 = new SimpleDateFormat("h:mm", Locale.ENGLISH);
        format1.setTimeZone(TimeZone.getDefault());
        String finalDay = format1.format(input);
        return finalDay;
    }

    /**
     * An unparseable string gives the current time, formatted in 12-hour form.
     */
    public static String formatParsedTime(String time)
    {
        SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date input = new Date();
        try
        {
            input = f1.parse(time);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        return formatTime12(input.getTime());
    }

    public static String formatTime12(long time)
    {
        time = normalizeToMillis(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        // hh:mm aa pads the hour to two digits and appends the marker, so 14:05 becomes "02:05
        // PM".
        DateFormat ams = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        Date input = new Date();
        input.setTime(cal.getTimeInMillis());
        String finalDay = ams.format(input);
        return finalDay;
    }

    public static long parseToMillis(String time)
    {
        // No locale is given here, so the device's default locale applies. If that parse fails on
        // API 26 and newer, java.time tries again and throws DateTimeParseException if it also
        // fails. On older versions the result is 0.
        SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try
        {
            d = f1.parse(time);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        long millis = 0;
        if (d != null)
        {
            millis = d.getTime();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            millis = LocalDateTime.parse(time, formatter).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        return millis;
    }

    public static long parseTimeToday(String time)
    {
        // Parses a 12-hour time using Arabic locale symbols, so the marker text must match that
        // locale. Only the hour and minute are then placed on tomorrow's date, with seconds taken
        // from now. A parsed 21:30 gives 21:30 tomorrow.
        SimpleDateFormat f1 = new SimpleDateFormat("hh:mm aaa", new Locale("ar"));
        Date input = new Date();
        try
        {
            input = f1.parse(time);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(input);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
        tomorrow.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
        return tomorrow.getTimeInMillis();
    }

    public static String formatIsoDate(long time)
    {
        time = normalizeToMillis(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        DateFormat ams = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date input = new Date();
        input.setTime(cal.getTimeInMillis());
        String finalDay = ams.format(input);
        return finalDay;
    }

    /**
     * Compares only year, month and day of month in the default time zone, using
     * android.text.format.Time. Seconds timestamps are accepted through normalizeToMillis.
     */
    public static boolean isToday(final long ongoingTime)
    {
        final long millis = DateUtils.normalizeToMillis(ongoingTime);
        final Time ongoing = new Time();
        ongoing.set(millis);
        final int sYear = ongoing.year;
        final int sMonth = ongoing.month;
        final int sDay = ongoing.monthDay;
        ongoing.set(System.currentTimeMillis());

        return ((sYear == ongoing.year) && ((sMonth == ongoing.month) && (sDay == ongoing.monthDay)));
    }


    /**
     * Both calendars are set to 00:05:00.000 on their own day. The result is true only when the
     * given time falls anywhere on the day after today.
     */
    public static boolean isNextDayStart(long givenDateMilliSeconds)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 5);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        Calendar givenDate = Calendar.getInstance();
        givenDate.setTime(new Date(givenDateMilliSeconds));
        givenDate.set(Calendar.HOUR_OF_DAY, 0);
        givenDate.set(Calendar.MINUTE, 5);
        givenDate.set(Calendar.SECOND, 0);
        givenDate.set(Calendar.MILLISECOND, 0);

        return calendar.getTime().equals(givenDate.getTime());

    }

}
