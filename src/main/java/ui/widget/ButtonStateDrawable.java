/*
 * A StateListDrawable that also records the drawable added for each predefined state set, so the
 * getters can return it. Each setter goes through addState, which registers with the superclass
 * first and then records the drawable. StateListDrawable picks the first added state set that
 * matches, and EMPTY_STATE matches every state, so the default drawable should be added last.
 */
package ui.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public class ButtonStateDrawable extends StateListDrawable
{
	public static final int[] EMPTY_STATE = new int[0];
	public static final int[] PRESSED_STATE = new int[]{ android.R.attr.state_pressed };
	public static final int[] CHECKED_STATE = new int[]{ android.R.attr.state_checked };
	/**
	 * The negative attribute matches when the view is not enabled.
	 */
	public static final int[] DISABLED_STATE = new int[]{ -android.R.attr.state_enabled };
	public static final int[] FOCUSED_STATE = new int[]{ android.R.attr.state_focused };
	public static final int[] SELECTED_STATE = new int[]{ android.R.attr.state_selected };

	/**
	 * Keyed by array identity, since arrays do not override equals or hashCode. A lookup succeeds
	 * only with the same static array instance used when storing.
	 */
	public final HashMap<int[], Drawable> drawablesByState = new HashMap<>();

	public void setDisabledDrawable( Drawable drawable )
	{
		addState( DISABLED_STATE, drawable );
	}

	public Drawable getCheckedDrawable()
	{
		return drawablesByState.get( CHECKED_STATE );
	}

	public Drawable getDefaultDrawable()
	{
		return drawablesByState.get( EMPTY_STATE );
	}

	public Drawable getDisabledDrawable()
	{
		return drawablesByState.get( DISABLED_STATE );
	}

	public Drawable getFocusedDrawable()
	{
		return drawablesByState.get( FOCUSED_STATE );
	}

	public Drawable getSelectedDrawable()
	{
		return drawablesByState.get( SELECTED_STATE );
	}

	public Drawable getPressedDrawable()
	{
		return drawablesByState.get( PRESSED_STATE );
	}

	public void setCheckedDrawable( Drawable drawable )
	{
		addState( CHECKED_STATE, drawable );
	}

	public void setDefaultDrawable( Drawable drawable )
	{
		addState( EMPTY_STATE, drawable );
	}

	public void setFocusedDrawable( Drawable drawable )
	{
		addState( FOCUSED_STATE, drawable );
	}

	public void setPressedDrawable( Drawable drawable )
	{
		addState( PRESSED_STATE, drawable );
	}

	public void setSelectedDrawable( Drawable drawable )
	{
		addState( SELECTED_STATE, drawable );
	}

	@Override
	public void addState( int[] stateSet, Drawable drawable )
	{
		super.addState( stateSet, drawable );

		// A null drawable still reaches the superclass but is not recorded, so a drawable recorded
		// earlier for that state keeps being returned.
		if( drawable == null ) {
			return;
		}

		drawablesByState.put( stateSet, drawable );
	}
}
