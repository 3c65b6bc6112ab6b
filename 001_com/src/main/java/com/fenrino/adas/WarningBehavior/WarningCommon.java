/*
 * Turns ADAS detection output into warning sounds and callbacks for LDW, FCW, FVD and calibration.
 * setSoundType must run first: it builds one prepared MediaPlayer per sound and then sets
 * isLoaded, which play checks before anything else. UpdateAlarmTag stamps the last LDW and FCW
 * times and fires callbacks. play reads those times but never sets them, so the WarningTimeSpan
 * throttle for both depends on UpdateAlarmTag. When m_bUseAudioFocus is set, each sound first
 * requests transient focus on the alarm stream, and each player's completion listener gives that
 * focus back.
 */
package com.fenrino.adas.WarningBehavior;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.fenrino.adas.ADASLane;
import com.fenrino.adas.ADASVehicle;

import java.util.List;

public class WarningCommon extends WarningBehavior {

    private MediaPlayer mp_calib; // 校准成功声
    private MediaPlayer mp_fcw; // fcw声
    private MediaPlayer mp_fvd; // 跟车距离近
    private MediaPlayer mp_ldw; // ldw声
    
    /**
     * Stays false until the first setSoundType finishes and again while it rebuilds the players;
     * play does nothing until it is true.
     */
    private boolean isLoaded = false;
	
	/**
	 * Millisecond stamps from System.currentTimeMillis. Starting at 0 lets the first warning pass
	 * every interval check at once.
	 */
	private long LastWarningTimeFCW = 0; // FCW上次报警时间
	private long LastWarningTimeLDW = 0; // LDW上次报警时间
	private long LastWarningTimeFVM = 0; // FVM上次报警时间

    /**
     * Minimum speed for FCW in play and for any alarm in UpdateAlarmTag. setSpeedThreshold changes
     * it.
     */
    private int WarningSpeedThreshold = 20;
	private AudioManager am;
	
    /**
     * Focus is abandoned only on a permanent loss; transient losses are ignored.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                am.abandonAudioFocus(afChangeListener);
            }
        }
    };
	
	public WarningCommon(Context ctx, int width, int height) {
		super(ctx, width, height);
		minShowDist = 5;
		// 5000 ms must pass between repeated LDW or FCW warnings.
		WarningTimeSpan = 5*1000;
		am = (AudioManager)ctx.getSystemService(Context.AUDIO_SERVICE); 
		new Handler();
	}
	
	@Override
	public void play(double Speed, double[] output) {
		if (!isLoaded) {
			return;
		}
		
		// Only reads the LDW stamp, which is set in UpdateAlarmTag; without that call this
		// interval never resets.
		long LDWInterval = System.currentTimeMillis() - LastWarningTimeLDW;
		
		// LDW here needs a speed above a fixed 30, independent of WarningSpeedThreshold, and a 1
		// at index 4 or 9. When it fires, the FCW check is skipped for this call.
		if (LDWInterval > WarningTimeSpan && (Speed > 30) && (output[4] == 1 || output[9] == 1)) {
			LDW = true;
			// If audio focus is not in use, the sound always plays. If focus is requested and
			// denied, both the sound and the callback are skipped, but LDW stays set.
			int ret = AudioManager.AUDIOFOCUS_REQUEST_GRANTED; // granted unless audio focus is requested
			if (m_bUseAudioFocus) {
				ret = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
			}
            if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            	mp_ldw.start();
            	if (adas_callback!=null) adas_callback.onLDW();
            }
		} else if (Speed >= WarningSpeedThreshold) {
			long FCWInterval = (System.currentTimeMillis() - LastWarningTimeFCW);
			
			if (FCWInterval > WarningTimeSpan) {// 无车道线或无车道偏离
				// From index 10, output is read as records of five values. A first value of 0 ends
				// the list, and a fifth value of 1 flags a warning. For example, output[10]=3 with
				// output[14]=1 triggers FCW on the first record, while output[10]=0 stops the scan
				// at once.
				for (int i = 10; i < output.length; i+=5) {
					if (output[i] == 0) {
						break;
					}
					
					if (output[i+4] == 1) {
						FCW = true;
						int ret = AudioManager.AUDIOFOCUS_REQUEST_GRANTED; // granted unless audio focus is requested
						if (m_bUseAudioFocus) {
							ret = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_ALARM, AudioFocusType);
						}
			            if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			                mp_fcw.start();
			                if (adas_callback!=null) adas_callback.onFCW();
			            }
						// Only the first flagged record is handled, even when focus was denied.
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Builds a player on the alarm stream from a raw resource and prepares it synchronously, so
	 * start can be called immediately. Any failure, including an id that getIdentifier could not
	 * resolve, returns null.
	 */
	private MediaPlayer create(Context context, int resid) {
	  MediaPlayer mp;
      try {
          AssetFileDescriptor afd = context.getResources()
                  .openRawResourceFd(resid);
          if (afd == null) {
        	  mp = null;
          } else {
              mp = new MediaPlayer();
              mp.setDataSource(afd.getFileDescriptor(),
                      afd.getStartOffset(), afd.getLength());
              afd.close();
              mp.setAudioStreamType(AudioManager.STREAM_ALARM);
              mp.prepare();
          }
      } catch (Exception ex) {
    	  mp = null;
      }

      return mp;
	}

