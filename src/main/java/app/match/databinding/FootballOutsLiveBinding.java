/*
 * Binds the views of the match_view_football_outs_live layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up seventeen child views by id in a fixed order and builds an instance only when
 * every one is found; otherwise it throws, naming the first id that was absent. getRoot returns
 * the ConstraintLayout root, which is the view a caller places in its hierarchy.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class FootballOutsLiveBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its narrowed
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and assigned once in the constructor, and each is non-null
     * because bind rejects any lookup that returns null.
     */
    @NonNull
    public final LinearLayout bigDataLinear;

    @NonNull
    public final RelativeLayout bigNoDataRelative;

    @NonNull
    public final LinearLayout bigOddsShadowLinear;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout letDataLinear;

    @NonNull
    public final RelativeLayout letNoDataRelative;

    @NonNull
    public final LinearLayout letOddsShadowLinear;

    @NonNull
    public final FrameLayout listFrame;

    @NonNull
    public final LinearLayout oddsLinear;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final FrameLayout recyclerView2Shadow;

    @NonNull
    public final RecyclerView recyclerViewBigSmall;

    @NonNull
    public final RecyclerView recyclerViewLet;

    @NonNull
    public final RelativeLayout rlSwitch;

    @NonNull
    public final LinearLayout rlTabLayout;

    @NonNull
    public final RecyclerView rvTabs;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check.
     */
    private FootballOutsLiveBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bigDataLinear,
            @NonNull RelativeLayout bigNoDataRelative, @NonNull LinearLayout bigOddsShadowLinear,
            @NonNull ImageView ivSwitch, @NonNull LinearLayout letDataLinear,
            @NonNull RelativeLayout letNoDataRelative, @NonNull LinearLayout letOddsShadowLinear,
            @NonNull FrameLayout listFrame, @NonNull LinearLayout oddsLinear,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
            @NonNull FrameLayout recyclerView2Shadow, @NonNull RecyclerView recyclerViewBigSmall,
            @NonNull RecyclerView recyclerViewLet, @NonNull RelativeLayout rlSwitch,
            @NonNull LinearLayout rlTabLayout, @NonNull RecyclerView rvTabs) {
        this.rootView = rootView;
        this.bigDataLinear = bigDataLinear;
        this.bigNoDataRelative = bigNoDataRelative;
        this.bigOddsShadowLinear = bigOddsShadowLinear;
        this.ivSwitch = ivSwitch;
        this.letDataLinear = letDataLinear;
        this.letNoDataRelative = letNoDataRelative;
        this.letOddsShadowLinear = letOddsShadowLinear;
        this.listFrame = listFrame;
        this.oddsLinear = oddsLinear;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView2Shadow = recyclerView2Shadow;
        this.recyclerViewBigSmall = recyclerViewBigSmall;
        this.recyclerViewLet = recyclerViewLet;
        this.rlSwitch = rlSwitch;
        this.rlTabLayout = rlTabLayout;
        this.rvTabs = rvTabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballOutsLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootballOutsLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater create LayoutParams suited to parent without
        // adding the view; attaching happens below only on request, so the returned root is always
        // the inflated layout and not the parent.
        View root = inflater.inflate(R.layout.match_view_football_outs_live, parent, false);
        // A caller that passes attachToParent true must also pass a non-null parent, because
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same checks as any external root, so a layout
        // lacking a required id fails here instead of later.
        return bind(root);
    }

    @NonNull
    public static FootballOutsLiveBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup returned null, which the error message below reports.
        int id;
        // Each lookup breaks out of this block on null; only falling through every check reaches
        // the return, so the code after the block runs only when a view is missing.
        missingId: {
            // Lookups run in field order, so when several ids are missing the exception names the
            // first in this sequence; with both ivSwitch and rvTabs absent, the message names
            // ivSwitch.
            id = R.id.bigDataLinear;
            LinearLayout bigDataLinear = rootView.findViewById(id);
            if (bigDataLinear == null) {
                break missingId;
            }

            id = R.id.bigNoDataRelative;
            RelativeLayout bigNoDataRelative = rootView.findViewById(id);
            if (bigNoDataRelative == null) {
                break missingId;
            }

            id = R.id.bigOddsShadowLinear;
            LinearLayout bigOddsShadowLinear = rootView.findViewById(id);
            if (bigOddsShadowLinear == null) {
                break missingId;
            }

            id = R.id.ivSwitch;
            ImageView ivSwitch = rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.letDataLinear;
            LinearLayout letDataLinear = rootView.findViewById(id);
            if (letDataLinear == null) {
                break missingId;
            }

            id = R.id.letNoDataRelative;
            RelativeLayout letNoDataRelative = rootView.findViewById(id);
            if (letNoDataRelative == null) {
                break missingId;
            }

            id = R.id.letOddsShadowLinear;
            LinearLayout letOddsShadowLinear = rootView.findViewById(id);
            if (letOddsShadowLinear == null) {
                break missingId;
            }

            id = R.id.listFrame;
            FrameLayout listFrame = rootView.findViewById(id);
            if (listFrame == null) {
                break missingId;
            }

            id = R.id.oddsLinear;
            LinearLayout oddsLinear = rootView.findViewById(id);
            if (oddsLinear == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = rootView.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = rootView.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.recyclerView2Shadow;
            FrameLayout recyclerView2Shadow = rootView.findViewById(id);
            if (recyclerView2Shadow == null) {
                break missingId;
            }

            id = R.id.recyclerViewBigSmall;
            RecyclerView recyclerViewBigSmall = rootView.findViewById(id);
            if (recyclerViewBigSmall == null) {
                break missingId;
            }

            id = R.id.recyclerViewLet;
            RecyclerView recyclerViewLet = rootView.findViewById(id);
            if (recyclerViewLet == null) {
                break missingId;
            }

            id = R.id.rlSwitch;
            RelativeLayout rlSwitch = rootView.findViewById(id);
            if (rlSwitch == null) {
                break missingId;
            }

            id = R.id.rlTabLayout;
            LinearLayout rlTabLayout = rootView.findViewById(id);
            if (rlTabLayout == null) {
                break missingId;
            }

            id = R.id.rvTabs;
            RecyclerView rvTabs = rootView.findViewById(id);
            if (rvTabs == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a root of another type raises
            // ClassCastException here even though every child was found.
            return new FootballOutsLiveBinding((ConstraintLayout) rootView, bigDataLinear,
                    bigNoDataRelative, bigOddsShadowLinear, ivSwitch, letDataLinear,
                    letNoDataRelative, letOddsShadowLinear, listFrame, oddsLinear, recyclerView1,
                    recyclerView2, recyclerView2Shadow, recyclerViewBigSmall, recyclerViewLet,
                    rlSwitch, rlTabLayout, rvTabs);
        }
        // Turns the numeric id into its resource name so the message identifies which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
