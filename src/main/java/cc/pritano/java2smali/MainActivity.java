/*
 * Activity holding three EditView editors, a ViewPager with its container, a Toolbar and option
 * items, with lifecycle, menu and back handling done natively. Helper classes such as LoadTask and
 * TabPageListener reach its private views only through the static accessors, and
 * KeyboardLayoutFixer reads statusBarOffset. Natives register under index 13.
 */
package cc.pritano.java2smali;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import bin.mt.editview.EditView;

import jni.Loader;

import unnamed.OptionItem;

public class MainActivity extends AppCompatActivity {
    public Toolbar toolbar;
    /**
     * Static, so both items are shared by every instance; TabPageListener shows about on page 0
     * and out on any other page.
     */
    public static OptionItem about, out;
    private EditView javaEditor;
    private EditView smaliEditor;
    private EditView consoleEditor;
    private View pageContainer;
    private ViewPager viewPager;
    private OptionItem javaMenuItem, smaliMenuItem;
    private SharedPreferences preferences;
    private long lastBackPress;
    private int currentTab = 0;

    /**
     * LoadTask reads source text from c's editor, writes smali into d's and turns h's pager to
     * page 1; TabPageListener changes f's visibility, g's title and the visibility of a's and b's
     * items.
     */
    public native static OptionItem a(MainActivity activity);

    public native static OptionItem b(MainActivity activity);

    public native static EditView c(MainActivity activity);

    public native static EditView d(MainActivity activity);

    public native static EditView e(MainActivity activity);

    public native static View f(MainActivity activity);

    public native static Toolbar g(MainActivity activity);

    public native static ViewPager h(MainActivity activity);

    public static native EditView setConsole(MainActivity activity, EditView editView);

    public native int statusBarOffset();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onDestroy();

    public native void compile();

    private native void applySettings();

    public native void showError(String message);

    protected native int a(Context context);

    protected native void a(View... views);
    private native static void native_special_clinit21();
    static { Loader.registerNativesForClass(13); native_special_clinit21(); }
}
