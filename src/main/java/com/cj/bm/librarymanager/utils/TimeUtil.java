/*
 * Converts between millisecond timestamps, yyyy-MM-dd strings and Chinese-patterned date text,
 * turns the gap between two timestamps into readable text, and derives the start and end dates of
 * a numbered week. Everything runs through Calendar and SimpleDateFormat in the device's default
 * time zone. Each method builds its own formatter, so no state is shared between calls. Each
 * week-end method calls its matching week-start method, parses that text back to a Date and adds
 * six days, so every start/end pair must keep the same pattern. Unit words in the difference text
 * come from app string resources reached through JApplication.
 */
package com.cj.bm.librarymanager.utils;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * stampToDate(将long型的时间转换成年月日显示形式)
     * <p/>
     */
    public static String stampToDate(String string) {
        String timeDate;
        // new Long parses decimal text, so non-numeric or null input throws NumberFormatException
        // before the long overload below is reached.
        long l = new Long(string);
        timeDate = stampToDate(l);
        return timeDate;
    }

    /**
     * Zero and negative stamps, including the epoch itself, yield the placeholder "--" instead of
     * a date.
     */
    public static String stampToDate(long l) {
        String result;
        // 如果不大于0显示--
        if (l <= 0) {
            return "--";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(l);
        result = simpleDateFormat.format(date);
        return result;
    }

    //转换为中文
    public static String stampToDate1(long l) {
        String result;
        // 如果不大于0显示--
        if (l <= 0) {
            return "--";
        }

        // Same zero/negative rule as stampToDate(long), but with the 年月日 pattern, for example
        // 2015年04月07日.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(l);
        result = simpleDateFormat.format(date);
        return result;
    }

    /*将时间2015-04-07类型的转化为时间戳*/
    public static String dateToStamp(String str) throws ParseException {
        // Parsing lands on local midnight, so "2015-04-07" yields that midnight's milliseconds as
        // decimal text. Non-matching text throws ParseException, and the default lenient mode
        // rolls out-of-range fields, such as month 13, into the next year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(str);
        long ts = date.getTime();
        String res = String.valueOf(ts);
        return res;
    }

    public static String stampToDateString1(long l) {
        String result;
        //如果不大于0显示--
        if (l <= 0) {
            return "--";
        }

        // Month-only variant: the day is dropped, giving text such as 2015年04月.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(l);
        result = simpleDateFormat.format(date);
        return result;
    }

    /*将时间2015-04-07类型的转化为时间戳*/
    public static long dateToStampLong(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // After a ParseException, date is still null, so this call throws NullPointerException and
        // callers receive an unchecked exception instead.
        long ts = date.getTime();
        return ts;
    }

    /**
     * 获取今天是星期几
     */
    public static int whatDay() {
        // DAY_OF_WEEK uses Calendar's numbering: 1 for Sunday through 7 for Saturday.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        int weekday = c.get(Calendar.DAY_OF_WEEK);
        return weekday;
    }

    public static int getYear(long timeStamp) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(timeStamp));
        int year = c.get(Calendar.YEAR);
        return year;
    }

    public static int getMonth(long timeStamp) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(timeStamp));
        // Calendar.MONTH is zero-based, so January returns 0 and December 11.
        int month = c.get(Calendar.MONTH);
        return month;
    }

    public static int getDay(long timeStamp) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(timeStamp));
        int day = c.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * 计算两个时间戳的相差时差
     */
    public static String calculationTimeDiff(long dateBefore, long dateAfter) {
        // Picks the largest unit whose truncated count is non-zero, with a leading "-" when
        // dateBefore is later. For example, 90,000,000 ms gives s=90000, min=1500, hours=25 and
        // days=1, so the result is "1" plus the day string, while 119 s gives "1" plus the minute
        // string.
        String result;
        boolean flag = false;
        if (dateBefore > dateAfter) {
            flag = true;
        }
        // Integer division truncates to whole seconds, so a gap under 1000 ms gives 0, or "-0"
        // plus the second string when dateBefore is later.
        long s = Math.abs(dateAfter - dateBefore) / 1000;

        if (s == 0) {
            result = (flag ? "-" : "") + String.valueOf(s) + JApplication.getApplication().getResources().getString(R.string.second);
        } else {
            long min = s / 60;
            if (min == 0) {
                result = (flag ? "-" : "") + String.valueOf(s) + JApplication.getApplication().getResources().getString(R.string.second);
            } else {
                long hours = min / 60;
                if (hours == 0) {
                    result = (flag ? "-" : "") + String.valueOf(min) + JApplication.getApplication().getResources().getString(R.string.minute);
                } else {
                    long days = hours / 24;
                    if (days == 0) {
                        result = (flag ? "-" : "") + String.valueOf(hours) + JApplication.getApplication().getResources().getString(R.string.hour);
                    } else {
                        result = (flag ? "-" : "") + String.valueOf(days) + JApplication.getApplication().getResources().getString(R.string.day);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 计算两个时间戳，然后做差精确到小时
     *
     * @param dateBefore 开始时间
     * @param dateAfter  结束时间
     */
    public static String calculationTimeDiffForDay(long dateBefore, long dateAfter) {
        // Both stamps must be positive, otherwise the result is "--". The gap is truncated to
        // whole hours and split into days and leftover hours: 26.5 hours gives diff=26, day=1,
        // hour=2, so the text is "1"+day+"2"+hour. A gap under one hour gives the
        // less_than_1_hours text.
        String betweenTime;
        if (dateBefore > 0 && dateAfter > 0) {
            boolean beOverdue = false;
            betweenTime = "";
            if ((dateAfter - dateBefore) < 0) {
                beOverdue = true;    //已经逾期
            }
            long diffTime = Math.abs(dateAfter - dateBefore);
            long diff = diffTime / 1000 / 60 / 60;
            long day = diff / 24;
            long hour = (diff) % 24;

            if (day >= 1) {
                betweenTime += day + JApplication.getApplication().getString(R.string.day) + hour + JApplication.getApplication().getString(R.string.hour);
            } else if (day >= 0) {
                if (hour >= 1) {
                    betweenTime += hour + JApplication.getApplication().getString(R.string.hour);
                } else if (hour < 1) {
                    betweenTime = JApplication.getApplication().getString(R.string.less_than_1_hours);
                }
            }
            // The be_overdue prefix marks dateAfter being earlier; the amount still comes from the
            // absolute gap.
            if (beOverdue) {
                betweenTime = JApplication.getApplication().getString(R.string.be_overdue) + betweenTime;
            }

        } else {
            betweenTime = "--";
        }
        return betweenTime;
    }

    /**
     * 根据年份和一年中的周数，获取该周的开始日期（星期一）
     *
     * @param year  年份
     * @param week  一年中的第几周
     * @return  开始日期
     */

    public static String getYearWeekFirstDay(int year, int week) {
        // With Monday as the first day and seven minimal days, week 1 is the first full
        // Monday-to-Sunday week inside the year. DAY_OF_WEEK, YEAR and WEEK_OF_YEAR are all set
        // before getTime, so Calendar resolves them together. For example, 2015 week 1 gives
        // 2015年01月05日, because 1 January 2015 was a Thursday.
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy年MM月dd日");
        /**
         * java.util.Calendar是一个抽象类，在实际使用时实现特定的子类的对象，
         * 创建对象的过程对程序员来说是透明的，只需要使用getInstance方法创建即可
         */
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);// 将每周第一天设为星期一，默认是星期天
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(7);

        cal.set(cal.YEAR, year);
        cal.set(cal.WEEK_OF_YEAR, week);
        return dateFormater.format(cal.getTime());
    }

    /**
     * Moves today's date by monthNo months (negative goes back) and then pins day 1, so monthNo -1
     * on any March day gives the first of February.
     */
    public static String getYearMonthFirstDay(int monthNo) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        /**
         * java.util.Calendar是一个抽象类，再实际使用时实现特定的子类的对象
         * 创建对象的过程对程序员来说是透明的，只需要使用getInstance方法创建即可
         */
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, monthNo);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return dateFormater.format(cal.getTime());
    }

    /**
     * 获取周结束的日期
     */

    public static String getYearWeekEndDay(int year, int week) {
        // Re-parses the start text to local midnight and adds 6 × 24 × 3,600,000 = 518,400,000 ms,
        // so 2015 week 1 ends on 2015年01月11日.
        String en = getYearWeekFirstDay(year, week);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = simpleDateFormat.parse(en);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return simpleDateFormat.format(date.getTime() + 6 * 24 * 3600000L);
    }

    /**
     * Same week-start computation as getYearWeekFirstDay, formatted as yyyy-MM-dd, so 2015 week 1
     * gives 2015-01-05.
     */
    public static String getYearWeekFirstDay1(int year, int week) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        /**
         * java.util.Calendar是一个抽象类，在实际使用时实现特定的子类的对象，
         * 创建对象的过程对程序员来说是透明的，只需要使用getInstance方法创建即可
         */
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);// 将每周第一天设为星期一，默认是星期天
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(7);

        cal.set(cal.YEAR, year);
        cal.set(cal.WEEK_OF_YEAR, week);
        return dateFormater.format(cal.getTime());
    }



    public static String getYearWeekEndDay1(int year, int week) {

        // Round-trips through the same yyyy-MM-dd pattern, so 2015 week 1 ends on 2015-01-11.
        String en = getYearWeekFirstDay1(year,week);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(en);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return  simpleDateFormat.format(date.getTime() + 6 * 24  * 3600000L);
    }

    /**
     * Same start date with the year and the 日 suffix dropped, for example 01月05.
     */
    public static String getYearWeekFirstDay2(int year, int week) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("MM月dd");
        /**
         * java.util.Calendar是一个抽象类，在实际使用时实现特定的子类的对象，
         * 创建对象的过程对程序员来说是透明的，只需要使用getInstance方法创建即可
         */
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);// 将每周第一天设为星期一，默认是星期天
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(7);

        cal.set(cal.YEAR, year);
        cal.set(cal.WEEK_OF_YEAR, week);
        return dateFormater.format(cal.getTime());
    }

    /**
     * The MM月dd pattern has no year, so the start is parsed together with the given year, and the
     * six days are added on that year's calendar.
     */
    public static String getYearWeekEndDay2(int year, int week) {

        String en = getYearWeekFirstDay2(year,week);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd");
        Date date = null;
        try {
            // Prefixing the year and "-" makes the text fit yyyy-MM月dd, for example 2015-01月05.
            date = new SimpleDateFormat("yyyy-MM月dd").parse(year + "-" + en);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return  simpleDateFormat.format(date.getTime() + 6 * 24  * 3600000L);
    }

    /**
     * DAY_OF_YEAR is set after DAY_OF_WEEK, so Calendar resolves the date from YEAR and
     * DAY_OF_YEAR and the week settings do not change it. For example, 2015 with day 32 gives
     * 02月01日.
     */
    public static String getYearDay(int year, int day){
        SimpleDateFormat dateFormater = new SimpleDateFormat("MM月dd日");
        /**
         * java.util.Calendar是一个抽象类，在实际使用时实现特定的子类的对象，
         * 创建对象的过程对程序员来说是透明的，只需要使用getInstance方法创建即可
         */
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.SUNDAY);// 将每周第一天设为星期天
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        cal.setMinimalDaysInFirstWeek(7);

        cal.set(cal.YEAR, year);
        cal.set(cal.DAY_OF_YEAR, day);
        return dateFormater.format(cal.getTime());
    }

}
