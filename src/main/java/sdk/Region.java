/*
 * Regions identified by an int code. equals and hashCode use only the code, so new Region(1)
 * equals CHINA. getCountryCode maps codes 1 to 4 to two-letter codes and any other code, including
 * DEFAULT's 0, to "UNKNOWN". hash boxes code into a one-element array, so Arrays.hashCode gives 31
 * + code, e.g. 33 for GERMANY.
 */
package sdk;

import java.util.Arrays;

public final class Region
{
	public static final Region DEFAULT = new Region(0);
	public static final Region CHINA = new Region(1);
	public static final Region GERMANY = new Region(2);
	public static final Region RUSSIA = new Region(3);
	public static final Region SINGAPORE = new Region(4);

	public final int code;

	public Region( int code )
	{
		this.code = code;
	}

	public String getCountryCode() {
		switch (code) {
			case 1:
				return "CN";
			case 2:
				return "DE";
			case 3:
				return "RU";
			case 4:
				return "SG";
			default:
				return "UNKNOWN";
		}
	}

	public final int hash( Object ... values )
	{
		return Arrays.hashCode( values );
	}

	@Override
	public boolean equals( Object obj )
	{
		if( this == obj ) {
			return true;
		}

		if( obj == null || getClass() != obj.getClass() ) {
			return false;
		}

		Region other = ( Region ) obj;

		return code == other.code;
	}

	@Override
	public int hashCode()
	{
		return hash( code );
	}
}
