/*
 * An ArrayList subclass that adds no members.
 */
package unnamed;

import java.util.ArrayList;

public class ObjectArray<T> extends ArrayList<T> {
}
