package unnamed;

public class SmaliClass {
	final String text;

	public SmaliClass(String text) {
		this.text = text;
	}
}
