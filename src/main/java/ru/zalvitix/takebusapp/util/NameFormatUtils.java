/*
 * Picks the Russian word form for a count based on its last two digits.
 */
package ru.zalvitix.takebusapp.util;

/**
 * Russian word forms for a count; callers print the number themselves, e.g. 1 день, 3 дня, 5 дней.
 */
public class NameFormatUtils {

    public static String formatCaseDays(int count) {
        return formatCase(count, "день", "дня", "дней");
    }

    public static String formatCasePlaces(int count) {
        return formatCase(count, "место", "места", "мест");
    }

    public static String formatCaseTickets(int count) {
        return formatCase(count, "билет", "билета", "билетов");
    }

    public static String formatCaseMins(long count) {
        return formatCase(count, "минута", "минуты", "минут");
    }

    /**
     * one: 1, 21, 31...; few: 2-4, 22-24...; many: 0, 5-20, 25-30... (11-14 take many).
     */
    private static String formatCase(long count, String one, String few, String many) {
        // Worked examples: 112 gives n = 12, which falls in 11–14, so "many". 21 ends in 1, so
        // "one". 23 gives "few". -3 is treated as 3, so "few". n % 10 is always between 0 and 9,
        // so the int cast loses nothing.
        long n = Math.abs(count) % 100;
        if (n >= 11 && n <= 14) return many;
        switch ((int) (n % 10)) {
            case 1:
                return one;
            case 2:
            case 3:
            case 4:
                return few;
            default:
                return many;
        }
    }
}
