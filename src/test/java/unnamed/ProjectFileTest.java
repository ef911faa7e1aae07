package unnamed;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectFileTest {
	@Test
	public void compiles() {
		Context c = RuntimeEnvironment.getApplication();
		ProjectFile p = new ProjectFile();
		p.a(c, "public class A { int x; void f() {} }\nclass B {}");
		assertFalse(p.d(), p.a());
		System.out.println(p.e());
		p.a(c, "public class A {\n  void f() { int }\n}");
		assertTrue(p.a());
		System.out.println(p.c() + ":" + p.b() + " " + p.d());
	}
}