	@Override
	public void setSpeedThreshold(int th) {
		WarningSpeedThreshold = th;
	}

	@Override
	public void setSoundType(int type) {
		int SoundIDV = 0;
		int SoundIDL = 0;
		int SoundFVM = 0;
        int CSoundID = 0;
        Resources resource = context.getResources();

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
        }
        String pkName = packageInfo.packageName;
        // Type 0 picks Chinese or English clips according to isZh. Any other type uses the second
        // set, where the FVD sound reuses adas_fcw2 and the calibration sound reuses adas_ldw2.
        if(type==0){
			if(isZh()) {
				SoundIDV = resource.getIdentifier(pkName + ":raw/adas_fcw", null, null);
				SoundIDL = resource.getIdentifier(pkName + ":raw/adas_ldw", null, null);
				SoundFVM = resource.getIdentifier(pkName + ":raw/adas_fvd", null, null);
				CSoundID = resource.getIdentifier(pkName + ":raw/adas_calibok", null, null);
			} else{
				SoundIDV = resource.getIdentifier(pkName + ":raw/adas_fcw_en", null, null);
				SoundIDL = resource.getIdentifier(pkName + ":raw/adas_ldw_en", null, null);
				SoundFVM = resource.getIdentifier(pkName + ":raw/adas_fvd_en", null, null);
				CSoundID = resource.getIdentifier(pkName + ":raw/adas_calibok_en", null, null);
			}
		}else{
			SoundIDV = resource.getIdentifier(pkName + ":raw/adas_fcw2", null, null);
			SoundIDL = resource.getIdentifier(pkName + ":raw/adas_ldw2", null, null);
			SoundFVM = resource.getIdentifier(pkName + ":raw/adas_fcw2", null, null);
			CSoundID = resource.getIdentifier(pkName + ":raw/adas_ldw2", null, null);
		}
		
        // Players from an earlier call are released before they are replaced.
        isLoaded = false;
        for (MediaPlayer old : new MediaPlayer[] {mp_calib, mp_fvd, mp_fcw, mp_ldw}) {
            if (old != null) old.release();
        }
        mp_calib = create(context, CSoundID);
        mp_fvd = create(context, SoundFVM);
        mp_fcw = create(context, SoundIDV);
        mp_ldw = create(context, SoundIDL);
		
