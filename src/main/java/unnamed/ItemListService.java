/*
 * Android IInterface contract that exposes an item list and a name.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface ItemListService extends IInterface {

    List getItems();

    String getName();
}
