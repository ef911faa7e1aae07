#include <ctype.h>
#include <jni.h>
#include <math.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef jobject O;
#define A JNIEnv *e, O t
#define X (*E)->ExceptionCheck(E)
#define J(f, ...) (*E)->f(E, __VA_ARGS__)
#define STR "Ljava/lang/String;"
#define OBJ "Ljava/lang/Object;"
#define CS "Ljava/lang/CharSequence;"
#define CTX "Landroid/content/Context;"
#define VIEW "Landroid/view/View;"
#define FL "Ljava/io/File;"
#define ME "Landroid/view/MotionEvent;"
#define EV "Lbin/mt/editview/EditView;"
#define AD "Landroid/app/AlertDialog;"
#define BLD "Landroid/app/AlertDialog$Builder;"
#define DI "Landroid/content/DialogInterface;I"
#define LST "Landroid/content/DialogInterface$OnClickListener;"
#define MA "Lcc/pritano/java2smali/MainActivity;"
#define OI "Lunnamed/OptionItem;"
#define VP "Landroid/support/v4/view/ViewPager;"
#define TB "Landroid/support/v7/widget/Toolbar;"
#define SP "Landroid/content/SharedPreferences;"
#define CW "Lunnamed/CodeWriter;"
#define SET "Ljava/util/Set;"
#define OA "Lunnamed/ObjectArray;"
#define PATH "Ljava/nio/file/Path;"

static __thread JNIEnv *E;

static jclass K(const char *c) { return X ? 0 : J(FindClass, c); }
static O js(const char *s) { return X ? 0 : J(NewStringUTF, s); }
static int is(O o, const char *c) { jclass k = K(c); return k && J(IsInstanceOf, o, k); }

