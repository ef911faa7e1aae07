/*
 * PreferenceActivity that also listens for SharedPreferences changes; onCreate, the change
 * callback and the static boolean queries are all native, registered under index 11 at class load.
 */
package bin.mt.mods;

import jni.Loader;

public class SettingsActivity extends android.preference.PreferenceActivity implements android.content.SharedPreferences.OnSharedPreferenceChangeListener
{

	@Override
	protected native void onCreate(android.os.Bundle savedInstanceState);
	/**
	 * Static, so these can be called without a SettingsActivity instance; each boolean result
	 * comes from native code.
	 */
	public native static boolean backlight();
	public native static boolean fullscreen();
	public native static boolean lines();
	public native static boolean scaling();
	public native static boolean panel();
	
	public native static boolean newstyle();
	public native static boolean gsans();
	public native static boolean source();
	
	
	public native static boolean true_(String key);	
	public native static boolean false_(String key);
	
	@Override
	public native void onSharedPreferenceChanged(android.content.SharedPreferences preferences, String key);
	private native static void native_special_clinit13();
	static { Loader.registerNativesForClass(11); native_special_clinit13(); }

}
