/*
 * Read-only view of a session: whether it is ready, plus its config and settings.
 */
package unnamed;

public interface SessionInfo
{
	boolean isReady();

	SessionConfig getConfig();

	SessionSettings getSettings();
}
