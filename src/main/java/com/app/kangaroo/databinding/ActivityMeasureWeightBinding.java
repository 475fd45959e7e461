/*
 * Binds the measure-weight screen's layout to typed fields, so callers can reach its twenty-six
 * child views without looking each one up. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which
 * resolves every child by id and hands them to the private constructor. Every field is final and
 * set once, so a binding stays tied to the tree it was built from. If any required child cannot be
 * found, the whole bind stops with a NullPointerException that names the missing id.
 */
package com.app.kangaroo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRelativeLayout;
import com.zee.view.ZxRoundImageView;
import com.zee.view.ZxTextView;

public final class ActivityMeasureWeightBinding implements ViewBinding
{
	/**
	 * Root of the inflated tree, kept private and exposed only through getRoot. Bind casts the
	 * view passed to it to ConstraintLayout, so a root of any other type fails there with a
	 * ClassCastException.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView bgBluetooth;

	@NonNull
	public final ConstraintLayout cardMeasure;

	@NonNull
	public final ConstraintLayout containerGet;

	@NonNull
	public final ConstraintLayout containerMeasure;

	@NonNull
	public final LinearLayout containerTips;

	@NonNull
	public final LinearLayout containerUpload;

	@NonNull
	public final ConstraintLayout containerWeight;

	/**
	 * Held as the constraint-layout Constraints class, so the view found under this id must be of
	 * that class. Otherwise the assignment in bind fails with a ClassCastException.
	 */
	@NonNull
	public final Constraints enableBlueTooth;

	@NonNull
	public final ZxRelativeLayout idBaseLayout;

	@NonNull
	public final TextView idBaseTitle;

	@NonNull
	public final TextView idLeftBtnFinish;

	@NonNull
	public final ImageView ivBluetooth;

	@NonNull
	public final ZxRoundImageView ivContainerGet;

	@NonNull
	public final ImageView ivTitle;

	@NonNull
	public final ImageView ivUpload;

	@NonNull
	public final TextView tvBluetooth;

	@NonNull
	public final ZxTextView tvContainerGetBottom;

	@NonNull
	public final ZxTextView tvContainerGetTop;

	@NonNull
	public final TextView tvIntroduce;

	@NonNull
	public final TextView tvKg;

	@NonNull
	public final TextView tvKgNum;

	@NonNull
	public final ZxTextView tvManual;

	@NonNull
	public final ZxTextView tvRemeasure;

	@NonNull
	public final TextView tvRightTxt;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvUpload;

