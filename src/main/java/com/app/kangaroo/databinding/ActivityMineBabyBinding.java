/*
 * Binds the baby screen's layout, a LinearLayout with one required text view. With only one child,
 * bind checks it directly instead of using a labeled block. If the view is missing it throws a
 * NullPointerException naming the id; otherwise it wraps the root and the view in a new binding.
 */
package com.app.kangaroo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxTextView;

public final class ActivityMineBabyBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ZxTextView tvOrderStartOrder;

	private ActivityMineBabyBinding (@NonNull LinearLayout rootView, @NonNull ZxTextView tvOrderStartOrder)
	{
		this.rootView = rootView;
		this.tvOrderStartOrder = tvOrderStartOrder;
	}

	@Override
	@NonNull
	public LinearLayout getRoot ()
	{
		return rootView;
	}

	@NonNull
	public static ActivityMineBabyBinding inflate (@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMineBabyBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Passing parent with attachToRoot false lets the inflater derive the root's layout params
		// from it. The addView below does the actual attaching, and only when attachToParent is
		// true.
		View root = inflater.inflate(R.layout.activity_mine_baby, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressLint({"RestrictedApi", "ResourceType"})
	@NonNull
	public static ActivityMineBabyBinding bind (@NonNull View rootView)
	{
		int id = com.yubinglabs.kangaroo.R.id.tv_order_start_order;
		// findViewById searches rootView itself and all its descendants, so the view may sit at
		// any depth under the root.
		ZxTextView tvOrderStartOrder = rootView.findViewById(id);
		if (tvOrderStartOrder == null)
		{
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		// The root must be a LinearLayout, or this cast throws a ClassCastException.
		return new ActivityMineBabyBinding((LinearLayout) rootView, tvOrderStartOrder);
	}
}
