// Stand-in for AndEngine GLES2's org.andengine.util.adt.list.SmartList (plain, no drawing): a plain ArrayList.
package org.andengine.util.adt.list;

import java.util.ArrayList;

public class SmartList<T> extends ArrayList<T> {
}
