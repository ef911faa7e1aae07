/*
 * Static entry points that build a fresh JavaWriter for each call and hand it a CodeWriter.
 */
package unnamed;

import java.io.Writer;

public class JavaWriters {
     public static void write(Writer writer, SmaliClass smaliNode,DecompiledClass classNode) {
		JavaWriter javaWriter = new JavaWriter(classNode, smaliNode);
		// An existing CodeWriter is reused as-is; any other Writer is wrapped in a new one.
		if (writer instanceof CodeWriter) {
            javaWriter.a((CodeWriter)writer);
        } else {
            javaWriter.a(new CodeWriter(writer));
        }
	}
    
     public static void write(StringBuilder sb, SmaliClass smaliNode,DecompiledClass classNode){
		write(new StringBuilderWriter(sb), smaliNode, classNode);
	}

}
