/*
 * Wraps the user_fragment_feed_back layout, whose root is a NestedScrollView, and exposes typed
 * references to its submit button, two text inputs, photo and question-type lists, photo title row
 * and count text. Both inflate overloads end in bind, which finds every child by id before the
 * private constructor runs. A returned instance therefore has all seven fields set. A missing
 * child throws instead of returning a partial binding.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class FeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to this type, so a layout whose top element is
   * not a NestedScrollView fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final LinearLayout photoTitleLayout;

  @NonNull
  public final RecyclerView questionTypeList;

  @NonNull
  public final TextView textCountText;

  private FeedBackBinding(@NonNull NestedScrollView rootView, @NonNull TextView commitButton,
      @NonNull EditText contactInput, @NonNull EditText contentInput,
      @NonNull RecyclerView photoList, @NonNull LinearLayout photoTitleLayout,
      @NonNull RecyclerView questionTypeList, @NonNull TextView textCountText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.contactInput = contactInput;
    this.contentInput = contentInput;
    this.photoList = photoList;
    this.photoTitleLayout = photoTitleLayout;
    this.questionTypeList = questionTypeList;
    this.textCountText = textCountText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given false, the inflater only uses parent to build the root's layout params, so the addView
    // below is the sole attachment; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks past the return with id still holding the id that failed. Lookups run
    // in this order, so when both btnCommit and etContent are absent, btnCommit is reported.
    missingId: {
      id = R.id.btnCommit;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText contactInput = rootView.findViewById(id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView photoList = rootView.findViewById(id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.rvPhotoTitle;
      LinearLayout photoTitleLayout = rootView.findViewById(id);
      if (photoTitleLayout == null) {
        break missingId;
      }

      id = R.id.rvQuestionType;
      RecyclerView questionTypeList = rootView.findViewById(id);
      if (questionTypeList == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TextView textCountText = rootView.findViewById(id);
      if (textCountText == null) {
        break missingId;
      }

      return new FeedBackBinding((NestedScrollView) rootView, commitButton, contactInput,
          contentInput, photoList, photoTitleLayout, questionTypeList, textCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/btnCommit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
