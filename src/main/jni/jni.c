#include <ctype.h>
#include <jni.h>
#include <math.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>

typedef jobject O;
#define A JNIEnv *e,O t
#define E env()
#define X (*E)->ExceptionCheck(E)
#define J(f,...) (*E)->f(E,__VA_ARGS__)
JavaVM *vm;
JNIEnv *env(void) { JNIEnv *e; (*vm)->GetEnv(vm,(void **)&e,JNI_VERSION_1_6); return e; }

/* classes written as one letter, alone as a class name or within a signature */
char *T[128]={['A']="android/app/Activity",['E']="android/content/SharedPreferences$Editor",['G']="java/lang/Iterable",['M']="java/util/Map",
	['P']="android/content/pm/PackageManager",['T']="android/util/TypedValue",['U']="bin/mt/mods/Utils",['W']="android/graphics/drawable/Drawable",
	['a']="android/app/AlertDialog",['b']="android/app/AlertDialog$Builder",['c']="android/content/Context",['d']="android/content/DialogInterface",
	['e']="bin/mt/editview/EditView",['f']="java/io/File",['g']="android/support/v7/widget/Toolbar",['i']="android/content/Intent",
	['k']="android/content/DialogInterface$OnClickListener",['l']="unnamed/ObjectArray",['m']="android/view/MotionEvent",['n']="cc/pritano/java2smali/MainActivity",
	['o']="java/lang/Object",['p']="java/nio/file/Path",['q']="java/lang/CharSequence",['r']="android/content/res/Resources",['s']="java/lang/String",
	['t']="unnamed/OptionItem",['u']="android/view/MenuItem",['v']="android/view/View",['w']="android/widget/EditText",['x']="android/content/SharedPreferences",
	['y']="android/support/v4/view/ViewPager",['z']="android/os/Bundle"};
/* the signature s, up to a space, with its letters expanded */
char *ex(char *s,char *b) {
	char *o=b;
	for (; *s&&*s!=' '; s++)
		if (*s=='L') for (*o++=*s; *s!=';'; *o++=*++s);
		else if (T[*s&127]) o+=sprintf(o,"L%s;",T[*s&127]);
		else *o++=*s;
	*o=0;
	return b;
}
jclass K(char *c) { return X?0:J(FindClass,c[1]?c:T[*c&127]); }
O js(char *s) { return X?0:J(NewStringUTF,s); }
void npe(char *m) { J(ThrowNew,K("java/lang/NullPointerException"),m); }

