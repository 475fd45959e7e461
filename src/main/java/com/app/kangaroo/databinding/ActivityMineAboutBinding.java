/*
 * Binds the about screen's layout, whose root is a RelativeLayout, and exposes its two text views
 * as final fields. Both inflate overloads build the tree and delegate to bind. Bind looks up each
 * child by id and throws a NullPointerException naming the first one that is missing.
 */
package com.app.kangaroo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;

public final class ActivityMineAboutBinding implements ViewBinding
{
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView tvLink;

	@NonNull
	public final TextView tvLogo;

	private ActivityMineAboutBinding (@NonNull RelativeLayout rootView, @NonNull TextView tvLink, @NonNull TextView tvLogo)
	{
		this.rootView = rootView;
		this.tvLink = tvLink;
		this.tvLogo = tvLogo;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot ()
	{
		return rootView;
	}

	@NonNull
	public static ActivityMineAboutBinding inflate (@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only supplies layout params unless attachToParent is true. In that case it must
	 * be non-null so the root can be added to it.
	 */
	@NonNull
	public static ActivityMineAboutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.activity_mine_about, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressLint({"RestrictedApi", "ResourceType"})
	@NonNull
	public static ActivityMineAboutBinding bind (@NonNull View rootView)
	{
		// Keeps the last looked-up id, so after a break the error reports the view that was not
		// found. For example, if tv_link is found but tv_logo is not, the message names tv_logo.
		int id;
		missingId:
		{
			id = com.yubinglabs.kangaroo.R.id.tv_link;
			TextView tvLink = rootView.findViewById(id);
			if (tvLink == null)
			{
				break missingId;
			}

			id = R.id.tv_logo;
			TextView tvLogo = rootView.findViewById(id);
			if (tvLogo == null)
			{
				break missingId;
			}

			// Fails with a ClassCastException if the bound tree's root is not a RelativeLayout.
			return new ActivityMineAboutBinding((RelativeLayout) rootView, tvLink, tvLogo);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
