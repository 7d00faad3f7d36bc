/*
 * Keeps a fixed parent node and a growing list of strings that always starts with the
 * constructor's string. addString appends, and getStrings returns the live list itself.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {

    public ParentNode getParent() {
        return parent;
    }

    public final ParentNode parent;
    public final ArrayList strings = new ArrayList();


    public StringListHolder(ParentNode parent, String fakeDirectoryString) {
        this.parent = parent;
        strings.add(fakeDirectoryString);
    }


    public ArrayList getStrings() {
        return strings;
    }

    public void addString(String string) {
        strings.add(string);
    }
}
