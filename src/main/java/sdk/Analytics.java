package sdk;

import android.content.Context;

import app.config.AnalyticsImpl;

/**
 * All four static getters only forward to AnalyticsImpl. Which instance comes back, and whether
 * repeated calls share one, is decided there.
 */
@Deprecated
public abstract class Analytics
{
	/**
	 * Returns the default {@code Analytics} instance.
	 */
	public static Analytics getInstance()
	{
		return AnalyticsImpl.getInstance();
	}

	/**
	 *  Gets the instance for the specified name.
	 */
	public static Analytics getInstanceByName( String name )
	{
		return AnalyticsImpl.getInstanceByName( name );
	}

	/**
	 *  Gets the instance for the specified {@code Context}.
	 */
	public static Analytics getInstanceForContext( Context context )
	{
		return AnalyticsImpl.getInstanceForContext( context );
	}

	/**
	 *  Gets the instance for the specified {@code Context} and name.
	 */
	public static Analytics getInstanceForContextAndName( Context context, String name )
	{
		// Neither the context nor the name is checked here before forwarding.
		return AnalyticsImpl.getInstanceForContextAndName( context, name );
	}

	/**
	 * Sets the client ID.
	 */
	public abstract void setClientId(String clientId);

	/**
	 * Sets the API key.
	 */
	public abstract void setApiKey(String apiKey);

	/**
	 * Sets the product ID.
	 */
	public abstract void setProductId(String productId);

	/**
	 * Sets the app ID.
	 */
	public abstract void setAppId(String appId);

	/**
	 * Sets the cp ID.
	 */
	public abstract void setCpId(String cpId);

	/**
	 * Sets the client secret.
	 */
	public abstract void setClientSecret(String clientSecret);

	/**
	 * Sets the user provider.
	 */
	public abstract void setUserProvider( UserProvider userProvider );

	/**
	 * Sets the session provider.
	 */
	public abstract void setSessionProvider( SessionProvider sessionProvider );

	/**
	 * Sets the configuration parameter.
	 *
	 * @param key
	 *  The parameter to set.
	 * @param value
	 *  The new value to set the parameter to.
	 */
	public abstract void setParameter(String key, String value);
}