        // Each player gives audio focus back when its clip ends, so a granted transient request
        // lasts no longer than the sound.
        mp_calib.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer arg0) {
                am.abandonAudioFocus(afChangeListener);
			}
		});
		
        mp_fvd.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer arg0) {
                am.abandonAudioFocus(afChangeListener);
			}
		});
		
        mp_fcw.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer arg0) {
                am.abandonAudioFocus(afChangeListener);
			}
		});
		
        mp_ldw.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer arg0) {
                am.abandonAudioFocus(afChangeListener);
			}
		});
		
        // Set last, so play never runs against a half-built set of players.
        isLoaded = true;
	}

	@Override
	public boolean playFVM(boolean play_audio) {
		boolean ret = false;
		long FVMInterval = System.currentTimeMillis() - LastWarningTimeFVM;

		// This throttle is a fixed 5 seconds, separate from WarningTimeSpan.
		if (FVMInterval > 5000.0) {
			if (play_audio) {
				int audio_ret = AudioManager.AUDIOFOCUS_REQUEST_GRANTED; // granted unless audio focus is requested
				if (m_bUseAudioFocus) {
					audio_ret = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_ALARM, AudioFocusType);
				}
				if (audio_ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
		            mp_fvd.start();
				}
			}
			// The callback, the new stamp and the true result happen whether or not sound was
			// asked for or focus granted, so a silent call still restarts the 5-second wait.
			if (adas_callback!=null) adas_callback.onFVD();
			LastWarningTimeFVM = System.currentTimeMillis();
			ret = true;
		}
		return ret;
	}
	
	@Override
	public void playFVC() {
		super.playFVC();
	}

	@Override
	public boolean FrontTimeSpan() {
		// Turns true once more than WarningTimeSpan has passed since the FCW stamp set in
		// UpdateAlarmTag. It is true on the first call, because the stamp starts at 0.
		return (System.currentTimeMillis() - LastWarningTimeFCW) > WarningTimeSpan;
	}

	@Override
	public boolean LaneTimeSpan() {
		return (System.currentTimeMillis() - LastWarningTimeLDW) > WarningTimeSpan;
	}

	@Override
	public void throwCalibraMessage() {
		super.throwCalibraMessage();
		
		int ret = AudioManager.AUDIOFOCUS_REQUEST_GRANTED; // granted unless audio focus is requested
		if (m_bUseAudioFocus) {
			ret = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_ALARM, AudioFocusType);
		}
        if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        	// The toast below is shown whether or not focus was granted for this sound.
        	mp_calib.start();
        }
		
        if(isZh()) {
            Toast.makeText(context, "校准成功", Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(context, "Calibration Successful", Toast.LENGTH_LONG).show();
        }
	}

	@Override
	public void UpdateAlarmTag(double Speed, List<ADASLane> mLanes,
			List<ADASVehicle> mAllVehicles, double[] output) {
		Log.e("ADASInterface", "update:"+Speed);
		// Below the threshold, every lane and vehicle warning flag is cleared and no stamp moves,
		// so the throttle windows keep running.
		if (Speed < WarningSpeedThreshold) {// 低于报警速度
			Log.e("ADASInterface", "speed < threshold : "+Speed+"<"+WarningSpeedThreshold);
			for (ADASLane lane : mLanes) {
				lane.warning = false; 
			}
			
			for (ADASVehicle vehicle : mAllVehicles) {
				vehicle.warning = false; 
			}
			return;
		}
		
		long LDWInterval = System.currentTimeMillis() - LastWarningTimeLDW;

		// LDW here needs only a speed above 20, not the 30 used in play, so between those speeds
		// onLDW comes from this method alone.
		if (LDWInterval > WarningTimeSpan && (Speed > 20) && (output[4] == 1 || output[9] == 1)) { // 车道偏离
			// This stamp rate-limits both this method and play.
			LastWarningTimeLDW = System.currentTimeMillis();
			
			if (adas_callback!=null) adas_callback.onLDW();
		} else {
			long FCWInterval = System.currentTimeMillis() - LastWarningTimeFCW;

			if (FCWInterval > WarningTimeSpan) {
				// Same record scan as in play. Only the first flagged record stamps the FCW time
				// and calls onFCW.
				for (int i = 10; i < output.length; i+=5) {
					if (output[i] == 0) {
						break;
					}
					
					if (output[i+4] == 1) {
						LastWarningTimeFCW = System.currentTimeMillis();
	
						if (adas_callback!=null) adas_callback.onFCW();
						break;
					}
				}
			}
		}
	}

}
