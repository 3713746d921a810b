/*
 * Static date helpers built on SimpleDateFormat: formatting, parsing, rounded-up day counts,
 * splitting a millisecond span into units, month lengths and zero padding. Each call creates its
 * own formatter, so no formatter state is shared between calls or threads. Locales differ by
 * method: some use CHINA or PRC, and others use the default locale.
 */
package com.fendalio.mvvmlibrary.util;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateFormat{

    public static final String YYYYMMDD="yyyy-MM-dd";
    public static final String YYYYMM="yyyy-MM";
    public static final String MMDD="MM月dd日";
    public static final String YYYYMMDDHHMMSS="yyyy-MM-dd HH:mm:ss";
    public static final String YYYYMMDDHHMM="yyyy-MM-dd HH:mm";
    public static final String YYYYMMDD2="yyyy年MM月dd日";
    /**
     * Source-only marker that limits mode arguments to the four constants below.
     */
    @IntDef({Second, Minute,Hour,Day})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DifferenceMode {

    }

    /**
     * 秒
     */
    public static final int Second = 0;

    /**
     * 分钟
     */
    public static final int Minute = 1;

    /**
     * 小时
     */
    public static final int Hour = 2;

    /**
     * 天
     */
    public static final int Day = 3;


    /**
     * 获取当前时间的字符串形式.
     * <br/>
     * 例：使用下面代码：
     * <pre>
     * System.out.println(DateFormat.getTimeString("yyyy.MM.dd '时间' HH:mm:ss"));
     * </pre>
     * 会输出：2007.09.28 时间 13:22:54
     * <p/>
     *
     * @param pattern
     * @return
     */
    public static String getTimeString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA)
                .format(new Date());
    }

    /**
     * 检查是否为同一天.
     *
     * @param someDate
     * @return
     */
    public static boolean isSameDay(Date someDate) {
        if (someDate == null)
            throw new IllegalArgumentException("date is null");
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(someDate);
        // Compares era, year and day of year in the default time zone, so two instants on the same
        // local calendar day match.
        return (now.get(Calendar.ERA) == day.get(Calendar.ERA)
                && now.get(Calendar.YEAR) == day.get(Calendar.YEAR) && now
                .get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 根据传入的格式转换日期,使用系统默认时区.
     *
     * @param date
     * @param formator
     * @return date为空时返回空字符串
     */
    public static String formatDate(Date date, String formator) {
        if (date == null)
            return "";
        // A null date gives "" instead of throwing.
        return new SimpleDateFormat(formator, Locale.PRC).format(date);
    }

    /**
     * 根据传入的格式转换当前日期,使用系统默认时区.
     *
     * @param formator
     * @return
     */
    public static String formatDate(String formator) {
        return formatDate(Calendar.getInstance(Locale.CHINA).getTime(),
                formator);
    }

    /**
     * 由给出的日期开始计算天数
     * @return
     */
    public static int getDays(String start){
        // Counts days from `start` until now, rounding any part day up: 1.5 days gives 1, then the
        // nonzero remainder makes it 2. Negative spans truncate toward zero and are not rounded. A
        // parse failure or null input prints the trace and returns 0.
        int days=0;
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat(YYYYMMDDHHMMSS);
            long value_start= simpleDateFormat.parse(start).getTime();
            long value_end=System.currentTimeMillis();
            long diff=value_end-value_start;
            days=(int)(diff/(1000*60*60*24));
            if(diff%(1000*60*60*24)>0){
                days++;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return days;
    }

    /**
     * 由给出的结束日期计算天数
     * @return
     */
    public static int getDays(String start,String end){
        // Same rounding as the single-argument version, but the end is parsed from `end` with the
        // same pattern.
        int days=0;
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat(YYYYMMDDHHMMSS);
            long value_start= simpleDateFormat.parse(start).getTime();
            long value_end=simpleDateFormat.parse(end).getTime();
            long diff=value_end-value_start;
            days=(int)(diff/(1000*60*60*24));
            if(diff%(1000*60*60*24)>0){
                days++;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return days;
    }

    /**
     * 由给出的结束日期计算天数
     * @return
     */
    public static int getDays(String start,String end,String format){
        // Like the two-string version, but both strings are parsed with the caller's pattern.
        int days=0;
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format);
            long value_start= simpleDateFormat.parse(start).getTime();
            long value_end=simpleDateFormat.parse(end).getTime();
            long diff=value_end-value_start;
            days=(int)(diff/(1000*60*60*24));
            if(diff%(1000*60*60*24)>0){
                days++;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return days;
    }

    /**
     * 由时间戳转换日期字符串
     *
     * @return
     */
    public static String timeStamp2Str(String timeStamp,String format){
        String date = "";
        // Null or empty input gives "", and so does a non-numeric value; the input is read as
        // epoch milliseconds.
        if (TextUtils.isEmpty(timeStamp)) {
            return date;
        }
        try {
            Long s = Long.parseLong(timeStamp);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            date = sdf.format(new Date(s));
        } catch (Exception e){
            return "";
        }
        return date;
    }

    public static Date parseToDate(String timeSpan){
        String format = "yyyy-MM-dd";
        // Picks the pattern by length: a ten-character date-only string uses yyyy-MM-dd, and
        // anything longer is parsed as date and time.
        if (timeSpan.length() > 10) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf=new SimpleDateFormat(format,Locale.getDefault());
        try {
            return sdf.parse(timeSpan);
        } catch (ParseException e) {
            // Unparseable text yields the current time, never null; a null argument throws on
            // `length()`.
            return new Date();
        }
    }

    /**
     * 获取日期字符串形式,通过传入日期字符串进行格式化输出
     *
     * @param timeSpan yyyy-MM-dd HH:mm:ss
     * @param format
     * @return
     */
    public static String getFormatByStringDate(String timeSpan,String format) {

        // Empty input gives "", and text that does not parse formats as the current time, because
        // it goes through `parseToDate`.
        if (TextUtils.isEmpty(timeSpan)){
            return "";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date = parseToDate(timeSpan);
        String time = dateFormat.format(date);
        return time;
    }

    /**
     * 获取日期字符串形式,通过传入日期进行格式化输出
     *
     * @param date
     * @param format
     * @return
     */
    public static String getFormatByStringDate(Date date,String format) {
        if (date==null){
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        String time = dateFormat.format(date);
        return time;
    }

    /**
     * 由日期字符串得到时间段
     * @return
     */
    public static String getTimeInterval(String time){
        if (TextUtils.isEmpty(time)){

        }
        return "";
    }

    /**
     * 解析时间
     * @param timeString 时间字符串
     * @return 返回时间
     */
    public static Date parseDate(String timeString,String format){
        Date date = null;
        try {
            SimpleDateFormat f=new SimpleDateFormat(format,Locale.PRC);
            // Returns null when the text does not match the pattern.
            date=f.parse(timeString);
            date=new Date(date.getTime());
        } catch (ParseException e) {
        }
        return date;
    }

    public static Date parseDate(String timeString){
       return parseDate(timeString,YYYYMMDDHHMMSS);
    }

    /**
     * 获得指定日期某个月中的天数
     * @param month 月份
     * @return 返回天数
     */
    public static int calculateDaysInMonth(int month){
        // Year 0 falls into the `year<=0` case, so February reports 29 here.
        return calculateDaysInMonth(0,month);
    }

    public static int calculateDaysInMonth(int year,int month){
        String[] bigMonot=new String[]{"1","3","5","7","8","10","12"};
        String[] lessMonth=new String[]{"4","6","9","11"};
        List<String> bigList= Arrays.asList(bigMonot);
        List<String> lessList=Arrays.asList(lessMonth);
        // Months are matched as strings against the two lists; any other value, 2 or otherwise,
        // gets February's result.
        if(bigList.contains(String.valueOf(month))){
            return 31;
        }
        if(lessList.contains(String.valueOf(month))){
            return 30;
        }
        if(year<=0){
            return 29;
        }
        // Gregorian leap rule: 2000 gives 29, 1900 gives 28.
        return ((year%4==0&&year%100!=0)||(year%400==0))?29:28;
    }


    /**
     * 获得某段时间的各个时间值
     * @param difference 时间差
     * @return 天，时，分，秒
     */
    public static long[] calculateDifference(long difference){
        // Splits milliseconds into days, hours, minutes and seconds, dropping leftover
        // milliseconds: 90061000 gives {1,1,1,1}. A negative span yields negative parts.
        long d=difference/(1000*60*60*24);
        long x=difference%(1000*60*60*24);
        long h=x/(1000*60*60);
        long y=x%(1000*60*60);
        long m=y/(1000*60);
        long n=y%(1000*60);
        long s=n/1000;
        return new long[]{d,h,m,s};
    }

    public static long[] calculateDifference(Date start,Date end){
        // Positive when `end` is after `start`.
        return calculateDifference(end.getTime()-start.getTime());
    }

    /**
     * Returns one component of the split, not a total: a span of 90061000 ms with Minute gives 1,
     * not 1501. Second and any unknown mode return seconds.
     */
    public static long calculateDifference(Date start,Date end, @DifferenceMode int mode){
        long[] data=calculateDifference(start,end);
        if(mode==DateFormat.Minute){
            return data[2];
        }
        if(mode==DateFormat.Hour){
            return data[1];
        }
        if(mode==DateFormat.Day){
            return data[0];
        }
        return data[3];
    }

    public static long calculateDifference(long start,long end, @DifferenceMode int mode){
        return calculateDifference(new Date(start),new Date(end),mode);
    }

    /**
     * 个位数前补零
     * @param number 数字
     * @return
     */
    public static String fillZero(int number){
        // Values below 10 get one leading zero: 7 gives "07", and 12 stays "12".
        return number<10?"0"+number:""+number;
    }

    /**
     * 去除前置0
     * @param number 数字
     * @return
     */
    public static int trimZero(String number){
        int result = 0;
        // Removes at most one leading zero, so "007" becomes "07" and parses to 7; unparseable
        // text returns 0.
        if(number.startsWith("0")){
            number = number.substring(1);
        }
        try {
            result = Integer.parseInt(number);
        }catch (NumberFormatException ex){
            result = 0;
        }
        return result;
    }
}
