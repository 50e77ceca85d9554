/*
 * Wraps the system audio service to read and change the ringer mode and ring volume. One
 * AudioManager is cached from the first context passed in. Every getIntance call re-reads the
 * current ringer mode and ring-stream volume into static fields, so getAudioMode and
 * getAudioVolume report the state as of the last getIntance call. The static helpers below rely on
 * that refresh to see the volume changes they make.
 */
package com.dalteria.app.utils;

import android.content.Context;
import android.media.AudioManager;

import com.obdaza.utils.VLog;

public class AudioManagerUtil {
	private static int mMode;
	private static int mVolume;
	private static AudioManagerUtil INTANCE;
	private static AudioManager audioManager;

	/**
	 * getInitring needs audioManager set, so it is called only after the lazy lookup above.
	 */
	public static AudioManagerUtil getIntance(Context context){
		if (INTANCE == null) {
			INTANCE = new AudioManagerUtil();
		}
		if (audioManager == null) {
			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		}
		getInitring();
		return INTANCE;
	}
	
	public static AudioManager getAudioManager() {
		return audioManager;
	}
	
	public static void setAudioManager(AudioManager audioManager) {
		AudioManagerUtil.audioManager = audioManager;
	}
	
	public int getAudioMode(){
		return mMode;
	}
	
	public int getAudioVolume(){
		return mVolume;
	}
	
	/**
	 * 获得手机初始的模式和铃音
	 */
	public static void getInitring() {
		int volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
		int mode = audioManager.getRingerMode();
		mMode = mode;
		mVolume = volume;
	}

	public void ring() {
		audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,AudioManager.VIBRATE_SETTING_OFF);
		audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,AudioManager.VIBRATE_SETTING_OFF);
	}

	public void ringAndVibrate() {
		audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,AudioManager.VIBRATE_SETTING_ON);
		audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,AudioManager.VIBRATE_SETTING_ON);
	}

	public void vibrate() {
		audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,AudioManager.VIBRATE_SETTING_ON);
		audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,AudioManager.VIBRATE_SETTING_ON);
	}

	public void noRingAndVibrate() {
		audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,AudioManager.VIBRATE_SETTING_OFF);
		audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,AudioManager.VIBRATE_SETTING_OFF);
	}

	public void addVolume() {
		audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_RAISE, 0);	
	}
	
	public void subVolume(AudioManager audio) {
		audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_LOWER, 0);	
	}
	
	/**
	 * 铃音较小时调高手机铃音音量
	 */
	public static void onModeAndVolume(Context context,boolean isStart, int maxIndex){
		int audioMode = AudioManagerUtil.getIntance(context).getAudioMode();
		int audioVolume = AudioManagerUtil.getIntance(context).getAudioVolume();
		// Only a start with ring volume 3 or lower is boosted. The loop makes at most 7 minus the
		// starting volume passes, each re-reading the volume and raising it one step unless it
		// already equals maxIndex. From 2 with maxIndex 5 it raises to 3, 4, then 5 and stops;
		// with maxIndex 9 it ends after five raises.
		if (isStart && audioVolume <= 3) {
			for (int i = audioVolume; i < 7; i++) {
				audioVolume = AudioManagerUtil.getIntance(context).getAudioVolume();
				if (audioVolume == maxIndex) {
					break;
				}
				AudioManagerUtil.getIntance(context).addVolume();
			}
		}
		VLog.e(AudioManagerUtil.class.getSimpleName(), "AudioMode="+audioMode+"----------"+"AudioVolume="+audioVolume);
	}
	
	/**
	 * 如果用户将铃声设置为静音，那么需要将铃声恢复正常模式，否则后面听不见声音； 
	 */
	public static void start(Context context){
		// Leaves the settings alone unless the ring stream is at 0 while the ringer is silent or
		// vibrate-only; then it switches to normal ringing with vibration on.
		if((AudioManagerUtil.getIntance(context).getAudioMode() == AudioManager.RINGER_MODE_SILENT && AudioManagerUtil.getIntance(context).getAudioVolume() == 0)||
				(AudioManagerUtil.getIntance(context).getAudioVolume() <= 0 && AudioManagerUtil.getIntance(context).getAudioMode() == AudioManager.RINGER_MODE_VIBRATE)){
			AudioManagerUtil.getIntance(context).ringAndVibrate();
		}
	}
}
