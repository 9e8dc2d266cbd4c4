// Stand-in of the bundled library's NBTCompound: string values stored under keys.
package github.starozytny01.RankJoinMessages.lib.fo.remain.nbt;

/** A compound of values stored under keys */
public abstract class NBTCompound {

	/** Return the string stored under the key, or null */
	public abstract String getString(String key);

	/** Store the string under the key */
	public abstract void setString(String key, String value);
}
