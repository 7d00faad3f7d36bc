/*
 * Passes id, title and description to FilterResult; getId returns the parent's value unchanged.
 */
package unnamed;

public final class IntStringItem extends FilterResult {
    public IntStringItem(int id, String title, String description) {
        super(id, title, description);
    }

    @Override
    public int getId() {
        return super.getId();
    }

}
