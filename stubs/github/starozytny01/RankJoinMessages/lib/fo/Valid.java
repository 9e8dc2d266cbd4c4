// Stand-in of the bundled library's Valid: checks.
package github.starozytny01.RankJoinMessages.lib.fo;

import java.util.Collection;

/** Checks for values and conditions */
public final class Valid {

	/** Return true if the collection is null or has no elements */
	public static boolean isNullOrEmpty(final Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	/** Throw an exception with the message if the expression is false */
	public static void checkBoolean(final boolean expression, final String falseMessage) {
		if (!expression)
			throw new IllegalStateException(falseMessage);
	}
}
