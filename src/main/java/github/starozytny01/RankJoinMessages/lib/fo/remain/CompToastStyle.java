package github.starozytny01.RankJoinMessages.lib.fo.remain;

/**
 * Represents the possible styles of a toast message
 */
public enum CompToastStyle {

	/**
	 * Toast message is shown for tasks
	 */
	TASK("task"),

	/**
	 * Toast message is shown for goals
	 */
	GOAL("goal"),

	/**
	 * Toast message is shown for challenges
	 */
	CHALLENGE("challenge");

	/**
	 * The associated key
	 */
	private final String key;

	/**
	 * Each constant stores its lowercase key, which getKey hands back unchanged.
	 */
	CompToastStyle(String key) {
		this.key = key;
	}

	/**
	 * Retrieve {@link #key}
	 *
	 * @return the associated key
	 */
	public String getKey() {
		return key;
	}
}
