/*
 * Binds the fragment_growth_remdinder layout, a ConstraintLayout root with twelve views: a title
 * container, four RecyclerViews, six TextViews and a content text. inflate builds the tree and
 * passes its root to bind. bind resolves each view by ID in a fixed order, stops at the first one
 * missing, and otherwise builds an immutable holder whose public fields reference those views. ID
 * constants come from three different packages, so each view in the layout must carry the matching
 * integer value for binding to succeed.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxLinearLayout;
import com.zee.view.ZxTextView;

public final class FragmentGrowthRemdinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is set once from a view bind has already found, so none is null while the holder
   * exists.
   */
  @NonNull
  public final ZxLinearLayout physiqueTitle;

  /**
   * bind only finds the four RecyclerViews; it configures none of them.
   */
  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  @NonNull
  public final RecyclerView recyclerC;

  @NonNull
  public final RecyclerView recyclerD;

  @NonNull
  public final TextView tvBoy1;

  @NonNull
  public final TextView tvBoy2;

  @NonNull
  public final TextView tvBoy3;

  @NonNull
  public final ZxTextView tvContent;

  @NonNull
  public final TextView tvGirl1;

  @NonNull
  public final TextView tvGirl2;

  @NonNull
  public final TextView tvGirl3;

  /**
   * The TextView arguments for the boy and girl views share one type, so their order here must
   * match the call in bind, or fields would point at the wrong views without any compile error.
   */
  private FragmentGrowthRemdinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZxLinearLayout physiqueTitle, @NonNull RecyclerView recyclerA,
      @NonNull RecyclerView recyclerB, @NonNull RecyclerView recyclerC,
      @NonNull RecyclerView recyclerD, @NonNull TextView tvBoy1, @NonNull TextView tvBoy2,
      @NonNull TextView tvBoy3, @NonNull ZxTextView tvContent, @NonNull TextView tvGirl1,
      @NonNull TextView tvGirl2, @NonNull TextView tvGirl3) {
    this.rootView = rootView;
    this.physiqueTitle = physiqueTitle;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.recyclerD = recyclerD;
    this.tvBoy1 = tvBoy1;
    this.tvBoy2 = tvBoy2;
    this.tvBoy3 = tvBoy3;
    this.tvContent = tvContent;
    this.tvGirl1 = tvGirl1;
    this.tvGirl2 = tvGirl2;
    this.tvGirl3 = tvGirl3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthRemdinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthRemdinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own ConstraintLayout root for bind to cast, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_growth_remdinder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true cannot be attached here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthRemdinderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If only tv_girl_3 is missing, the first eleven lookups succeed, the twelfth breaks with id
    // still at tv_girl_3, and the message names it. An earlier gap stops the scan before any later
    // view is checked.
    missingId: {
      id = R.id.physique_title;
      ZxLinearLayout physiqueTitle = rootView.findViewById(id);
      if (physiqueTitle == null) {
        break missingId;
      }

      // The recycler, boy and girl IDs are read from com.yubinglabs.kangaroo.R, while the layout
      // and physique_title use com.app.kangaroo.R. The match is by integer value only.
      id = com.yubinglabs.kangaroo.R.id.recycler_a;
      RecyclerView recyclerA = rootView.findViewById(id);
      if (recyclerA == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_b;
      RecyclerView recyclerB = rootView.findViewById(id);
      if (recyclerB == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_c;
      RecyclerView recyclerC = rootView.findViewById(id);
      if (recyclerC == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.recycler_d;
      RecyclerView recyclerD = rootView.findViewById(id);
      if (recyclerD == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_boy_1;
      TextView tvBoy1 = rootView.findViewById(id);
      if (tvBoy1 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_boy_2;
      TextView tvBoy2 = rootView.findViewById(id);
      if (tvBoy2 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_boy_3;
      TextView tvBoy3 = rootView.findViewById(id);
      if (tvBoy3 == null) {
        break missingId;
      }

      // This one ID comes from com.app.core.R, so the content view in this layout must carry that
      // package's value.
      id = com.app.core.R.id.tv_content;
      ZxTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_girl_1;
      TextView tvGirl1 = rootView.findViewById(id);
      if (tvGirl1 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_girl_2;
      TextView tvGirl2 = rootView.findViewById(id);
      if (tvGirl2 == null) {
        break missingId;
      }

      id = com.yubinglabs.kangaroo.R.id.tv_girl_3;
      TextView tvGirl3 = rootView.findViewById(id);
      if (tvGirl3 == null) {
        break missingId;
      }

      // The root is cast only after all twelve views are found, so a root of another type fails
      // with ClassCastException, not with the missing-view message.
      return new FragmentGrowthRemdinderBinding((ConstraintLayout) rootView, physiqueTitle,
          recyclerA, recyclerB, recyclerC, recyclerD, tvBoy1, tvBoy2, tvBoy3, tvContent, tvGirl1,
          tvGirl2, tvGirl3);
    }
    // Turns the failing integer back into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
