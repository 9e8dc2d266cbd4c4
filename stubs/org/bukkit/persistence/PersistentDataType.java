// Stand-in of the Bukkit API's PersistentDataType: the type of a persistent value.
package org.bukkit.persistence;

public interface PersistentDataType<P, C> {
    PersistentDataType<String, String> STRING = () -> String.class;

    Class<C> getComplexType();
}
