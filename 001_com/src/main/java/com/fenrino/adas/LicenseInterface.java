/*
 * Wraps the license calls of the native ADAS_PROC library behind a few static methods. getLicense
 * and restoreLicense both go through get, passing 0 or 1 as the restore flag. get resolves the
 * license directory and creates it if it is absent. It then hands the directory to the native
 * getLicenseFromServer and runs chmod on license.ini inside it. isLicensed passes the same
 * directory, built by getLicenseName, to the native checkLicense. GetString turns result codes
 * into messages chosen by the locale's country.
 */
package com.fenrino.adas;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class LicenseInterface extends SmartADAS
{
	/**
	 * Runs once when the class initializes; if the library cannot load, the error surfaces there
	 * and none of the native methods below can be called.
	 */
	static
	{
		System.loadLibrary("ADAS_PROC");
	}

	private final static int STRING_SUCCESS = 0;
	private final static int STRING_UNREGISTER = 1;
	private final static int STRING_AUTH_RUN_OUT = 2;
	private final static int STRING_FAILED_SERVER_ERROR = 3;
	private final static int STRING_IS_LICENSED = 4;
	private final static int STRING_RESTORE_NO_RECORD = 5;
	private final static int STRING_RESTORE_OFTEN = 6;
	private final static int STRING_DATA_ERROR = 8;
	private final static int STRING_NET_ERROR = 201;

	private static WifiMgr wm = null;
	
	public static boolean isLicensed(Context ctx)
	{
		return checkLicense(ctx, getLicenseName());
	}

	public static int getLicense(Context ctx)
	{
		return get(ctx,  0);
	}
	
	public static int restoreLicense(Context ctx)
	{
		return get(ctx, 1);
	}

	private static int get(Context ctx, int restore)
	{
		// Stays 0 when an exception is thrown before the native call returns, since the catch
		// block below swallows every exception.
		int ret = 0;

		try
		{
			String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
			if (!BasePath.equals("default"))
				dir = BasePath;

			// LicensePath begins and ends with a slash, so path is <dir>/adaslicense/ and
			// license.ini can be appended to it directly.
			String path = dir + LicensePath;
			File nf = new File(path);
			if (!nf.exists())
			{
				nf.mkdirs();
			}
			ret = getLicenseFromServer(ctx, path, restore);
			// Runs after ret is assigned, so a failure here still returns the native result.
			CommandUtil.exec("chmod 777 " + path + "license.ini", false);
		}
		catch (Exception e)
		{
		}

		return ret;
	}

	/**
	 * Returns the license directory, not a file name, derived exactly as in get so the check and
	 * the request use the same place.
	 */
	private static String getLicenseName()
	{
		String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
		if (!BasePath.equals("default"))
			dir = BasePath;

		String path = dir + LicensePath;
		return path;
	}

	private static String GetString(Context ctx, int id)
	{
		// Holds the country code for Chinese locales or "US" otherwise; CN selects simplified
		// text, US selects English, and any other value, such as TW or an empty country, selects
		// traditional text.
		String cl = isZh(ctx);
		String result;
		switch (id)
		{
			case STRING_SUCCESS:
				if (cl.equals("CN"))
					result = "认证成功";
				else if (cl.equals("US"))
					result = "Success";
				else
					result = "認證成功";
				break;
			case STRING_UNREGISTER:
				if (cl.equals("CN"))
					result = "授权失败，设备未授权";
				else if (cl.equals("US"))
					result = "Unregister";
				else
					result = "授權失敗， 設備未授權";
				break;
			case STRING_AUTH_RUN_OUT:
				if (cl.equals("CN"))
					result = "授权失败，授权数已用完";
				else if (cl.equals("US"))
					result = "Authorization run out";
				else
					result = "授權失敗，授權數已用完";
				break;
			case STRING_FAILED_SERVER_ERROR:
				if (cl.equals("CN"))
					result = "授权失败，服务器异常";
				else if (cl.equals("US"))
					result = "Server error";
				else
					result = "授權失敗，服務器異常";
				break;
			case  STRING_IS_LICENSED:
				if (cl.equals("CN"))
					result = "已授权，如果不能正常使用，请使用授权恢复";
				else if (cl.equals("US"))
					result = "Device is licensed, please use restore license";
				else
					result = "已授權，如果不能正常使用，請使用授權恢復";
				break;
			case STRING_RESTORE_NO_RECORD:
				if (cl.equals("CN"))
					result = "恢复授权失败，未找到记录";
				else if (cl.equals("US"))
					result = "No record";
				else
					result = "恢復授權失敗，未找到記錄";
				break;
			case STRING_RESTORE_OFTEN:
				if (cl.equals("CN"))
					result = "恢复授权失败，恢复过频繁";
				else if (cl.equals("US"))
					result = "Over frequency";
				else
					result = "恢復授權失敗，恢復過頻繁";
				break;
			case STRING_DATA_ERROR:
				if (cl.equals("CN"))
					result = "数据错误";
				else if (cl.equals("US"))
					result = "Data error";
				else
					result = "數據錯誤";
				break;
			case STRING_NET_ERROR:
				if (cl.equals("CN"))
					result = "网络错误";
				else if (cl.equals("US"))
					result = "Network error";
				else
					result = "網絡錯誤";
				break;
			// Catches code 7 and any other value not listed above.
			default:
				if (cl.equals("CN"))
					result = "未知错误";
				else if (cl.equals("US"))
					result = "Unknown error";
				else
					result = "未知錯誤";
				break;
		}
		return result;
	}

	private static String isZh(Context ctx)
	{
		Locale locale = ctx.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		String country = locale.getCountry();
		if (language.endsWith("zh"))
			return country;

		return "US";
	}

	public native static String DeviceID(Context ctx);
	private static native int getLicenseFromServer(Context ctx, String path, int restore);
	private static native boolean checkLicense(Context ctx, String path);
	private static native void setExtraData();
}
