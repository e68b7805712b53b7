/*
 * Wraps one inflated reserve layout (match_anim_match_reserve) and holds direct, typed references
 * to nine of its child views so callers can reach them without repeated lookups. Both inflate
 * overloads feed the freshly inflated root into bind, which resolves every required child by id
 * and only then builds the binding through the private constructor. If any child is missing, bind
 * throws before an instance exists, so every field of a returned binding is non-null. The
 * references never change after construction, and getRoot hands back the same root that bind
 * received.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.SlideFrameLayout;
import com.common.base.widget.round.RoundTextView;
import com.module.match.R;

public final class AnimMatchReserveBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot, which returns it as a LinearLayout;
     * bind casts the incoming view to that type, so a layout whose root is anything else fails
     * there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView guestTeamIcon;

    @NonNull
    public final TextView guestTeamText;

    @NonNull
    public final RoundTextView hideText;

    @NonNull
    public final ImageView hostTeamIcon;

    @NonNull
    public final TextView hostTeamText;

    /**
     * Filled from the view with id ivIcon, not an id matching the field name, so renaming that id
     * in the layout means changing the lookup in bind, not this field.
     */
    @NonNull
    public final AppCompatImageView eventIcon;

    @NonNull
    public final TextView matchDateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SlideFrameLayout viewSlide;

    private AnimMatchReserveBinding(@NonNull LinearLayout rootView, @NonNull ImageView guestTeamIcon,
            @NonNull TextView guestTeamText, @NonNull RoundTextView hideText,
            @NonNull ImageView hostTeamIcon, @NonNull TextView hostTeamText,
            @NonNull AppCompatImageView eventIcon, @NonNull TextView matchDateText,
            @NonNull TextView titleText, @NonNull SlideFrameLayout viewSlide) {
        this.rootView = rootView;
        this.guestTeamIcon = guestTeamIcon;
        this.guestTeamText = guestTeamText;
        this.hideText = hideText;
        this.hostTeamIcon = hostTeamIcon;
        this.hostTeamText = hostTeamText;
        this.eventIcon = eventIcon;
        this.matchDateText = matchDateText;
        this.titleText = titleText;
        this.viewSlide = viewSlide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimMatchReserveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's own layout_ attributes are not resolved against
        // any container; callers that need them should use the three-argument overload with the
        // real parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimMatchReserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the inflated root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.match_anim_match_reserve, parent, false);
        // Attaching is done by hand after inflation, so a true flag with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimMatchReserveBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path below; the
        // lookups run in alphabetical order of id name, so when several views are missing only the
        // first in that order is reported.
        missingId: {
            id = R.id.guestTeamIv;
            ImageView guestTeamIcon = rootView.findViewById(id);
            if (guestTeamIcon == null) {
                break missingId;
            }

            id = R.id.guestTeamTv;
            TextView guestTeamText = rootView.findViewById(id);
            if (guestTeamText == null) {
                break missingId;
            }

            id = R.id.hideTv;
            RoundTextView hideText = rootView.findViewById(id);
            if (hideText == null) {
                break missingId;
            }

            id = R.id.hostTeamIv;
            ImageView hostTeamIcon = rootView.findViewById(id);
            if (hostTeamIcon == null) {
                break missingId;
            }

            id = R.id.hostTeamTv;
            TextView hostTeamText = rootView.findViewById(id);
            if (hostTeamText == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView eventIcon = rootView.findViewById(id);
            if (eventIcon == null) {
                break missingId;
            }

            id = R.id.matchDateTv;
            TextView matchDateText = rootView.findViewById(id);
            if (matchDateText == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewSlide;
            SlideFrameLayout viewSlide = rootView.findViewById(id);
            if (viewSlide == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new AnimMatchReserveBinding((LinearLayout) rootView, guestTeamIcon, guestTeamText,
                    hideText, hostTeamIcon, hostTeamText, eventIcon, matchDateText, titleText,
                    viewSlide);
        }
        // id still holds the last id tried, which is the one whose lookup returned null;
        // getResourceName turns it into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
