/*
 * Binds the system-settings screen's layout: a LinearLayout holding two row layouts, an exit text
 * view and a log-off row. The inflate overloads build the tree and pass it to bind, which resolves
 * the four children in a fixed order. Bind either returns a binding holding all of them or throws
 * a NullPointerException naming the first id it could not find. The fields are final, so each
 * binding is tied to one inflated tree.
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
import com.zee.view.ZxRelativeLayout;
import com.zee.view.ZxTextView;

public final class ActivityMineSystemSettingBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ZxRelativeLayout layoutUserPrivacyPolicy;

	@NonNull
	public final ZxRelativeLayout layoutUserProto;

	@NonNull
	public final ZxTextView tvExitApp;

	/**
	 * Typed as ZxRelativeLayout rather than a text view. The view under this id must be of that
	 * class, or the assignment in bind fails with a ClassCastException.
	 */
	@NonNull
	public final ZxRelativeLayout tvLogOff;

	private ActivityMineSystemSettingBinding (@NonNull LinearLayout rootView, @NonNull ZxRelativeLayout layoutUserPrivacyPolicy, @NonNull ZxRelativeLayout layoutUserProto, @NonNull ZxTextView tvExitApp, @NonNull ZxRelativeLayout tvLogOff)
	{
		this.rootView = rootView;
		this.layoutUserPrivacyPolicy = layoutUserPrivacyPolicy;
		this.layoutUserProto = layoutUserProto;
		this.tvExitApp = tvExitApp;
		this.tvLogOff = tvLogOff;
	}

	@Override
	@NonNull
	public LinearLayout getRoot ()
	{
		return rootView;
	}

	@NonNull
	public static ActivityMineSystemSettingBinding inflate (@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMineSystemSettingBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent contributes layout params here. It is attached to only when attachToParent is
		// true, and it must be non-null in that case.
		View root = inflater.inflate(R.layout.activity_mine_system_setting, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressLint({"RestrictedApi", "ResourceType"})
	@NonNull
	public static ActivityMineSystemSettingBinding bind (@NonNull View rootView)
	{
		int id;
		// Lookups run in field order, and the first null result breaks out with id still set to
		// that lookup. For example, if tv_exit_app is missing, the two earlier views are found but
		// the error names only tv_exit_app.
		missingId:
		{
			id = com.yubinglabs.kangaroo.R.id.layout_user_privacy_policy;
			ZxRelativeLayout layoutUserPrivacyPolicy = rootView.findViewById(id);
			if (layoutUserPrivacyPolicy == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.layout_user_proto;
			ZxRelativeLayout layoutUserProto = rootView.findViewById(id);
			if (layoutUserProto == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_exit_app;
			ZxTextView tvExitApp = rootView.findViewById(id);
			if (tvExitApp == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_log_off;
			ZxRelativeLayout tvLogOff = rootView.findViewById(id);
			if (tvLogOff == null)
			{
				break missingId;
			}

			// Reached only when all four lookups returned views. The cast requires the root to be
			// a LinearLayout.
			return new ActivityMineSystemSettingBinding((LinearLayout) rootView, layoutUserPrivacyPolicy, layoutUserProto, tvExitApp, tvLogOff);
		}
		// Converts the id to its full resource name so the message identifies the missing layout
		// entry. This runs only on the failure path.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
