/*
 * Formats and parses dates with one shared year-month-day formatter. It also maps a day-of-week
 * number given as a string to a name read from string resources through the application context.
 */
package zj.health.patient.uitls;

import com.baidu.navisdk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import zj.health.patient.AppContext;

public final class DateUtils {

    public static final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private DateUtils() {
    }

    public static String date2String(Date d, SimpleDateFormat sdf) {
        // Formatting goes through whichever formatter the caller passes in.
        return sdf.format(d);
    }

    public static String yearMonthDay(Date d) {
        return date2String(d, ymd);
    }

    public static Date yearMonthDay(String d) {
        Date date = null;
        try {
            // On a parse failure the stack trace is printed and null is returned.
            date = ymd.parse(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String week(String day) {

        String week = null;
        int d = 1;
        try {
            // Text that is not an integer leaves d at 1, which is Calendar.SUNDAY.
            d = Integer.parseInt(day);
        } catch (Exception e) {
        }
        // Cases follow the Calendar constants, 1 for Sunday through 7 for Saturday, so "3" picks
        // the Tuesday case; any other number matches no case and null is returned.
        switch (d) {
            case Calendar.SUNDAY:
                week = AppContext.appContext().getString(R.string.nsdk_string_dl_newerguide_dlg_title);
                break;
            case Calendar.MONDAY:
                week = AppContext.appContext().getString(R.string.nsdk_string_dl_newerguide_dlg_btn);
                break;
            case Calendar.TUESDAY:
                week = AppContext.appContext().getString(R.string.nsdk_string_dl_newerguide_dlg_msg);
                break;
            case Calendar.WEDNESDAY:
                week = AppContext.appContext().getString(R.string.nsdk_string_dl_newerguide_dlg_tip_0flow);
                break;
            case Calendar.THURSDAY:
                week = AppContext.appContext().getString(com.lanrelor.cq.sanxia.patient.R.string.week_5);
                break;
            case Calendar.FRIDAY:
                week = AppContext.appContext().getString(com.lanrelor.cq.sanxia.patient.R.string.week_6);
                break;
            case Calendar.SATURDAY:
                week = AppContext.appContext().getString(com.lanrelor.cq.sanxia.patient.R.string.week_7);
                break;
        }
        return week;
    }
}
