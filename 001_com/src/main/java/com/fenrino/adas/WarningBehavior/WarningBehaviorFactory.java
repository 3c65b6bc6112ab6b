/*
 * Maps a client name to a WarningBehavior; only "common" yields WarningCommon, and any other name
 * yields null.
 */
package com.fenrino.adas.WarningBehavior;

import android.content.Context;

public class WarningBehaviorFactory
{
	public static WarningBehavior createWarningBehavior(String Client, Context ctx, int width, int height)
	{
		WarningBehavior wb = null;
		
		if (Client.equals("common"))
			wb = new WarningCommon(ctx, width, height);
		
		return wb;
	}
}
