/*
 * Base class holding the license-path and variant constants that subclasses read.
 */
package com.fenrino.adas;

public abstract class SmartADAS
{
	protected final static String BasePath = "default";
	protected final static String LicensePath = "/adaslicense/";
	protected final static String version = "common";

}
