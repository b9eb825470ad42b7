/*
 * Adapts a TextView to LayoutInfo. Gravity, layout direction and left and right padding are read
 * from the view on each call, so no values are cached.
 */
package ui.widget;

import android.widget.TextView;

import layout.LayoutInfo;

public class TextViewLayoutInfo implements LayoutInfo
{
	public final TextView view;

	public TextViewLayoutInfo( TextView view )
	{
		this.view = view;
	}

	@Override
	public int getGravity()
	{
		return view.getGravity();
	}

	@Override
	public int getLayoutDirection()
	{
		return view.getLayoutDirection();
	}

	@Override
	public int getPaddingLeft()
	{
		return view.getPaddingLeft();
	}

	@Override
	public int getPaddingRight()
	{
		return view.getPaddingRight();
	}
}
