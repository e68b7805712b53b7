/*
 * Gives typed access to the three children of the app_player_title layout under a
 * LinearLayoutCompat root: a back icon, a title text and a RoundTextView. inflate builds the tree
 * and defers to bind, which looks each child up by id in a fixed order and builds the binding only
 * when all three are found. The first missing child stops the search and is reported by resource
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

public final class PlayerTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundTextView moreVideoButton;

    private PlayerTitleBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backIcon,
            @NonNull TextView titleText, @NonNull RoundTextView moreVideoButton) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.moreVideoButton = moreVideoButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. The addView below
        // attaches only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.app_player_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a failed lookup can report the missing view.
        int id;
        // Breaking out of this labelled block skips the constructor and lands on the error path,
        // with id still holding the lookup that returned null. For example, if titleView is
        // absent, the message carries the resource name of R.id.titleView, not of R.id.backView.
        missingId: {
            id = R.id.backView;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvMoreVideo;
            RoundTextView moreVideoButton = rootView.findViewById(id);
            if (moreVideoButton == null) {
                break missingId;
            }

            return new PlayerTitleBinding((LinearLayoutCompat) rootView, backIcon, titleText,
                    moreVideoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
