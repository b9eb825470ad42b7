package sdk;

import android.content.Context;

import app.core.AgcInstance;

public abstract class SdkHandle
{
	/**
	 *  Initializes the default instance.
	 *
	 *  @param context
	 *  	The context used for the instance.
	 */
	public static synchronized void init( Context context )
	{
		// Both init methods lock the SdkHandle class, so they never run at the same time as each
		// other. The lookup methods below take no lock.
		AgcInstance.initialize( context );
	}

	/**
	 *  Initializes an instance with the given {@code ClientBuilder}.
	 *
	 *  @param context
	 *    An active context object.
	 *  @param builder
	 *    This contains the api key, base url, etc for initialization.
	 */
	public static synchronized void initWithConfig(Context context, ClientBuilder builder)
	{
		AgcInstance.initializeWithConfig( context, builder );
	}

	/**
	 *  @return
	 *    The default instance.
	 */
	public static SdkHandle getDefault()
	{
		return AgcInstance.getDefaultInstance();
	}

	/**
	 *  Gets the instance for the specified name.
	 *
	 *  @see #getDefault()
	 *  @see #init(Context)
	 *  @see #initWithConfig(Context, ClientBuilder)
	 */
	public static SdkHandle fromIdentifier( String identifier )
	{
		// Looks up by identifier rather than returning the default. The result for an unknown
		// identifier is decided by AgcInstance.
		return AgcInstance.findInstance( identifier );
	}

	/**
	 *  @return
	 *    The instance for the given settings.
	 */
	public static SdkHandle fromSettings( Settings settings )
	{
		return AgcInstance.getInstance(settings);
	}

	/**
	 * Retrieve the {@link Settings} for this client.
	 */
	public abstract Settings getSettings();

	/**
	 * Returns the name identifying this client.
	 */
	public abstract String getIdentifier();

	/**
	 * Returns the context of this client.
	 */
	public abstract Context getContext();

        /**
         * Returns the service of the given class.
         */
        public abstract <T> T getService(java.lang.Class<? super T> cls);
}
