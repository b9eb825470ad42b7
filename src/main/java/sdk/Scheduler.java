package sdk;

import app.core.FinishHub;

/**
 *  Holds the default instance with which finish callbacks are registered.
 */
public abstract class Scheduler
{
	/**
	 * Created once when the class loads; getDefault always returns this same FinishHub.
	 */
	public static final Scheduler DEFAULT = new FinishHub();

	public static Scheduler getDefault()
	{
		return DEFAULT;
	}

	public interface FinishCallback
	{
		void onFinish();
	}

	/**
	 *  Registers a callback to be notified on finish.
	 */
	public abstract void addListener( FinishCallback listener );
}
