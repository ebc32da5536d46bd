/*
 * Static helpers that turn dates and times into compact strings such as "yyyyMMdd", parse them
 * back, count whole days between days, shift today or a given day by days or months, and compare
 * dates with the clock or with each other. Most methods build a new SimpleDateFormat on each call,
 * while formatDay, parseDay and the two hour parsers use the shared static formats. Many parse
 * failures are printed and swallowed, so callers see 0, null, or an unshifted date instead of an
 * exception. Every "now" value comes from the system clock in the JVM's default time zone.
 */
package com.solnoren.kbbank.base.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {
	/**
	 * Shared by every caller of formatDay and parseDay; hourFormat below is used by parseTodayHour
	 * and parseShiftedHour to read a day followed by a two-digit hour.
	 */
	public static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
	public static SimpleDateFormat hourFormat = new SimpleDateFormat("yyyyMMddHH");

	/**
	 * Takes a zero-based month as Calendar.MONTH gives it and adds one before padding, so (2024,
	 * 0, 5) gives "20240105"; the year is not padded.
	 */
	public static String joinYmd(int year, int month, int day) {
		StringBuilder sb = new StringBuilder();
		sb.append(String.valueOf(year));    // for (year = 0000 ~ 9999)
		sb.append(padLeft(String.valueOf(month + 1), 2, "0"));  //for (month = 00 ~ 11)
		sb.append(padLeft(String.valueOf(day), 2, "0"));    //for (day = 01 ~ 31)
		return sb.toString();
	}

	/**
	 * Prepends pad once per missing character, so ("7", 2, "0") gives "07"; input already at or
	 * over len comes back unchanged, and a multi-character pad overshoots len.
	 */
	public static String padLeft(String in, int len, String pad) {
		int inLength = in.length();
		if (inLength < len) {
			for (int i = 0; i < len - inLength; i++) {
				in = new StringBuilder().append(pad).append(in).toString();
			}
		}
		return in;
	}

	/**
	 * Returns fromDay minus toDay, the opposite sign to daysBetween: ("20240110", "20240101")
	 * gives 9. Division truncates toward zero.
	 */
	public static long daysBetweenKorea(String fromDay, String toDay) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
		Date date1 = null;
		Date date2 = null;

		try {
			date1 = format.parse(fromDay);
			date2 = format.parse(toDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// If either parse failed that date stays null, and the result is 0 days.
		long diffInMillis = (date1 != null && date2 != null) ? date1.getTime() - date2.getTime() : 0;
		long days = diffInMillis / (24 * 60 * 60 * 1000);

		return days;
	}

	/**
	 * Returns endDay minus startDay in whole days, so ("20240101", "20240110") gives 9; an
	 * unparsable input gives 0.
	 */
	public static long daysBetween(String startDay, String endDay) {
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			Date startDate = format.parse(startDay);
			Date endDate = format.parse(endDay);
			return (endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static String formatDay(Date date) {
		return dayFormat.format(date);
	}

	public static Date parseDay(String dateText) throws ParseException {
		return dayFormat.parse(dateText);
	}
    
	/**
	 * Compares only the first six characters, so "20240105" and "20240131" match; inputs shorter
	 * than six characters throw StringIndexOutOfBoundsException.
	 */
	public static boolean sameYearMonth(String date1, String date2) {
		String date3 = date1.substring(0, 6);
		String date4 = date2.substring(0, 6);

		if (date3.equals(date4)) return true;
		
		return false;
	}
		
	/**
	 * Needs at least eight characters; "20240105" becomes "2024.01.05".
	 */
	public static String formatDotted(String date) {

		String year = date.substring(0, 4);
		String month = date.substring(4, 6);
		String day = date.substring(6, 8);

		String formattedDate = String.format("%s.%s.%s",year,month,day);
		
		return formattedDate;
	}
	
    /**
     * Returns true when the current moment is later than the midnight that starts the given day,
     * so today and any earlier day give true and any later day gives false.
     */
    public static boolean isFutureDay(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
		try {
			date = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
        Date currentDate = new Date();

        return currentDate.after(date);
    }
    
	/**
	 * Same comparison as isFutureDay, but the caller supplies the pattern used to read dateStr.
	 */
	public static boolean isFutureDate(String dateStr, String dateTmplt) {
		SimpleDateFormat format = new SimpleDateFormat(dateTmplt);
		Date date = null;
		try {
			date = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Date currentDate = new Date();

		return currentDate.after(date);
	}

	/**
	 * Adds the day shift first and then the month shift, and the order changes results: on Jan 30
	 * with (1, 1) the date becomes Jan 31, then Feb 31 clamps to the last day of February. A zero
	 * argument skips that step.
	 */
	public static String shiftedDate(int shiftedDay, int shiftedMonth) {
		Date today = new Date();

		Calendar cal = Calendar.getInstance();
		Calendar temp = Calendar.getInstance();

		StringBuffer date = new StringBuffer();

		if (shiftedDay != 0) {
            // shiftedDay만큼 날짜 가감
			cal.add(Calendar.DATE, shiftedDay);
		}
			
		if (shiftedMonth != 0) {
			// shiftedMonth만큼 월 가감
			cal.add(Calendar.MONTH, shiftedMonth);
        }

        int yesYear = cal.get(Calendar.YEAR);
		int yesMonth = cal.get(Calendar.MONTH) + 1;
		int yesDay = cal.get(Calendar.DATE);

		date.append(yesYear);

		// Month and day are padded by hand to two digits, so the result is always yyyyMMdd for
		// four-digit years.
		if (yesMonth < 10) {
			date.append("0");
		}

		date.append(yesMonth);

		if (yesDay < 10) {
			date.append("0");
		}

		date.append(yesDay);

		return date.toString();
	}

	public static String today() {
		String pattern = "yyyyMMdd";

		Calendar cal = Calendar.getInstance();

		cal.setTime(new Date(System.currentTimeMillis()));

		SimpleDateFormat sdf = new SimpleDateFormat(pattern);

		return sdf.format(cal.getTime());
	}

	/**
	 * Fourteen digits with a 24-hour clock, for example "20240105143000".
	 */
	public static String nowDateTime() {
		// 현재 시간을 원하는 형식으로 포매팅
		String pattern = "yyyyMMddHHmmss";

		Calendar cal = Calendar.getInstance();

		cal.setTime(new Date(System.currentTimeMillis()));

		SimpleDateFormat sdf = new SimpleDateFormat(pattern);

		return sdf.format(cal.getTime());
	}

	/**
	 * Today minus six days, so on "20240103" this returns "20231228".
	 */
	public static String sixDaysAgo() {
		Calendar ysDay = new GregorianCalendar();
		ysDay.add(Calendar.DATE, -6);

		int year = ysDay.get(Calendar.YEAR);
		int month = ysDay.get(Calendar.MONTH) + 1;
		int date = ysDay.get(Calendar.DAY_OF_MONTH);

		return new StringBuilder().append(year).append(padLeft(String.valueOf(month), 2, "0"))
				.append(padLeft(String.valueOf(date), 2, "0")).toString();
	}

	/**
	 * Goes back one month first, then forward one day; on 20240331 the month step clamps to Feb
	 * 29, and the result is "20240301".
	 */
	public static String oneMonthAgoNextDay() {
		Calendar lastDateMth = new GregorianCalendar();
		lastDateMth.add(Calendar.MONTH, -1);
		lastDateMth.add(Calendar.DATE, +1);

		int yearMth_ = lastDateMth.get(Calendar.YEAR);
		int monthMth_ = lastDateMth.get(Calendar.MONTH) + 1;
		int dateMth_ = lastDateMth.get(Calendar.DAY_OF_MONTH);

		return new StringBuilder().append(yearMth_).append(padLeft(String.valueOf(monthMth_), 2, "0"))
				.append(padLeft(String.valueOf(dateMth_), 2, "0")).toString();
	}

	/**
	 * Same steps as oneMonthAgoNextDay with two months back, so the month clamp happens before the
	 * one-day step.
	 */
	public static String twoMonthsAgoNextDay() {
		Calendar lastDateMth = new GregorianCalendar();
		lastDateMth.add(Calendar.MONTH, -2);
		lastDateMth.add(Calendar.DATE, +1);

		int yearMth_ = lastDateMth.get(Calendar.YEAR);
		int monthMth_ = lastDateMth.get(Calendar.MONTH) + 1;
		int dateMth_ = lastDateMth.get(Calendar.DAY_OF_MONTH);

		return new StringBuilder().append(yearMth_).append(padLeft(String.valueOf(monthMth_), 2, "0"))
				.append(padLeft(String.valueOf(dateMth_), 2, "0")).toString();
	}

	/**
	 * Same steps with three months back; on 20240531 it reaches Feb 29, then gives "20240301".
	 */
	public static String threeMonthsAgoNextDay() {
		Calendar lastDateMth = new GregorianCalendar();
		lastDateMth.add(Calendar.MONTH, -3);
		lastDateMth.add(Calendar.DATE, +1);

		int yearMth_ = lastDateMth.get(Calendar.YEAR);
		int monthMth_ = lastDateMth.get(Calendar.MONTH) + 1;
		int dateMth_ = lastDateMth.get(Calendar.DAY_OF_MONTH);

		return new StringBuilder().append(yearMth_).append(padLeft(String.valueOf(monthMth_), 2, "0"))
				.append(padLeft(String.valueOf(dateMth_), 2, "0")).toString();
	}

	
	/**
	 * Same steps with seven months back.
	 */
	public static String sevenMonthsAgoNextDay() {
		Calendar lastDateMth = new GregorianCalendar();
		lastDateMth.add(Calendar.MONTH, -7);
		lastDateMth.add(Calendar.DATE, +1);

		int yearMth_ = lastDateMth.get(Calendar.YEAR);
		int monthMth_ = lastDateMth.get(Calendar.MONTH) + 1;
		int dateMth_ = lastDateMth.get(Calendar.DAY_OF_MONTH);

		return new StringBuilder().append(yearMth_).append(padLeft(String.valueOf(monthMth_), 2, "0"))
				.append(padLeft(String.valueOf(dateMth_), 2, "0")).toString();
	}

	/**
	 * "20240301" gives "20240229". If parsing fails, the calendar keeps the current time and
	 * today's date is returned.
	 */
	public static String previousDay(String dateString) {
		DateFormat format = new SimpleDateFormat("yyyyMMdd");

		// 날짜 정보 설정
		Calendar calendar = Calendar.getInstance();

		try {
			calendar.setTime(format.parse(dateString));
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date previousDay = calendar.getTime();
		String previousDate = format.format(previousDay);

		return previousDate;
	}

	/**
	 * Eight days before the given day; on a parse failure today's date is returned, as in
	 * previousDay.
	 */
	public static String eightDaysBefore(String dateString) {
		DateFormat format = new SimpleDateFormat("yyyyMMdd");

		Calendar calendar = Calendar.getInstance();

		try {
			calendar.setTime(format.parse(dateString));
			calendar.add(Calendar.DAY_OF_MONTH, -8);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date previousDay = calendar.getTime();
		String previousDate = format.format(previousDay);

		return previousDate;
	}

	/**
	 * Steps back a month, then a day: "20240331" clamps to Feb 29, then gives "20240228".
	 */
	public static String oneMonthOneDayBefore(String dateString) {
		DateFormat format = new SimpleDateFormat("yyyyMMdd");

		Calendar calendar = Calendar.getInstance();

		try {
			calendar.setTime(format.parse(dateString));
			calendar.add(Calendar.MONTH, -1);
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date previousDay = calendar.getTime();
		String previousDate = format.format(previousDay);

		return previousDate;
	}

	/**
	 * Same order as oneMonthOneDayBefore with three months; "20240531" clamps to Feb 29, then
	 * gives "20240228".
	 */
	public static String threeMonthsOneDayBefore(String dateString) {
		DateFormat format = new SimpleDateFormat("yyyyMMdd");

		Calendar calendar = Calendar.getInstance();

		try {
			calendar.setTime(format.parse(dateString));
			calendar.add(Calendar.MONTH, -3);
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date previousDay = calendar.getTime();
		String previousDate = format.format(previousDay);

		return previousDate;
	}

	/**
	 * Same order with six months back.
	 */
	public static String sixMonthsOneDayBefore(String dateString) {
		DateFormat format = new SimpleDateFormat("yyyyMMdd");

		Calendar calendar = Calendar.getInstance();

		try {
			calendar.setTime(format.parse(dateString));
			calendar.add(Calendar.MONTH, -6);
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date previousDay = calendar.getTime();
		String previousDate = format.format(previousDay);

		return previousDate;
	}

	/**
	 * Today with dots and zero padding, for example "2024.01.05".
	 */
	public static String todayDotted() {
		String pattern = "yyyy.MM.dd";

		Calendar cal = Calendar.getInstance();

		cal.setTime(new Date(System.currentTimeMillis()));

		SimpleDateFormat sdf = new SimpleDateFormat(pattern);

		return sdf.format(cal.getTime());
	}

	/**
	 * Current time of day only, 24-hour with seconds, for example "14:30:00".
	 */
	public static String currentTime() {
		String pattern = "HH:mm:ss";

		Calendar cal = Calendar.getInstance();

		cal.setTime(new Date(System.currentTimeMillis()));

		SimpleDateFormat sdf = new SimpleDateFormat(pattern);

		return sdf.format(cal.getTime());
	}
	
	/**
	 * Strict mode rejects impossible days such as "20240230" instead of rolling them into March.
	 * SimpleDateFormat.parse(String) does not require the whole string to be used, so text after a
	 * valid eight-digit day is accepted.
	 */
	public static boolean isValidDay(String dateString) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
		sdf.setLenient(false);
		
		try {
			sdf.parse(dateString);
			return true;
		} catch (ParseException | IllegalArgumentException e) {
			return false;
		}
	}

    // 두 날짜가 같은 날인지 확인하는 메서드
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Reuses isSameMonth for the null check and the year and month test, then compares day of
        // month; each calendar's fields are read in its own time zone.
        return isSameMonth(cal1, cal2) && 
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    // 년월이 같은 달인지 확인하는 메서드
    public static boolean isSameMonth(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) return false;
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
    }

	/**
	 * True when start sorts after end as text, for example ("20240105", "20240101"), or when the
	 * two lengths add up to under 16, which is what two eight-character days give.
	 */
	public static boolean isInvalidRange(String startPeriod, String endPeriod) {
		return startPeriod.compareTo(endPeriod) > 0
				|| startPeriod.length() + endPeriod.length() < 16;
	}

	public static boolean isOverYearFromToday(String targetDay) {
		// Uses the absolute gap, so days on either side of today count; a gap of exactly 365 days
		// is still within range.
		return Math.abs(DateUtil.daysBetweenKorea(targetDay, DateUtil.today())) > 365;
	}

	/**
	 * No zero padding, so January 5 2024 gives "2024.1.5".
	 */
	public static String todayNoPad() {
		GregorianCalendar cal = new GregorianCalendar();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		StringBuilder sb = new StringBuilder();
		sb.append(year);
		sb.append(".");
		sb.append(month);
		sb.append(".");
		sb.append(day);
		return sb.toString();
	}

	/**
	 * Joins today's yyyyMMdd with the given hour and parses it with hourFormat, so "09" gives
	 * today at 09:00; any failure returns null.
	 */
	public static Date parseTodayHour(String hour) {
		SimpleDateFormat ymdForm = new SimpleDateFormat("yyyyMMdd");
		String todayStr = ymdForm.format(new Date());
		try {
			return hourFormat.parse(todayStr + hour);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Like parseTodayHour but on the day shifted by dayOffset, so ("23", -1) gives yesterday at
	 * 23:00; any failure returns null.
	 */
	public static Date parseShiftedHour(String hour, int dayOffset) {
		SimpleDateFormat ymdForm = new SimpleDateFormat("yyyyMMdd");
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		cal.add(Calendar.DATE, dayOffset);
		String ymdStr = ymdForm.format(cal.getTime());
		try {
			return hourFormat.parse(ymdStr + hour);
		} catch (Exception e) {
			return null;
		}
	}

	public static Date now() {
		return new Date(System.currentTimeMillis());
	}
}
