package com.fenrino.adas;

/**
 * ADASInterface raises the calibration events itself, and setCallback also passes this listener to
 * WarningBehavior.
 */
public interface ADASCallback {
	   void onCalibStart();  //矫正开始
	   void onCalibSuccess();//矫正成功
	   void onLDW();//车道偏离
	   void onFCW();//前车碰撞
	   void onFVD();//前车起步
}
