package app.di;

import com.selmeza.tazcara.ui.login.LoginActivity;

/**
 * Subcomponent for LoginActivity; it declares nothing beyond its generic superclass.
 */
public abstract class LoginActivitySubcomponent extends ue.a.a_2<LoginActivity> {
}
