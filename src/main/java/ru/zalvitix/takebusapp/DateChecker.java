/*
 * Returns true only when the current time is strictly after the fixed release moment built here;
 * GregorianCalendar counts months from zero.
 */
package ru.zalvitix.takebusapp;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateChecker {

    public static boolean checkDate() {
        Calendar now = Calendar.getInstance();
        Calendar release = new GregorianCalendar(2016, 4, 30);
        int res = now.compareTo(release);
        return res > 0;
    }
}
