/*
 * Collects items that were described but not added, each as a NotAddedItem holding its type,
 * attributes and ID property name, kept in the order addItem is called.
 */
package cubex2.cs2ie.handler;

import com.google.common.collect.Lists;

import cubex2.cs2.item.ItemAttributes;

import java.util.List;

public class RestartHandler
{
    private List notAddedItems = Lists.newArrayList();

    public class NotAddedItem
    {
        public String type;
        public ItemAttributes attributes;
        public String idProperty;

        public NotAddedItem(String type, ItemAttributes attributes, String idProperty)
        {
            this.type = type;
            this.attributes = attributes;
            this.idProperty = idProperty;
        }
    }

    public void addItem(String type, ItemAttributes attributes, String idProperty)
    {
        this.notAddedItems.add(new NotAddedItem(type, attributes, idProperty));
    }

    /**
     * Returns the field itself, so callers see later additions and changes they make reach this
     * handler.
     */
    public List getItems()
    {
        return notAddedItems;
    }
}
