/*
 * Abstract CoroutineLauncher subclass adding no members of its own.
 */
package unnamed;

public abstract class CoroutineBase extends CoroutineLauncher {
}
