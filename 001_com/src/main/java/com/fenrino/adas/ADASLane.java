/*
 * Holds one lane segment parsed from six native values at an offset, and keeps the line through
 * its endpoints so getX can find the x for a y.
 */
package com.fenrino.adas;

public class ADASLane {
	public static int member=6;
	public int  start_x=0 ;
	public int  start_y=0;//起始点x,y坐标
	public int  end_x=0;
	public int  end_y=0;//结束点x,y坐标

	public boolean  isFull=false;//车道线是否完整
	public boolean  warning=false;//车道线是否报警
	public int  side=0;//车道线出于车的哪一侧（左0，右1）

	private double  slope;//车道线斜率
	private double  intercept;//车道线截距
	protected void setResult(double[] result,int idx) {	
		start_x=(int) result[idx];
		start_y=(int) result[idx+1];
		end_x=(int) result[idx+2];
		end_y=(int) result[idx+3];
		isFull=result[idx+4]==1.0;
		warning=result[idx+5]==1.0;
		// The division is done in double, so equal start and end x give an infinite or NaN slope
		// rather than an exception.
		slope = (double) (start_y - end_y) / (start_x - end_x);
		intercept = start_y - slope * start_x;
	}
	//修改车道线结果后，更新车道线信息
	public void UpdataParam()
	{
		slope = (double) (start_y - end_y) / (start_x - end_x);
		intercept = start_y - slope * start_x;
	}
	public int getX(int y) {
		return (int) ((y - intercept) / slope);
	}
	
}