#define CALL(P,...) switch (strchr(s,')')[1]) { \
	case 'V': J(P##VoidMethodV,__VA_ARGS__); break; \
	case 'Z': r.z=J(P##BooleanMethodV,__VA_ARGS__); break; \
	case 'I': r.i=J(P##IntMethodV,__VA_ARGS__); break; \
	case 'J': r.j=J(P##LongMethodV,__VA_ARGS__); break; \
	case 'F': r.f=J(P##FloatMethodV,__VA_ARGS__); break; \
	default: r.l=J(P##ObjectMethodV,__VA_ARGS__); }
/* k: 0 virtual, 1 static, 2 the superclass's. m: "name(args)result", or a chain "name()result name(args)result"
   whose links before the last take no arguments. The helpers do nothing while an exception is pending. */
jvalue call(int k,O o,jclass c,char *m,va_list a) {
	jvalue r={0};
	char n[64],s[512];
	for (char *p,*q; !X; m=q+1,o=r.l,k=0,c=0) {
		if (!o&&k!=1) {
			npe(m);
			break;
		}
		p=strchr(m,'(');
		q=strchr(p,' ');
		sprintf(n,"%.*s",(int)(p-m),m);
		ex(p,s);
		if (!c) c=J(GetObjectClass,o);
		if (k==2) c=J(GetSuperclass,c);
		jmethodID id=k==1?J(GetStaticMethodID,c,n,s):J(GetMethodID,c,n,s);
		if (!id) break;
		if (q) r.l=k==1?J(CallStaticObjectMethodA,c,id,0):J(CallObjectMethodA,o,id,0);
		else if (k==1) CALL(CallStatic,c,id,a) else if (k==2) CALL(CallNonvirtual,o,c,id,a) else CALL(Call,o,id,a)
		if (!q) break;
	}
	return r;
}
/* the class of "class.rest", with *m moved to rest */
jclass KD(char **m) {
	char c[128],*d=strchr(*m,'.');
	if (!d) return npe(*m),(jclass)0;
	sprintf(c,"%.*s",(int)(d-*m),*m);
	*m=d+1;
	return K(c);
}
#define VA(k,o,c) va_list a; va_start(a,m); jvalue r=call(k,o,c,m,a); va_end(a); return r;
jvalue C(O o,char *m,...) { VA(0,o,0) }
jvalue S(char *m,...) { jclass c=KD(&m); VA(1,0,c) }
jvalue U(O o,char *m,...) { VA(2,o,0) }
/* a new "class(args)V" */
O N(char *m,...) {
	char c[128],s[512],*p=strchr(m,'(');
	sprintf(c,"%.*s",(int)(p-m),m);
	va_list a; va_start(a,m);
	jclass k=K(c);
	jmethodID id=k?J(GetMethodID,k,"<init>",ex(p,s)):0;
	O r=id?J(NewObjectV,k,id,a):0;
	va_end(a);
	return r;
}
/* field "name:type" of o, or with o null the static "class.name:type": its value, or with set its new value */
#define FC(c,T,t,v) case c: if (set) J(Set##T##Field,o,f,va_arg(a,v)); else r.t=J(Get##T##Field,o,f); break;
jvalue FV(O o,char *n,int set,...) {
	char nm[64],s[512],*p=strchr(n,':');
	jvalue r={0};
	jclass k;
	if (X||!(k=o?J(GetObjectClass,o):KD(&n))) return r;
	sprintf(nm,"%.*s",(int)(p-n),n);
	jfieldID f=o?J(GetFieldID,k,nm,ex(p+1,s)):J(GetStaticFieldID,k,nm,ex(p+1,s));
	va_list a; va_start(a,set);
	if (f) switch (p[1]) {
		FC('Z',Boolean,z,int) FC('I',Int,i,int) FC('J',Long,j,jlong) FC('F',Float,f,double)
		default: if (set) o?J(SetObjectField,o,f,va_arg(a,O)):J(SetStaticObjectField,k,f,va_arg(a,O));
			else r.l=o?J(GetObjectField,o,f):J(GetStaticObjectField,k,f);
	}
	va_end(a);
	return r;
}
#define G(o,n) FV(o,n,0)
#define P(o,n,...) FV(o,n,1,__VA_ARGS__)

int len(O a) { return a&&!X?J(GetArrayLength,a):0; }
O at(O a,int i) { return J(GetObjectArrayElement,a,i); }
O arr(int n,char *c,O first) { return X?0:J(NewObjectArray,n,K(c),first); }
O cat(O a,O b) { return C(a,"concat(s)s",b).l; }
O text(O v) { return C(v,"getText()q toString()s").l; }
O path(O f) { return C(f,"toPath()p").l; }
O file(O dir,char *n) { return N("f(fs)V",dir,js(n)); }
void wr(O f,O b) { S("java/nio/file/Files.write(p[B[Ljava/nio/file/OpenOption;)p",path(f),b,arr(0,"java/nio/file/OpenOption",0)); }
jint rid(O c,char *n,char *type) { return C(c,"getResources()r getIdentifier(sss)I",js(n),js(type),C(c,"getPackageName()s").l).i; }
O rs(O c,char *n) { return C(c,"getString(I)s",rid(c,n,"string")).l; }
O view(O a,char *id) { return C(a,"findViewById(I)v",rid(a,id,"id")).l; }
O prefs(O c) { return S("android/preference/PreferenceManager.getDefaultSharedPreferences(c)x",c).l; }
void toast(O c,O m) { C(S("android/widget/Toast.makeText(cqI)Landroid/widget/Toast;",c,m,0).l,"show()V"); }
O dlg(O c,O title,O msg,O yes,O no,O v) {
	O b=N("bin/mt/mods/DialogUtils(c)V",c);
	C(b,"setView(v)b",v);
	C(b,"setTitle(q)b",title);
	C(b,"setMessage(q)b",msg);
	if (yes) C(b,"setPositiveButton(Ik)b",0x0104000a,yes);
	if (no) C(b,"setNegativeButton(Ik)b",0x01040000,no);
	return C(b,"show()a").l;
}
void nop(A) {}

/* Utils: my holds "context" and "activity" */
O mget(char *k) { return C(G(0,"U.my:M").l,"get(o)o",js(k)).l; }
void mput(char *k,O v) { C(G(0,"U.my:M").l,"put(oo)o",js(k),v); }
void u_clinit(A) { P(0,"U.my:M",N("java/util/HashMap()V")); }
O u_ctx(A) { return mget("context"); }
O u_act(A) { return mget("activity"); }
void u_init(A,O c) {
	mput("context",C(c,"getApplicationContext()c").l);
	if (J(IsInstanceOf,c,K("A"))) mput("activity",c);
}
jint u_dp(A,jint v) { return v*G(S("r.getSystem()r getDisplayMetrics()Landroid/util/DisplayMetrics;").l,"density:F").f; }
void u_toast(A,O c,O m) { toast(c,m); }
O u_read(A,O f) { return S("java/nio/file/Files.readAllBytes(p)[B",path(f)).l; }
O u_list(A,O dir,O name,O ext) {
	O fs=C(N("f(s)V",dir),"listFiles()[f").l,l=N("java/util/ArrayList()V");
	for (int i=0; i<len(fs); i++) {
		O s=C(at(fs,i),"getName()s").l;
		if (C(s,"startsWith(s)Z",name).z&&C(s,"endsWith(s)Z",ext).z) C(l,"add(o)Z",at(fs,i));
	}
	O r=C(l,"toArray([o)[o",arr(0,"f",0)).l;
	S("java/util/Arrays.sort([o)V",r);
	return r;
}
void u_compile(A,O c) { C(N("unnamed/LoadTask(n)V",c),"start()V"); }
jint u_settings(A,O c) { return rid(c,"settings","xml"); }

/* SettingsActivity */
jboolean pref(O k,int d) { return C(prefs(mget("context")),"getBoolean(sZ)Z",k,d).z; }
jboolean s_true(A,O k) { return pref(k,1); }
jboolean s_false(A,O k) { return pref(k,0); }
#define PREF(n,d) jboolean s_##n(A) { return pref(js(#n),d); }
PREF(backlight,0) PREF(fullscreen,0) PREF(lines,1) PREF(scaling,1) PREF(panel,1) PREF(newstyle,0) PREF(gsans,0) PREF(source,0)
void s_create(A,O b) {
	U(t,"onCreate(z)V",b);
	u_init(e,0,t);
	C(t,"addPreferencesFromResource(I)V",u_settings(e,0,t));
	C(prefs(t),"registerOnSharedPreferenceChangeListener(Landroid/content/SharedPreferences$OnSharedPreferenceChangeListener;)V",t);
}

/* DialogRestart, DialogUtils */
void dr_call(A,O a) { dlg(a,0,rs(a,"restart"),N("bin/mt/mods/DialogRestart$1(A)V",a),N("bin/mt/mods/DialogRestart$2()V"),0); }
void s_changed(A,O p,O k) { dr_call(e,0,t); }
void dr_restart(A) {
	O c=mget("context"),pm=C(c,"getPackageManager()P").l;
	O i=C(pm,"getLaunchIntentForPackage(s)i",C(c,"getPackageName()s").l).l;
	C(c,"startActivity(i)V",C(i,"addFlags(I)i",0x10008000).l);
}
void dr1_click(A,O d,jint w) {
	C(G(t,"activity:A").l,"finish()V");
	dr_restart(e,0);
}
void dismiss(A,O d,jint w) { C(d,"dismiss()V"); }
O du_create(A) { return U(t,"create()a").l; }
O du_show(A) {
	O d=C(t,"create()a").l;
	C(d,"show()V");
	return d;
}

/* ViewUtils */
void vu_clinit(A) { P(0,"unnamed/ViewUtils.typedValue:T",N("T()V")); }
O vu_bg(A,O c) {
	O v=G(0,"unnamed/ViewUtils.typedValue:T").l;
	C(c,"getTheme()Landroid/content/res/Resources$Theme; resolveAttribute(ITZ)Z",0x0101030e,v,1);
	return C(c,"getDrawable(I)W",G(v,"resourceId:I").i).l;
}
void vu_insert(A,O v,O key) {
	int a=C(v,"getSelectionStart()I").i,b=C(v,"getSelectionEnd()I").i;
	C(v,"getText()Landroid/text/Editable; replace(IIq)Landroid/text/Editable;",a<b?a:b,a<b?b:a,C(key,"getText()q").l);
}
void vu_panel(A,O l,O v) {
	O c=C(l,"getContext()c").l;
	int p=u_dp(e,0,8);
	for (char *k="{}();.,=\"'<>[]+-*/!&|:"; *k&&!X; k++) {
		char s[2]={*k};
		O b=N("android/widget/TextView(c)V",c);
		C(b,"setText(q)V",js(s));
		C(b,"setBackground(W)V",vu_bg(e,0,c));
		C(b,"setPadding(IIII)V",p,p,p,p);
		C(b,"setOnTouchListener(Landroid/view/View$OnTouchListener;)V",G(v,"handler:Lunnamed/EditTouchHandler;").l);
		C(l,"addView(v)V",b);
	}
}
void vu_hide(A,O v) {
	O m=C(C(v,"getContext()c").l,"getSystemService(s)o",js("input_method")).l;
	C(m,"hideSoftInputFromWindow(Landroid/os/IBinder;I)Z",C(v,"getWindowToken()Landroid/os/IBinder;").l,0);
}

/* EditTouchHandler */
O ed(O t) { return G(t,"view:e").l; }
jfloat th_dist(A,O m) { return hypotf(C(m,"getX(I)F",0).f-C(m,"getX(I)F",1).f,C(m,"getY(I)F",0).f-C(m,"getY(I)F",1).f); }
jboolean th_touch(A,O v,O m) {
	int act=C(m,"getActionMasked()I").i;
	if (!J(IsSameObject,v,ed(t))) {
		if (act==1) vu_insert(e,0,ed(t),v);
		return 1;
	}
	if (G(t,"enabled:Z").z&&C(m,"getPointerCount()I").i==2) {
		float d=th_dist(e,t,m);
		jlong d0=G(t,"touchDistance:J").j;
		if (act==2&&d0>0) C(v,"setTextSize(IF)V",0,C(v,"getTextSize()F").f*d/d0);
		if (act==2||act==5) P(t,"touchDistance:J",(jlong)d);
		return 1;
	}
	C(G(v,"detector:Landroid/view/GestureDetector;").l,"onTouchEvent(m)Z",m);
	return 0;
}
/* scrolls the text by dy, within its height */
jboolean scroll(O t,float dy) {
	O v=ed(t);
	int y=C(v,"getScrollY()I").i+dy,max=C(v,"computeVerticalScrollRange()I").i-C(v,"computeVerticalScrollExtent()I").i;
	C(v,"scrollTo(II)V",0,y>max?(max>0?max:0):y<0?0:y);
	return 1;
}
jboolean th_scroll(A,O a,O b,jfloat dx,jfloat dy) { return scroll(t,dy); }
jboolean th_fling(A,O a,O b,jfloat vx,jfloat vy) { return scroll(t,-vy/10); }
jboolean th_down(A,O m) {
	P(t,"downX:F",C(m,"getX()F").f);
	P(t,"downY:F",C(m,"getY()F").f);
	return 1;
}
int offset(O t,O m) { return C(ed(t),"getOffsetForPosition(FF)I",C(m,"getX()F").f,C(m,"getY()F").f).i; }
jboolean th_tap(A,O m) {
	C(ed(t),"setSelection(I)V",offset(t,m));
	return 1;
}
jboolean th_up(A,O m) {
	P(t,"doubleTapped:Z",0);
	return th_tap(e,t,m);
}
int isw(jchar c) { return c=='_'||(c<128&&isalnum(c)); }
/* selects the word, or with line the line, around the touched offset */
void around(O t,O m,int line) {
	O s=text(ed(t));
	int o=offset(t,m),a=o,b=o,n=X?0:J(GetStringLength,s);
	if (X) return;
	const jchar *c=J(GetStringChars,s,0);
	while (a>0&&(line?c[a-1]!='\n':isw(c[a-1]))) a--;
	while (b<n&&(line?c[b]!='\n':isw(c[b]))) b++;
	J(ReleaseStringChars,s,c);
	C(ed(t),"setSelection(II)V",a,b);
}
jboolean th_double(A,O m) {
	around(t,m,0);
	P(t,"doubleTapped:Z",1);
	return 1;
}
jboolean th_event(A,O m) { return G(t,"doubleTapped:Z").z; }
void th_long(A,O m) { around(t,m,1); }

/* TextRenderer */
char KW[]="abstract|assert|boolean|break|byte|case|catch|char|class|const|continue|default|do|double|else|enum|extends|final|finally|float|for|goto|if|"
	"implements|import|instanceof|int|interface|long|native|new|package|private|protected|public|return|short|static|strictfp|super|switch|synchronized|this|throw|"
	"throws|transient|try|void|volatile|while|true|false|null";
jboolean tr_kw(A,O w) { return C(w,"matches(s)Z",js(KW)).z; }
/* a matcher of the token at i: its groups are 1 a comment, 2 a string or char, 3 a number, 4 a keyword */
O re;
O token(O s,int i) {
	char b[1024];
	if (!re) {
		sprintf(b,"(//.*|/\\*(?s:.*?)(?:\\*/|$))|([\"'])(?:\\\\.|(?!\\2)[^\\\\\\n])*\\2?|(\\d\\w*)|\\b(%s)\\b|\\w+|(?s:.)",KW);
		re=J(NewGlobalRef,S("java/util/regex/Pattern.compile(s)Ljava/util/regex/Pattern;",js(b)).l);
	}
	O m=C(re,"matcher(q)Ljava/util/regex/Matcher;",s).l;
	C(m,"region(II)Ljava/util/regex/Matcher;",i,C(s,"length()I").i);
	C(m,"lookingAt()Z");
	return m;
}
jint tr_end(A,O p,O s,jint i) { return C(token(s,i),"end()I").i; }
jint tr_color(A,O r,O s,O p,jint i) {
	O m=token(s,i);
	for (int g=1; g<5; g++) if (C(m,"start(I)I",g).i>=0) return (int[]){0xFF808080,0xFF008000,0xFFC06000,0xFF0000C0}[g-1];
	return 0;
}
void tr_add(A,O r,O s,jint a,jint b) {
	int c=tr_color(e,t,r,s,0,a);
	if (!c) return;
	O sp=N("unnamed/TextSpan(I)V",c);
	C(G(t,"text:q").l,"setSpan(oIII)V",sp,a,b,33);
	C(G(t,"spanList:l").l,"add(o)Z",sp);
}
void tr_remove(A,O r,O s,jint a,jint b) {
	O x=G(t,"text:q").l,sp=C(x,"getSpans(IILjava/lang/Class;)[o",a,b,K("unnamed/TextSpan")).l;
	for (int i=0; i<len(sp); i++) {
		C(x,"removeSpan(o)V",at(sp,i));
		C(G(t,"spanList:l").l,"remove(o)Z",at(sp,i));
	}
}
void tr_scan(A,O s,jint a,jint b) {
	for (int j; a<b&&!X; a=j) tr_add(e,t,0,s,a,j=tr_end(e,t,0,s,a));
}
void tr_step(A,O s,jint a,jint n) {
	tr_remove(e,t,0,s,a,a+n);
	tr_scan(e,t,s,a,a+n);
	P(t,"dirty:Z",1);
}
/* re-colours the lines from a to b */
void tr_range(A,O sp,jint a,jint b,jint f) {
	P(t,"text:q",sp);
	O s=C(sp,"toString()s").l;
	a=C(s,"lastIndexOf(II)I",'\n',a-1).i+1;
	b=C(s,"indexOf(II)I",'\n',b).i;
	tr_step(e,t,s,a,(b<0?C(s,"length()I").i:b)-a);
}
void tr_all(A,O sp) { tr_range(e,t,sp,0,C(sp,"length()I").i,0); }
jint tr_at(A,jint o) {
	O x=G(t,"text:q").l,sp=x?C(x,"getSpans(IILjava/lang/Class;)[o",o,o+1,K("unnamed/TextSpan")).l:0;
	return len(sp)?C(G(t,"spanList:l").l,"indexOf(o)I",at(sp,0)).i:-1;
}
jint tr_number(A,O c,O l,jint x,jint y,jfloat ox,jfloat oy,O p,jint f) {
	O s=S("s.valueOf(I)s",G(l,"number:I").i).l;
	C(c,"drawText(sFFLandroid/graphics/Paint;)V",s,x+ox,y+oy,p);
	return C(p,"measureText(s)F",s).f;
}
jfloat tr_measure(A,O s,jint a,jint b,jint ss,O p) { return C(p,"measureText(qII)F",s,a,b).f; }
jboolean tr_dirty(A) { return G(t,"dirty:Z").z; }
jboolean tr_has(A) { return !C(G(t,"spanList:l").l,"isEmpty()Z").z; }
void tr_clear(A) {
	O x=G(t,"text:q").l;
	if (x) tr_remove(e,t,0,0,0,C(x,"length()I").i);
	C(G(t,"spanList:l").l,"clear()V");
	P(t,"dirty:Z",0);
}

O pf_message(A) { return G(t,"message:s").l; }
O pf_smali(A) { return G(t,"smali:s").l; }
jint pf_column(A) { return G(t,"column:I").i; }
jint pf_line(A) { return G(t,"line:I").i; }
jboolean pf_failed(A) { return G(t,"failed:Z").z; }
O pf_dir(A,O c) {
	O f=file(C(c,"getCacheDir()f").l,"build");
	C(f,"mkdirs()Z");
	return f;
}
O pf_dex(A,O c) { return file(pf_dir(e,t,c),"classes.dex"); }
void pf_del(A,O f,jboolean keep) {
	O fs=C(f,"listFiles()[f").l;
	for (int i=0; i<len(fs); i++) pf_del(e,t,at(fs,i),0);
	if (!keep) C(f,"delete()Z");
}
void pf_clear(A,O c) { pf_del(e,t,pf_dir(e,t,c),1); }
O pf_write(A,O c,O s,O name) {
	O f=N("f(fs)V",pf_dir(e,t,c),name);
	wr(f,C(s,"getBytes(s)[B",js("UTF-8")).l);
	return f;
}
/* a String[] of the words of s and last */
O words(char *s,O last) { return C(cat(js(s),last),"split(s)[s",js(" ")).l; }
void pf_compile(A,O in) {
	O f=G(in,"file:f").l,d=N("javax/tools/DiagnosticCollector()V"),jc=N("org/eclipse/jdt/internal/compiler/tool/EclipseCompiler()V");
	O fm=C(jc,"getStandardFileManager(Ljavax/tools/DiagnosticListener;Ljava/util/Locale;Ljava/nio/charset/Charset;)Ljavax/tools/StandardJavaFileManager;",d,0,0).l;
	O op=S("java/util/Arrays.asList([o)Ljava/util/List;",words("-source 1.8 -target 1.8 -proc:none -d ",C(f,"getParent()s").l)).l;
	O task=C(jc,"getTask(Ljava/io/Writer;Ljavax/tools/JavaFileManager;Ljavax/tools/DiagnosticListener;GGG)Ljavax/tools/JavaCompiler$CompilationTask;",
		N("java/io/StringWriter()V"),fm,d,op,0,C(fm,"getJavaFileObjects([f)G",arr(1,"f",f)).l).l;
	P(t,"failed:Z",!C(task,"call()Ljava/lang/Boolean; booleanValue()Z").z);
	O ds=C(d,"getDiagnostics()Ljava/util/List; toArray()[o").l;
	for (int i=0; i<len(ds); i++) {
		O g=at(ds,i);
		if (C(g,"getKind()Ljavax/tools/Diagnostic$Kind; ordinal()I").i) continue;
		P(t,"line:I",(int)C(g,"getLineNumber()J").j);
		P(t,"column:I",(int)C(g,"getColumnNumber()J").j);
		P(t,"message:s",C(g,"getMessage(Ljava/util/Locale;)s",0).l);
		break;
	}
}
void join(O d,O sb) {
	O fs=u_list(E,0,C(d,"getPath()s").l,js(""),js(""));
	for (int i=0; i<len(fs); i++)
		if (C(at(fs,i),"isDirectory()Z").z) join(at(fs,i),sb);
		else C(sb,"append(s)Ljava/lang/StringBuilder;",N("s([B)V",u_read(E,0,at(fs,i))));
}
void pf_run(A,O c,O src) {
	O n=C(src,"replaceFirst(ss)s",js("(?s)(?:.*?public class ([\\w$]+))?.*"),js("$1")).l;
	pf_clear(e,t,c);
	pf_compile(e,t,N("unnamed/SourceInput(f)V",pf_write(e,t,c,src,cat(C(n,"isEmpty()Z").z?js("Main"):n,js(".java")))));
	if (X||G(t,"failed:Z").z) return;
	O dir=pf_dir(e,t,c),dex=pf_dex(e,t,c),out=file(dir,"smali"),sb=N("java/lang/StringBuilder()V"),a=N("com/android/dx/command/dexer/Main$Arguments()V");
	C(a,"parse([s)V",words("--min-sdk-version=26 --output=",cat(cat(C(dex,"getPath()s").l,js(" ")),C(dir,"getPath()s").l)));
	S("com/android/dx/command/dexer/Main.run(Lcom/android/dx/command/dexer/Main$Arguments;)I",a);
	O dx=S("org/jf/dexlib2/DexFileFactory.loadDexFile(fLorg/jf/dexlib2/Opcodes;)Lorg/jf/dexlib2/dexbacked/DexBackedDexFile;",dex,S("org/jf/dexlib2/Opcodes.getDefault()Lorg/jf/dexlib2/Opcodes;").l).l;
	S("org/jf/baksmali/Baksmali.disassembleDexFile(Lorg/jf/dexlib2/iface/DexFile;fILorg/jf/baksmali/BaksmaliOptions;)Z",dx,out,1,N("org/jf/baksmali/BaksmaliOptions()V"));
	join(out,sb);
	P(t,"smali:s",C(sb,"toString()s").l);
}

/* Dialog */
void d_dex(A,O c) {
	O v=N("android/widget/EditText(c)V",c);
	dlg(c,rs(c,"dex_name"),0,N("bin/mt/mods/Dialog$2(wc)V",v,c),N("bin/mt/mods/Dialog$1()V"),v);
}
void d2_click(A,O d,jint w) {
	O c=G(t,"context:c").l,n=text(G(t,"name:w").l),dex=pf_dex(e,t,c);
	if (C(n,"isEmpty()Z").z) toast(c,rs(c,"no_name"));
	else if (!C(dex,"exists()Z").z) toast(c,rs(c,"no_dex"));
	else {
		O f=N("f(fs)V",C(c,"getExternalFilesDir(s)f",0).l,cat(n,js(".dex")));
		wr(f,u_read(e,0,dex));
		toast(c,C(f,"getPath()s").l);
	}
}

/* MainActivity */
#define GET(n,f) O n(A,O a) { return G(a,f).l; }
GET(ma_a,"javaMenuItem:t") GET(ma_b,"smaliMenuItem:t") GET(ma_c,"javaEditor:e") GET(ma_d,"smaliEditor:e")
GET(ma_e,"consoleEditor:e") GET(ma_f,"pageContainer:v") GET(ma_g,"toolbar:g") GET(ma_h,"viewPager:y")
O ma_console(A,O a,O v) { return P(a,"consoleEditor:e",v),v; }
jint ma_bar(A,O c) {
	O r=C(c,"getResources()r").l;
	int id=C(r,"getIdentifier(sss)I",js("status_bar_height"),js("dimen"),js("android")).i;
	return id?C(r,"getDimensionPixelSize(I)I",id).i:0;
}
jint ma_offset(A) { return s_fullscreen(e,0)?0:ma_bar(e,t,t); }
void ma_pages(A,O v) { C(G(t,"viewPager:y").l,"setAdapter(Landroid/support/v4/view/PagerAdapter;)V",N("unnamed/ViewAdapter([v)V",v)); }
void ma_settings(A) {
	int l=s_lines(e,0),n=s_newstyle(e,0);
	O tf=S("android/graphics/Typeface.create(sI)Landroid/graphics/Typeface;",js(s_gsans(e,0)?"sans-serif":"monospace"),0).l;
	for (int i=0; i<2; i++) {
		O v=G(t,i?"smaliEditor:e":"javaEditor:e").l;
		P(v,"lines:Z",l);
		P(v,"colors:Z",n);
		C(v,"setTypeface(Landroid/graphics/Typeface;)V",tf);
	}
	C(view(t,"symbols"),"setVisibility(I)V",s_panel(e,0)?0:8);
}
void ma_create(A,O b) {
	u_init(e,0,t);
	C(t,"getWindow()Landroid/view/Window; addFlags(I)V",(s_backlight(e,0)?0x80:0)|(s_fullscreen(e,0)?0x400:0));
	U(t,"onCreate(z)V",b);
	C(t,"setContentView(I)V",rid(t,"main","layout"));
	P(t,"toolbar:g",view(t,"toolbar"));
	C(t,"setSupportActionBar(g)V",G(t,"toolbar:g").l);
	O j=N("e(c)V",t),pages=arr(2,"v",j);
	P(t,"javaEditor:e",j);
	P(t,"smaliEditor:e",N("e(c)V",t));
	if (!X) J(SetObjectArrayElement,pages,1,G(t,"smaliEditor:e").l);
	P(t,"viewPager:y",view(t,"pager"));
	ma_pages(e,t,pages);
	C(G(t,"viewPager:y").l,"addOnPageChangeListener(Landroid/support/v4/view/ViewPager$OnPageChangeListener;)V",N("unnamed/TabPageListener(n)V",t));
	P(t,"pageContainer:v",view(t,"container"));
	ma_console(e,0,t,view(t,"console"));
	vu_panel(e,0,view(t,"symbols"),j);
	ma_settings(e,t);
	S("unnamed/KeyboardLayoutFixer.attach(n)V",t);
	P(t,"preferences:x",prefs(t));
	if (s_source(e,0)) C(j,"setText(q)V",C(G(t,"preferences:x").l,"getString(ss)s",js("code"),js("")).l);
}
O item(O t,O m,char *id) { return N("t(u)V",C(m,"findItem(I)u",rid(t,id,"id")).l); }
jboolean ma_menu(A,O m) {
	C(t,"getMenuInflater()Landroid/view/MenuInflater; inflate(ILandroid/view/Menu;)V",rid(t,"main","menu"),m);
	P(t,"javaMenuItem:t",item(t,m,"settings"));
	P(t,"smaliMenuItem:t",item(t,m,"smali"));
	P(0,"n.about:t",item(t,m,"about"));
	P(0,"n.out:t",item(t,m,"out"));
	C(N("unnamed/TabPageListener(n)V",t),"onPageSelected(I)V",G(t,"currentTab:I").i);
	return 1;
}
void ma_compile(A) {
	O j=G(t,"javaEditor:e").l;
	if (C(text(j),"trim()s isEmpty()Z").z) toast(t,rs(t,"empty_source"));
	else {
		vu_hide(e,0,j);
		u_compile(e,0,t);
	}
}
jboolean ma_item(A,O it) {
	int id=C(it,"getItemId()I").i;
	if (id==rid(t,"settings","id")) C(t,"startActivity(i)V",N("i(cLjava/lang/Class;)V",t,K("bin/mt/mods/SettingsActivity")));
	else if (id==rid(t,"smali","id")) ma_compile(e,t);
	else if (id==rid(t,"about","id")) {
		O pm=C(t,"getPackageManager()P").l;
		O info=C(pm,"getPackageInfo(sI)Landroid/content/pm/PackageInfo;",C(t,"getPackageName()s").l,0).l;
		dlg(t,rs(t,"app_name"),G(info,"versionName:s").l,0,0,0);
	} else if (id==rid(t,"out","id")) S("bin/mt/mods/Dialog.dex(c)V",t);
	else return 0;
	return 1;
}
void ma_message(A,O m) { C(G(t,"consoleEditor:e").l,"setText(q)V",m); }
void ma_back(A) {
	O v=G(t,"viewPager:y").l;
	jlong now=S("java/lang/System.currentTimeMillis()J").j;
	if (C(v,"getCurrentItem()I").i) C(v,"setCurrentItem(I)V",0);
	else if (now-G(t,"lastBackPress:J").j<2000) C(t,"finish()V");
	else {
		P(t,"lastBackPress:J",now);
		toast(t,rs(t,"exit"));
	}
}
void ma_destroy(A) {
	if (s_source(e,0)) {
		O edit=C(G(t,"preferences:x").l,"edit()E").l;
		C(C(edit,"putString(ss)E",js("code"),text(G(t,"javaEditor:e").l)).l,"apply()V");
	}
	U(t,"onDestroy()V");
}

/* each class: its name, its natives as "name(signature)", and their functions in that order */
#define CL(n) " native_special_clinit" #n "()V"
struct { char *c,*m; void *f[21]; } natives[]={
	{"unnamed/EditTouchHandler","onTouch(vm)Z onScroll(mmFF)Z onFling(mmFF)Z distance(m)F onDown(m)Z onDoubleTap(m)Z onSingleTapUp(m)Z onDoubleTapEvent(m)Z onSingleTapConfirmed(m)Z onLongPress(m)V" CL(11),
		{th_touch,th_scroll,th_fling,th_dist,th_down,th_double,th_up,th_event,th_tap,th_long,nop}},
	{"unnamed/TextRenderer","a(s)Z a(qIIILunnamed/MeasurePaint;)F a(Lunnamed/SpanRef;sII)V a(Lunnamed/LayoutPaint;sI)I a(Lunnamed/SpanRef;sLunnamed/LayoutPaint;I)I a(sII)V b(sII)V b(Lunnamed/SpanRef;sII)V a(Landroid/text/Spannable;)V a(I)I a(Landroid/graphics/Canvas;Lunnamed/LineInfo;IIFFLandroid/graphics/Paint;I)I a(Landroid/text/Spannable;III)V a()Z c()V b()Z" CL(16),
		{tr_kw,tr_measure,tr_add,tr_end,tr_color,tr_step,tr_scan,tr_remove,tr_all,tr_at,tr_number,tr_range,tr_dirty,tr_clear,tr_has,nop}},
	{"unnamed/ProjectFile","message()s smali()s column()I line()I failed()Z write(css)f delete(fZ)V build(cs)V buildDir(c)f dexFile(c)f clean(c)V compile(Lunnamed/SourceInput;)V" CL(13),
		{pf_message,pf_smali,pf_column,pf_line,pf_failed,pf_write,pf_del,pf_run,pf_dir,pf_dex,pf_clear,pf_compile,nop}},
	{"unnamed/ViewUtils","a(c)W a(ev)V a(Landroid/widget/LinearLayout;e)V a(v)V" CL(0),
		{vu_bg,vu_insert,vu_panel,vu_hide,vu_clinit}},
	{"bin/mt/mods/Dialog$1","onClick(dI)V" CL(2),
		{dismiss,nop}},
	{"bin/mt/mods/Dialog$2","onClick(dI)V" CL(2),
		{d2_click,nop}},
	{"bin/mt/mods/Dialog","dex(c)V" CL(2),
		{d_dex,nop}},
	{"bin/mt/mods/DialogRestart$1","onClick(dI)V" CL(2),
		{dr1_click,nop}},
	{"bin/mt/mods/DialogRestart$2","onClick(dI)V" CL(2),
		{dismiss,nop}},
	{"bin/mt/mods/DialogRestart","restartApp()V callRestart(A)V" CL(2),
		{dr_restart,dr_call,nop}},
	{"bin/mt/mods/DialogUtils","show()a create()a" CL(3),
		{du_show,du_create,nop}},
	{"bin/mt/mods/SettingsActivity","onCreate(z)V backlight()Z fullscreen()Z lines()Z scaling()Z panel()Z newstyle()Z gsans()Z source()Z true_(s)Z false_(s)Z onSharedPreferenceChanged(xs)V" CL(13),
		{s_create,s_backlight,s_fullscreen,s_lines,s_scaling,s_panel,s_newstyle,s_gsans,s_source,s_true,s_false,s_changed,nop}},
	{"U","dp(I)I compile(c)V showToast(cs)V FileLister(sss)[f read(f)[B GetContext()c getActivity()A init(c)V getSettingsResourceId(c)I" CL(13),
		{u_dp,u_compile,u_toast,u_list,u_read,u_ctx,u_act,u_init,u_settings,u_clinit}},
	{"n","a(n)t b(n)t c(n)e d(n)e e(n)e f(n)v g(n)g h(n)y setConsole(ne)e statusBarOffset()I onCreate(z)V onCreateOptionsMenu(Landroid/view/Menu;)Z onOptionsItemSelected(u)Z onBackPressed()V onDestroy()V compile()V applySettings()V showError(s)V a(c)I a([v)V" CL(21),
		{ma_a,ma_b,ma_c,ma_d,ma_e,ma_f,ma_g,ma_h,ma_console,ma_offset,ma_create,ma_menu,ma_item,ma_back,ma_destroy,ma_compile,ma_settings,ma_message,ma_bar,ma_pages,nop}}};

JNIEXPORT void JNICALL Java_jni_Loader_registerNativesForClass(JNIEnv *e,jclass k,jint i) {
	char b[2048],s[512],*sv,*p;
	int n=0;
	(*e)->GetJavaVM(e,&vm);
	if (i>=sizeof natives/sizeof *natives||!natives[i].c) return;
	jclass c=K(natives[i].c);
	for (char *w=strtok_r(strcpy(b,natives[i].m)," ",&sv); w; w=strtok_r(0," ",&sv)) {
		ex(p=strchr(w,'('),s);
		*p=0;
		J(RegisterNatives,c,&(JNINativeMethod) {w,s,natives[i].f[n++]},1);
	}
}
