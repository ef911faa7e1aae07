package unnamed;

public class DecompiledClass {
	final String name;

	public DecompiledClass(String name) {
		this.name = name;
	}
}
