package ru.zalvitix.takebusapp.util;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;

/**
 * Класс, предоставляющий вспомогательные методы для разных операций относительно времени с использованием Joda Библиотеки
 */
public class TimeUtils {
    /**
     * Класс-контейнер для минимального пакета данных по интервалу - {@link TimeUtils#getDateInterval(Date, Date)}
     */
    public static class DateInterval {
        public int days, hours, mins;

        DateInterval(int days, int hours, int mins) {
            this.days = days;
            this.hours = hours;
            this.mins = mins;
        }
    }

    /**
     * Посчитать интервал между двумя датами
     *
     * @param startDate - начало интервала
     * @param endDate   - конец интервала
     */
    public static DateInterval getDateInterval(Date startDate, Date endDate) {
        // Both dates are non-null preconditions; getTime is called on each.
        DateTime dtStart = new DateTime(startDate.getTime());
        DateTime dtEnd = new DateTime(endDate.getTime());
        int days, hours, hoursPre, mins;
        days = Days.daysBetween(dtStart, dtEnd).getDays();
        hours = Hours.hoursBetween(dtStart, dtEnd).getHours();
        hoursPre = Hours.hoursBetween(dtStart, dtEnd).getHours();
        mins = Minutes.minutesBetween(dtStart, dtEnd).getMinutes();

        // The loops run only for positive counts, so when endDate is before startDate nothing is
        // subtracted and the totals stay as whole negative spans.
        for (int i = 0; i < days; i++)
            hours -= 24;
        for (int i = 0; i < hoursPre; i++)
            mins -= 60;
        return new DateInterval(days, hours, mins);
    }
}
