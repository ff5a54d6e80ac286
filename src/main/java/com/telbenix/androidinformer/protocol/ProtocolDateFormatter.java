/*
 * Converts birthdays between "dd-MM-yyyy" text and Date values, fixed to UTC and the US locale in
 * both directions so parsing and formatting give back the same text. Null, empty or unparseable
 * input gives null, and a null Date gives an empty string.
 */
package com.telbenix.androidinformer.protocol;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ProtocolDateFormatter
{

	public static Date getBirthdayDate(String birth_str)
	{
		if( birth_str == null || birth_str.length() == 0)
		{
			return null;
		}
		// Built on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date res = null;
		try
		{
			res = simpleDateFormat.parse(birth_str);
		}
		catch (Exception e)
		{
		}
		return res;
	}

	public static String getBirthdayString(Date date)
	{
		if( date == null)
			return "";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return simpleDateFormat.format(date);
	}
}
