package github.starozytny01.RankJoinMessages.lib.fo.remain.nbt;

import github.starozytny01.RankJoinMessages.lib.fo.MinecraftVersion;
import github.starozytny01.RankJoinMessages.lib.fo.MinecraftVersion.V;
import github.starozytny01.RankJoinMessages.lib.fo.Valid;

import org.bukkit.Chunk;

/**
 * Represents an interface to access persistent data
 * on chunks in 1.16.4+
 */
public class NBTChunk {

	/** The hooked chunk */
	private final Chunk chunk;

	/**
	 * Create a new interface to access persistent chunk data
	 *
	 * @param chunk
	 */
	public NBTChunk(final Chunk chunk) {
		this.chunk = chunk;
	}

	/**
	 * Return the chunk's persistent data container
	 *
	 * @return
	 */
	public NBTCompound getPersistentDataContainer() {
		// Chunks on servers older than 1.16 fail here through Valid.checkBoolean before the chunk
		// is touched, so callers must not assume support.
		Valid.checkBoolean(MinecraftVersion.atLeast(V.v1_16), "getPersistentDataContainer requires Minecraft 1.16.4+");

		// Every call builds a new wrapper around the chunk's live container instead of caching
		// one.
		return new NBTPersistentDataContainer(chunk.getPersistentDataContainer());
	}
}
