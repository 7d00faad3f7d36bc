/*
 * Callback pair told when an item is updated, with its update, or removed.
 */
package unnamed;

public interface ItemHandler {
    void onItemUpdated(Item item, Update update);

    void onItemRemoved(Item item);
}
