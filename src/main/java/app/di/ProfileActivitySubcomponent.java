package app.di;

import com.selmeza.tazcara.ui.profile.ProfileActivity;

/**
 * Subcomponent for ProfileActivity; it declares nothing beyond its generic superclass.
 */
public abstract class ProfileActivitySubcomponent extends ue.a.a_2<ProfileActivity> {
}
