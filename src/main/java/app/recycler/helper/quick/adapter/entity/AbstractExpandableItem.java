/*
 * Gives each subclass a view type from its header status: -99 or -100.
 */
package app.recycler.helper.quick.adapter.entity;

public abstract class AbstractExpandableItem implements HeaderAwareEntity {
    @Override
    public int getItemType() {
        if (isHeader()) {
            return -99;
        }
        return -100;
    }
}
