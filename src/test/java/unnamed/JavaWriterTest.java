package unnamed;

import static org.junit.Assert.*;

import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JavaWriterTest {
	String write(String smali, String name) {
		StringBuilder sb = new StringBuilder();
		JavaWriters.write(sb, new SmaliClass(smali), new DecompiledClass(name));
		return sb.toString();
	}

	@Test
	public void writesSkeletonOfCompiledClass() {
		ProjectFile project = new ProjectFile();
		project.a(RuntimeEnvironment.getApplication(), "package p; import java.util.List;\npublic class A { List l; public int f(int a, String[] b) { return 0; } }");
		assertEquals("package p;\n\nimport java.util.List;\n\npublic class A {\n    List l;\n    public A() {}\n    public int f(int p0, String[] p1) {}\n}\n", write(project.e(), "p.A"));
	}

	@Test
	public void leavesOutSyntheticMembers() {
		String smali = ".class public abstract LB;\n.super Lq/C;\n.implements Ljava/lang/Runnable;\n.field synthetic s:I\n.field static final n:J = 0x1\n"
				+ ".method synthetic bridge b()V\n.end method\n.method static constructor <clinit>()V\n.end method\n.method public abstract run()V\n.end method\n";
		assertEquals("import q.C;\n\npublic abstract class B extends C implements Runnable {\n    static final long n;\n    static {}\n    public abstract void run();\n}\n", write(smali, "B"));
	}

	@Test
	public void filterChecksRowsColumnsAndThreshold() throws Exception {
		CodeWriter writer = new CodeWriter(new StringWriter());
		writer.write("ab\ncd");
		assertTrue(new ValueFilter(2, 2, () -> 5).a(writer));
		assertFalse(new ValueFilter(1, 2, () -> 5).a(writer));
		assertFalse(new ValueFilter(2, 1, () -> 5).a(writer));
		assertFalse(new ValueFilter(2, 2, () -> 6).a(writer));
	}
}
