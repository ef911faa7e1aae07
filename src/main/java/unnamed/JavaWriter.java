package unnamed;

import java.util.HashSet;
import java.util.Set;

import jni.Loader;

public class JavaWriter {
	public final DecompiledClass classNode;
	public final SmaliClass smaliNode;
	/**
	 * Computed once in the constructor from smaliNode alone, before any write, and never
	 * reassigned because the field is final.
	 */
	private final HashSet<String> importedTypes;

	public JavaWriter(DecompiledClass classNode, SmaliClass smaliNode) {
		this.classNode = classNode;
		this.smaliNode = smaliNode;
		this.importedTypes=a(smaliNode);
	}
	private native static HashSet<String> a(SmaliClass smaliNode);
	
	public native void a(CodeWriter writer);
	
	private native void b(CodeWriter writer);
	private native void c(CodeWriter writer);
	private native void d(CodeWriter writer);
	
	private native void e(CodeWriter writer);
	private native void a(CodeWriter writer, Set<String> fieldsToSkip);
	private native void f(CodeWriter writer);
	private native void g(CodeWriter writer);
	private native void b(CodeWriter writer, Set<String> methodsToSkip);
	private native Set<String> h(CodeWriter writer);

	private native Set<String> i(CodeWriter writer);
	
	private native static void native_special_clinit13();
	static { Loader.registerNativesForClass(14); native_special_clinit13(); }

}
