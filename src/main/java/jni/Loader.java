/*
 * Loads the jni library on first use and registers natives by class index.
 */
package jni;

public class Loader {
	public native static void registerNativesForClass( int i );
	
	static { System.loadLibrary("jni"); }
	
}