#define CALL(P, ...) switch (strchr(s, ')')[1]) { \
	case 'V': J(P##VoidMethodV, __VA_ARGS__); break; \
	case 'Z': r.z = J(P##BooleanMethodV, __VA_ARGS__); break; \
	case 'I': r.i = J(P##IntMethodV, __VA_ARGS__); break; \
	case 'J': r.j = J(P##LongMethodV, __VA_ARGS__); break; \
	case 'F': r.f = J(P##FloatMethodV, __VA_ARGS__); break; \
	default: r.l = J(P##ObjectMethodV, __VA_ARGS__); }

/* k: 0 virtual, 1 static, 2 the class c's own (super) method; every helper does nothing once an exception is pending */
static jvalue call(int k, O o, jclass c, const char *n, const char *s, va_list a) {
	jvalue r = {0};
	if (X) return r;
	if (!o && k != 1) { J(ThrowNew, K("java/lang/NullPointerException"), n); return r; }
	if (!c) c = J(GetObjectClass, o);
	jmethodID m = k == 1 ? J(GetStaticMethodID, c, n, s) : J(GetMethodID, c, n, s);
	if (!m) return r;
	if (k == 1) CALL(CallStatic, c, m, a) else if (k == 2) CALL(CallNonvirtual, o, c, m, a) else CALL(Call, o, m, a)
	return r;
}

#define VA(k, o, c) va_list a; va_start(a, s); jvalue r = call(k, o, c, n, s, a); va_end(a); return r;
static jvalue C(O o, const char *n, const char *s, ...) { VA(0, o, 0) }
static jvalue S(const char *c, const char *n, const char *s, ...) { VA(1, 0, K(c)) }
static jvalue U(O o, const char *c, const char *n, const char *s, ...) { VA(2, o, K(c)) }

static O N(const char *c, const char *s, ...) {
	va_list a; va_start(a, s);
	jclass k = K(c);
	jmethodID m = k ? J(GetMethodID, k, "<init>", s) : 0;
	O r = m ? J(NewObjectV, k, m, a) : 0;
	va_end(a);
	return r;
}

static jfieldID F(O o, const char *n, const char *s) {
	if (!X && !o) J(ThrowNew, K("java/lang/NullPointerException"), n);
	return X ? 0 : J(GetFieldID, J(GetObjectClass, o), n, s);
}

static jvalue G(O o, const char *n, const char *s) {
	jvalue r = {0};
	jfieldID f = F(o, n, s);
	if (f) switch (*s) {
		case 'Z': r.z = J(GetBooleanField, o, f); break;
		case 'I': r.i = J(GetIntField, o, f); break;
		case 'J': r.j = J(GetLongField, o, f); break;
		case 'F': r.f = J(GetFloatField, o, f); break;
		default: r.l = J(GetObjectField, o, f);
	}
	return r;
}

static void P(O o, const char *n, const char *s, ...) {
	va_list a; va_start(a, s);
	jfieldID f = F(o, n, s);
	if (f) switch (*s) {
		case 'Z': J(SetBooleanField, o, f, va_arg(a, int)); break;
		case 'I': J(SetIntField, o, f, va_arg(a, int)); break;
		case 'J': J(SetLongField, o, f, va_arg(a, jlong)); break;
		case 'F': J(SetFloatField, o, f, va_arg(a, double)); break;
		default: J(SetObjectField, o, f, va_arg(a, O));
	}
	va_end(a);
}

static jfieldID SF(const char *c, const char *n, const char *s, jclass *k) {
	return (*k = K(c)) ? J(GetStaticFieldID, *k, n, s) : 0;
}
static O GS(const char *c, const char *n, const char *s) { jclass k; jfieldID f = SF(c, n, s, &k); return f ? J(GetStaticObjectField, k, f) : 0; }
static void PS(const char *c, const char *n, const char *s, O v) { jclass k; jfieldID f = SF(c, n, s, &k); if (f) J(SetStaticObjectField, k, f, v); }

/* a malloc'd UTF-8 copy of a Java string */
static char *cs(O s) {
	if (X || !s) return calloc(1, 1);
	char *b = calloc(J(GetStringUTFLength, s) + 1, 1);
	J(GetStringUTFRegion, s, 0, J(GetStringLength, s), b);
	return b;
}
static O arr(int n, const char *c, O first) { return X ? 0 : J(NewObjectArray, n, K(c), first); }
static O text(O v) { return C(C(v, "getText", "()" CS).l, "toString", "()" STR).l; }
static O path(O f) { return C(f, "toPath", "()" PATH).l; }
static O file(O dir, const char *n) { return N("java/io/File", "(" FL STR ")V", dir, js(n)); }
static void wr(O f, O b) { S("java/nio/file/Files", "write", "(" PATH "[B[Ljava/nio/file/OpenOption;)" PATH, path(f), b, arr(0, "java/nio/file/OpenOption", 0)); }
static jint rid(O c, const char *n, const char *type) {
	return C(C(c, "getResources", "()Landroid/content/res/Resources;").l, "getIdentifier", "(" STR STR STR ")I", js(n), js(type), C(c, "getPackageName", "()" STR).l).i;
}
static O rs(O c, const char *n) { return C(c, "getString", "(I)" STR, rid(c, n, "string")).l; }
static O view(O a, const char *id) { return C(a, "findViewById", "(I)" VIEW, rid(a, id, "id")).l; }
static O prefs(O c) { return S("android/preference/PreferenceManager", "getDefaultSharedPreferences", "(" CTX ")" SP, c).l; }
static void nop(A) {}

/* Utils */
static void toast(O c, O m) { C(S("android/widget/Toast", "makeText", "(" CTX CS "I)Landroid/widget/Toast;", c, m, 0).l, "show", "()V"); }
static O dlg(O c, O title, O msg, O v, O yes, O no) {
	O b = N("bin/mt/mods/DialogUtils", "(" CTX ")V", c);
	C(b, "setTitle", "(" CS ")" BLD, title);
	C(b, "setMessage", "(" CS ")" BLD, msg);
	C(b, "setView", "(" VIEW ")" BLD, v);
	if (yes) C(b, "setPositiveButton", "(I" LST ")" BLD, 0x0104000a, yes);
	if (no) C(b, "setNegativeButton", "(I" LST ")" BLD, 0x01040000, no);
	return C(b, "show", "()" AD).l;
}
static O mget(const char *k) { return C(GS("bin/mt/mods/Utils", "my", "Ljava/util/Map;"), "get", "(" OBJ ")" OBJ, js(k)).l; }
static void mput(const char *k, O v) { C(GS("bin/mt/mods/Utils", "my", "Ljava/util/Map;"), "put", "(" OBJ OBJ ")" OBJ, js(k), v); }
static void u_clinit(A) { E = e; PS("bin/mt/mods/Utils", "my", "Ljava/util/Map;", N("java/util/HashMap", "()V")); }
static O u_ctx(A) { E = e; return mget("context"); }
static O u_act(A) { E = e; return mget("activity"); }
static void u_init(A, O c) {
	E = e;
	mput("context", C(c, "getApplicationContext", "()" CTX).l);
	if (is(c, "android/app/Activity")) mput("activity", c);
}
static jint u_dp(A, jint v) {
	E = e;
	return v * G(C(S("android/content/res/Resources", "getSystem", "()Landroid/content/res/Resources;").l, "getDisplayMetrics", "()Landroid/util/DisplayMetrics;").l, "density", "F").f;
}
static void u_toast(A, O c, O m) { E = e; toast(c, m); }
static O u_read(A, O f) { E = e; return S("java/nio/file/Files", "readAllBytes", "(" PATH ")[B", path(f)).l; }
static O u_list(A, O dir, O name, O ext) {
	E = e;
	O fs = C(N("java/io/File", "(" STR ")V", dir), "listFiles", "()[" FL).l, l = N("java/util/ArrayList", "()V");
	for (int i = 0, n = fs ? J(GetArrayLength, fs) : 0; i < n; i++) {
		O f = J(GetObjectArrayElement, fs, i), s = C(f, "getName", "()" STR).l;
		if (C(s, "startsWith", "(" STR ")Z", name).z && C(s, "endsWith", "(" STR ")Z", ext).z) C(l, "add", "(" OBJ ")Z", f);
	}
	O r = C(l, "toArray", "([" OBJ ")[" OBJ, arr(0, "java/io/File", 0)).l;
	S("java/util/Arrays", "sort", "([" OBJ ")V", r);
	return r;
}
/* p: the entry name of f, or null for the folder being zipped */
static void zadd(O z, O f, O p) {
	O fs = C(f, "listFiles", "()[" FL).l;
	if (!fs) {
		C(z, "putNextEntry", "(Ljava/util/zip/ZipEntry;)V", N("java/util/zip/ZipEntry", "(" STR ")V", p ? p : C(f, "getName", "()" STR).l));
		C(z, "write", "([B)V", u_read(E, 0, f));
	}
	for (int i = 0, n = fs ? J(GetArrayLength, fs) : 0; i < n && !X; i++) {
		O c = J(GetObjectArrayElement, fs, i), s = C(c, "getName", "()" STR).l;
		zadd(z, c, p ? C(C(p, "concat", "(" STR ")" STR, js("/")).l, "concat", "(" STR ")" STR, s).l : s);
	}
}
static void u_zip(A, O p) {
	E = e;
	O z = N("java/util/zip/ZipOutputStream", "(Ljava/io/OutputStream;)V", N("java/io/FileOutputStream", "(" STR ")V", C(p, "concat", "(" STR ")" STR, js(".zip")).l));
	zadd(z, N("java/io/File", "(" STR ")V", p), 0);
	C(z, "close", "()V");
}
static void u_unzip(A, O src, O dst) {
	E = e;
	O z = N("java/util/zip/ZipInputStream", "(Ljava/io/InputStream;)V", N("java/io/FileInputStream", "(" STR ")V", src)), en;
	while ((en = C(z, "getNextEntry", "()Ljava/util/zip/ZipEntry;").l)) {
		O f = N("java/io/File", "(" STR STR ")V", dst, C(en, "getName", "()" STR).l);
		C(C(f, "getParentFile", "()" FL).l, "mkdirs", "()Z");
		if (C(en, "isDirectory", "()Z").z) continue;
		O o = N("java/io/FileOutputStream", "(" FL ")V", f);
		C(z, "transferTo", "(Ljava/io/OutputStream;)J", o);
		C(o, "close", "()V");
	}
	C(z, "close", "()V");
}
static void u_compile(A, O c) { E = e; C(N("unnamed/LoadTask", "(" MA ")V", c), "start", "()V"); }
static void u_log(A, O c) {
	E = e;
	O f = N("java/io/File", "(" FL STR ")V", C(c, "getFilesDir", "()" FL).l, js("error.log"));
	dlg(c, rs(c, "log"), C(f, "exists", "()Z").z ? N("java/lang/String", "([B)V", u_read(e, 0, f)) : rs(c, "no_errors"), 0, 0, 0);
}
static jint u_settings(A, O c) { E = e; return rid(c, "settings", "xml"); }

/* SettingsActivity */
static jboolean pref(O k, int d) { return C(prefs(mget("context")), "getBoolean", "(" STR "Z)Z", k, d).z; }
static jboolean s_true(A, O k) { E = e; return pref(k, 1); }
static jboolean s_false(A, O k) { E = e; return pref(k, 0); }
#define PREF(n, d) static jboolean s_##n(A) { E = e; return pref(js(#n), d); }
PREF(backlight, 0) PREF(fullscreen, 0) PREF(lines, 1) PREF(scaling, 1) PREF(panel, 1) PREF(newstyle, 0) PREF(gsans, 0) PREF(source, 0)
static void s_create(A, O b) {
	E = e;
	U(t, "android/preference/PreferenceActivity", "onCreate", "(Landroid/os/Bundle;)V", b);
	u_init(e, 0, t);
	C(t, "addPreferencesFromResource", "(I)V", u_settings(e, 0, t));
	C(prefs(t), "registerOnSharedPreferenceChangeListener", "(Landroid/content/SharedPreferences$OnSharedPreferenceChangeListener;)V", t);
}

/* DialogRestart, Dialog, DialogUtils */
static void dr_call(A, O a) {
	E = e;
	dlg(a, 0, rs(a, "restart"), 0, N("bin/mt/mods/DialogRestart$1", "(Landroid/app/Activity;)V", a), N("bin/mt/mods/DialogRestart$2", "()V"));
}
static void s_changed(A, O p, O k) { dr_call(e, 0, t); }
static void dr_restart(A) {
	E = e;
	O c = mget("context");
	O i = C(C(c, "getPackageManager", "()Landroid/content/pm/PackageManager;").l, "getLaunchIntentForPackage", "(" STR ")Landroid/content/Intent;", C(c, "getPackageName", "()" STR).l).l;
	C(i, "addFlags", "(I)Landroid/content/Intent;", 0x10008000);
	C(c, "startActivity", "(Landroid/content/Intent;)V", i);
}
static void dr1_click(A, O d, jint w) { E = e; C(G(t, "activity", "Landroid/app/Activity;").l, "finish", "()V"); dr_restart(e, 0); }
static void dismiss(A, O d, jint w) { E = e; C(d, "dismiss", "()V"); }
static void cancel(A, O d, jint w) { E = e; C(d, "cancel", "()V"); }
static O pf_dex(A, O c);
static void d_dex(A, O c) {
	E = e;
	O v = N("android/widget/EditText", "(" CTX ")V", c);
	C(v, "setHint", "(I)V", rid(c, "name", "string"));
	dlg(c, rs(c, "out"), 0, v, N("bin/mt/mods/Dialog$2", "(Landroid/widget/EditText;" CTX ")V", v, c), N("bin/mt/mods/Dialog$1", "()V"));
}
static void d2_click(A, O d, jint w) {
	E = e;
	O c = G(t, "context", CTX).l, n = text(G(t, "name", "Landroid/widget/EditText;").l), dex = pf_dex(e, 0, c);
	if (C(n, "isEmpty", "()Z").z || !C(dex, "exists", "()Z").z) {
		toast(c, rs(c, C(n, "isEmpty", "()Z").z ? "empty_name" : "no_dex"));
		return;
	}
	O f = N("java/io/File", "(" FL STR ")V", C(c, "getExternalFilesDir", "(" STR ")" FL, 0).l, C(n, "concat", "(" STR ")" STR, js(".dex")).l);
	wr(f, u_read(e, 0, dex));
	toast(c, C(f, "getPath", "()" STR).l);
}
static O du_create(A) { E = e; return U(t, "android/app/AlertDialog$Builder", "create", "()" AD).l; }
static O du_show(A) { E = e; O d = C(t, "create", "()" AD).l; C(d, "show", "()V"); return d; }

/* ViewUtils */
static void vu_clinit(A) { E = e; PS("unnamed/ViewUtils", "typedValue", "Landroid/util/TypedValue;", N("android/util/TypedValue", "()V")); }
static O vu_bg(A, O c) {
	E = e;
	O v = GS("unnamed/ViewUtils", "typedValue", "Landroid/util/TypedValue;");
	C(C(c, "getTheme", "()Landroid/content/res/Resources$Theme;").l, "resolveAttribute", "(ILandroid/util/TypedValue;Z)Z", 0x0101030e, v, 1);
	return C(c, "getDrawable", "(I)Landroid/graphics/drawable/Drawable;", G(v, "resourceId", "I").i).l;
}
static void vu_insert(A, O v, O key) {
	E = e;
	int a = C(v, "getSelectionStart", "()I").i, b = C(v, "getSelectionEnd", "()I").i;
	C(C(v, "getText", "()Landroid/text/Editable;").l, "replace", "(II" CS ")Landroid/text/Editable;", a < b ? a : b, a < b ? b : a, C(key, "getText", "()" CS).l);
}
static void vu_panel(A, O l, O v) {
	E = e;
	O c = C(l, "getContext", "()" CTX).l, h = G(v, "handler", "Lunnamed/EditTouchHandler;").l;
	int p = u_dp(e, 0, 8);
	for (const char *k = "{}();.,=\"'<>[]+-*/!&|:"; *k && !X; k++) {
		char s[2] = {*k};
		O b = N("android/widget/TextView", "(" CTX ")V", c);
		C(b, "setText", "(" CS ")V", js(s));
		C(b, "setBackground", "(Landroid/graphics/drawable/Drawable;)V", vu_bg(e, 0, c));
		C(b, "setPadding", "(IIII)V", p, p, p, p);
		C(b, "setOnTouchListener", "(Landroid/view/View$OnTouchListener;)V", h);
		C(l, "addView", "(" VIEW ")V", b);
	}
}
static void vu_hide(A, O v) {
	E = e;
	C(C(C(v, "getContext", "()" CTX).l, "getSystemService", "(" STR ")" OBJ, js("input_method")).l, "hideSoftInputFromWindow", "(Landroid/os/IBinder;I)Z", C(v, "getWindowToken", "()Landroid/os/IBinder;").l, 0);
}

/* EditTouchHandler */
static jfloat th_dist(A, O m) {
	E = e;
	return hypotf(C(m, "getX", "(I)F", 0).f - C(m, "getX", "(I)F", 1).f, C(m, "getY", "(I)F", 0).f - C(m, "getY", "(I)F", 1).f);
}
static jboolean th_touch(A, O v, O m) {
	E = e;
	O ed = G(t, "view", EV).l;
	int act = C(m, "getActionMasked", "()I").i;
	if (!J(IsSameObject, v, ed)) {
		if (act == 1) vu_insert(e, 0, ed, v);
		return 1;
	}
	if (G(t, "enabled", "Z").z && C(m, "getPointerCount", "()I").i == 2) {
		float d = th_dist(e, t, m);
		jlong d0 = G(t, "touchDistance", "J").j;
		if (act == 2 && d0 > 0) C(ed, "setTextSize", "(IF)V", 0, C(ed, "getTextSize", "()F").f * d / d0);
		if (act == 2 || act == 5) P(t, "touchDistance", "J", (jlong) d);
		return 1;
	}
	C(G(ed, "detector", "Landroid/view/GestureDetector;").l, "onTouchEvent", "(" ME ")Z", m);
	return 0;
}
static int clamp(int v, int max) { return v > max ? (max > 0 ? max : 0) : v < 0 ? 0 : v; }
static jboolean scroll(O t, float dx, float dy) {
	O v = G(t, "view", EV).l;
	C(v, "scrollTo", "(II)V",
		clamp(C(v, "getScrollX", "()I").i + dx, C(v, "computeHorizontalScrollRange", "()I").i - C(v, "computeHorizontalScrollExtent", "()I").i),
		clamp(C(v, "getScrollY", "()I").i + dy, C(v, "computeVerticalScrollRange", "()I").i - C(v, "computeVerticalScrollExtent", "()I").i));
	P(t, "scrolling", "Z", 1);
	return 1;
}
static jboolean th_scroll(A, O a, O b, jfloat dx, jfloat dy) { E = e; return scroll(t, dx, dy); }
static jboolean th_fling(A, O a, O b, jfloat vx, jfloat vy) { E = e; return scroll(t, -vx / 10, -vy / 10); }
static jboolean th_down(A, O m) {
	E = e;
	P(t, "downX", "F", C(m, "getX", "()F").f);
	P(t, "downY", "F", C(m, "getY", "()F").f);
	return 1;
}
static int offset(O t, O m) { return C(G(t, "view", EV).l, "getOffsetForPosition", "(FF)I", C(m, "getX", "()F").f, C(m, "getY", "()F").f).i; }
static jboolean th_tap(A, O m) { E = e; C(G(t, "view", EV).l, "setSelection", "(I)V", offset(t, m)); return 1; }
static jboolean th_up(A, O m) { E = e; P(t, "doubleTapped", "Z", 0); return th_tap(e, t, m); }
static int isw(jchar c) { return c == '_' || (c < 128 && isalnum(c)); }
/* selects the word, or with line the line, around the touched offset */
static void around(O t, O m, int line) {
	O v = G(t, "view", EV).l, s = text(v);
	int o = offset(t, m), a = o, b = o;
	if (X) return;
	int n = J(GetStringLength, s);
	const jchar *c = J(GetStringChars, s, 0);
	while (a > 0 && (line ? c[a - 1] != '\n' : isw(c[a - 1]))) a--;
	while (b < n && (line ? c[b] != '\n' : isw(c[b]))) b++;
	J(ReleaseStringChars, s, c);
	C(v, "setSelection", "(II)V", a, b);
}
static jboolean th_double(A, O m) { E = e; around(t, m, 0); P(t, "doubleTapped", "Z", 1); return 1; }
static jboolean th_event(A, O m) { E = e; return G(t, "doubleTapped", "Z").z; }
static void th_long(A, O m) { E = e; around(t, m, 1); P(t, "longPressed", "Z", 1); }

/* TextRenderer */
static const char KW[] = " abstract assert boolean break byte case catch char class const continue default do double else enum extends final finally float for goto if implements import instanceof int interface long native new package private protected public return short static strictfp super switch synchronized this throw throws transient try void volatile while true false null ";
static jboolean tr_kw(A, O w) {
	E = e;
	char *s = cs(w), b[40];
	int r = strlen(s) < 30 && (snprintf(b, 40, " %s ", s), strstr(KW, b));
	free(s);
	return r;
}
static jchar ch(O s, int i) {
	jchar c = 0;
	if (!X && i >= 0 && i < J(GetStringLength, s)) J(GetStringRegion, s, i, 1, &c);
	return c;
}
/* the end of the token at i */
static jint tr_end(A, O p, O s, jint i) {
	E = e;
	int n = X ? 0 : J(GetStringLength, s);
	jchar c = ch(s, i), d = ch(s, i + 1);
	if (c == '/' && d == '/') while (i < n && ch(s, i) != '\n') i++;
	else if (c == '/' && d == '*') {
		for (i += 2; i < n && !(ch(s, i) == '*' && ch(s, i + 1) == '/'); i++);
		i = i + 2 > n ? n : i + 2;
	} else if (c == '"' || c == '\'') {
		for (i++; i < n && ch(s, i) != c && ch(s, i) != '\n'; i++) if (ch(s, i) == '\\') i++;
		i += ch(s, i) == c;
	} else if (isw(c)) while (i < n && isw(ch(s, i))) i++;
	else i++;
	return i;
}
/* the colour of the token at i, 0 for none */
static jint tr_color(A, O r, O s, O p, jint i) {
	E = e;
	jchar c = ch(s, i);
	int j = tr_end(e, t, p, s, i);
	if (c == '/' && j - i > 1) return 0xFF808080;
	if (c == '"' || c == '\'') return 0xFF008000;
	if (c >= '0' && c <= '9') return 0xFFC06000;
	return isw(c) && tr_kw(e, t, C(s, "substring", "(II)" STR, i, j).l) ? 0xFF0000C0 : 0;
}
static void tr_add(A, O r, O s, jint a, jint b) {
	E = e;
	int c = tr_color(e, t, r, s, 0, a);
	if (!c) return;
	O sp = N("unnamed/TextSpan", "(I)V", c);
	C(G(t, "text", CS).l, "setSpan", "(" OBJ "III)V", sp, a, b, 33);
	C(G(t, "spanList", OA).l, "add", "(" OBJ ")Z", sp);
}
static void tr_remove(A, O r, O s, jint a, jint b) {
	E = e;
	O x = G(t, "text", CS).l, l = G(t, "spanList", OA).l, sp = C(x, "getSpans", "(IILjava/lang/Class;)[" OBJ, a, b, K("unnamed/TextSpan")).l;
	for (int i = 0, n = sp ? J(GetArrayLength, sp) : 0; i < n; i++) {
		O o = J(GetObjectArrayElement, sp, i);
		C(x, "removeSpan", "(" OBJ ")V", o);
		C(l, "remove", "(" OBJ ")Z", o);
	}
}
static void tr_scan(A, O s, jint a, jint b) {
	E = e;
	for (int j; a < b && !X; a = j) tr_add(e, t, 0, s, a, j = tr_end(e, t, 0, s, a));
}
static void tr_step(A, O s, jint a, jint n) {
	E = e;
	tr_remove(e, t, 0, s, a, a + n);
	tr_scan(e, t, s, a, a + n);
	P(t, "dirty", "Z", 1);
}
static void tr_range(A, O sp, jint a, jint b, jint f) {
	E = e;
	P(t, "text", CS, sp);
	O s = C(sp, "toString", "()" STR).l;
	int n = X ? 0 : J(GetStringLength, s);
	while (a > 0 && ch(s, a - 1) != '\n') a--;
	while (b < n && ch(s, b) != '\n') b++;
	tr_step(e, t, s, a, b - a);
}
static void tr_all(A, O sp) { tr_range(e, t, sp, 0, C(sp, "length", "()I").i, 0); }
static jint tr_at(A, jint o) {
	E = e;
	O x = G(t, "text", CS).l, l = G(t, "spanList", OA).l;
	for (int i = 0, n = C(l, "size", "()I").i; i < n; i++) {
		O s = C(l, "get", "(I)" OBJ, i).l;
		if (C(x, "getSpanStart", "(" OBJ ")I", s).i <= o && o < C(x, "getSpanEnd", "(" OBJ ")I", s).i) return i;
	}
	return -1;
}
static jint tr_number(A, O c, O l, jint x, jint y, jfloat ox, jfloat oy, O p, jint f) {
	E = e;
	O s = S("java/lang/String", "valueOf", "(I)" STR, G(l, "number", "I").i).l;
	C(c, "drawText", "(" STR "FFLandroid/graphics/Paint;)V", s, x + ox, y + oy, p);
	return C(p, "measureText", "(" STR ")F", s).f;
}
static jfloat tr_measure(A, O s, jint a, jint b, jint ss, O p) { E = e; return C(p, "measureText", "(" CS "II)F", s, a, b).f; }
static jboolean tr_dirty(A) { E = e; return G(t, "dirty", "Z").z; }
static jboolean tr_has(A) { E = e; return !C(G(t, "spanList", OA).l, "isEmpty", "()Z").z; }
static void tr_clear(A) {
	E = e;
	O x = G(t, "text", CS).l;
	if (x) tr_remove(e, t, 0, 0, 0, C(x, "length", "()I").i);
	C(G(t, "spanList", OA).l, "clear", "()V");
	P(t, "dirty", "Z", 0);
}

/* ProjectFile: modified = failed, size = line, versionCode = column, name = message, path = smali */
static O pf_d(A) { E = e; return G(t, "name", STR).l; }
static O pf_e(A) { E = e; return G(t, "path", STR).l; }
static jint pf_b(A) { E = e; return G(t, "versionCode", "I").i; }
static jint pf_c(A) { E = e; return G(t, "size", "I").i; }
static jboolean pf_a(A) { E = e; return G(t, "modified", "Z").z; }
static O pf_dir(A, O c) { E = e; O f = file(C(c, "getCacheDir", "()" FL).l, "build"); C(f, "mkdirs", "()Z"); return f; }
static O pf_dex(A, O c) { E = e; return file(pf_dir(e, t, c), "classes.dex"); }
static void pf_del(A, O f, jboolean keep) {
	E = e;
	O fs = C(f, "listFiles", "()[" FL).l;
	for (int i = 0, n = fs ? J(GetArrayLength, fs) : 0; i < n; i++) pf_del(e, t, J(GetObjectArrayElement, fs, i), 0);
	if (!keep) C(f, "delete", "()Z");
}
static void pf_clear(A, O c) { E = e; pf_del(e, t, pf_dir(e, t, c), 1); }
static O pf_write(A, O c, O s, O name) {
	E = e;
	O f = N("java/io/File", "(" FL STR ")V", pf_dir(e, t, c), name);
	wr(f, C(s, "getBytes", "(" STR ")[B", js("UTF-8")).l);
	return f;
}
static void pf_compile(A, O in) {
	E = e;
	O f = G(in, "file", FL).l, d = N("javax/tools/DiagnosticCollector", "()V"), jc = N("org/eclipse/jdt/internal/compiler/tool/EclipseCompiler", "()V"),
	  fm = C(jc, "getStandardFileManager", "(Ljavax/tools/DiagnosticListener;Ljava/util/Locale;Ljava/nio/charset/Charset;)Ljavax/tools/StandardJavaFileManager;", d, 0, 0).l;
	const char *op[] = {"-source", "1.8", "-target", "1.8", "-proc:none", "-nowarn", "-d"};
	O ops = arr(8, "java/lang/String", C(f, "getParent", "()" STR).l);
	for (int i = 0; i < 7 && !X; i++) J(SetObjectArrayElement, ops, i, js(op[i]));
	O task = C(jc, "getTask", "(Ljava/io/Writer;Ljavax/tools/JavaFileManager;Ljavax/tools/DiagnosticListener;Ljava/lang/Iterable;Ljava/lang/Iterable;Ljava/lang/Iterable;)Ljavax/tools/JavaCompiler$CompilationTask;",
		0, fm, d, S("java/util/Arrays", "asList", "([" OBJ ")Ljava/util/List;", ops).l, 0,
		C(fm, "getJavaFileObjects", "([" FL ")Ljava/lang/Iterable;", arr(1, "java/io/File", f)).l).l;
	P(t, "modified", "Z", !C(C(task, "call", "()Ljava/lang/Boolean;").l, "booleanValue", "()Z").z);
	O ds = C(C(d, "getDiagnostics", "()Ljava/util/List;").l, "toArray", "()[" OBJ).l;
	for (int i = 0, n = ds ? J(GetArrayLength, ds) : 0; i < n; i++) {
		O g = J(GetObjectArrayElement, ds, i);
		if (C(C(g, "getKind", "()Ljavax/tools/Diagnostic$Kind;").l, "ordinal", "()I").i) continue;
		P(t, "size", "I", (int) C(g, "getLineNumber", "()J").j);
		P(t, "versionCode", "I", (int) C(g, "getColumnNumber", "()J").j);
		P(t, "name", STR, C(g, "getMessage", "(Ljava/util/Locale;)" STR, 0).l);
		break;
	}
	C(fm, "close", "()V");
}
static void join(O d, O sb) {
	O fs = u_list(E, 0, C(d, "getPath", "()" STR).l, js(""), js(""));
	for (int i = 0, n = fs ? J(GetArrayLength, fs) : 0; i < n && !X; i++) {
		O f = J(GetObjectArrayElement, fs, i);
		if (C(f, "isDirectory", "()Z").z) join(f, sb);
		else C(sb, "append", "(" STR ")Ljava/lang/StringBuilder;", N("java/lang/String", "([B)V", u_read(E, 0, f)));
	}
}
static void pf_run(A, O c, O src) {
	E = e;
	pf_clear(e, t, c);
	char *s = cs(src), *p = strstr(s, "public class "), n[128] = "Main";
	if (p) sscanf(p + 13, "%100[A-Za-z0-9_$]", n);
	free(s);
	pf_compile(e, t, N("unnamed/SourceInput", "(" FL ")V", pf_write(e, t, c, src, js(strcat(n, ".java")))));
	if (X || G(t, "modified", "Z").z) return;
	O dir = pf_dir(e, t, c), dex = pf_dex(e, t, c), out = file(dir, "smali"), sb = N("java/lang/StringBuilder", "()V");
	O a = N("com/android/dx/command/dexer/Main$Arguments", "()V"), fa = arr(2, "java/lang/String", C(dir, "getPath", "()" STR).l);
	if (!X) J(SetObjectArrayElement, fa, 0, C(js("--output="), "concat", "(" STR ")" STR, C(dex, "getPath", "()" STR).l).l);
	C(a, "parseFlags", "([" STR ")V", fa);
	S("com/android/dx/command/dexer/Main", "run", "(Lcom/android/dx/command/dexer/Main$Arguments;)I", a);
	S("org/jf/baksmali/Baksmali", "disassembleDexFile", "(Lorg/jf/dexlib2/iface/DexFile;" FL "ILorg/jf/baksmali/BaksmaliOptions;)Z",
		S("org/jf/dexlib2/DexFileFactory", "loadDexFile", "(" FL "Lorg/jf/dexlib2/Opcodes;)Lorg/jf/dexlib2/dexbacked/DexBackedDexFile;", dex, S("org/jf/dexlib2/Opcodes", "getDefault", "()Lorg/jf/dexlib2/Opcodes;").l).l,
		out, 1, N("org/jf/baksmali/BaksmaliOptions", "()V"));
	join(out, sb);
	P(t, "path", STR, C(sb, "toString", "()" STR).l);
}

/* MainActivity */
#define GET(n, f, s) static O n(A, O a) { E = e; return G(a, f, s).l; }
GET(ma_a, "javaMenuItem", OI) GET(ma_b, "smaliMenuItem", OI) GET(ma_c, "javaEditor", EV) GET(ma_d, "smaliEditor", EV)
GET(ma_e, "consoleEditor", EV) GET(ma_f, "pageContainer", VIEW) GET(ma_g, "toolbar", TB) GET(ma_h, "viewPager", VP)
static O ma_console(A, O a, O v) { E = e; P(a, "consoleEditor", EV, v); return v; }
static jint ma_bar(A, O c) {
	E = e;
	O r = C(c, "getResources", "()Landroid/content/res/Resources;").l;
	int id = C(r, "getIdentifier", "(" STR STR STR ")I", js("status_bar_height"), js("dimen"), js("android")).i;
	return id ? C(r, "getDimensionPixelSize", "(I)I", id).i : 0;
}
static jint ma_k(A) { E = e; return s_fullscreen(e, 0) ? 0 : ma_bar(e, t, t); }
static void ma_pages(A, O v) { E = e; C(G(t, "viewPager", VP).l, "setAdapter", "(Landroid/support/v4/view/PagerAdapter;)V", N("unnamed/ViewAdapter", "([" VIEW ")V", v)); }
static void ma_l(A) {
	E = e;
	int l = s_lines(e, 0), n = s_newstyle(e, 0);
	O tf = GS("android/graphics/Typeface", s_gsans(e, 0) ? "SANS_SERIF" : "MONOSPACE", "Landroid/graphics/Typeface;");
	for (int i = 0; i < 2; i++) {
		O v = G(t, i ? "smaliEditor" : "javaEditor", EV).l;
		P(v, "lines", "Z", l);
		P(v, "colors", "Z", n);
		C(v, "setTypeface", "(Landroid/graphics/Typeface;)V", tf);
	}
	C(G(t, "pageContainer", VIEW).l, "setVisibility", "(I)V", s_panel(e, 0) ? 0 : 8);
}
static void ma_create(A, O b) {
	E = e;
	u_init(e, 0, t);
	C(C(t, "getWindow", "()Landroid/view/Window;").l, "addFlags", "(I)V", (s_backlight(e, 0) ? 0x80 : 0) | (s_fullscreen(e, 0) ? 0x400 : 0));
	U(t, "android/support/v7/app/AppCompatActivity", "onCreate", "(Landroid/os/Bundle;)V", b);
	C(t, "setContentView", "(I)V", rid(t, "main", "layout"));
	P(t, "toolbar", TB, view(t, "toolbar"));
	C(t, "setSupportActionBar", "(" TB ")V", G(t, "toolbar", TB).l);
	O j = N("bin/mt/editview/EditView", "(" CTX ")V", t), pages = arr(2, "android/view/View", j);
	P(t, "javaEditor", EV, j);
	P(t, "smaliEditor", EV, N("bin/mt/editview/EditView", "(" CTX ")V", t));
	if (!X) J(SetObjectArrayElement, pages, 1, G(t, "smaliEditor", EV).l);
	P(t, "viewPager", VP, view(t, "pager"));
	ma_pages(e, t, pages);
	C(G(t, "viewPager", VP).l, "addOnPageChangeListener", "(Landroid/support/v4/view/ViewPager$OnPageChangeListener;)V", N("unnamed/TabPageListener", "(" MA ")V", t));
	P(t, "pageContainer", VIEW, view(t, "container"));
	ma_console(e, 0, t, view(t, "console"));
	vu_panel(e, 0, view(t, "symbols"), j);
	ma_l(e, t);
	S("unnamed/KeyboardLayoutFixer", "attach", "(" MA ")V", t);
	P(t, "preferences", SP, prefs(t));
	if (s_source(e, 0)) C(j, "setText", "(" CS ")V", C(G(t, "preferences", SP).l, "getString", "(" STR STR ")" STR, js("code"), js("")).l);
}
static O item(O t, O m, const char *id) { return N("unnamed/OptionItem", "(Landroid/view/MenuItem;)V", C(m, "findItem", "(I)Landroid/view/MenuItem;", rid(t, id, "id")).l); }
static jboolean ma_menu(A, O m) {
	E = e;
	C(C(t, "getMenuInflater", "()Landroid/view/MenuInflater;").l, "inflate", "(ILandroid/view/Menu;)V", rid(t, "main", "menu"), m);
	P(t, "javaMenuItem", OI, item(t, m, "settings"));
	P(t, "smaliMenuItem", OI, item(t, m, "smali"));
	PS("cc/pritano/java2smali/MainActivity", "about", OI, item(t, m, "about"));
	PS("cc/pritano/java2smali/MainActivity", "out", OI, item(t, m, "out"));
	C(N("unnamed/TabPageListener", "(" MA ")V", t), "onPageSelected", "(I)V", G(t, "currentTab", "I").i);
	return 1;
}
static void ma_G(A) {
	E = e;
	O j = G(t, "javaEditor", EV).l;
	if (C(C(text(j), "trim", "()" STR).l, "isEmpty", "()Z").z) toast(t, rs(t, "empty_source"));
	else {
		vu_hide(e, 0, j);
		u_compile(e, 0, t);
	}
}
static jboolean ma_item(A, O it) {
	E = e;
	int id = C(it, "getItemId", "()I").i;
	if (id == rid(t, "settings", "id")) C(t, "startActivity", "(Landroid/content/Intent;)V", N("android/content/Intent", "(" CTX "Ljava/lang/Class;)V", t, K("bin/mt/mods/SettingsActivity")));
	else if (id == rid(t, "smali", "id")) ma_G(e, t);
	else if (id == rid(t, "about", "id")) dlg(t, rs(t, "app_name"), G(C(C(t, "getPackageManager", "()Landroid/content/pm/PackageManager;").l, "getPackageInfo", "(" STR "I)Landroid/content/pm/PackageInfo;", C(t, "getPackageName", "()" STR).l, 0).l, "versionName", STR).l, 0, 0, 0);
	else if (id == rid(t, "out", "id")) d_dex(e, 0, t);
	else if (id == rid(t, "log", "id")) u_log(e, 0, t);
	else return 0;
	return 1;
}
static void ma_message(A, O m) { E = e; C(G(t, "consoleEditor", EV).l, "setText", "(" CS ")V", m); }
static void ma_back(A) {
	E = e;
	O v = G(t, "viewPager", VP).l;
	jlong now = S("java/lang/System", "currentTimeMillis", "()J").j;
	if (C(v, "getCurrentItem", "()I").i) C(v, "setCurrentItem", "(I)V", 0);
	else if (now - G(t, "lastBackPress", "J").j < 2000) C(t, "finish", "()V");
	else {
		P(t, "lastBackPress", "J", now);
		toast(t, rs(t, "exit"));
	}
}
static void ma_destroy(A) {
	E = e;
	if (s_source(e, 0)) C(C(C(G(t, "preferences", SP).l, "edit", "()Landroid/content/SharedPreferences$Editor;").l, "putString", "(" STR STR ")Landroid/content/SharedPreferences$Editor;", js("code"), text(G(t, "javaEditor", EV).l)).l, "apply", "()V");
	U(t, "android/support/v7/app/AppCompatActivity", "onDestroy", "()V");
}

/* ValueFilter */
static jboolean vf_a(A, O w) {
	E = e;
	return G(w, "lines", "I").i + (G(w, "column", "I").i > 0) <= G(t, "rows", "I").i && G(w, "width", "I").i <= G(t, "columns", "I").i && G(w, "length", "I").i >= G(t, "threshold", "I").i;
}

/* JavaWriter: a Java skeleton of a class from its smali */
static const char PT[] = " Zboolean Bbyte Cchar Sshort Iint Jlong Ffloat Ddouble Vvoid ";
static const char MODS[] = " public private protected static final abstract synchronized native transient volatile ";
static const char IDC[] = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_$/";
/* appends the Java name, full or simple, of the type at d to o; returns the end of the type */
static char *jt(char *d, char *o, int full) {
	int n = 0;
	char k[3] = " ", *p, *z;
	while (*d == '[') d++, n++;
	o += strlen(o);
	if (*d == 'L' && (z = strchr(d, ';'))) {
		for (p = full ? d + 1 : z; p > d + 1 && p[-1] != '/'; p--);
		for (; p < z; p++) *o++ = *p == '/' || *p == '$' ? '.' : *p;
		d = z;
	} else if ((k[1] = *d) && (p = strstr(PT, k))) for (p += 2; *p != ' ';) *o++ = *p++;
	for (*o = 0; n--;) strcat(o, "[]");
	return d + 1;
}
/* for a line with directive d: its Java modifiers into m, and its last token (name or type) */
static char *dir(char *l, const char *d, char *m) {
	char *w, *sv, *last = 0, b[40];
	while (*l == ' ') l++;
	if (strncmp(l, d, strlen(d))) return 0;
	*m = 0;
	for (w = strtok_r(l + strlen(d), " ", &sv); w && *w != '='; w = strtok_r(0, " ", &sv)) {
		if (snprintf(b, 40, " %s ", w) < 40 && strstr(MODS, b)) strcat(strcat(m, w), " ");
		last = w;
	}
	return last;
}
static void out(O w, const char *f, ...) {
	char b[4096];
	va_list a; va_start(a, f);
	vsnprintf(b, sizeof b, f, a);
	va_end(a);
	C(w, "write", "(" STR ")V", js(b));
}
static char *smali(O t) { return cs(G(G(t, "smaliNode", "Lunnamed/SmaliClass;").l, "text", STR).l); }
static char *jname(O t) { return cs(G(G(t, "classNode", "Lunnamed/DecompiledClass;").l, "name", STR).l); }
#define LINES(s) for (char *sv, *l = strtok_r(s, "\n", &sv); l; l = strtok_r(0, "\n", &sv))
static O jw_imports(A, O sc) {
	E = e;
	char *s = cs(G(sc, "text", STR).l), *c = strstr(s, ".class"), *k = c ? strchr(c, ';') : 0, b[1024];
	O set = N("java/util/HashSet", "()V");
	size_t pl = 0;
	while (k && k > c && k[-1] != ' ') k--;
	while (k && k[pl] != ';') pl++;
	while (pl && k[pl] != '/') pl--;
	for (char *p = s; (p = strchr(p, 'L')); p++) {
		size_t n = strspn(p + 1, IDC), q = n;
		if ((p > s && !strchr(" ([;:),", p[-1])) || p[1 + n] != ';' || n > 1000) continue;
		while (q && p[q] != '/') q--;
		if (!q || (q == pl && !strncmp(p, k, q)) || (q == 10 && !strncmp(p, "Ljava/lang", 10))) continue;
		*b = 0;
		jt(p, b, 1);
		C(set, "add", "(" OBJ ")Z", js(b));
	}
	free(s);
	return set;
}
static void jw_package(A, O w) {
	E = e;
	char *n = jname(t), *d = strrchr(n, '.');
	if (d) {
		*d = 0;
		out(w, "package %s;\n\n", n);
	}
	free(n);
}
static void jw_import(A, O w) {
	E = e;
	O a = C(N("java/util/TreeSet", "(Ljava/util/Collection;)V", G(t, "importedTypes", "Ljava/util/HashSet;").l), "toArray", "()[" OBJ).l;
	int n = a ? J(GetArrayLength, a) : 0;
	for (int i = 0; i < n; i++) {
		char *s = cs(J(GetObjectArrayElement, a, i));
		out(w, "import %s;\n", s);
		free(s);
	}
	if (n) out(w, "\n");
}
static void jw_class(A, O w) {
	E = e;
	char *s = smali(t), m[256], *v, cl[1024] = "", ext[512] = "", im[1024] = "";
	LINES(s) {
		int itf = strstr(l, " interface ") != 0;
		if ((v = dir(l, ".class ", m))) jt(v, strcat(strcpy(cl, m), itf ? "interface " : "class "), 0);
		else if ((v = dir(l, ".super ", m)) && strcmp(v, "Ljava/lang/Object;")) jt(v, strcpy(ext, " extends "), 0);
		else if ((v = dir(l, ".implements ", m))) jt(v, strcat(im, *im ? ", " : " implements "), 0);
	}
	out(w, "%s%s%s {\n", cl, ext, im);
	free(s);
}
/* the names of the synthetic members of directive d */
static O syn(O t, const char *d) {
	O set = N("java/util/HashSet", "()V");
	char *s = smali(t), m[256], *v;
	LINES(s) {
		int y = strstr(l, " synthetic ") || strstr(l, " bridge ");
		if ((v = dir(l, d, m)) && y) C(set, "add", "(" OBJ ")Z", js(strtok(v, ":")));
	}
	free(s);
	return set;
}
static O jw_h(A, O w) { E = e; return syn(t, ".field "); }
static O jw_i(A, O w) { E = e; return syn(t, ".method "); }
static void jw_field(A, O w, O skip) {
	E = e;
	char *s = smali(t), m[256], *v, *c, b[1024];
	LINES(s) {
		if (!(v = dir(l, ".field ", m)) || !(c = strchr(v, ':'))) continue;
		*c = 0;
		if (C(skip, "contains", "(" OBJ ")Z", js(v)).z) continue;
		jt(c + 1, strcpy(b, m), 0);
		out(w, "    %s %s;\n", b, v);
	}
	free(s);
}
static void jw_method(A, O w, O skip) {
	E = e;
	char *s = smali(t), *n = jname(t), *cls = strrchr(n, '.') ? strrchr(n, '.') + 1 : n, m[256], *v, *p, *r, b[4096];
	LINES(s) {
		if (!(v = dir(l, ".method ", m)) || C(skip, "contains", "(" OBJ ")Z", js(v)).z || !(p = strchr(v, '(')) || !(r = strchr(p, ')'))) continue;
		*p++ = 0;
		if (!strcmp(v, "<clinit>")) {
			out(w, "    %s{}\n", m);
			continue;
		}
		strcpy(b, m);
		if (strcmp(v, "<init>")) {
			jt(r + 1, b, 0);
			strcat(strcat(b, " "), v);
		} else strcat(b, cls);
		strcat(b, "(");
		for (int i = 0; p < r; i++) {
			if (i) strcat(b, ", ");
			p = jt(p, b, 0);
			sprintf(b + strlen(b), " p%d", i);
		}
		out(w, "    %s)%s\n", b, strstr(m, "abstract") || strstr(m, "native") ? ";" : " {}");
	}
	free(s);
	free(n);
}
static void jw_fields(A, O w) { E = e; jw_field(e, t, w, jw_h(e, t, w)); }
static void jw_methods(A, O w) { E = e; jw_method(e, t, w, jw_i(e, t, w)); }
static void jw_end(A, O w) { E = e; out(w, "}\n"); }
static void jw_write(A, O w) {
	jw_package(e, t, w);
	jw_import(e, t, w);
	jw_class(e, t, w);
	jw_fields(e, t, w);
	jw_methods(e, t, w);
	jw_end(e, t, w);
	C(w, "flush", "()V");
}

#define M(n, s, f) {n, s, (void *) f}
#define CL(n) M(n, "()V", nop)
#define CLICK(f) {M("onClick", "(" DI ")V", f), CL("native_special_clinit2")}
static JNINativeMethod
	m0[] = {M("onTouch", "(" VIEW ME ")Z", th_touch), M("onScroll", "(" ME ME "FF)Z", th_scroll), M("onFling", "(" ME ME "FF)Z", th_fling),
		M("a", "(" ME ")F", th_dist), M("onDown", "(" ME ")Z", th_down), M("onDoubleTap", "(" ME ")Z", th_double), M("onSingleTapUp", "(" ME ")Z", th_up),
		M("onDoubleTapEvent", "(" ME ")Z", th_event), M("onSingleTapConfirmed", "(" ME ")Z", th_tap), M("onLongPress", "(" ME ")V", th_long), CL("native_special_clinit11")},
	m1[] = {M("a", "(" STR ")Z", tr_kw), M("a", "(" CS "IIILunnamed/MeasurePaint;)F", tr_measure), M("a", "(Lunnamed/SpanRef;" STR "II)V", tr_add),
		M("a", "(Lunnamed/LayoutPaint;" STR "I)I", tr_end), M("a", "(Lunnamed/SpanRef;" STR "Lunnamed/LayoutPaint;I)I", tr_color), M("a", "(" STR "II)V", tr_step),
		M("b", "(" STR "II)V", tr_scan), M("b", "(Lunnamed/SpanRef;" STR "II)V", tr_remove), M("a", "(Landroid/text/Spannable;)V", tr_all), M("a", "(I)I", tr_at),
		M("a", "(Landroid/graphics/Canvas;Lunnamed/LineInfo;IIFFLandroid/graphics/Paint;I)I", tr_number), M("a", "(Landroid/text/Spannable;III)V", tr_range),
		M("a", "()Z", tr_dirty), M("c", "()V", tr_clear), M("b", "()Z", tr_has), CL("native_special_clinit16")},
	m2[] = {M("d", "()" STR, pf_d), M("e", "()" STR, pf_e), M("b", "()I", pf_b), M("c", "()I", pf_c), M("a", "()Z", pf_a), M("a", "(" CTX STR STR ")" FL, pf_write),
		M("a", "(" FL "Z)V", pf_del), M("a", "(" CTX STR ")V", pf_run), M("a", "(" CTX ")" FL, pf_dir), M("b", "(" CTX ")" FL, pf_dex), M("c", "(" CTX ")V", pf_clear),
		M("a", "(Lunnamed/SourceInput;)V", pf_compile), CL("native_special_clinit13")},
	m3[] = {M("a", "(" CTX ")Landroid/graphics/drawable/Drawable;", vu_bg), M("a", "(" EV VIEW ")V", vu_insert), M("a", "(Landroid/widget/LinearLayout;" EV ")V", vu_panel),
		M("a", "(" VIEW ")V", vu_hide), M("native_special_clinit0", "()V", vu_clinit)},
	m4[] = CLICK(cancel), m5[] = CLICK(d2_click), m6[] = {M("dex", "(" CTX ")V", d_dex), CL("native_special_clinit2")},
	m7[] = CLICK(dr1_click), m8[] = CLICK(dismiss),
	m9[] = {M("restartApp", "()V", dr_restart), M("callRestart", "(Landroid/app/Activity;)V", dr_call), CL("native_special_clinit2")},
	m10[] = {M("show", "()" AD, du_show), M("create", "()" AD, du_create), CL("native_special_clinit3")},
	m11[] = {M("onCreate", "(Landroid/os/Bundle;)V", s_create), M("backlight", "()Z", s_backlight), M("fullscreen", "()Z", s_fullscreen), M("lines", "()Z", s_lines),
		M("scaling", "()Z", s_scaling), M("panel", "()Z", s_panel), M("newstyle", "()Z", s_newstyle), M("gsans", "()Z", s_gsans), M("source", "()Z", s_source),
		M("true_", "(" STR ")Z", s_true), M("false_", "(" STR ")Z", s_false), M("onSharedPreferenceChanged", "(" SP STR ")V", s_changed), CL("native_special_clinit13")},
	m12[] = {M("dp", "(I)I", u_dp), M("LogReader", "(" CTX ")V", u_log), M("compile", "(" CTX ")V", u_compile), M("showToast", "(" CTX STR ")V", u_toast),
		M("FileLister", "(" STR STR STR ")[" FL, u_list), M("zip", "(" STR ")V", u_zip), M("unzip", "(" STR STR ")V", u_unzip), M("read", "(" FL ")[B", u_read),
		M("GetContext", "()" CTX, u_ctx), M("getActivity", "()Landroid/app/Activity;", u_act), M("init", "(" CTX ")V", u_init),
		M("getSettingsResourceId", "(" CTX ")I", u_settings), M("native_special_clinit13", "()V", u_clinit)},
	m13[] = {M("a", "(" MA ")" OI, ma_a), M("b", "(" MA ")" OI, ma_b), M("c", "(" MA ")" EV, ma_c), M("d", "(" MA ")" EV, ma_d), M("e", "(" MA ")" EV, ma_e),
		M("f", "(" MA ")" VIEW, ma_f), M("g", "(" MA ")" TB, ma_g), M("h", "(" MA ")" VP, ma_h), M("a", "(" MA EV ")" EV, ma_console), M("k", "()I", ma_k),
		M("onCreate", "(Landroid/os/Bundle;)V", ma_create), M("onCreateOptionsMenu", "(Landroid/view/Menu;)Z", ma_menu),
		M("onOptionsItemSelected", "(Landroid/view/MenuItem;)Z", ma_item), M("onBackPressed", "()V", ma_back), M("onDestroy", "()V", ma_destroy), M("G", "()V", ma_G),
		M("l", "()V", ma_l), M("a", "(" STR ")V", ma_message), M("a", "(" CTX ")I", ma_bar), M("a", "([" VIEW ")V", ma_pages), CL("native_special_clinit21")},
	m14[] = {M("a", "(Lunnamed/SmaliClass;)Ljava/util/HashSet;", jw_imports), M("a", "(" CW ")V", jw_write), M("b", "(" CW ")V", jw_package), M("c", "(" CW ")V", jw_import),
		M("d", "(" CW ")V", jw_class), M("e", "(" CW ")V", jw_fields), M("a", "(" CW SET ")V", jw_field), M("f", "(" CW ")V", jw_methods), M("g", "(" CW ")V", jw_end),
		M("b", "(" CW SET ")V", jw_method), M("h", "(" CW ")" SET, jw_h), M("i", "(" CW ")" SET, jw_i), CL("native_special_clinit13")},
	m15[] = {M("a", "(" CW ")Z", vf_a), CL("native_special_clinit2")};
#define T(c, m) {c, m, sizeof m / sizeof *m}
static const struct { const char *c; JNINativeMethod *m; int n; } classes[] = {
	T("unnamed/EditTouchHandler", m0), T("unnamed/TextRenderer", m1), T("unnamed/ProjectFile", m2), T("unnamed/ViewUtils", m3), T("bin/mt/mods/Dialog$1", m4),
	T("bin/mt/mods/Dialog$2", m5), T("bin/mt/mods/Dialog", m6), T("bin/mt/mods/DialogRestart$1", m7), T("bin/mt/mods/DialogRestart$2", m8),
	T("bin/mt/mods/DialogRestart", m9), T("bin/mt/mods/DialogUtils", m10), T("bin/mt/mods/SettingsActivity", m11), T("bin/mt/mods/Utils", m12),
	T("cc/pritano/java2smali/MainActivity", m13), T("unnamed/JavaWriter", m14), T("unnamed/ValueFilter", m15)};

JNIEXPORT void JNICALL Java_jni_Loader_registerNativesForClass(JNIEnv *e, jclass k, jint i) {
	jclass c = (*e)->FindClass(e, classes[i].c);
	if (c) (*e)->RegisterNatives(e, c, classes[i].m, classes[i].n);
}
