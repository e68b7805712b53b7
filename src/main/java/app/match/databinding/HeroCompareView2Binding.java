/*
 * Turns the match_hero_compare_view2 layout into an object that holds its views: one EconomyView
 * and three AppCompatTextView children under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind resolves each child by id in a fixed order, then either returns a binding with
 * every field filled or throws, naming the first id it could not find.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.EconomyView;
import com.module.match.R;

public final class HeroCompareView2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EconomyView economicsView;

    /**
     * Field names differ from the layout ids: leftText is found by tvLeft, rightText by tvRight
     * and titleText by tvTitle, while economicsView keeps its id name.
     */
    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final AppCompatTextView titleText;

    private HeroCompareView2Binding(@NonNull ConstraintLayout rootView,
            @NonNull EconomyView economicsView, @NonNull AppCompatTextView leftText,
            @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.economicsView = economicsView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeroCompareView2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are dropped until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeroCompareView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent produce fitting layout
        // params, while the call still returns the layout root rather than the parent.
        // attachToParent true needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.match_hero_compare_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeroCompareView2Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still held in id.
        int id;
        missingId: {
            id = R.id.economicsView;
            EconomyView economicsView = rootView.findViewById(id);
            if (economicsView == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            AppCompatTextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.tvRight;
            AppCompatTextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs the view given to bind to be a ConstraintLayout; another root class
            // throws ClassCastException here, after all four lookups have passed.
            return new HeroCompareView2Binding((ConstraintLayout) rootView, economicsView, leftText,
                    rightText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
