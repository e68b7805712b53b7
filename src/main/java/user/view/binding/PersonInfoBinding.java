/*
 * Binds the person-info screen layout, rooted at a NestedScrollView, to typed references for its
 * match radio buttons, settings rows and their value texts, permission and hint views, and
 * protocol and service rows. inflate builds the tree and calls bind, which performs one
 * findViewById per field and constructs the binding only when none returns null. The first null
 * aborts with that view's resource name. Because bind checks every field, none of the public final
 * fields is null after construction, and callers read them directly.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.user.R;

public final class PersonInfoBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot(), typed as NestedScrollView so callers
   * can use it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are declared in the alphabetical order of their ids (allMatch, attMatch, flAccount and
   * so on), not of their own names. That is why setPwdText follows setVersionLayout.
   */
  @NonNull
  public final RadioButton allMatchRadio;

  @NonNull
  public final RadioButton attMatchRadio;

  /**
   * Read from R.id.flAccount.
   */
  @NonNull
  public final FrameLayout accountLayout;

  @NonNull
  public final FrameLayout infoGoalHintLayout;

  @NonNull
  public final ImageView infoMinPlayImage;

  @NonNull
  public final FrameLayout infoPlayPermissionLayout;

  @NonNull
  public final TextView infoPlayPermissionOpenText;

  /**
   * Read from R.id.ivAdv.
   */
  @NonNull
  public final ImageView advImage;

  @NonNull
  public final FrameLayout setAvatarLayout;

  @NonNull
  public final TextView setCacheSizeText;

  /**
   * Read from R.id.setCancelAccount. setMyInviteCodeLayout likewise comes from
   * R.id.setMyInviteCode, without the Layout suffix.
   */
  @NonNull
  public final FrameLayout setCancelAccountLayout;

  @NonNull
  public final FrameLayout setClearLayout;

  @NonNull
  public final FrameLayout setEmailLayout;

  @NonNull
  public final TextView setEmailText;

  /**
   * Read from R.id.setExtBut, and the only RoundTextView in this binding.
   */
  @NonNull
  public final RoundTextView setExtButton;

  @NonNull
  public final FrameLayout setMyInviteCodeLayout;

  @NonNull
  public final TextView setMyInviteCodeText;

  @NonNull
  public final FrameLayout setNickNameLayout;

  @NonNull
  public final TextView setNickNameText;

  @NonNull
  public final FrameLayout setPhoneLayout;

  @NonNull
  public final TextView setPhoneText;

  @NonNull
  public final FrameLayout setPwdLayout;

  @NonNull
  public final ImageView setUserAvatarImage;

  @NonNull
  public final FrameLayout setVersionLayout;

  /**
   * Read from R.id.tvSetPwd, while setPwdLayout comes from R.id.setPwdLayout.
   */
  @NonNull
  public final TextView setPwdText;

  @NonNull
  public final TextView smallWindowPlayHintText;

  /**
   * The three trailing FrameLayouts come from R.id.vgOnlineService, R.id.vgPrivateProtocol and
   * R.id.vgUserProtocol.
   */
  @NonNull
  public final FrameLayout onlineServiceLayout;

  @NonNull
  public final FrameLayout privateProtocolLayout;

  @NonNull
  public final FrameLayout userProtocolLayout;

  /**
   * Most parameters share the FrameLayout or TextView types, so the compiler cannot catch two of
   * them swapped. bind passes them in field declaration order, so an added view must take the same
   * slot in the fields, here and in that call.
   */
  private PersonInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton allMatchRadio, @NonNull RadioButton attMatchRadio,
      @NonNull FrameLayout accountLayout, @NonNull FrameLayout infoGoalHintLayout,
      @NonNull ImageView infoMinPlayImage, @NonNull FrameLayout infoPlayPermissionLayout,
      @NonNull TextView infoPlayPermissionOpenText, @NonNull ImageView advImage,
      @NonNull FrameLayout setAvatarLayout, @NonNull TextView setCacheSizeText,
      @NonNull FrameLayout setCancelAccountLayout, @NonNull FrameLayout setClearLayout,
      @NonNull FrameLayout setEmailLayout, @NonNull TextView setEmailText,
      @NonNull RoundTextView setExtButton, @NonNull FrameLayout setMyInviteCodeLayout,
      @NonNull TextView setMyInviteCodeText, @NonNull FrameLayout setNickNameLayout,
      @NonNull TextView setNickNameText, @NonNull FrameLayout setPhoneLayout,
      @NonNull TextView setPhoneText, @NonNull FrameLayout setPwdLayout,
      @NonNull ImageView setUserAvatarImage, @NonNull FrameLayout setVersionLayout,
      @NonNull TextView setPwdText, @NonNull TextView smallWindowPlayHintText,
      @NonNull FrameLayout onlineServiceLayout, @NonNull FrameLayout privateProtocolLayout,
      @NonNull FrameLayout userProtocolLayout) {
    // Assignment only, with no checks. Since the constructor is private and called only from bind,
    // bind's null checks are what back the @NonNull annotations.
    this.rootView = rootView;
    this.allMatchRadio = allMatchRadio;
    this.attMatchRadio = attMatchRadio;
    this.accountLayout = accountLayout;
    this.infoGoalHintLayout = infoGoalHintLayout;
    this.infoMinPlayImage = infoMinPlayImage;
    this.infoPlayPermissionLayout = infoPlayPermissionLayout;
    this.infoPlayPermissionOpenText = infoPlayPermissionOpenText;
    this.advImage = advImage;
    this.setAvatarLayout = setAvatarLayout;
    this.setCacheSizeText = setCacheSizeText;
    this.setCancelAccountLayout = setCancelAccountLayout;
    this.setClearLayout = setClearLayout;
    this.setEmailLayout = setEmailLayout;
    this.setEmailText = setEmailText;
    this.setExtButton = setExtButton;
    this.setMyInviteCodeLayout = setMyInviteCodeLayout;
    this.setMyInviteCodeText = setMyInviteCodeText;
    this.setNickNameLayout = setNickNameLayout;
    this.setNickNameText = setNickNameText;
    this.setPhoneLayout = setPhoneLayout;
    this.setPhoneText = setPhoneText;
    this.setPwdLayout = setPwdLayout;
    this.setUserAvatarImage = setUserAvatarImage;
    this.setVersionLayout = setVersionLayout;
    this.setPwdText = setPwdText;
    this.smallWindowPlayHintText = smallWindowPlayHintText;
    this.onlineServiceLayout = onlineServiceLayout;
    this.privateProtocolLayout = privateProtocolLayout;
    this.userProtocolLayout = userProtocolLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root is in no hierarchy. The caller must set getRoot() as content
    // or add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View as the layout's root; parent, if given, only
    // shapes its layout params. Attaching happens only when requested and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break id names exactly the view that
      // was missing. With several views missing, the earliest in this alphabetical sequence is
      // reported.
      id = R.id.allMatch;
      RadioButton allMatchRadio = rootView.findViewById(id);
      if (allMatchRadio == null) {
        break missingId;
      }

      // The two radio buttons are looked up independently. The binding does not group them or
      // track which one is checked.
      id = R.id.attMatch;
      RadioButton attMatchRadio = rootView.findViewById(id);
      if (attMatchRadio == null) {
        break missingId;
      }

      id = R.id.flAccount;
      FrameLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.infoGoalHintLayout;
      FrameLayout infoGoalHintLayout = rootView.findViewById(id);
      if (infoGoalHintLayout == null) {
        break missingId;
      }

      // Read from R.id.infoMinPlayIv. Likewise infoPlayPermissionOpenText comes from
      // R.id.infoPlayPermissionOpenTv.
      id = R.id.infoMinPlayIv;
      ImageView infoMinPlayImage = rootView.findViewById(id);
      if (infoMinPlayImage == null) {
        break missingId;
      }

      id = R.id.infoPlayPermissionLayout;
      FrameLayout infoPlayPermissionLayout = rootView.findViewById(id);
      if (infoPlayPermissionLayout == null) {
        break missingId;
      }

      id = R.id.infoPlayPermissionOpenTv;
      TextView infoPlayPermissionOpenText = rootView.findViewById(id);
      if (infoPlayPermissionOpenText == null) {
        break missingId;
      }

      id = R.id.ivAdv;
      ImageView advImage = rootView.findViewById(id);
      if (advImage == null) {
        break missingId;
      }

      id = R.id.setAvatarLayout;
      FrameLayout setAvatarLayout = rootView.findViewById(id);
      if (setAvatarLayout == null) {
        break missingId;
      }

      id = R.id.setCacheSizeTv;
      TextView setCacheSizeText = rootView.findViewById(id);
      if (setCacheSizeText == null) {
        break missingId;
      }

      id = R.id.setCancelAccount;
      FrameLayout setCancelAccountLayout = rootView.findViewById(id);
      if (setCancelAccountLayout == null) {
        break missingId;
      }

      id = R.id.setClearLayout;
      FrameLayout setClearLayout = rootView.findViewById(id);
      if (setClearLayout == null) {
        break missingId;
      }

      id = R.id.setEmailLayout;
      FrameLayout setEmailLayout = rootView.findViewById(id);
      if (setEmailLayout == null) {
        break missingId;
      }

      id = R.id.setEmailTv;
      TextView setEmailText = rootView.findViewById(id);
      if (setEmailText == null) {
        break missingId;
      }

      // A RoundTextView lookup. If a view with this id exists but is of another type, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.setExtBut;
      RoundTextView setExtButton = rootView.findViewById(id);
      if (setExtButton == null) {
        break missingId;
      }

      id = R.id.setMyInviteCode;
      FrameLayout setMyInviteCodeLayout = rootView.findViewById(id);
      if (setMyInviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.setMyInviteCodeTv;
      TextView setMyInviteCodeText = rootView.findViewById(id);
      if (setMyInviteCodeText == null) {
        break missingId;
      }

      id = R.id.setNickNameLayout;
      FrameLayout setNickNameLayout = rootView.findViewById(id);
      if (setNickNameLayout == null) {
        break missingId;
      }

      id = R.id.setNickNameTv;
      TextView setNickNameText = rootView.findViewById(id);
      if (setNickNameText == null) {
        break missingId;
      }

      id = R.id.setPhoneLayout;
      FrameLayout setPhoneLayout = rootView.findViewById(id);
      if (setPhoneLayout == null) {
        break missingId;
      }

      id = R.id.setPhoneTv;
      TextView setPhoneText = rootView.findViewById(id);
      if (setPhoneText == null) {
        break missingId;
      }

      id = R.id.setPwdLayout;
      FrameLayout setPwdLayout = rootView.findViewById(id);
      if (setPwdLayout == null) {
        break missingId;
      }

      id = R.id.setUserAvatarIv;
      ImageView setUserAvatarImage = rootView.findViewById(id);
      if (setUserAvatarImage == null) {
        break missingId;
      }

      id = R.id.setVersionLayout;
      FrameLayout setVersionLayout = rootView.findViewById(id);
      if (setVersionLayout == null) {
        break missingId;
      }

      id = R.id.tvSetPwd;
      TextView setPwdText = rootView.findViewById(id);
      if (setPwdText == null) {
        break missingId;
      }

      id = R.id.tvSmallWindowPlayHint;
      TextView smallWindowPlayHintText = rootView.findViewById(id);
      if (smallWindowPlayHintText == null) {
        break missingId;
      }

      id = R.id.vgOnlineService;
      FrameLayout onlineServiceLayout = rootView.findViewById(id);
      if (onlineServiceLayout == null) {
        break missingId;
      }

      id = R.id.vgPrivateProtocol;
      FrameLayout privateProtocolLayout = rootView.findViewById(id);
      if (privateProtocolLayout == null) {
        break missingId;
      }

      id = R.id.vgUserProtocol;
      FrameLayout userProtocolLayout = rootView.findViewById(id);
      if (userProtocolLayout == null) {
        break missingId;
      }

      // The cast to NestedScrollView is made only after all lookups succeed. A root of another
      // type throws ClassCastException, not the missing-view exception.
      return new PersonInfoBinding((NestedScrollView) rootView, allMatchRadio, attMatchRadio,
          accountLayout, infoGoalHintLayout, infoMinPlayImage, infoPlayPermissionLayout,
          infoPlayPermissionOpenText, advImage, setAvatarLayout, setCacheSizeText,
          setCancelAccountLayout, setClearLayout, setEmailLayout, setEmailText, setExtButton,
          setMyInviteCodeLayout, setMyInviteCodeText, setNickNameLayout, setNickNameText,
          setPhoneLayout, setPhoneText, setPwdLayout, setUserAvatarImage, setVersionLayout,
          setPwdText, smallWindowPlayHintText, onlineServiceLayout, privateProtocolLayout,
          userProtocolLayout);
    }
    // getResourceName maps the stored id to its full resource name. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
