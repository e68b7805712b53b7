/*
 * Holds the views of the match_item_lol_league_content layout: an AppCompatImageView, a
 * RecyclerView and two AppCompatTextView children under a LinearLayoutCompat root. inflate creates
 * the views and hands the root to bind. bind checks each child id in turn, then either builds the
 * binding or throws a NullPointerException with the resource name of the first absent id. Nothing
 * here sets the RecyclerView's adapter or layout manager.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class LeagueContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final RecyclerView infoList;

    /**
     * Ids differ from field names: logoImage comes from ivLogo, infoList from rvInfo, nameText
     * from tvName and numberText from tvNumber.
     */
    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView numberText;

    private LeagueContentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView logoImage, @NonNull RecyclerView infoList,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView numberText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.infoList = infoList;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LeagueContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeagueContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching happens
        // below, so the returned binding wraps the inflated root in both cases.
        View root = inflater.inflate(R.layout.match_item_lol_league_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeagueContentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still held in id.
        int id;
        missingId: {
            id = R.id.ivLogo;
            AppCompatImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.rvInfo;
            // findViewById is generic, so if the view under rvInfo is not a RecyclerView, this
            // assignment throws ClassCastException rather than reaching the null check.
            RecyclerView infoList = rootView.findViewById(id);
            if (infoList == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            AppCompatTextView numberText = rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }

            return new LeagueContentBinding((LinearLayoutCompat) rootView, logoImage, infoList,
                    nameText, numberText);
        }
        // Example: if tvName and tvNumber are both absent, the block exits at tvName with id still
        // holding that value, so the message ends with the name getResourceName gives, in
        // package:id/tvName form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