	/**
	 * Private, so the only way to get an instance is through bind, which passes a view for every
	 * argument only after checking that each is non-null.
	 */
	private ActivityMeasureWeightBinding (@NonNull ConstraintLayout rootView, @NonNull ImageView bgBluetooth, @NonNull ConstraintLayout cardMeasure, @NonNull ConstraintLayout containerGet, @NonNull ConstraintLayout containerMeasure, @NonNull LinearLayout containerTips, @NonNull LinearLayout containerUpload, @NonNull ConstraintLayout containerWeight, @NonNull Constraints enableBlueTooth, @NonNull ZxRelativeLayout idBaseLayout, @NonNull TextView idBaseTitle, @NonNull TextView idLeftBtnFinish, @NonNull ImageView ivBluetooth, @NonNull ZxRoundImageView ivContainerGet, @NonNull ImageView ivTitle, @NonNull ImageView ivUpload, @NonNull TextView tvBluetooth, @NonNull ZxTextView tvContainerGetBottom, @NonNull ZxTextView tvContainerGetTop, @NonNull TextView tvIntroduce, @NonNull TextView tvKg, @NonNull TextView tvKgNum, @NonNull ZxTextView tvManual, @NonNull ZxTextView tvRemeasure, @NonNull TextView tvRightTxt, @NonNull TextView tvTitle, @NonNull TextView tvUpload)
	{
		this.rootView = rootView;
		this.bgBluetooth = bgBluetooth;
		this.cardMeasure = cardMeasure;
		this.containerGet = containerGet;
		this.containerMeasure = containerMeasure;
		this.containerTips = containerTips;
		this.containerUpload = containerUpload;
		this.containerWeight = containerWeight;
		this.enableBlueTooth = enableBlueTooth;
		this.idBaseLayout = idBaseLayout;
		this.idBaseTitle = idBaseTitle;
		this.idLeftBtnFinish = idLeftBtnFinish;
		this.ivBluetooth = ivBluetooth;
		this.ivContainerGet = ivContainerGet;
		this.ivTitle = ivTitle;
		this.ivUpload = ivUpload;
		this.tvBluetooth = tvBluetooth;
		this.tvContainerGetBottom = tvContainerGetBottom;
		this.tvContainerGetTop = tvContainerGetTop;
		this.tvIntroduce = tvIntroduce;
		this.tvKg = tvKg;
		this.tvKgNum = tvKgNum;
		this.tvManual = tvManual;
		this.tvRemeasure = tvRemeasure;
		this.tvRightTxt = tvRightTxt;
		this.tvTitle = tvTitle;
		this.tvUpload = tvUpload;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot ()
	{
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root gets no layout params from a container and the caller
	 * must attach the root itself, for example with setContentView.
	 */
	@NonNull
	public static ActivityMeasureWeightBinding inflate (@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMeasureWeightBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent is passed with attachToRoot false so the inflater can still build the root's
		// layout params from it, while attaching is done explicitly below.
		View root = inflater.inflate(R.layout.activity_measure_weight, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is called on it.
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressLint({"RestrictedApi", "ResourceType"})
	@NonNull
	public static ActivityMeasureWeightBinding bind (@NonNull View rootView)
	{
		// Holds the id of the lookup in progress. After a break it still carries the id that
		// failed, which the error message below reports.
		int id;
		// Each lookup that returns null breaks out of this labeled block, which skips the
		// constructor call and falls through to the exception. For example, if card_measure is
		// absent, id equals R.id.card_measure when the break happens, and the message names that
		// resource.
		missingId:
		{
			id = com.yubinglabs.kangaroo.R.id.bg_bluetooth;
			// findViewById searches rootView itself and all its descendants and returns the first
			// match, so a duplicated id resolves to whichever view is found first.
			ImageView bgBluetooth = rootView.findViewById(id);
			if (bgBluetooth == null)
			{
				break missingId;
			}

			id = R.id.card_measure;
			ConstraintLayout cardMeasure = rootView.findViewById(id);
			if (cardMeasure == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.container_get;
			ConstraintLayout containerGet = rootView.findViewById(id);
			if (containerGet == null)
			{
				break missingId;
			}

			id = R.id.container_measure;
			ConstraintLayout containerMeasure = rootView.findViewById(id);
			if (containerMeasure == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.container_tips;
			LinearLayout containerTips = rootView.findViewById(id);
			if (containerTips == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.container_upload;
			LinearLayout containerUpload = rootView.findViewById(id);
			if (containerUpload == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.container_weight;
			ConstraintLayout containerWeight = rootView.findViewById(id);
			if (containerWeight == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.enable_blue_tooth;
			Constraints enableBlueTooth = rootView.findViewById(id);
			if (enableBlueTooth == null)
			{
				break missingId;
			}

			id = R.id.id_base_layout;
			ZxRelativeLayout idBaseLayout = rootView.findViewById(id);
			if (idBaseLayout == null)
			{
				break missingId;
			}

			id = R.id.id_base_title;
			TextView idBaseTitle = rootView.findViewById(id);
			if (idBaseTitle == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.id_left_btn_finish;
			TextView idLeftBtnFinish = rootView.findViewById(id);
			if (idLeftBtnFinish == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.iv_bluetooth;
			ImageView ivBluetooth = rootView.findViewById(id);
			if (ivBluetooth == null)
			{
				break missingId;
			}

			id = R.id.iv_container_get;
			ZxRoundImageView ivContainerGet = rootView.findViewById(id);
			if (ivContainerGet == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.iv_title;
			ImageView ivTitle = rootView.findViewById(id);
			if (ivTitle == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.iv_upload;
			ImageView ivUpload = rootView.findViewById(id);
			if (ivUpload == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_bluetooth;
			TextView tvBluetooth = rootView.findViewById(id);
			if (tvBluetooth == null)
			{
				break missingId;
			}

			id = R.id.tv_container_get_bottom;
			ZxTextView tvContainerGetBottom = rootView.findViewById(id);
			if (tvContainerGetBottom == null)
			{
				break missingId;
			}

			id = R.id.tv_container_get_top;
			ZxTextView tvContainerGetTop = rootView.findViewById(id);
			if (tvContainerGetTop == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_introduce;
			TextView tvIntroduce = rootView.findViewById(id);
			if (tvIntroduce == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_kg;
			TextView tvKg = rootView.findViewById(id);
			if (tvKg == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_kg_num;
			TextView tvKgNum = rootView.findViewById(id);
			if (tvKgNum == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_manual;
			ZxTextView tvManual = rootView.findViewById(id);
			if (tvManual == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_remeasure;
			ZxTextView tvRemeasure = rootView.findViewById(id);
			if (tvRemeasure == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_right_txt;
			TextView tvRightTxt = rootView.findViewById(id);
			if (tvRightTxt == null)
			{
				break missingId;
			}

			id = com.app.core.R.id.tv_title;
			TextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null)
			{
				break missingId;
			}

			id = com.yubinglabs.kangaroo.R.id.tv_upload;
			TextView tvUpload = rootView.findViewById(id);
			if (tvUpload == null)
			{
				break missingId;
			}

			// Reached only when all twenty-six lookups succeeded. The root itself is cast here, so
			// a root that is not a ConstraintLayout fails at this point.
			return new ActivityMeasureWeightBinding((ConstraintLayout) rootView, bgBluetooth, cardMeasure, containerGet, containerMeasure, containerTips, containerUpload, containerWeight, enableBlueTooth, idBaseLayout, idBaseTitle, idLeftBtnFinish, ivBluetooth, ivContainerGet, ivTitle, ivUpload, tvBluetooth, tvContainerGetBottom, tvContainerGetTop, tvIntroduce, tvKg, tvKgNum, tvManual, tvRemeasure, tvRightTxt, tvTitle, tvUpload);
		}
		// getResourceName turns the numeric id into its full resource name, so the failure message
		// points at the layout entry rather than a bare number. It runs only on the failure path.
		String missingId = rootView.getResources().getResourceName(id);
		// The binding is all-or-nothing: a single missing required view throws here, and no
		// partial binding is ever returned.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
