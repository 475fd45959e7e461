/*
 * Binds the advice screen's layout, a LinearLayout holding an editable content field and a submit
 * text view. Both inflate overloads end in bind, which finds each child by id. Bind stops at the
 * first missing child and throws a NullPointerException with that id's resource name. Otherwise it
 * returns a binding whose final fields hold those views.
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
import com.zee.view.ZxEditText;
import com.zee.view.ZxTextView;

public final class ActivityMineAdviceBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ZxEditText tvContent;

	@NonNull
	public final ZxTextView tvSubmit;

	private ActivityMineAdviceBinding (@NonNull LinearLayout rootView, @NonNull ZxEditText tvContent, @NonNull ZxTextView tvSubmit)
	{
		this.rootView = rootView;
		this.tvContent = tvContent;
		this.tvSubmit = tvSubmit;
	}

	@Override
	@NonNull
	public LinearLayout getRoot ()
	{
		return rootView;
	}

	@NonNull
	public static ActivityMineAdviceBinding inflate (@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMineAdviceBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated without attaching, so attachment depends on attachToParent alone. The parent
		// must be non-null when that flag is true.
		View root = inflater.inflate(R.layout.activity_mine_advice, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressLint({"RestrictedApi", "ResourceType"})
	@NonNull
	public static ActivityMineAdviceBinding bind (@NonNull View rootView)
	{
		int id;
		// Lookups run in order, tv_content then tv_submit. A break leaves id at the lookup that
		// failed, and the message below reports that id.
		missingId:
		{
			id = com.app.core.R.id.tv_content;
			ZxEditText tvContent = rootView.findViewById(id);
			if (tvContent == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_submit;
			ZxTextView tvSubmit = rootView.findViewById(id);
			if (tvSubmit == null)
			{
				break missingId;
			}

			// Reached only when both views were found. The root must be a LinearLayout, or this
			// cast throws a ClassCastException.
			return new ActivityMineAdviceBinding((LinearLayout) rootView, tvContent, tvSubmit);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
