/*
 * Holds one detected vehicle parsed from nine consecutive native values starting at an offset.
 * Each boolean is true only when its value is exactly 1.0.
 */
package com.fenrino.adas;

public class ADASVehicle {
	public static int member=9;
	public int  x=0;
	public int  y=0;//起始点坐标
	public int  width=0;
	public int  height=0;
	
	public double  distance=0.0;//车辆距离
	public boolean  inHostLane=false;//车辆是否位于主车道
	public boolean  warning=false;//车辆是否报警
	public boolean  FVM=false;//车辆是否发生前车移动
	public boolean  FVC=false;//车辆是否发生前车碰撞
	
	protected void setResult(double[] result,int idx) {
		x=(int) result[idx];
		y=(int) result[idx+1];
		width = (int) result[idx+2];
		height = (int) result[idx+3];
		distance = result[idx+4];
		inHostLane = result[idx+5]==1.0;
		warning = result[idx+6]==1.0;
		FVM = result[idx+7]==1.0;
		FVC = result[idx+8]==1.0;
	}
}
